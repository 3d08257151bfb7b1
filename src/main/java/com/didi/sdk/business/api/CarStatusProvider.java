/*
 * Holds the driver's session and current order in one shared instance. The fields are volatile, so
 * a value set on one thread is visible to readers on others.
 */
package com.didi.sdk.business.api;

/**
 * The driver's status as the business modules read it: the signed-in session (token, phone, uid and ticket)
 * and the order now being served. Sign-in and the order-serving module hand the values in.
 */
public class CarStatusProvider {

    private static final CarStatusProvider INSTANCE = new CarStatusProvider();

    private volatile String token;
    private volatile String phone;
    private volatile String uid;
    private volatile String ticket;
    private volatile ServingOrder servingOrder;

    public static CarStatusProvider getInstance() {
        return INSTANCE;
    }

    /**
     * The four fields are written one at a time, so a reader on another thread may see a mix of
     * old and new values while this runs. All four are null until the first call.
     */
    public void setSession(String token, String phone, String uid, String ticket) {
        this.token = token;
        this.phone = phone;
        this.uid = uid;
        this.ticket = ticket;
    }

    public String getToken() {
        return token;
    }

    public String getPhone() {
        return phone;
    }

    public String getUid() {
        return uid;
    }

    public String getTicket() {
        return ticket;
    }

    /** The order now being served, or null when there is none. */
    public ServingOrder getServingOrder() {
        // Null can also mean that setServingOrder(null) was called. An order that is no longer
        // serving stays here until it is replaced.
        return servingOrder;
    }

    public void setServingOrder(ServingOrder order) {
        servingOrder = order;
    }

    /** An order taken by the driver, and whether it is still in service. */
    public static class ServingOrder {

        /**
         * Fixed at construction; to change the service state, pass a new ServingOrder to
         * setServingOrder.
         */
        private final boolean serving;

        public ServingOrder(boolean serving) {
            this.serving = serving;
        }

        public boolean isServing() {
            return serving;
        }
    }
}
