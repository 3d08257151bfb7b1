/*
 * Immutable message that Wire fills from pushed bytes. Values are set on Builder and copied into
 * final fields by the private constructor, so build() is the only way to make one. Any field
 * missing from the payload stays null.
 */
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT64;
import static com.squareup.wire.Message.Datatype.STRING;

/** The pushed real-time fee of an order in service (a Wire 1 message). */
public final class OrderRealtimeFeeReqV2 extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * The constructor doesn't apply these defaults; a field that is null stays null.
     */
    public static final String DEFAULT_OID = "";
    public static final Long DEFAULT_TIMESTAMP = 0L;
    public static final String DEFAULT_PLUTUS_DATA = "";
    public static final String DEFAULT_TOTAL_FEE = "";

    /**
     * Tag numbers are the fields' numbers in the encoded bytes; changing one stops payloads built
     * with the current numbers from landing in this field.
     */
    @ProtoField(tag = 1, type = STRING)
    public final String oid;

    /**
     * Boxed Long, so an absent timestamp stays null rather than reading as 0.
     */
    @ProtoField(tag = 2, type = INT64)
    public final Long timestamp;

    @ProtoField(tag = 3, type = STRING)
    public final String plutus_data;

    @ProtoField(tag = 4, type = STRING)
    public final String total_fee;

    private OrderRealtimeFeeReqV2(Builder builder) {
        this.oid = builder.oid;
        this.timestamp = builder.timestamp;
        this.plutus_data = builder.plutus_data;
        this.total_fee = builder.total_fee;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<OrderRealtimeFeeReqV2> {

        public String oid;
        public Long timestamp;
        public String plutus_data;
        public String total_fee;

        public Builder oid(String oid) {
            this.oid = oid;
            return this;
        }

        public Builder timestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder plutus_data(String plutus_data) {
            this.plutus_data = plutus_data;
            return this;
        }

        public Builder total_fee(String total_fee) {
            this.total_fee = total_fee;
            return this;
        }

        @Override
        public OrderRealtimeFeeReqV2 build() {
            // No field is checked, so a message with all four fields null can be built.
            return new OrderRealtimeFeeReqV2(this);
        }
    }
}
