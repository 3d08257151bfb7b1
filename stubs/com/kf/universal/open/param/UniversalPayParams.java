package com.kf.universal.open.param;

/** Stand-in for the payment SDK's pay parameters (outside SDK: billing, not rebuilt): what one payment is for. */
public class UniversalPayParams {
    public String outTradeId;
    public int source;
    public int accessKeyId;
    public String outToken;
    public String wxAppId;
    public int tcTerminal;
    public String host;
    public int theme;
    public int bid;
    public String oid;
    public int orderStatus;
    public String carLevel;
    public boolean isPrepay;
}
