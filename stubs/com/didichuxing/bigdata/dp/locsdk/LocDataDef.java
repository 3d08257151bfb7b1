package com.didichuxing.bigdata.dp.locsdk;

/** Stand-in for the location SDK's data definitions (outside SDK). */
public class LocDataDef {

    /** One Wi-Fi access point seen by a scan. */
    public static class LocWifiInfo {
        public String mac;
        public String ssid;
        public int level;
        public long time_diff;
    }
}
