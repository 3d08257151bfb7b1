/*
 * Strategy for acting on an upgrade, given its version name and code.
 */
package com.didi.mait.sdk.host.upgrade;

public interface UpgradeProcessor {
    boolean process(String version, int versionCode);
}
