package com.didi.mait.sdk.bean;

/**
 * A bundle's configuration, as the host environment hands it in (HostEnvironment).
 */
public class BundleConfig {
}
