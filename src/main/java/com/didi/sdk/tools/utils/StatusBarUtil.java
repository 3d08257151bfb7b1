/*
 * Sets the status bar to be translucent or colored and switches its icons between light and dark.
 * Every path ends in setStatusBarMode, which acts only from Android 6.0 on and picks the icon
 * mechanism by ROM type. On MIUI it sets a vendor window flag by reflection and also the standard
 * flag, on Flyme only a hidden field in the window attributes, and elsewhere only the standard
 * SYSTEM_UI_FLAG_LIGHT_STATUS_BAR. RomUtil detects the ROM from system properties once and caches
 * the answer. The status bar height is cached the same way in a static field.
 */
package com.didi.sdk.tools.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Status bar helpers, including switching the status bar icon color on MIUI and Flyme
 */
public final class StatusBarUtil {
    /**
     * Stays 0 until a lookup succeeds, so a failed lookup is retried on the next call.
     */
    private static int statusBarHeight;

    private StatusBarUtil() {
    }

    public static void setTranslucentStatusBar(Activity activity) {
        // The one-argument form uses mode true (light icons), unlike the private
        // setTranslucent(Activity), which passes false.
        setTranslucentStatusBar(activity, true);
    }

    public static void setTranslucentStatusBar(Activity activity, boolean mode) {
        if (isTranslucentSupported()) {
            setTranslucent(activity, mode);
        }
    }

    private static void setTranslucent(Activity activity) {
        setTranslucent(activity, false);
    }

