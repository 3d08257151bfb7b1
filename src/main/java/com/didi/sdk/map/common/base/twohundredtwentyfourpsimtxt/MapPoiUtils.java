/*
 * Static helpers for the map and POI layers: matching RpcPoi and PoiItem lists by position,
 * mapping packages and vendors to short codes, testing snap range, rendering a view to a bitmap,
 * validating colors, and building padding and locations. The list searches rely on isSameLocation,
 * so they match on exact coordinate equality and stop at the first hit. The snap test combines
 * screen width with the rate from MapLevelConfig.
 */
package com.didi.sdk.map.common.base.twohundredtwentyfourpsimtxt;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.didi.common.map.Map;
import com.didi.common.map.MapVendor;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.Padding;
import com.didi.sdk.map.common.base.model.CoordinateLatLng;
import com.didi.sdk.map.common.base.model.MapLocation;
import com.didi.sdk.map.common.base.poi.model.PoiItem;
import com.didi.sdk.map.vendor.MapVendorManager;
import com.didi.sdk.util.ScreenUtil;
import com.didi.sdk.util.collection.CollectionUtil;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.bigdata.dp.locsdk.DIDILocationManager;
import com.didichuxing.bigdata.dp.locsdk.LocDataDef;
import com.didichuxing.security.safecollector.SafeCollector;
import com.sdk.poibase.model.RpcPoi;

