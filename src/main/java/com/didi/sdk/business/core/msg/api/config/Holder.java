/*
 * Wraps a message card's root view, fixed once at construction, so it can be passed around.
 */
package com.didi.sdk.business.core.msg.api.config;

import android.view.View;

/** A message card's view. */
public class Holder {

    public final View itemView;

    public Holder(View itemView) {
        this.itemView = itemView;
    }
}
