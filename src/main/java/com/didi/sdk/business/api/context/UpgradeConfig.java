/*
 * Default upgrade settings: both getters return null, so a subclass has to supply the host and the
 * dialog factory.
 */
package com.didi.sdk.business.api.context;

/** What the upgrade check needs from its host: the server host and the loading dialog. */
public class UpgradeConfig {

    public String getHost() {
        return null;
    }

    public LoadingDialogFactory getCustomLoadingDialogFactory() {
        return null;
    }
}