import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class MapPoiUtils {

    private static boolean debugEnabled;

    /**
     * 判断2个RpcPoi是否位置一致
     */
    public static boolean isSameLocation(RpcPoi poi1, RpcPoi poi2) {
        // The comparison is an exact double match, so points that differ by any rounding count as
        // different. A null poi gives false, but base_info must be non-null on both.
        return (poi1 != null && poi2 != null
                && poi1.base_info.lat == poi2.base_info.lat
                && poi1.base_info.lng == poi2.base_info.lng);
    }

    /**
     * 判断RpcPoiList是否包含某个RpcPoi
     */
    public static boolean containsLocation(List<RpcPoi> poiList, RpcPoi poi) {
        if (!CollectionUtil.isEmpty(poiList) && poi != null) {
            for (RpcPoi rpcPoi : poiList) {
                if (isSameLocation(rpcPoi, poi)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Both position and display name must match, and empty names never match, so an entry without
     * a name is never found here.
     */
    public static boolean containsSameLocationAndName(List<RpcPoi> list, RpcPoi rpcPoi) {
        if (CollectionUtil.isEmpty(list)
            || rpcPoi == null) {
            return false;
        }
        for (RpcPoi item : list) {
            if (isSameLocation(item, rpcPoi) && isSameDisplayName(item, rpcPoi)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isSameDisplayName(RpcPoi rpcPoi1, RpcPoi rpcPoi2) {
        //有一个为空就当做不一样
        return (rpcPoi1 != null
                && rpcPoi1.base_info != null
                && rpcPoi2 != null
                && rpcPoi2.base_info != null
                && !TextUtils.isEmpty(rpcPoi1.base_info.displayname)
                && !TextUtils.isEmpty(rpcPoi2.base_info.displayname)
                && rpcPoi1.base_info.displayname.equals(rpcPoi2.base_info.displayname));
    }

    public static boolean containsPoiLocation(List<PoiItem> poiList, RpcPoi poi) {
        if (!CollectionUtil.isEmpty(poiList) && poi != null) {
            for (PoiItem item : poiList) {
                // Null items are skipped, and an item whose getRpcPoi returns null cannot match,
                // because isSameLocation returns false for null.
                if (item != null) {
                    if (isSameLocation(item.getRpcPoi(), poi)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Runs the same search as containsPoiLocation but returns the first matching item, or null.
     */
    public static PoiItem findItemByPoi(List<PoiItem> poiList, RpcPoi poi) {
        if (!CollectionUtil.isEmpty(poiList) && poi != null) {
            for (PoiItem item : poiList) {
                if (item != null) {
                    if (isSameLocation(item.getRpcPoi(), poi)) {
                        return item;
                    }
                }
            }
        }
        return null;
    }

    public static String getAppCode(Context context) {
        // Keys on the application's package name: two known packages give 2 and 3, and every other
        // package gives 1.
        switch (SafeCollector.getPackageName(context.getApplicationContext())) {
            case "com.sdu.didi.gsui":
                return "2";
            case "com.didi.es.psngr":
                return "3";
            default:
                return "1";
        }
    }

    public static boolean isCurrentVendor(String name) {
        // A null name gives false, since String.equals returns false for null.
        return MapVendorManager.getInstance().getVendorName().equals(name);
    }

    /**
     * 距离与屏幕宽度之比是否在吸附范围内
     */
    public static boolean isWithinAdsorbRange(double distance, int mapdragTimes, Context context) {
        // A null context or a negative distance counts as outside the range. Otherwise the
        // distance is divided by the screen width in pixels and compared with the drag-count rate.
        // For example, 40 on a 1080-wide screen is about 0.037, which is within 0.05 on the first
        // drag and outside 0.01 on the second.
        if (context == null) {
            return false;
        }
        if (distance < 0.0) {
            return false;
        }
        return distance / ScreenUtil.getScreenWidth(context) <= getDragMapAdsorbRate(mapdragTimes);
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static void log(String tag, String text) {
        if (debugEnabled) {
            Log.d(tag, "---mapdev---" + text);
        }
    }

    /**
     * A failing put is ignored, so the result keeps whatever keys were added before it.
     */
    private static String wifiInfoToJson(LocDataDef.LocWifiInfo wifiInfo) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("bssid", wifiInfo.mac);
            jsonObject.put("ssid", wifiInfo.ssid);
            jsonObject.put("level", wifiInfo.level);
            jsonObject.put("time_diff", wifiInfo.time_diff);
        } catch (JSONException e) {
            // ignore
        }

        return jsonObject.toString();
    }

    /**
     * Order matters. The view gets wrap-content params, is measured with unspecified specs so it
     * takes its own desired size, and is laid out at the origin before the cache is built; an
     * unattached view would otherwise have zero size. Existing layout params are replaced, and the
     * bitmap returned is the view's own drawing cache.
     */
    public static Bitmap createBitmapFromView(View view) {
        if (view == null) {
            return null;
        }
        view.setDrawingCacheEnabled(true);
        view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        view.measure(View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED));

        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        view.buildDrawingCache();

        return view.getDrawingCache();
    }


    public static boolean isValidHexColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return false;
        }
        String pattern1 = "^#([0-9a-fA-F]{6})$";
        String pattern2 = "^#([0-9a-fA-F]{8})$";
        // Accepts a # followed by exactly 6 or 8 hex digits of either case, such as #FF8800 or
        // #80FF8800. Shorthand like #F80, or a value without the #, fails.
        return (Pattern.matches(pattern1, color) || Pattern.matches(pattern2, color));
    }

    public static float getDragMapAdsorbRate(int mapdragTimes) {
        return MapLevelConfig.getDragMapAdsorbRate(mapdragTimes);
    }

    public static String emptyText() {
        return "";
    }

    public static String getVendorCode(MapVendor vendor) {
        // Switching on a null vendor throws, and any vendor other than the four listed gives an
        // empty string.
        switch (vendor) {
            case AMAP:
                return "amap";
            case DIDI:
                return "dmap";
            case TENCENT:
                return "tmap";
            case GOOGLE:
                return "gmap";
            default:
                return emptyText();
        }
    }


    public static int dipToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds positive values to the nearest pixel; for example,
        // 10 dp at density 2.75 is 27.5, which becomes 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static Padding getPadding(Context context) {
        // Without a context the padding falls back to raw pixel values of 30, 100, 30 and 500 for
        // left, top, right and bottom.
        if (context == null) {
            return new Padding(30, 100, 30, 500);
        }
        // With a context the sizes are in dp, so at density 2 they become 20, 50, 20 and 340,
        // which leaves the most room at the bottom.
        int left = dipToPx(context, 10);
        int right = dipToPx(context, 10);
        int top = dipToPx(context, 25);
        int bottom = dipToPx(context, 170);
        return new Padding(left, top, right, bottom);
    }


    public static RpcPoi findPoiByLatLng(List<RpcPoi> poiList, LatLng latLng) {
        if (latLng != null && poiList != null && !poiList.isEmpty()) {
            for (RpcPoi poi : poiList) {
                // Equality is delegated to LatLngUtils.isSame. Each poi and its base_info must be
                // non-null, and the first match wins.
                if (LatLngUtils.isSame(new LatLng(poi.base_info.lat, poi.base_info.lng), latLng)) {
                    return poi;
                }
            }
        }
        return null;
    }

    public static LatLng toLatLng(MapLocation model) {
        if (model == null) {
            return null;
        }
        return new LatLng(model.latitude, model.longitude, model.accuracy);
    }

    public static LatLng getCurrentLatLng(Context context) {
        LatLng latLng = null;
        if (context != null) {

            // Gives null when the context is null or no last known location exists, and accuracy
            // is not carried over, unlike toLatLng.
            DIDILocation location = DIDILocationManager.getInstance(context).getLastKnownLocation();
            if (location != null) {
                latLng = new LatLng(location.getLatitude(), location.getLongitude());
            }
        }
        return latLng;
    }

    public static CoordinateLatLng getMapCenter(Map map) {
        LatLng latLng = null;
        if (map != null && map.getCameraPosition() != null) {
            latLng = map.getCameraPosition().target;
        }

        // Always returns a wrapper tagged gcj02, even when the map or its camera position is
        // missing, in which case the wrapped LatLng is null.
        return new CoordinateLatLng(latLng, "gcj02");
    }

    public static String poiListToString(List<RpcPoi> list) {
        // Writes one line per non-null poi, each ending in a newline, and a null or empty list
        // gives an empty string.
        StringBuilder builder = new StringBuilder();
        if (!CollectionUtil.isEmpty(list)) {
            for (RpcPoi rpcPoi : list) {
                if (rpcPoi != null) {
                    builder.append(rpcPoi.toString());
                    builder.append("\n");
                }
            }
        }
        return builder.toString();
    }
}
