package com.kf.universal.open.param;

/** Stand-in for the payment SDK's pay parameters (outside SDK: billing, not rebuilt): the order's fields. */
public class UniversalPayParams {

    public int bid;
    public String oid;
    public int orderStatus;
    public String carLevel;
    public boolean isPrepay;
    public int source;
}
