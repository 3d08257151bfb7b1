/*
 * Listener told of a change in the top activity, with an active flag.
 */
package com.didi.commoninterfacelib.listener;

import android.app.Activity;

public interface ActivityListener {
    void onActivityChanged(Activity topAct, boolean active);
}
