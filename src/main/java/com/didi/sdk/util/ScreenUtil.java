/*
 * Only the width is offered. It is read through the companion of the Kotlin class with the same
 * name, so the result is that class's window width.
 */
package com.didi.sdk.util;

import android.content.Context;

/** Screen sizes, as the map code asks for them; the tools' ScreenUtil measures them. */
public final class ScreenUtil {

    private ScreenUtil() {
    }

    public static int getScreenWidth(Context context) {
        // The fully qualified name is needed because this class shares its simple name.
        return com.didi.sdk.tools.utils.ScreenUtil.Companion.getWindowWidth(context);
    }
}
