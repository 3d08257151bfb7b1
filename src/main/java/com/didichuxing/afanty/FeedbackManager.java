/*
 * Keeps process-wide feedback settings in static fields: a menu-enabled flag that starts false and
 * a channel name that starts as "liaoyuan". Both have plain getters and setters with no
 * synchronization. Setting the language provider through this class also rebuilds the floating
 * menu, which assigning FeedbackConfig.languageProvider directly does not do.
 */
package com.didichuxing.afanty;

import com.didichuxing.afanty.feedback.FeedbackConfig;
import com.didichuxing.omega.sdk.feedback.FeedbackActivator;
import com.didichuxing.omega.sdk.feedback.FloatingViewState;
import com.didichuxing.omega.sdk.feedback.util.SwarmUtil;
import com.didichuxing.omega.sdk.uicomponents.floatingview.FloatingViewApi;

/**
 * Feedback configuration management.
 */
public class FeedbackManager {

    private static boolean menuEnabled = false;
    private static String channelName = "liaoyuan";

    public static boolean isMenuEnabled() {
        return menuEnabled;
    }

    public static void setMenuEnabled(boolean enabled) {
        menuEnabled = enabled;
    }

    public static String getChannelName() {
        return channelName;
    }

    public static void setChannelName(String name) {
        channelName = name;
    }

    /**
     * Set a custom language provider. Reloads the floating menu after setting.
     */
    public static void setLanguageProvider(FeedbackConfig.LanguageProvider provider) {
        // The provider is stored before the floating view is uninitialised, its dynamic items are
        // cleared and the menu is reloaded for the application returned by SwarmUtil.
        FeedbackConfig.languageProvider = provider;
        FloatingViewApi.uninit();
        FloatingViewState.getInstance().clearDynamicMenuItem();
        FeedbackActivator.loadDynamicMenu(SwarmUtil.getApplication());
    }
}
