package com.didi.unifylogin.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.didi.unifylogin.base.LoginPreferences;
import com.didi.unifylogin.entrance.OneLoginActivity;
import com.didi.unifylogin.listener.LoginListeners;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the sign-in SDK's entry (outside SDK: sign-in, not rebuilt). It opens its login page, keeps the
 * session that the app stores in {@link LoginPreferences}, and cannot change a phone number or password: those
 * answer cancelled.
 */
public final class LoginApi {

    private static final String TAG = "LoginApi";
    private static final Action ACTION = new Action();
    private static final Store STORE = new Store();
    private static final Settings SETTINGS = new Settings();
    private static final Session SESSION = new Session();

    private LoginApi() {
    }

    public static Action getAction() {
        return ACTION;
    }

    public static Store getStore() {
        return STORE;
    }

    public static Settings getSettings() {
        return SETTINGS;
    }

    public static Session getSession() {
        return SESSION;
    }

    public static class Action {

        public void startLogin(Context context) {
            launchPage(context, 0);
        }

        public void launchLogin(Context context) {
            launchPage(context, 0);
        }

        public void launchPage(Context context, int page) {
            Intent intent = new Intent(context, OneLoginActivity.class).putExtra("page", page);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }

        public void updatePhoneNumber(Context context, LoginListeners.ModifyPhoneListener listener) {
            Log.i(TAG, "no sign-in server: phone number unchanged");
            listener.onCancel();
        }

        public void updatePassword(Context context, LoginListeners.ModifyPasswordListener listener) {
            Log.i(TAG, "no sign-in server: password unchanged");
            listener.onCancel();
        }
    }

    public static class Store {

        public boolean isLoggedIn() {
            return LoginPreferences.getInstance().getUid() > 0;
        }

        /** 1 when signed in, else 0. */
        public int getLoginStatus() {
            return isLoggedIn() ? 1 : 0;
        }

        public void setPhone(String phone) {
            LoginPreferences.getInstance().setPhone(phone);
        }

        public boolean hasRole(int role) {
            return LoginPreferences.getInstance().getRole() == role;
        }

        public String getUid() {
            return String.valueOf(LoginPreferences.getInstance().getUid());
        }
    }

    public static class Settings {

        public void setDriverPhone(String phone) {
            LoginPreferences.getInstance().setDriverPhone(phone);
        }
    }

    public static class Session {

        private final List<LoginListeners.LoginListener> listeners = new CopyOnWriteArrayList<>();

        public void logout(Context context) {
            LoginPreferences.getInstance().clearSession();
        }

        public void addLoginListener(LoginListeners.LoginListener listener) {
            listeners.add(listener);
        }
    }
}
