package com.didi.sdk.business.core.msg.api;

import com.didi.sdk.business.api.push.DmcDiPushListener;
import com.didi.sdk.business.core.msg.api.config.ICardFactory;
import com.didi.sdk.business.core.msg.api.config.IMsgData;
import com.didi.sdk.business.core.msg.api.config.MsgCenterConfig;
import com.didi.sdk.business.core.msg.api.config.SwitchService;
import com.didi.sdk.business.core.msg.api.model.PagerInfo;

import java.util.List;

/** 提供对外的外壳 */
@com.didichuxing.foundation.twohundredtwentyfourxdqame.twohundredtwentyfourvwolbcwt.twohundredtwentyfourxdqame_2
public interface MsgApi {

  /**
   * 设置配置
   * @param dmcConf 配置
   */
  void setKey(MsgCenterConfig dmcConf);
  /**
   * 是否激活
   *
   * @return 是否激活
   */
  boolean isActive();

  /**
   * 获取switch
   *
   * @return 开关
   */
  SwitchService getSwitchService();
  /**
   * 获取版本
   */
  IMsgData getVersion();

  /**
   * 获取CardFactory
   */
  ICardFactory getCardFactory();

  /**
   * 设置页面
   *
   * @param pagers 需要显示的页面
   */
  void setPagers(List<PagerInfo.Pager> pagers);

  /**
   * 获取页面
   *
   * @return 显示的页面
   */
  List<PagerInfo.Pager> getPagers();

  /**
   * 设置监听
   *
   * @param callback msg接受回调
   */
  void setCallback(DmcDiPushListener<?> callback);


  /**
   * 注册一条监听
   *
   * @param callback 新的监听
   */
  void registerCallback(DmcDiPushListener<?> callback);

  /**
   * 是否准备就绪
   */
  boolean isReady();
}
