package com.didi.payment.sign.server.bean;

/**
 * A completed signing (SignCallbacks.SignListener.onSignSuccess).
 */
public class SignInfo {
}
