/*
 * Shared string keys, scene ids, statistics keys and numeric float-icon modes for the assistant
 * module, plus one fallback prompt text.
 */
package com.didi.map.sdk.assistant;

/**
 * 常量类
 *
 */
public class AssistantConstants {

    /**
     * Only the key string is defined here; the value it carries is set elsewhere.
     */
    public static final String PARAM_CALLER = "param_caller";

    /**
     * Key name; the int codes 1 through 5 for float icon behaviour are in FloatViewType below.
     */
    public static final String FLOAT_VIEW_TYPE = "float_view_type";

    /**
     * 悬浮Icon控制
     */
    public static class FloatViewType {
        /**
         * 1，小滴气泡出现
         */
        public final static int TYPE_ONE = 1;
        /**
         * 2、唤醒后，一直显示麦克风
         */
        public final static int TYPE_TWO = 2;
        /**
         * 3、唤醒成功后，再唤醒时，显示麦克风1S
         */
        public final static int TYPE_THREE = 3;
        /**
         * 4、小滴再小滴不出现
         */
        public final static int TYPE_FOUR = 4;
        /**
         * 5、进行地址搜索
         */
        public final static int TYPE_FIVE = 5;
    }

    public static final String CRUISE = "cruise";

    /**
     * 普通乘客的唤醒场景id
     */
    public static final String PASSENGER_REC = "psnger_rec";
    /**
     * 乘客唤醒，产品线的类型
     */
    public static final String PASSENGER_TYPE = "ONLINE_CAR_HAILING_PASSENGER";

    /**
     * 乘客绑定悬浮窗传入的文案
     */
    public static final String FLOAT_VIEW_TEXT = "float_view_text";
    /**
     * 老年版数据key
     */
    public static final String OLD_MAN_PRODUCT_ID = "psnger_old_man_product_id";
    /**
     * Continues the elderly-version keys: product access key, then scene id.
     */
    public static final String OLD_MAN_PRODUCT_ACCKEY = "psnger_old_man_product_acckey";
    public static final String OLD_MAN_REC = "psnger_old_man_rec";
    /**
     * 统计
     */
    public static final String END_REC_PAGE = "end_rec_page";
    /**
     * Pairs with END_REC_PAGE as the statistics keys for the start and end of a recording page.
     */
    public static final String START_REC_PAGE = "start_rec_page";

    /**
     * 提示
     */
    public static final String PROMPT_TEXT = "这可真是难为我了，小滴还是更擅长帮你查询地点";
}
