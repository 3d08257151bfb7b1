package com.didi.security.wireless.adapter;

/** Stand-in for the security SDK's callback (outside SDK): the signed-in driver's facts, read when needed. */
public interface SecurityCallback {

    String getPhone();

    String getUid();

    String getTicket();

    /** Told the init result: 0 is success. */
    void onInit(int code);
}
