/*
 * Builds request maps for the verify calls and sends them through one of two VerifyApi instances,
 * each bound in the constructor to its own base URL. Channel listing, binding and identity checks
 * go through payApi, and code2UnionId goes through commonApi. Most calls nest the map from
 * ParamUtils.getPublicParams under publicParam beside their own keys, while channel listing writes
 * its keys into that map itself. Results come back only through the callback each method is given.
 */
package com.kf.universal.auth.api.verify;

import android.content.Context;
import android.text.TextUtils;

import com.didichuxing.foundation.rpc.twohundredtwentyfouropndhuy;
import com.didichuxing.foundation.rpc.twohundredtwentyfourqejgqpqx;
import com.kf.universal.auth.api.verify.bean.BindUrlBean;
import com.kf.universal.auth.api.verify.bean.IdentityBean;
import com.kf.universal.auth.api.verify.bean.UnionIdBean;
import com.kf.universal.auth.api.verify.bean.VerifyBean;
import com.kf.universal.base.utils.ParamUtils;

import java.util.HashMap;

public class VerifyServiceImpl implements VerifyService {

    /**
     * Request map keys; channel id and product id are always sent as strings via String.valueOf.
     */
    public static final String PARAMS_KEY = "params";
    public static final String PUBLIC_PARAM_KEY = "publicParam";
    public static final String TOKEN_KEY = "token";
    public static final String CHANNEL_ID_KEY = "channel_id";
    public static final String UNIFIED_PRODUCT_ID_KEY = "unifiedProductId";
    public static final String APP_SOURCE_KEY = "appSource";
    public static final String CODE_KEY = "code";
    public static final String APP_ID_KEY = "app_id";
    public static final String OPEN_ID_KEY = "open_id";
    public static final String AUTH_CODE_KEY = "auth_code";
    public static final String OPEN_KEY = "open_key";
    public static final String OP_TYPE_KEY = "op_type";
    public static final String CALLER_KEY = "caller";
    public static final String SOURCE_KEY = "source";
    public static final String BUSINESS_CHANNEL_LIST_KEY = "businessChannelList";
    public static final String PRICE_KEY = "price";


    /**
     * opType codes accepted by checkIdentityWithOpType; each one selects the key that carries the
     * caller's value.
     */
    public static final int OPEN_ID_TYPE = 1;
    public static final int AUTH_CODE_TYPE = 2;
    public static final int OPEN_KEY_TYPE = 3;


    private Context context;
    /**
     * payApi serves the channel and identity endpoints, commonApi only the code-to-unionId
     * endpoint; both are set once in the constructor.
     */
    private VerifyApi payApi;
    private VerifyApi commonApi;

    public VerifyServiceImpl(Context context) {
        this.context = context;
        payApi = new twohundredtwentyfouropndhuy(context).twohundredtwentyfourvwolbcwt(VerifyApi.class, "https://pay.service.example/web_wallet/passenger/pay");
        commonApi = new twohundredtwentyfouropndhuy(context).twohundredtwentyfourvwolbcwt(VerifyApi.class, "https://common.service.example");
    }

    private HashMap<String, Object> buildPublicParam() {
        return ParamUtils.getPublicParams(context);
    }

    @Override
    public void listChannels(twohundredtwentyfourqejgqpqx.twohundredtwentyfourvwolbcwt_2<VerifyBean> callback) {
        // With these defaults, token and appSource are put as null values and unifiedProductId is
        // sent as "0".
        listChannelsByProduct(null, null, 0, false, 0, callback);
    }

    @Override
    public void listChannelsByProduct(String appSource, String token, int productId, boolean hasLoginPhone, int hbSwitch, twohundredtwentyfourqejgqpqx.twohundredtwentyfourvwolbcwt_2<VerifyBean> callback) {
        // Unlike the other calls, token, product id and appSource go straight into the public
        // parameter map rather than under publicParam, and that map is the whole request.
        HashMap<String, Object> publicParam = buildPublicParam();

        publicParam.put(TOKEN_KEY, token);
        publicParam.put(UNIFIED_PRODUCT_ID_KEY, String.valueOf(productId));
        publicParam.put(APP_SOURCE_KEY, appSource);
        payApi.listChannelsV2(publicParam, callback);
    }


    @Override
    public void bindChannel(int channelId, String token, twohundredtwentyfourqejgqpqx.twohundredtwentyfourvwolbcwt_2<BindUrlBean> callback) {
        HashMap<String, Object> params = new HashMap<>();

        params.put(TOKEN_KEY, token);
        params.put(CHANNEL_ID_KEY, String.valueOf(channelId));
        // Public parameters are nested as a single value under publicParam, next to this call's
        // own keys.
        params.put(PUBLIC_PARAM_KEY, buildPublicParam());

        payApi.bindChannel(params, callback);
    }

    @Override
    public void checkIdentityWithOpType(int channelId, String token, int productId, int opType, String value, twohundredtwentyfourqejgqpqx.twohundredtwentyfourvwolbcwt_2<IdentityBean> callback) {
        HashMap<String, Object> params = new HashMap<>();

        params.put(TOKEN_KEY, token);
        params.put(CHANNEL_ID_KEY, String.valueOf(channelId));
        params.put(UNIFIED_PRODUCT_ID_KEY, String.valueOf(productId));
        String idKey;
        // Maps opType to the field that carries value: opType 2 gives op_type "2" and auth_code
        // set to value. Any other opType, such as 0, leaves idKey empty, so neither op_type nor
        // value is sent.
        switch (opType) {
            case OPEN_KEY_TYPE:
                idKey = OPEN_KEY;
                break;
            case OPEN_ID_TYPE:
                idKey = OPEN_ID_KEY;
                break;
            case AUTH_CODE_TYPE:
                idKey = AUTH_CODE_KEY;
                break;
            default:
                idKey = "";
        }

        if (!TextUtils.isEmpty(idKey)) {
            params.put(OP_TYPE_KEY, String.valueOf(opType));
            params.put(idKey, value);
        }

        params.put(PUBLIC_PARAM_KEY, buildPublicParam());


        // Uses the first-version identity endpoint, while checkIdentity uses the V2 one.
        payApi.verifyChannelIdentity(params, callback);
    }

    @Override
    public void checkIdentity(int channelId, int productId, twohundredtwentyfourqejgqpqx.twohundredtwentyfourvwolbcwt_2<IdentityBean> callback) {
        HashMap<String, Object> params = new HashMap<>();

        // The token is read via ParamUtils.getValue from the context under the token key rather
        // than passed in by the caller.
        params.put(TOKEN_KEY, ParamUtils.getValue(context, TOKEN_KEY));
        params.put(CHANNEL_ID_KEY, String.valueOf(channelId));
        params.put(UNIFIED_PRODUCT_ID_KEY, String.valueOf(productId));
        params.put(PUBLIC_PARAM_KEY, buildPublicParam());

        payApi.verifyChannelIdentityV2(params, callback);
    }

    @Override
    public void code2UnionId(String appId, String code, twohundredtwentyfourqejgqpqx.twohundredtwentyfourvwolbcwt_2<UnionIdBean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(CODE_KEY, code);
        // source and caller are fixed for every request; only code and app id come from the
        // caller.
        params.put(SOURCE_KEY, "weixin_mini");
        params.put(CALLER_KEY, "pay_verify");
        params.put(APP_ID_KEY, appId);

        commonApi.code2UnionId(params, callback);
    }
}
