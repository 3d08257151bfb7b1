/*
 * String constants shared by the feedback code: a log tag, a file-provider authority suffix, a
 * charset name, and key names for report fields and screenshot entries.
 */
package com.didichuxing.afanty.feedback.util;

public class ReportKeys {

    public static final String LOG_TAG = "omegasdk";
    /**
     * Starts with a dot, so appending it to a dotted name yields a longer dotted authority, e.g.
     * "a.b" becomes "a.b.mas.feedback.fileProvider".
     */
    public static final String FILE_PROVIDER_SUFFIX = ".mas.feedback.fileProvider";
    /**
     * A charset name in the form taken by String.getBytes(String) and new String(byte[], String).
     */
    public static final String CHARSET_UTF8 = "UTF-8";

    /**
     * These keys are compared as exact strings, so their case and spelling must stay as written;
     * the short codes are used as they stand.
     */
    public static final String KEY_OID = "oid";
    public static final String KEY_PCC = "pcc";
    public static final String KEY_CCC = "ccc";
    public static final String KEY_CITY_ID = "cityId";
    public static final String KEY_MSGID = "msgid";
    public static final String KEY_OVN = "ovn";
    public static final String KEY_AVN = "avn";
    public static final String KEY_OV = "ov";
    public static final String KEY_AV = "av";
    public static final String KEY_AN = "an";
    public static final String KEY_RID = "rid";
    public static final String KEY_UID = "uid";
    public static final String KEY_LANG = "lang";
    public static final String KEY_LOGCAT = "logcat";
    public static final String KEY_CARRIER = "carrier";
    public static final String KEY_IMSI = "imsi";
    public static final String KEY_NAV = "nav";
    public static final String KEY_OT = "ot";
    public static final String KEY_M = "m";
    public static final String KEY_SMI = "smi";
    public static final String KEY_MI = "mi";
    public static final String KEY_SI = "si";
    public static final String KEY_SS = "ss";
    public static final String KEY_B = "b";
    public static final String KEY_NT = "nt";
    public static final String KEY_PT = "pt";
    public static final String KEY_IS_DEBUG = "isDebug";
    public static final String KEY_CUSTOM_INFO = "custom_info";
    public static final String KEY_BUSINESS_ID = "businessId";
    public static final String KEY_HUIDUID = "huiduid";

    public static final String KEY_SCREENSHOTS = "screenshots";
    public static final String KEY_SEQ = "seq";
    public static final String KEY_F_SEQ = "f_seq";
    /**
     * Holds the same string as KEY_OID, so both constants address one entry in any map keyed by
     * these strings.
     */
    public static final String KEY_OID_SECONDARY = "oid";

}
