/*
 * An immutable pair of a version's display name and numeric code, both fixed at construction.
 */
package com.didi.sdk.business.api.context;

/** A version: its name and code. */
public class VersionInfo {

    public final String versionName;
    public final int versionCode;

    public VersionInfo(String versionName, int versionCode) {
        this.versionName = versionName;
        this.versionCode = versionCode;
    }
}