    /**
     * From 6.0 the bar is drawn transparent by the window, with content laid out under it. On 4.4
     * and 5.x the older translucent flag is used instead, and setStatusBarMode then does nothing
     * because its icon switch needs 6.0.
     */
    private static void setTranslucent(Activity activity, boolean mode) {
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            // The new options are OR-ed into the current flags, so flags set earlier on the decor
            // view are kept.
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | option);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setStatusBarMode(window, mode);
    }

    public static boolean isTranslucentSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    public static void setLightStatusBar(Activity activity, boolean mode) {
        // Skipped when AppContextHelper.isFullScreenActivity reports true for the activity.
        if (AppContextHelper.isFullScreenActivity(activity)) {
            return;
        }
        setStatusBarMode(activity.getWindow(), mode);
    }

    private static void setStatusBarMode(Window window, boolean mode) {
        if (window == null) {
            return;
        }
        // Icon color is only switched from Android 6.0 on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The type is detected once and then served from the RomUtil cache.
            String romType = RomUtil.getRomType();
            if (RomUtil.ROM_MIUI.equals(romType)) {
                // mode true means light icons, so the vendor dark flag gets the opposite value.
                // Example on MIUI with mode true: the MIUI dark flag is cleared and the standard
                // light-status-bar flag is cleared too, giving white icons.
                setMiuiStatusBarDarkMode(window, !mode);
                setDefaultStatusBarMode(window, mode);
            } else if (RomUtil.ROM_FLYME.equals(romType)) {
                setMeizuStatusBarDarkMode(window, !mode);
            } else {
                // EMUI and unknown ROMs both use only the standard flag.
                setDefaultStatusBarMode(window, mode);
            }
        }
    }

    private static void setDefaultStatusBarMode(Window window, boolean mode) {
        // View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR:状态栏图标色  View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN: 内容延伸到StatusBar下
        int layoutFlag = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        // The layout-fullscreen flag is always added, so content extends under the bar even when
        // only the icon color is changed.
        int systemUIVisibility = window.getDecorView().getSystemUiVisibility() | layoutFlag;
        if (mode) { //逆反
            systemUIVisibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            systemUIVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(systemUIVisibility);
    }


    public static void fitViewToStatusBar(View view) {
        if (isTranslucentSupported()) {
            // The view must already have LayoutParams; its height becomes the status bar height so
            // it can pad content below a translucent bar.
            view.getLayoutParams().height = getStatusBarHeight(view.getContext().getApplicationContext());
            view.setVisibility(View.VISIBLE);
        } else {
            // Below 4.4 the bar is opaque, so the spacer view is hidden.
            view.setVisibility(View.GONE);
        }
    }

    public static int getStatusBarHeight(Context context) {
        if (statusBarHeight <= 0) {
            Resources res = context.getResources();
            // The height comes from the framework's own dimension resource; if it is not found,
            // the method returns 0.
            int resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = res.getDimensionPixelSize(resourceId);
            }
        }
        return statusBarHeight;
    }

    public static void setImmersiveUi(Activity activity) {
        if (AppContextHelper.isFullScreenActivity(activity)) {
            return;
        }
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        // Hides the navigation bar in immersive mode while keeping the flags already set on the
        // decor view.
        int uiOptions = decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE;
        decorView.setSystemUiVisibility(uiOptions);
    }

    public static boolean isLightStatusBarSupported() {
        // Matches the version gate in setStatusBarMode, so callers can tell whether the icon color
        // will change at all.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static void setStatusBarColor(Activity activity, int color, boolean mode) {
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Drawing the bar background and clearing the translucent flag are both needed for
            // setStatusBarColor to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(color);
        }
        // mode is the icon mode: true gives light icons.
        setStatusBarMode(window, mode);
    }

    /**
     * Same steps as the Activity form, for callers that hold a Window directly.
     */
    public static void setStatusBarColor(Window window, int color, boolean mode) {
        if (window == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(color);
        }
        setStatusBarMode(window, mode);
    }

    /** 开启MIUI为dark icons */
    public static boolean setMiuiStatusBarDarkMode(Window window, boolean darkmode) {
        try {
            Class<?> clazz = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = clazz.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(null);
            // setExtraFlags takes a value and a mask. With darkModeFlag as the mask, passing the
            // bit sets it and passing 0 clears it, and other extra flags are left alone.
            Method setExtraFlags = window.getClass().getMethod("setExtraFlags", int.class, int.class);
            int flag = 0;
            if (darkmode) {
                flag = darkModeFlag;
            }
            setExtraFlags.invoke(window, flag, darkModeFlag);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // On ROMs without these MIUI classes the lookup throws; the stack trace is printed and
            // false is returned.
            return false;
        }
    }

    /** 开启Flyme为dark icons */
    public static boolean setMeizuStatusBarDarkMode(Window window, boolean darkmode) {
        try {
            WindowManager.LayoutParams lp = window.getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class
                    .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class
                    .getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            int bit = darkFlag.getInt(null);
            // meizuFlags is read from this window's current attributes, so only the dark-icon bit
            // is changed.
            int value = meizuFlags.getInt(lp);
            if (darkmode) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(lp, value);
            // Changing the field alone has no visible effect; setAttributes applies the edited
            // params to the window.
            window.setAttributes(lp);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    static class RomUtil {
        private static final String KEY_MIUI_VERSION_CODE = "ro.miui.ui.version.code";
        private static final String KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name";
        private static final String KEY_MIUI_STORAGE = "ro.miui.internal.storage";
        private static final String KEY_EMUI_API_LEVEL = "ro.build.hw_emui_api_level";
        private static final String KEY_EMUI_VERSION = "ro.build.version.emui";
        private static final String KEY_EMUI_SYSTEM_VERSION = "ro.config.hw_systemversion";
        private static final String VALUE_UNKNOWN = "unknown";
        /**
         * Empty until getRomType runs; the cached type is then returned for the rest of the
         * process.
         */
        private static String cachedRomType = "";

        public static final String ROM_FLYME = "sys_flyme";
        public static final String ROM_EMUI = "sys_emui";
        public static final String ROM_MIUI = "sys_miui";
        public static final String ROM_DEFAULT = "sys_default";

        public static String getRomType() {
            if (!TextUtils.isEmpty(cachedRomType)) {
                return cachedRomType;
            }

            String romType;
            // Checks run in the order MIUI, Flyme, EMUI, default, and the first match wins. A ROM
            // counts as MIUI or EMUI when any one of its three properties is set, meaning it reads
            // as something other than unknown.
            if (!VALUE_UNKNOWN.equals(getSystemProperty(KEY_MIUI_VERSION_CODE, VALUE_UNKNOWN))
                    || !VALUE_UNKNOWN.equals(getSystemProperty(KEY_MIUI_VERSION_NAME, VALUE_UNKNOWN))
                    || !VALUE_UNKNOWN.equals(getSystemProperty(KEY_MIUI_STORAGE, VALUE_UNKNOWN))) {
                romType = ROM_MIUI;
            } else if (getSystemProperty("ro.build.display.id", VALUE_UNKNOWN).toLowerCase().contains("flyme")) {
                romType = ROM_FLYME;
            } else if (!VALUE_UNKNOWN.equals(getSystemProperty(KEY_EMUI_API_LEVEL, VALUE_UNKNOWN))
                    || !VALUE_UNKNOWN.equals(getSystemProperty(KEY_EMUI_VERSION, VALUE_UNKNOWN))
                    || !VALUE_UNKNOWN.equals(getSystemProperty(KEY_EMUI_SYSTEM_VERSION, VALUE_UNKNOWN))) {
                romType = ROM_EMUI;
            } else {
                romType = ROM_DEFAULT;
            }
            cachedRomType = romType;
            return romType;
        }

        public static String getSystemProperty(String propName, String defaultValue) {
            try {
                Class<?> clz = Class.forName("android.os.SystemProperties");
                Method method = clz.getMethod("get", String.class, String.class);
                // SystemProperties is a hidden framework class reached by reflection; get is
                // static, so the receiver passed to invoke is ignored. It returns the default when
                // the property is unset.
                return (String) method.invoke(clz, propName, defaultValue);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Any reflection failure returns the default, which makes getRomType fall through to
            // ROM_DEFAULT.
            return defaultValue;
        }
    }
}
