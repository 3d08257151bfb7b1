/*
 * Keeps the Application handed to init and follows its activities through lifecycle callbacks,
 * holding the last created or resumed one weakly. getContext and getAppContext both return the
 * application, null before init. getActivity returns the tracked activity only while it still
 * exists and is a FragmentActivity. init must run before activities start, since callbacks only
 * report later events.
 */
package com.didi.sdk.business.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.peltelin.driver.util.ActivityLifecycleAdapter;

import java.lang.ref.WeakReference;

/** The app's context, and the activity now in front. The application hands itself in at its start. */
public class ContextProviderService {

    private static final ContextProviderService INSTANCE = new ContextProviderService();

    private Application application;
    /**
     * Weak so a tracked activity can still be collected; it starts empty, so getActivity gives
     * null until a callback fires.
     */
    private WeakReference<Activity> current = new WeakReference<>(null);

    public static ContextProviderService getInstance() {
        return INSTANCE;
    }

    /** The service, as some callers reach it. */
    public static ContextProviderService get() {
        return INSTANCE;
    }

    public void init(Application app) {
        application = app;
        app.registerActivityLifecycleCallbacks(new ActivityLifecycleAdapter() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                current = new WeakReference<>(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                current = new WeakReference<>(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Clears only when the destroyed activity is the tracked one; if another activity
                // has already resumed, its reference stays.
                if (current.get() == activity) {
                    current = new WeakReference<>(null);
                }
            }
        });
    }

    public Context getContext() {
        return application;
    }

    public Context getAppContext() {
        return application;
    }

    /** The activity in front when it is a FragmentActivity, else null. */
    public FragmentActivity getActivity() {
        Activity activity = current.get();
        return activity instanceof FragmentActivity ? (FragmentActivity) activity : null;
    }
}
