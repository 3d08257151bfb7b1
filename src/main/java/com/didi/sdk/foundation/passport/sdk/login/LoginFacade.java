/*
 * Static entry points that forward login, session and account-edit requests to the unified login
 * library's action, store, session and settings objects, or to LoginPreferences for locally stored
 * fields. Methods that open screens pass their Context through resolveContext, so a null Context
 * falls back to the context held by PassportHolder's environment. The facade keeps no state of its
 * own, and its results come straight from the library. Phone and password edits report success
 * through the optional SuccessCallback, while cancellation is dropped.
 */
package com.didi.sdk.foundation.passport.sdk.login;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.didi.sdk.foundation.passport.PassportHolder;
import com.didi.unifylogin.api.LoginApi;
import com.didi.unifylogin.base.LoginPreferences;
import com.didi.unifylogin.entrance.OneLoginActivity;
import com.didi.unifylogin.listener.LoginListeners;
import com.didi.unifylogin.utils.LoginUtils;

public class LoginFacade {

    public static void startLogin(Context context) {
        try {
            // A SecurityException from starting the login screen is logged and swallowed, so the
            // caller gets no signal that nothing opened.
            LoginApi.getAction().startLogin(resolveContext(context));
        } catch (SecurityException e) {
            PassportHolder.INSTANCE.getLogger().error("java.lang.SecurityException: Not allowed to start new login activity!");
        }
    }

    public static void launchLogin(Context context) {
        // Unlike startLogin, any exception thrown here reaches the caller.
        LoginApi.getAction().launchLogin(resolveContext(context));
    }

    public static void clearSession() {
        LoginPreferences.getInstance().clearSession();
    }

    public static int getLoginStatus() {
        return LoginApi.getStore().getLoginStatus();
    }

    public static boolean isLoggedIn() {
        return LoginApi.getStore().isLoggedIn();
    }

    public static void setPhone(String phone) {
        try {
            // Any exception from the store is caught and logged together with the phone value, so
            // the caller cannot tell that the write failed.
            LoginApi.getStore().setPhone(phone);
        } catch (Exception e) {
            PassportHolder.INSTANCE.getLogger().info("handleRegisterFromPassenger set phone fail, phone:" + phone);
        }
    }

    public static void setRole(int role) {
        LoginPreferences.getInstance().setRole(role);
    }

    public static void setUserName(String userName) {
        LoginPreferences.getInstance().setUserName(userName);
    }

    public static void setAuthCode(String authCode) {
        LoginPreferences.getInstance().setAuthCode(authCode);
    }

    public static void setUid(long uid) {
        LoginPreferences.getInstance().setUid(uid);
    }

    public static void clearLicenseCache() {
        LoginUtils.clearCache();
    }

    public static String getLoginActivityName() {
        return OneLoginActivity.class.getName();
    }

    public static void updatePhoneNumber(Context context, final SuccessCallback callback) {
        PassportHolder.INSTANCE.getLogger().info("start update phone number!");
        // Cancellation is ignored; only success is logged and forwarded, and with a null callback
        // the success is only logged.
        LoginApi.getAction().updatePhoneNumber(resolveContext(context), new LoginListeners.ModifyPhoneListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onSuccess(Activity activity) {
                PassportHolder.INSTANCE.getLogger().info("driver login sdk update phone number success!");
                if (callback != null) {
                    callback.onSuccess(activity);
                }
            }
        });
    }

    public static void updatePassword(Context context, final SuccessCallback callback) {
        PassportHolder.INSTANCE.getLogger().info("start update password!");
        // Same shape as updatePhoneNumber: cancel does nothing, and success is logged and passed
        // to the callback if one was given.
        LoginApi.getAction().updatePassword(resolveContext(context), new LoginListeners.ModifyPasswordListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onSuccess(Activity activity) {
                PassportHolder.INSTANCE.getLogger().info("driver login sdk update password success!");
                if (callback != null) {
                    callback.onSuccess(activity);
                }
            }
        });
    }

    public static void setDriverPhone(String phone) {
        // Null or empty phone numbers are skipped rather than passed to the settings.
        if (!TextUtils.isEmpty(phone)) {
            LoginApi.getSettings().setDriverPhone(phone);
        }
    }

    public static void logout(Context context) {
        // The context goes straight to the session without resolveContext, so a null context is
        // not replaced here; launchPage below does the same.
        LoginApi.getSession().logout(context);
    }

    public static boolean hasRole(int role) {
        return LoginApi.getStore().hasRole(role);
    }

    public static void addLoginListener(LoginListeners.LoginListener listener) {
        LoginApi.getSession().addLoginListener(listener);
    }

    public static void launchPage(Context context, int routeCode) {
        LoginApi.getAction().launchPage(context, routeCode);
    }

    private static Context resolveContext(Context context) {
        // Example: resolveContext(null) returns PassportHolder.INSTANCE.getEnv().getContext(), and
        // any non-null argument is returned unchanged.
        return context != null ? context : PassportHolder.INSTANCE.getEnv().getContext();
    }

    /**
     * Receives the Activity that the login library reports on a successful phone or password
     * change.
     */
    public interface SuccessCallback {
        void onSuccess(Activity activity);
    }
}
