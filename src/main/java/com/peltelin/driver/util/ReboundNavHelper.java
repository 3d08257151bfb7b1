/*
 * Shows a back-navigation bar on activity screens after a launching intent carries a link whose
 * host is rebound, and tapping the bar opens that link's backUrl in its packageName. parseIntent
 * fills the singleton's shared state. init registers lifecycle callbacks so every resumed activity
 * runs onResume, and attachToView runs the same check on a view after it is rendered. Both decide
 * through shouldShowNav and shouldHideNav. To show the bar, the code inflates the layout that
 * NavCallback maps to the style, gives it the id R.id.nav_back_layout and adds it to a FrameLayout
 * or RelativeLayout root. To hide it, the code removes that id.
 */
package com.peltelin.driver.util;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.didi.sdk.business.api.AppLogger;
import com.peltelin.driver.R;

import java.util.HashMap;

/**
 * 导航公共帮助类
 * <p>
 * 导航栏添加根据公共库的onResume，或者在View rendered后添加两种方式
 */
public final class ReboundNavHelper {

    private static final String REBOUND_HOST = "rebound";

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built object to other
     * threads.
     */
    private static volatile ReboundNavHelper instance;

    private NavCallback callback;

    /**
     * Set to true only when parseIntent sees non-empty backUrl and backText. reset clears it.
     */
    private boolean enabled = false;

    /**
     * Set after the first successful add and never cleared here, not even by reset. From then on,
     * show and hide decisions look for the bar's id in the root.
     */
    private boolean navAdded = false;

    /**
     * Only STYLE_BACK is ever assigned from a link. While the style is UNKNOWN_STYLE,
     * findNavTextView returns null, so no text is set.
     */
    private int style = UNKNOWN_STYLE;

    public static final int STYLE_BACK = 1;

    private static final int UNKNOWN_STYLE = -1;

    private String backText = "";

    private String backUrl = "";

    private String packageName = "";

    private BackClickListener clickListener = new BackClickListener();

    /**
     * Keyed by the activity's simple class name. Only the key's presence is checked, and the
     * Boolean is ignored.
     */
    private HashMap<String, Boolean> excludedActivities = new HashMap<String, Boolean>();

    private ReboundNavHelper() {
        excludedActivities.put("StartActivity", true);
    }

    public static ReboundNavHelper getInstance() {
        if (instance == null) {
            synchronized (ReboundNavHelper.class) {
                if (instance == null) {
                    instance = new ReboundNavHelper();
                }
            }
        }
        return instance;
    }


