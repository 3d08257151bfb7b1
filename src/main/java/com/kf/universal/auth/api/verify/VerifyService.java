package com.kf.universal.auth.api.verify;

import com.didichuxing.foundation.rpc.twohundredtwentyfourqejgqpqx;
import com.kf.universal.auth.api.verify.bean.BindUrlBean;
import com.kf.universal.auth.api.verify.bean.IdentityBean;
import com.kf.universal.auth.api.verify.bean.UnionIdBean;
import com.kf.universal.auth.api.verify.bean.VerifyBean;

/**
 * 核验服务
 */
public interface VerifyService {
    /**
     * 校验身份信息
     *
     * @param channelId     渠道id
     * @param productId     产品线id
     * @param callback      回调
     */
    void checkIdentity(int channelId, int productId, twohundredtwentyfourqejgqpqx.twohundredtwentyfourvwolbcwt_2<IdentityBean> callback);

    /**
     * 校验身份信息
     *
     * @param channelId     渠道 id
     * @param token         登录唯一标识
     * @param productId     产品id
     * @param opType        1:open id   2:auth code   3:open key
     * @param value         对应的值
     * @param callback      回调
     */
    void checkIdentityWithOpType(int channelId, String token, int productId, int opType, String value, twohundredtwentyfourqejgqpqx.twohundredtwentyfourvwolbcwt_2<IdentityBean> callback);


    /**
     * 绑定支付渠道
     */
    void bindChannel(int channelId, String token, twohundredtwentyfourqejgqpqx.twohundredtwentyfourvwolbcwt_2<BindUrlBean> callback);

    /**
     * 查询可绑定的支付渠道
     */
    void listChannels(twohundredtwentyfourqejgqpqx.twohundredtwentyfourvwolbcwt_2<VerifyBean> callback);


    /**
     * 查询可绑定的支付渠道
     *
     * @param token     用户登录信息
     * @param productId 产品线 id
     * @param callback  回调参数
     */
    void listChannelsByProduct(String appSource, String token, int productId, boolean hasLoginPhone, int hbSwitch, twohundredtwentyfourqejgqpqx.twohundredtwentyfourvwolbcwt_2<VerifyBean> callback);


    /**
     * 更换code获取unionId.
     *
     * @param appId 应用id.
     * @param code  code.
     * @param callback 回调.
     */
    void code2UnionId(String appId, String code, twohundredtwentyfourqejgqpqx.twohundredtwentyfourvwolbcwt_2<UnionIdBean> callback);
}
