/*
 * Keeps one mode number shared by every page derived from it. Because it is static and volatile, a
 * setMode call from any thread reaches all pages, open or opened later, and it reads 0 until set.
 */
package com.didi.sdk.business.view;

import androidx.fragment.app.FragmentActivity;

/** The base of the app's plain pages; the mode that the app sets at its start is shared by all of them. */
public class BaseRawActivity extends FragmentActivity {

    private static volatile int mode;

    public static void setMode(int mode) {
        BaseRawActivity.mode = mode;
    }

    public static int getMode() {
        return mode;
    }
}
