package com.didi.payment.sign.server.bean;

/**
 * A signing status (SignCallbacks.ViewCallback.onStatusChanged).
 */
public class SignStatus {
}
