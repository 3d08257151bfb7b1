/*
 * Holds configuration keys, string keys and small integer constants as interface fields, which
 * Java makes implicitly public, static and final, so callers read them as ConfigKeys.NAME with no
 * instance needed.
 */
package com.peltelin.driver.util;

/**
 * 配置项key
 */
public interface ConfigKeys {

    String API_URL = "api_url";

    String API_V2_URL = "api_v2_url";

    String API_V2_OTHER_URL = "api_v2_other_url";

    String PASSPORT_URL = "passport_url";

    String PUSH_IP = "push_ip";

    String PUSH_PORT = "push_port";


    String SERV_STANDARD_URL = "serv_standard_url";

    String FEE_DETAIL_URL = "fee_detail_url";

    /**
     * Unlike the lowercase key strings around it, this value is a file name with a .txt extension.
     */
    String DEV_CONFIG_FILE = "udache_dev.txt";

    String MSG_PAY = "msg_pay";

    String PARAMS_PAY_STATUS = "params_pay_status";

    String PARAMS_OIDS = "params_oids";

    String PARAMS_NEW_ORDER = "params_new_order";

    String PARAMS_MSG = "params_msg";

    String PARAMS_ORDER_TYPE = "params_order_type";

    String PARAMS_OID = "params_oid";

    String PARAMS_PAY_TYPE_TXT = "params_pay_type_txt";

    String PARAMS_END_CHARGE_RESPONSE = "params_end_charge_response";

    String PARAM_COLLECT_INFO = "param_collect_info";

    String PARAM_RUNNING_ORDER_RESULT = "param_running_order_result";

    int DECIMAL_SCALE_3 = 3;

    String EMPTY_STRING = "";

    int RETRY_LIMIT = 10;

    int FLAG_ONE = 1;

    /**
     * INVALID_CODE and NONE_CODE hold different values, -1 and 0, so the two cases stay
     * distinguishable.
     */
    int INVALID_CODE = -1;

    int NONE_CODE = 0;

    int SCENE_CODE_283 = 283;

    int CODE_258 = 258;

    int CODE_260 = 260;

    int CODE_100 = 100;

    int CODE_280 = 280;

    int CODE_450 = 450;

    int CODE_313 = 313;

    int CODE_312 = 312;

    int CODE_276 = 276;

    /**
     * Holds the same value as FLAG_ONE, so a comparison cannot tell the two apart.
     */
    int FLAG_ONE_ALT = 1;

    String SHOW_DIALOG_CARD = "show_dialog_card";

    String MSG_ACTION_ANNOUNCE = "msg_action_announce";

    String PARAMS_SCENE = "params_scene";

    String PARAMS_TTS = "params_tts";

    /**
     * Unlike the other action and key strings, this value is upper case and must be matched
     * exactly.
     */
    String ACTION_GET_PAYMENT = "ACTION_GET_PAYMENT";

    String ACTION_RUNNING_ORDER_RESULT = "action_running_order_result";

    String MSG_EXTRA_PROTOBUF_BYTES = "msg_extra_protobuf_bytes";

    String PARAMS_GOPICK_NEW_ORDER = "params_gopick_new_order";

}
