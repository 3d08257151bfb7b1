/*
 * Holds no members, and its private constructor stops instances from outside.
 */
package com.didi.sdk.business.api;

/** The floating-view feature, which the app's start belongs to. */
public final class FloatViewComponent {

    private FloatViewComponent() {
    }
}
