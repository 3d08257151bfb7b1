/*
 * TOGGLE is public because GrayFeatureConfig reads the page list from this same toggle. isGray
 * reads the toggle anew on each call.
 */
package com.peltelin.driver.gray.net;

import com.didi.sdk.business.api.ToggleService;
import com.didi.sdk.tools.widgets.graystyle.GrayStyleManager;

/** The gray style's remote switch: a toggle, off unless set. */
public class GrayNetConfig implements GrayStyleManager.NetConfig {

    public static final String TOGGLE = "driver_gray_style";

    @Override
    public boolean isGray() {
        return ToggleService.getInstance().getToggle(TOGGLE).allow();
    }
}
