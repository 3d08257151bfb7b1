package com.didi.hummer;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Hummer JS engine's entry under its hidden name (outside engine; no JS runs here). Init
 * tells the settings' log adapter that the namespace is ready.
 */
public final class twohundredtwentyfourxdqame_2 {

    private twohundredtwentyfourxdqame_2() {
    }

    public static void twohundredtwentyfourvwolbcwt(Context context, twohundredtwentyfourrxdawqk_2 config) {
        String nameSpace = config.nameSpace == null ? "" : config.nameSpace;
        if (config.logAdapter != null) {
            config.logAdapter.log(Log.INFO, "engine ready, namespace=" + nameSpace);
        }
    }
}
