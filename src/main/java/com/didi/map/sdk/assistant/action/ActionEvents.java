/*
 * Defines the string identifiers for assistant actions, grouped into nested holder classes for
 * suggestion, navigation, traffic-report and pop-up events. Each value is its constant's name in
 * lower case, and no value repeats across the groups, so one string maps back to exactly one
 * constant. These are static final compile-time constants, so callers inline the values. Changing
 * a value therefore needs every user recompiled.
 */
package com.didi.map.sdk.assistant.action;

public class ActionEvents {

    /**
     * Suggestion-related identifiers; two of the three share the sug_ prefix, while the third uses
     * rec_.
     */
    public static class SuggestEvents {
        public static final String SUG_FUNC_START = "sug_func_start";
        public static final String REC_FUNC_START = "rec_func_start";
        public static final String SUG_EXA_FUNC_START = "sug_exa_func_start";
    }

    /**
     * Navigation identifiers form the largest group, covering start and stop, traffic, broadcast,
     * voice, view, arrival estimates, traffic reports, end replacement and road refresh.
     */
    public static class NaviEvents {
        public static final String NAVI_FUNC_START = "navi_func_start";
        public static final String NAVI_FUNC_STOP = "navi_func_stop";
        public static final String NAVI_MODE_SWITCH = "navi_mode_switch";
        public static final String NAVI_TRAFFIC_ON = "navi_traffic_on";
        public static final String NAVI_TRAFFIC_OFF = "navi_traffic_off";
        public static final String NAVI_ROUTE_SWITCH = "navi_route_switch";
        public static final String ROAD_CONDITION_BROADCAST = "road_condition_broadcast";
        public static final String NAVI_BROADCAST_CHANGE = "navi_broadcast_change";
        public static final String NAVI_BROADCAST_NEXT = "navi_broadcast_next";
        public static final String NAVI_VOICE_MAX = "navi_voice_max";
        public static final String NAVI_VOICE_ON = "navi_voice_on";
        public static final String NAVI_VOICE_OFF = "navi_voice_off";
        public static final String TURN_ON_VOICE_SQUARE = "turn_on_voice_square";
        public static final String NAVI_VIEW_SWITCH = "navi_view_switch";
        public static final String NAVI_VIEW_PART = "navi_view_part";
        public static final String NAVI_VIEW_FULL = "navi_view_full";

        public static final String ETA_FUNC_START = "eta_func_start";

        public static final String EDA_FUNC_START = "eda_func_start";

        public static final String NAVI_POI_FUNC_START = "navi_poi_func_start";

        /**
         * These three values share the traffic_report_ prefix with
         * TrafficReportEvents.TRAFFIC_REPORT_EXIT. Code that matches on the prefix alone would
         * catch all four.
         */
        public static final String TRAFFIC_REPORT_REQUEST_POSITION = "traffic_report_request_position";
        public static final String TRAFFIC_REPORT_REQUEST_TYPE = "traffic_report_request_type";
        public static final String TRAFFIC_REPORT_SUCCESS = "traffic_report_success";

        public static final String NAVI_POSITION_CORRECT = "navi_position_correct";
        /**
         * The three replace variants differ only by the suffixes null, single and multiple, and
         * the next three by confirm, cancel and ignore. All six share the navi_end_replace_
         * prefix, so matching must compare the full string.
         */
        public static final String NAVI_END_REPLACE_NULL = "navi_end_replace_null";
        public static final String NAVI_END_REPLACE_SINGLE = "navi_end_replace_single";
        public static final String NAVI_END_REPLACE_MULTIPLE = "navi_end_replace_multiple";
        public static final String NAVI_END_REPLACE_CONFIRM = "navi_end_replace_confirm";
        public static final String NAVI_END_REPLACE_CANCEL = "navi_end_replace_cancel";
        public static final String NAVI_END_REPLACE_IGNORE = "navi_end_replace_ignore";

        public static final String REFRESH_ROAD = "refresh_road";
        public static final String CHANGE_ROAD = "change_road";
    }

    /**
     * Holds a single exit identifier, kept apart from the other traffic_report_ values in
     * NaviEvents.
     */
    public static class TrafficReportEvents {
        public static final String TRAFFIC_REPORT_EXIT = "traffic_report_exit";
    }


    /**
     * Pop-up identifiers, including bare words with no prefix.
     */
    public static class PopEvents {

        public static final String POP_OPT_CANCEL = "pop_opt_cancel";
        public static final String POP_OPT_CONFIRM = "pop_opt_confirm";

        /**
         * The value exception is also the start of exception_net_unavailable, so prefix matching
         * would confuse the two.
         */
        public static final String EXCEPTION = "exception";
        public static final String IGNORE = "ignore";

        public static final String SHUTDOWN = "shutdown";
        public static final String CHAT_BROADCAST = "chat_broadcast";
        public static final String VOLUME_CHANGE = "volume_change";
        public static final String BRIGHT_CHANGE = "bright_change";
        public static final String MAP_SCALE_CHANGE = "map_scale_change";
        public static final String MAP_THEME_CHANGE = "map_theme_change";
        public static final String TELEVI_CHANGE = "televi_change";
        public static final String EXCEPTION_NET_UNAVAILABLE = "exception_net_unavailable";
        public static final String SHOW_NAVI_LINE = "show_navi_line";
    }
}
