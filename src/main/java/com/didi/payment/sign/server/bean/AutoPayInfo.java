package com.didi.payment.sign.server.bean;

/**
 * An auto-pay setting (SignCallbacks.SignListener.onAutoPaySet).
 */
public class AutoPayInfo {
}
