/*
 * Builds a loading dialog on demand; UpgradeConfig hands one out to its host.
 */
package com.didi.sdk.business.api.context;

import android.app.Dialog;

/** Makes the dialog shown while something loads; null shows none. */
public interface LoadingDialogFactory {

    Dialog create();
}
