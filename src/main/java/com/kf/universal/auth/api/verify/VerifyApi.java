package com.kf.universal.auth.api.verify;

import com.didichuxing.foundation.gson.twohundredtwentyfourpsimtxt;
import com.didichuxing.foundation.net.rpc.http.twohundredtwentyfourvwolbcwt.twohundredtwentyfourjpxgj;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.foundation.rpc.annotation.twohundredtwentyfouriyjis;
import com.didichuxing.foundation.rpc.annotation.twohundredtwentyfournmlqpywe;
import com.didichuxing.foundation.rpc.annotation.twohundredtwentyfoursosdvx;
import com.didichuxing.foundation.rpc.annotation.twohundredtwentyfourvhmvavf;
import com.didichuxing.foundation.rpc.annotation.twohundredtwentyfourzxgupk;
import com.didichuxing.foundation.rpc.twohundredtwentyfourqejgqpqx;
import com.kf.universal.auth.api.verify.bean.BindUrlBean;
import com.kf.universal.auth.api.verify.bean.IdentityBean;
import com.kf.universal.auth.api.verify.bean.UnionIdBean;
import com.kf.universal.auth.api.verify.bean.VerifyBean;

import java.util.Map;

/**
 * 核验相关的接口
 */
@twohundredtwentyfourzxgupk(twohundredtwentyfourvwolbcwt = 30000L)
public interface VerifyApi extends twohundredtwentyfourqejgqpqx {

    /**
     * 查询可绑定的支付渠道.
     *
     * @param params 入参.
     * @param callback 回调.
     */
    @com.didichuxing.foundation.rpc.annotation.twohundredtwentyfourxdqame_2(twohundredtwentyfourvwolbcwt = com.didichuxing.foundation.gson.twohundredtwentyfourvwolbcwt_2.class)
    @twohundredtwentyfoursosdvx(twohundredtwentyfourvwolbcwt = twohundredtwentyfourpsimtxt.class)
    @twohundredtwentyfournmlqpywe(twohundredtwentyfourvwolbcwt = "/v2/channel/list")
    @twohundredtwentyfourjpxgj
    Object listChannelsV2(@twohundredtwentyfourvhmvavf(twohundredtwentyfourvwolbcwt = "") @com.didichuxing.foundation.rpc.annotation.twohundredtwentyfourvwolbcwt_2(twohundredtwentyfourvwolbcwt = "") Map<String, Object> params, @twohundredtwentyfouriyjis(twohundredtwentyfourvwolbcwt = ThreadType.MAIN) twohundredtwentyfourqejgqpqx.twohundredtwentyfourvwolbcwt_2<VerifyBean> callback);


    /**
     * 绑定支付渠道.
     *
     * @param params 入参.
     * @param callback 回调.
     */
    @com.didichuxing.foundation.rpc.annotation.twohundredtwentyfourxdqame_2(twohundredtwentyfourvwolbcwt = com.didichuxing.foundation.gson.twohundredtwentyfourvwolbcwt_2.class)
    @twohundredtwentyfoursosdvx(twohundredtwentyfourvwolbcwt = com.didichuxing.foundation.net.rpc.http.twohundredtwentyfourrxdawqk_2.class)
    @twohundredtwentyfournmlqpywe(twohundredtwentyfourvwolbcwt = "/channel/bind")
    @twohundredtwentyfourjpxgj
    Object bindChannel(@com.didichuxing.foundation.rpc.annotation.twohundredtwentyfourvwolbcwt_2(twohundredtwentyfourvwolbcwt = "") Map<String, Object> params, @twohundredtwentyfouriyjis(twohundredtwentyfourvwolbcwt = ThreadType.MAIN) twohundredtwentyfourqejgqpqx.twohundredtwentyfourvwolbcwt_2<BindUrlBean> callback);

    /**
     * 检查身份
     */
    @com.didichuxing.foundation.rpc.annotation.twohundredtwentyfourxdqame_2(twohundredtwentyfourvwolbcwt = com.didichuxing.foundation.gson.twohundredtwentyfourvwolbcwt_2.class)
    @twohundredtwentyfoursosdvx(twohundredtwentyfourvwolbcwt = com.didichuxing.foundation.net.rpc.http.twohundredtwentyfourrxdawqk_2.class)
    @twohundredtwentyfournmlqpywe(twohundredtwentyfourvwolbcwt = "/channel/identity/verify")
    @twohundredtwentyfourjpxgj
    Object verifyChannelIdentity(@com.didichuxing.foundation.rpc.annotation.twohundredtwentyfourvwolbcwt_2(twohundredtwentyfourvwolbcwt = "") Map<String, Object> params, @twohundredtwentyfouriyjis(twohundredtwentyfourvwolbcwt = ThreadType.MAIN) twohundredtwentyfourqejgqpqx.twohundredtwentyfourvwolbcwt_2<IdentityBean> callback);

    /**
     * 检查身份
     */
    @com.didichuxing.foundation.rpc.annotation.twohundredtwentyfourxdqame_2(twohundredtwentyfourvwolbcwt = com.didichuxing.foundation.gson.twohundredtwentyfourvwolbcwt_2.class)
    @twohundredtwentyfoursosdvx(twohundredtwentyfourvwolbcwt = com.didichuxing.foundation.net.rpc.http.twohundredtwentyfourrxdawqk_2.class)
    @twohundredtwentyfournmlqpywe(twohundredtwentyfourvwolbcwt = "/v2/channel/identity/verify")
    @twohundredtwentyfourjpxgj
    Object verifyChannelIdentityV2(@com.didichuxing.foundation.rpc.annotation.twohundredtwentyfourvwolbcwt_2(twohundredtwentyfourvwolbcwt = "") Map<String, Object> params, @twohundredtwentyfouriyjis(twohundredtwentyfourvwolbcwt = ThreadType.MAIN) twohundredtwentyfourqejgqpqx.twohundredtwentyfourvwolbcwt_2<IdentityBean> callback);


    /**
     * 更换code获取unionId.
     *
     * @param params 入参.
     * @param callback 回调.
     */

    @com.didichuxing.foundation.rpc.annotation.twohundredtwentyfourxdqame_2(twohundredtwentyfourvwolbcwt = com.didichuxing.foundation.gson.twohundredtwentyfourvwolbcwt_2.class)
    @twohundredtwentyfoursosdvx(twohundredtwentyfourvwolbcwt = com.didichuxing.foundation.net.rpc.http.twohundredtwentyfourrxdawqk_2.class)
    @twohundredtwentyfournmlqpywe(twohundredtwentyfourvwolbcwt = "/webapp/platform/oauth2/code2UnionId")
    @twohundredtwentyfourjpxgj
    Object code2UnionId(@com.didichuxing.foundation.rpc.annotation.twohundredtwentyfourvwolbcwt_2(twohundredtwentyfourvwolbcwt = "") Map<String, Object> params, @twohundredtwentyfouriyjis(twohundredtwentyfourvwolbcwt = ThreadType.MAIN) twohundredtwentyfourqejgqpqx.twohundredtwentyfourvwolbcwt_2<UnionIdBean> callback);

}
