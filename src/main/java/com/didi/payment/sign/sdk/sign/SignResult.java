package com.didi.payment.sign.sdk.sign;

/**
 * The chosen signing channel (SignCallbacks.SignListener.onSignChannelSelected).
 */
public class SignResult {
}
