/*
 * Carries one pushed call. The SerializedName keys map the push's JSON fields onto the fields, and
 * the accessors return them unchanged.
 */
package com.didi.sdk.business.core.smartcall.api.model;

import com.google.gson.annotations.SerializedName;

/** A security call pushed to the driver: the order, and the phone line to call on. */
public class SecurityCallEntity {

    @SerializedName("oid")
    private String oid;
    @SerializedName("phone_id")
    private String phoneId;
    /**
     * A boxed Integer, so a push without phone_type leaves it null, and upload then receives null.
     */
    @SerializedName("phone_type")
    private Integer phoneType;

    public SecurityCallEntity(String oid, String phoneId, Integer phoneType) {
        this.oid = oid;
        this.phoneId = phoneId;
        this.phoneType = phoneType;
    }

    public String oid() {
        return oid;
    }

    public String phoneId() {
        return phoneId;
    }

    public Integer phoneType() {
        return phoneType;
    }
}
