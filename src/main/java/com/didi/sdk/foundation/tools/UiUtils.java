/*
 * Resource-to-pixel conversion through the app context.
 */
package com.didi.sdk.foundation.tools;

import com.didi.sdk.business.api.ContextProviderService;

/** View helpers over the app's resources. */
public class UiUtils {

    /** The dimension resource in whole pixels. */
    public static int dimenToPx(int dimenRes) {
        // getDimensionPixelSize rounds, keeps any non-zero size at least one pixel, and throws
        // Resources.NotFoundException for an unknown id.
        return ContextProviderService.getInstance().getAppContext().getResources().getDimensionPixelSize(dimenRes);
    }
}
