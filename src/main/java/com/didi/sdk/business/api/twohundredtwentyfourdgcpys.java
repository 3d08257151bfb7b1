/*
 * A shared, stateless instance whose one method passes the tag and message unchanged to AppLogger
 * at info level; twohundredtwentyfourvwolbcwt returns that same instance every time.
 */
package com.didi.sdk.business.api;

/** A logger under a hidden name: its call writes one tagged line through AppLogger. */
public class twohundredtwentyfourdgcpys {

    private static final twohundredtwentyfourdgcpys INSTANCE = new twohundredtwentyfourdgcpys();

    public static twohundredtwentyfourdgcpys twohundredtwentyfourvwolbcwt() {
        return INSTANCE;
    }

    public void twohundredtwentyfourfhjmsvqaf(String tag, String msg) {
        AppLogger.getInstance().info(tag, msg);
    }
}
