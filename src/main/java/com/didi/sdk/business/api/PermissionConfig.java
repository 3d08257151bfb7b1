package com.didi.sdk.business.api;

/** The permission service's settings. */
public class PermissionConfig {
}