    /**
     * A null application skips both the registration and the storing of the callback. Without a
     * callback, resolveStyleLayout returns UNKNOWN_STYLE and no bar is ever inflated.
     */
    public void init(Application application, NavCallback callback) {
        if (application != null) {
            application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

                }

                @Override
                public void onActivityStarted(Activity activity) {

                }

                @Override
                public void onActivityResumed(Activity activity) {
                    // Each resumed activity, including ones created before parseIntent ran, is
                    // checked again here.
                    ReboundNavHelper.getInstance().onResume(activity);
                }

                @Override
                public void onActivityPaused(Activity activity) {

                }

                @Override
                public void onActivityStopped(Activity activity) {

                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

                }

                @Override
                public void onActivityDestroyed(Activity activity) {

                }
            });
            this.callback = callback;
        }
    }

    /**
     * Clears link state but keeps navAdded and callback. With enabled now false, the next onResume
     * removes a bar still attached.
     */
    public void reset() {
        enabled = false;
        backText = "";
        backUrl = "";
        style = UNKNOWN_STYLE;
        packageName = "";
    }

    /**
     * 解析rebound链接中的返回参数
     */
    public void parseIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        Uri uri = intent.getData();
        if (uri == null) {
            return;
        }

        String host = uri.getHost();
        // Only a data URI whose host is exactly rebound is read. Its query carries backUrl,
        // backText, packageName and style.
        if (!TextUtils.isEmpty(host) && host.equals(REBOUND_HOST)) {
            // Missing parameters come back null and overwrite earlier values. A link lacking
            // backUrl or backText leaves enabled as it was.
            backUrl = uri.getQueryParameter("backUrl");
            backText = uri.getQueryParameter("backText");
            packageName = uri.getQueryParameter("packageName");

            String styleStr = uri.getQueryParameter("style");
            // Any style other than "1" keeps the earlier style.
            if ("1".equals(styleStr)) {
                style = STYLE_BACK;
            }

            if (!TextUtils.isEmpty(backUrl) && !TextUtils.isEmpty(backText)) {
                enabled = true;
            }
        }
    }

    /**
     * 判断是否需要添加Rebound导航
     */
    private boolean shouldShowNav(Activity activity, ViewGroup rootView) {
        // Before the first add, enabled alone decides. After that, the bar's id is searched in
        // rootView, or in android.R.id.content when rootView is null.
        if (enabled && activity != null) {
            if (!navAdded) {
                return true;
            } else if (rootView != null) {
                return !hasNavBar(rootView);
            } else {
                ViewGroup contentView = activity.findViewById(android.R.id.content);
                if (contentView != null && !hasNavBar(contentView)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean shouldHideNav(Activity activity, ViewGroup rootView) {
        // Mirrors shouldShowNav for the disabled state: true only if a bar was once added and the
        // root still holds one.
        if (!enabled && activity != null) {
            if (!navAdded) {
                return false;
            } else if (rootView != null) {
                return hasNavBar(rootView);
            } else {
                ViewGroup contentView = activity.findViewById(android.R.id.content);
                if (contentView != null && hasNavBar(contentView)) {
                    return true;
                }
            }
        }
        return false;
    }

    public void onResume(Activity activity) {

        if (activity == null) {
            return;
        }

        Class<?> cls = activity.getClass();
        if (cls == null) {
            return;
        }
        String activityName = cls.getSimpleName();
        if (TextUtils.isEmpty(activityName)) {
            return;
        }
        // StartActivity is excluded from the constructor, so it never gets the bar.
        if (isExcluded(activityName)) {
            return;
        }

        ViewGroup contentView = activity.findViewById(android.R.id.content);
        if (contentView == null) {
            return;
        }
        // Showing wins over hiding, because while enabled is true shouldHideNav always returns
        // false. Passing null makes both methods look up the content view themselves.
        if (shouldShowNav(activity, null)) {
            addNavBar(activity, contentView);
        } else if (shouldHideNav(activity, null)) {
            hideNavBar(contentView);
        }
    }

    /**
     * 是否需要过滤掉
     */
    private boolean isExcluded(String activityName) {
        return excludedActivities.containsKey(activityName);
    }

    /**
     * rendered view
     */
    public void attachToView(String activityName, View rootView, Activity activity) {
        if (rootView != null && activity != null && !TextUtils.isEmpty(activityName) && rootView instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) rootView;
            // The exclusion check uses the caller-supplied activityName, not the activity's class,
            // so the caller must pass the same simple name.
            if (isExcluded(activityName)) {
                return;
            }

            if (shouldShowNav(activity, viewGroup)) {
                addNavBar(activity, viewGroup);
            } else if (shouldHideNav(activity, viewGroup)) {
                hideNavBar(viewGroup);
            }
        }
    }

    private void addNavBar(Activity activity, ViewGroup rootView) {
        // Guards against duplicates when both onResume and attachToView run on the same root.
        if (hasNavBar(rootView)) {
            return;
        }
        // The callback maps the style to a layout resource id. Without a callback the result is
        // UNKNOWN_STYLE, and inflateNavView returns null.
        int layoutId = resolveStyleLayout(style);

        View navView = inflateNavView(layoutId, activity);
        if (navView == null) {
            return;
        }

        // Roots that are neither a FrameLayout nor a RelativeLayout get nothing, and navAdded
        // stays as it was.
        addViewToGroup(rootView, navView);

        // Runs after the add, so the callback can find the bar's TextView anywhere inside
        // rootView.
        setNavText(rootView);

        setClickListener(navView);
    }

    private void hideNavBar(ViewGroup rootView) {
        if (hasNavBar(rootView)) {
            removeViewById(rootView, R.id.nav_back_layout);
        }
    }


    private long getResourceInt(Activity activity, int resourceID) {
        Resources rs = activity.getResources();
        if (rs != null) {
            return rs.getInteger(resourceID);
        }
        return -1;
    }

    /**
     * 将导航栏放置在View的最顶层
     */
    public void bringNavToFront(Activity activity) {
        // Does nothing while disabled, even if a bar is still attached.
        if (activity == null || !enabled) {
            return;
        }

        ViewGroup contentView = activity.findViewById(android.R.id.content);
        if (contentView == null) {
            return;
        }
        View navView = contentView.findViewById(R.id.nav_back_layout);
        if (navView != null) {
            try {
                // bringToFront moves the bar to the end of its parent's child order, so it draws
                // over siblings added after it.
                navView.bringToFront();
                contentView.invalidate();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private View inflateNavView(int layoutId, Activity activity) {
        if (layoutId == UNKNOWN_STYLE || activity == null) {
            return null;
        }
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        if (layoutInflater == null) {
            return null;
        }
        // Inflating with a null parent drops the layout's own root layout params. The add methods
        // supply WRAP_CONTENT params instead.
        return layoutInflater.inflate(layoutId, null);
    }

    private int resolveStyleLayout(int style) {
        return callback != null ? callback.resolveStyleLayout(style) : UNKNOWN_STYLE;
    }


    private void removeViewById(ViewGroup rootView, int id) {
        if (rootView == null) {
            return;
        }
        View childView = rootView.findViewById(id);
        if (childView != null) {
            try {
                // findViewById may return a nested descendant, so the view is removed from its
                // actual parent rather than from rootView.
                ViewParent parent = childView.getParent();
                if (parent != null) {
                    ViewGroup parentGroup = (ViewGroup) parent;
                    parentGroup.removeView(childView);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void addViewToGroup(ViewGroup contentView, View front) {
        if (contentView instanceof FrameLayout) {
            addToFrameLayout(contentView, front);
            navAdded = true;
        } else if (contentView instanceof RelativeLayout) {
            addToRelativeLayout(contentView, front);
            navAdded = true;
        }
    }

    private void addToRelativeLayout(ViewGroup contentView, View child) {
        // Places the bar at the left edge, centred vertically and sized to its content. The
        // FrameLayout branch does the same through gravity.
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        rlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        rlp.addRule(RelativeLayout.CENTER_VERTICAL);
        try {
            // The id is set before adding so that hasNavBar and removeViewById can find this view
            // later.
            child.setId(R.id.nav_back_layout);
            contentView.addView(child, rlp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addToFrameLayout(ViewGroup contentView, View child) {
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        flp.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        try {
            child.setId(R.id.nav_back_layout);
            contentView.addView(child, flp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean hasNavBar(ViewGroup contentView) {
        // findViewById searches the whole subtree, so a bar nested at any depth counts.
        View childView = contentView.findViewById(R.id.nav_back_layout);
        return childView != null;
    }

    private void setClickListener(View backView) {
        backView.setOnClickListener(clickListener);
    }

    private void setNavText(ViewGroup contentView) {
        TextView textView = findNavTextView(style, contentView);
        if (textView != null) {
            textView.setText(backText);
        }
    }

    private TextView findNavTextView(int style, View contentView) {
        if (contentView == null || style == UNKNOWN_STYLE) {
            return null;
        }
        return callback != null ? callback.findNavTextView(style, contentView) : null;
    }

    private void openBackUrl(Activity activity) {
        if (activity == null) {
            return;
        }
        if (TextUtils.isEmpty(backUrl)) {
            return;
        }

        if (TextUtils.isEmpty(packageName)) {
            return;
        }

        // No intent is sent when packageName equals this activity's own package.
        if (packageName.equals(activity.getPackageName())) {
            return;
        }

        try {
            Uri uri = Uri.parse(backUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // setPackage limits resolution to that one app. If the app has no matching activity,
            // startActivity throws, and the error is logged.
            intent.setPackage(packageName);
            activity.startActivity(intent);
        } catch (Exception e) {
            AppLogger.getInstance().error("NavUtils", "dealclick error " + e.getMessage());
        }
    }

    private class BackClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The bar was inflated from the activity's LayoutInflater, so its context is expected
            // to be that Activity.
            Activity activity = (Activity) v.getContext();
            openBackUrl(activity);
        }
    }

    public void onNavStyle(Activity activity, int style) {

    }

    /**
     * Supplied through init. It maps a style to a layout resource id, and it finds the TextView
     * inside a root view that receives backText.
     */
    public interface NavCallback {

        int resolveStyleLayout(int style);

        TextView findNavTextView(int style, View contentView);
    }
}
