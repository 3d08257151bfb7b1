/*
 * Reads map zoom levels and drag snap ratios from Apollo toggles. Each method fetches its toggle
 * by name on every call and falls back to hard-coded defaults when the toggle is not allowed. The
 * two rate methods share one drag-count ladder, differ only in toggle name and one default, and
 * both log through MapPoiUtils.log.
 */
package com.didi.sdk.map.common.base.twohundredtwentyfourpsimtxt;

import android.text.TextUtils;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;

public class MapLevelConfig {
    public static final String TAG = MapLevelConfig.class.getSimpleName();

    public static final String SHOW_POI_MAPLEVEL_KEY = "show_poi_maplevel";
    public static final String MIN_MAPLEVEL_KEY = "min_maplevel";
    public static final String NORMAL_MAPLEVEL_KEY = "normal_maplevel";
    private static final float NORMAL_LEVEL_DEFAULT = 17f;

    public static final float SHOW_POI_LEVEL_DEFAULT = 15f;

    //默认层级
    public static final float FALLBACK_LEVEL = 14f;

    private static final float DEFAULT_RANGE = 0.05f;

    /**
     * An empty key returns 17 without touching any toggle. Otherwise the default is 17 for
     * normal_maplevel, matched ignoring case, and 14 for any other key. An allowed toggle may
     * override that default with the experiment parameter of the same name, so min_maplevel with
     * the toggle off gives 14.
     */
    public static float getLevelByKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return NORMAL_LEVEL_DEFAULT;
        }
        IToggle toggle = Apollo.getToggle("map_dropoff_confirm_bestview_maplevel_Android");
        float currentLevel = FALLBACK_LEVEL;
        if (NORMAL_MAPLEVEL_KEY.equalsIgnoreCase(key)) {
            currentLevel = NORMAL_LEVEL_DEFAULT;
        }
        if (toggle.allow()) {
            return toggle.getExperiment().getParam(key, currentLevel).floatValue();
        }
        return currentLevel;
    }

    public static float getOverlayLevel() {
        IToggle toggle = Apollo.getToggle("map_dropoff_confirm_overlay_maplevel_Android");
        if (toggle.allow()) {
            return toggle.getExperiment().getParam(SHOW_POI_MAPLEVEL_KEY, SHOW_POI_LEVEL_DEFAULT).floatValue();
        } else {
            return SHOW_POI_LEVEL_DEFAULT;
        }
    }

    public static boolean isFoldStrategyEnabled() {
        return Apollo.getToggle("roam_mapPickUpTitle_foldStrategy").allow();
    }

    /**
     * 获取拖动地图吸附距离 乘客/司机
     */
    public static float getDragMapAdsorbRate(int mapdragTimes) {
        // The rate is a fraction of screen width and shrinks as the drag count grows. With 0 drags
        // it reads max_range (default 0.05), with 1 it reads middle_range (0.01), and with 2 or
        // more it reads min_range (0.01). A negative count or an off toggle gives 0.05, and
        // Float.parseFloat throws if a parameter is not numeric.
        IToggle toggle = Apollo.getToggle("map_dropoff_confirm_dragmap");
        float nearestRate = 0;
        if (toggle.allow()) {
            if (0 == mapdragTimes) {
                nearestRate = Float.parseFloat(toggle.getExperiment().getParam("max_range", "0.05"));
            } else if (1 == mapdragTimes) {
                nearestRate = Float.parseFloat(toggle.getExperiment().getParam("middle_range", "0.01"));
            } else if (1 < mapdragTimes) {
                nearestRate = Float.parseFloat(toggle.getExperiment().getParam("min_range", "0.01"));
            } else {
                nearestRate = DEFAULT_RANGE;
            }
        } else {
            nearestRate = DEFAULT_RANGE;
        }
        MapPoiUtils.log(TAG, "getAdosorbRate-toggle.allow()=" + toggle.allow() + "--nearestRate=" + nearestRate + "--mapdragTimes=" + mapdragTimes);
        return nearestRate;
    }

    /**
     * 拖动地图同步下车点吸附距离
     */
    public static float getSyncDepartureAdsorbRate(int mapdragTimes) {
        IToggle toggle = Apollo.getToggle("map_alter_pickup_point_510");
        float nearestRate = 0;
        if (toggle.allow()) {
            if (0 == mapdragTimes) {
                nearestRate = Float.parseFloat(toggle.getExperiment().getParam("max_range", "0.05"));
            } else if (1 == mapdragTimes) {
                nearestRate = Float.parseFloat(toggle.getExperiment().getParam("middle_range", "0.01"));
            } else if (1 < mapdragTimes) {
                // Unlike the drag rate, min_range here defaults to 0, so from the second drag on
                // nothing snaps unless the experiment sets a value.
                nearestRate = Float.parseFloat(toggle.getExperiment().getParam("min_range", "0.00"));
            } else {
                nearestRate = DEFAULT_RANGE;
            }
        } else {
            nearestRate = DEFAULT_RANGE;
        }
        MapPoiUtils.log(TAG, "getSyncDepartureAdosorbRate-toggle.allow()=" + toggle.allow() + "--nearestRate=" + nearestRate + "--mapdragTimes=" + mapdragTimes);
        return nearestRate;
    }

}
