/*
 * Checks how ConfigUrls.buildConfigUrl joins the base path, name, platform and environment into a
 * file name for each config type.
 */
package com.didi.mait.sdk.config;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigUrlsTest {

    @Test
    public void buildsTheConfigUrlForEachType() {
        String base = "https://config-storage.example/mait/config/";
        assertEquals(base + "mait_x_android_beta.json", ConfigUrls.buildConfigUrl("x", "beta", 1, 0));
        assertEquals(base + "mait_x_android_beta_stable.json", ConfigUrls.buildConfigUrl("x", "beta", 2, 0));
        // Type 3 drops both the platform and the environment and ends in preview, while type 2
        // adds stable. A null environment leaves only the platform.
        assertEquals(base + "mait_x_preview.json", ConfigUrls.buildConfigUrl("x", "beta", 3, 0));
        assertEquals(base + "mait_x_android.json", ConfigUrls.buildConfigUrl("x", null, 1, 0));
    }
}
