/*
 * Fills one CheckPhoneNumberResult through chained setters that write its package-private fields,
 * then hands that object out from build.
 */
package com.unionpay.tsmservice.result;

/**
 * Builds a CheckPhoneNumberResult.
 */
public class CheckPhoneNumberResultBuilder {

    private final CheckPhoneNumberResult result = new CheckPhoneNumberResult();

    public static CheckPhoneNumberResultBuilder create() {
        return new CheckPhoneNumberResultBuilder();
    }

    public CheckPhoneNumberResultBuilder setPhoneNumber(String phoneNumber) {
        result.phoneNumber = phoneNumber;
        return this;
    }

    public CheckPhoneNumberResultBuilder setVerifyMsg(String verifyMsg) {
        result.verifyMsg = verifyMsg;
        return this;
    }

    public CheckPhoneNumberResultBuilder setVerifyStatus(String verifyStatus) {
        result.verifyStatus = verifyStatus;
        return this;
    }

    /**
     * Returns the same instance on every call, so a setter called after build also changes results
     * already handed out.
     */
    public CheckPhoneNumberResult build() {
        return result;
    }
}
