/*
 * Lazily created singleton that forwards each MsgApi call to one delegate fetched when the
 * instance is built. Every method checks the delegate first. With no delegate, setters silently
 * drop their input, isActive and isReady report false, and the getters return null, so callers
 * must expect null results.
 */
package com.didi.sdk.business.core.msg.api;

import com.didi.sdk.business.api.push.DmcDiPushListener;
import com.didi.sdk.business.core.msg.api.config.ICardFactory;
import com.didi.sdk.business.core.msg.api.config.IMsgData;
import com.didi.sdk.business.core.msg.api.config.MsgCenterConfig;
import com.didi.sdk.business.core.msg.api.config.SwitchService;
import com.didi.sdk.business.core.msg.api.model.PagerInfo;

import java.util.List;

/** 提供对外的外壳 */
public final class MsgApiImpl implements MsgApi {
  /**
   * Resolved once per instance by a lookup keyed on MsgApi.class. It can be null and is never
   * replaced, so a missing delegate stays missing for the life of the singleton.
   */
  private final MsgApi delegate = com.didichuxing.foundation.twohundredtwentyfourxdqame.twohundredtwentyfourvwolbcwt_2.twohundredtwentyfourvwolbcwt(MsgApi.class).twohundredtwentyfourvwolbcwt();

  /**
   * Holder idiom: the JVM initializes INSTANCE, and so runs the delegate lookup, only on the first
   * getInstance call, and class initialization makes that creation thread-safe.
   */
  private static final class Holder {
    static final MsgApiImpl INSTANCE = new MsgApiImpl();
  }

  private MsgApiImpl() {}

  public static final MsgApiImpl getInstance() {
    return Holder.INSTANCE;
  }

  @Override
  public final void setKey(MsgCenterConfig dmcConf) {
    if (delegate != null) {
      delegate.setKey(dmcConf);
    }
  }


  @Override
  public final boolean isActive() {
    if (delegate != null) {
      return delegate.isActive();
    }
    return false;
  }

  @Override
  public final SwitchService getSwitchService() {
    if (delegate != null) {
      return delegate.getSwitchService();
    }
    return null;
  }


  @Override
  public final IMsgData getVersion() {
    if (delegate != null) {
      return delegate.getVersion();
    }
    return null;
  }

  @Override
  public final ICardFactory getCardFactory() {
    if (delegate != null) {
      return delegate.getCardFactory();
    }
    return null;
  }


  @Override
  public final void setPagers(List<PagerInfo.Pager> pagers) {
    if (delegate != null) {
      delegate.setPagers(pagers);
    }
  }


  @Override
  public final List<PagerInfo.Pager> getPagers() {
    if (delegate != null) {
      return delegate.getPagers();
    }
    return null;
  }


  @Override
  public final void setCallback(DmcDiPushListener<?> callback) {
    if (delegate != null) {
      delegate.setCallback(callback);
    }
  }

  @Override
  public final void registerCallback(DmcDiPushListener<?> callback) {
    if (delegate != null) {
      delegate.registerCallback(callback);
    }
  }

  @Override
  public final boolean isReady() {
    if (delegate != null) {
      return delegate.isReady();
    }
    return false;
  }
}
