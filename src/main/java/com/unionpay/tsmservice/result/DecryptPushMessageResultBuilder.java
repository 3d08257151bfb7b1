/*
 * Wraps one DecryptPushMessageResult, sets its message through a chained setter, and returns that
 * same instance from every build call, so later sets change earlier results.
 */
package com.unionpay.tsmservice.result;

/**
 * Builds a DecryptPushMessageResult.
 */
public class DecryptPushMessageResultBuilder {

    private final DecryptPushMessageResult result = new DecryptPushMessageResult();

    public static DecryptPushMessageResultBuilder create() {
        return new DecryptPushMessageResultBuilder();
    }

    public DecryptPushMessageResultBuilder setDecryptMessage(String decryptMessage) {
        result.decryptMessage = decryptMessage;
        return this;
    }

    public DecryptPushMessageResult build() {
        return result;
    }
}
