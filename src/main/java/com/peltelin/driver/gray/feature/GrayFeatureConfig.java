/*
 * Reads the page list from the same toggle's experiment on every check, so a changed list applies
 * at the next resume.
 */
package com.peltelin.driver.gray.feature;

import android.app.Activity;
import android.text.TextUtils;

import com.didi.sdk.business.api.ToggleService;
import com.didi.sdk.tools.widgets.graystyle.GrayStyleManager;
import com.peltelin.driver.gray.net.GrayNetConfig;

import java.util.Arrays;

/** The pages that turn gray: those the switch's param "pages" names (simple class names, comma-separated), or all. */
public class GrayFeatureConfig implements GrayStyleManager.FeatureConfig {

    @Override
    public boolean isGrayPage(Activity activity) {
        // A missing param reads as "", which means every page.
        String pages = ToggleService.getInstance().getToggle(GrayNetConfig.TOGGLE).getExperiment().getParam("pages", "");
        // The split does not trim, so "MainActivity, MsgBoxActivity" yields " MsgBoxActivity",
        // which matches nothing. Simple names also match same-named classes in different packages.
        return TextUtils.isEmpty(pages)
                || Arrays.asList(pages.split(",")).contains(activity.getClass().getSimpleName());
    }
}
