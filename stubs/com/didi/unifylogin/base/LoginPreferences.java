package com.didi.unifylogin.base;

/** Stand-in for the sign-in SDK's session store (outside SDK: sign-in, not rebuilt): the session, in memory. */
public final class LoginPreferences {

    private static final LoginPreferences INSTANCE = new LoginPreferences();

    private long uid;
    private int role;
    private String userName;
    private String authCode;
    private String phone;
    private String driverPhone;

    public static LoginPreferences getInstance() {
        return INSTANCE;
    }

    public synchronized void clearSession() {
        uid = 0;
        role = 0;
        userName = null;
        authCode = null;
        phone = null;
        driverPhone = null;
    }

    public synchronized long getUid() {
        return uid;
    }

    public synchronized void setUid(long uid) {
        this.uid = uid;
    }

    public synchronized int getRole() {
        return role;
    }

    public synchronized void setRole(int role) {
        this.role = role;
    }

    public synchronized void setUserName(String userName) {
        this.userName = userName;
    }

    public synchronized void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public synchronized void setPhone(String phone) {
        this.phone = phone;
    }

    public synchronized void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }
}
