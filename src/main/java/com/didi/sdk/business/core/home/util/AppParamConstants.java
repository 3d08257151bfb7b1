/*
 * Holds shared constants: server base URLs and hosts, push connection settings, string keys for
 * parameters and actions, and fixed numeric codes. Fields whose values come from
 * ApiConfig.resolveUrl are not compile-time constants, so they are computed once, when the
 * interface is first initialized. ApiConfig must be usable by then, and later changes to its
 * configuration are not seen here.
 */
package com.didi.sdk.business.core.home.util;

import com.didi.sdk.business.api.ApiConfig;

public interface AppParamConstants {
    /**
     * These four base URLs share one path stem, differ only in their last segment, and each keeps
     * its trailing slash.
     */
    String API_V1_BASE_URL = ApiConfig.getInstance().resolveUrl("api.saasplatform.example/biz-api/v1/");
    String DRIVER_API_BASE_URL = ApiConfig.getInstance().resolveUrl("api.saasplatform.example/biz-api/v1/driver/");
    String HERMES_API_BASE_URL = ApiConfig.getInstance().resolveUrl("api.saasplatform.example/biz-api/v1/hermes/");
    String OTHER_API_V2_BASE_URL = ApiConfig.getInstance().resolveUrl("api.saasplatform.example/biz-api/v2/other/");

    /**
     * Unlike the resolved URLs, this address and the push host and port below are fixed literals
     * that never pass through ApiConfig.
     */
    String SERVER_IP_ADDRESS = "203.0.113.3";

    String PUSH_HOST = "dpush.saasplatform.example";
    int PUSH_SOCKET_PORT = 25443;


    String PARAM_SCENE = "params_scene";
    String PARAM_PULL_TYPE = "pull_type";

    // action名称
    String ACTION_GET_PAYMENT = "ACTION_GET_PAYMENT";

    String PARAM_NEW_ORDER = "params_new_order";
    String PARAM_POI = "params_poi";

    String FEE_DETAIL_URL = "fee_detail_url";
    String PASSPORT_URL = "passport_url";
    String SERV_STANDARD_URL = "serv_standard_url";


    String API_URL = "api_url";
    String API_V2_URL = "api_v2_url";
    String API_V2_OTHER_URL = "api_v2_other_url";

    String PARAM_OID = "params_oid";

    /**
     * Both login URLs are used as written, without resolveUrl, and the QA one is plain HTTP with
     * an explicit port.
     */
    String PREPASSPORT_LOGIN_URL = "https://prepassport.corpb.example/passport/login/";
    String PASSPORT_QA_LOGIN_URL = "http://passport.qatest.corpa.example:80/passport/login/";// QA测试地址
    String EXTRA_PHONE = "extra_phone";


    String PARAM_TTS = "params_tts";

    String EPASSPORT_HOST = ApiConfig.getInstance().resolveUrl("epassport.saasplatform.example");

    String PAY_HOST = ApiConfig.getInstance().resolveUrl("pay.saasplatform.example");

    String ACTION_RUNNING_ORDER_RESULT = "action_running_order_result";


    String PARAM_ORDER_TYPE = "params_order_type";
    String PARAM_END_CHARGE_RESPONSE = "params_end_charge_response";
    String PARAM_GOPICK_NEW_ORDER = "params_gopick_new_order";


    String PARAM_FROM_LAT = "params_from_lat";
    String PARAM_FROM_LNG = "params_from_lng";
    String PARAM_PAY_STATUS = "params_pay_status";
    String PARAM_PAY_TYPE_TXT = "params_pay_type_txt";



    String PARAM_GO_BACK = "params_go_back";

    String PARAM_COLLECT_INFO = "param_collect_info";


    String PARAM_RUNNING_ORDER_RESULT = "param_running_order_result";
    String PARAM_MSG = "params_msg";


    String PARAM_OIDS = "params_oids";

    String SHOW_DIALOG_CARD = "show_dialog_card";


    String UDACHE_DEV_FILE = "udache_dev.txt";
    String MSG_PAY = "msg_pay";
    String MSG_ACTION_ANNOUNCE = "msg_action_announce";

    /**
     * These are key names, not the push host and port themselves, which are PUSH_HOST and
     * PUSH_SOCKET_PORT.
     */
    String PUSH_IP = "push_ip";
    String PUSH_PORT = "push_port";
    String PUSH_TOKEN = "push_token";

    String MSG_EXTRA_PROTOBUF_BYTES = "msg_extra_protobuf_bytes";

    //常数及魔术数字
    String EMPTY_STRING = "";
    /**
     * CODE_ONE and CODE_ONE_ALT hold the same value, so a comparison against either matches the
     * same input.
     */
    int CODE_ZERO = 0;
    int CODE_ONE = 1;
    int CODE_ONE_ALT = 1;
    int CODE_THREE = 3;
    int CODE_10 = 10;
    int CODE_100 = 100;
    int CODE_312 = 312;
    int CODE_313 = 313;
    int CODE_258 = 258;
    int CODE_280 = 280;
    int CODE_283 = 283;
    int CODE_260 = 260;
    int CODE_276 = 276;
    int CODE_450 = 450;
    int CODE_MINUS_1 = -1;

}
