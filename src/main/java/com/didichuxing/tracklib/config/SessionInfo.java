/*
 * Keeps the current driver session read from a tracker context, and stores the country code and
 * coordinate per driver in shared preferences so a later session can tell whether they changed.
 * update copies the fields from the contexts, save writes the two values under keys that include
 * the driver ID, and the isXUnchanged methods read them back and compare. Because the keys depend
 * on driverId, update has to run before save or the comparisons; otherwise string concatenation
 * builds the keys from "null".
 */
package com.didichuxing.tracklib.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.didichuxing.tracklib.AppSource;
import com.didichuxing.tracklib.Country;
import com.didichuxing.tracklib.ExtraContext;
import com.didichuxing.tracklib.GPSCoordinate;
import com.didichuxing.tracklib.ITrackerContext;
import com.didichuxing.tracklib.flags.KeyUtils;
import com.didichuxing.tracklib.flags.PrefsUtils;
import com.kuaidadi.dss.codec.StringCodec;

/**
 * Track信息类，获取并保存上下文信息
 */
public class SessionInfo {
    /**
     * These fields stay unset (null, or -1 for bizType) until update is called with a non-null
     * tracker context.
     */
    private String token = null;
    private String driverId = null;
    private int bizType = -1;                       // 业务线
    private int dataSourceType;                     // 业务来源类型
    private String countryCode;
    private String coordinate;
    private String extraId;
    private String driverIdPrefix = "";

    public void update(ITrackerContext trackerContext) {
        update(trackerContext, null);
    }

    /**
     * Token, driver ID, business type and source type are overwritten with whatever the context
     * returns, even null. Country code and coordinate change only when the context supplies a
     * non-null object, so an earlier value survives otherwise. A null tracker context leaves all
     * of these untouched, and extraId is updated independently from the extra context.
     */
    public void update(ITrackerContext trackerContext, ExtraContext extraContext) {
        if (trackerContext != null) {
            token = trackerContext.getToken();
            driverId = trackerContext.getDriverId();
            bizType = trackerContext.getBizType();
            dataSourceType = trackerContext.getDataSourceType();
            final Country country = trackerContext.getCountry();
            if (country != null) {
                countryCode = country.getCode();
            }
            final GPSCoordinate coord = trackerContext.getGPSCoordinate();
            if (coord != null) {
                coordinate = coord.getValue();
            }
            //针对一些业务在司机ID前强加前缀的情况做针对性处理
            if (trackerContext.getAppSource() == AppSource.DIDI_HITCHHIKING && bizType == TrackerConstants.BizTypes.hitchhiking) {
                // A later update from another source or business type clears the "C" prefix.
                driverIdPrefix = "C";
            } else {
                driverIdPrefix = "";
            }
        }
        if (extraContext != null) {
            extraId = extraContext.getId();
        }
    }

    public String getToken() {
        return token;
    }

    /**
     * 获取带前缀的司机ID，部分业务线会有前缀。
     */
    public String getPrefixedDriverId() {
        return TextUtils.isEmpty(driverIdPrefix) ? driverId : driverIdPrefix + driverId;
    }

    public String getExtraId() {
        return extraId;
    }

    public int getBizType() {
        return bizType;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public int getDataSourceType() {
        return dataSourceType;
    }

    public void save(Context context) {
        final SharedPreferences.Editor editor = PrefsUtils.getEditor(context);
        // Empty values are skipped, so an earlier saved value for this driver stays. apply updates
        // the in-memory preferences at once and writes them to disk in the background.
        if (!TextUtils.isEmpty(countryCode)) {
            editor.putString(KeyUtils.prefixKey(driverId + TrackerConstants.driverCountryKey), StringCodec.encode(countryCode));
        }
        if (!TextUtils.isEmpty(coordinate)) {
            editor.putString(KeyUtils.prefixKey(driverId + TrackerConstants.driverCoordinateKey), StringCodec.encode(coordinate));
        }
        editor.apply();
    }

    private String loadSavedCountry(Context context) {
        final SharedPreferences sp = PrefsUtils.getPreferences(context);
        return StringCodec.decode(sp.getString(KeyUtils.prefixKey(driverId + TrackerConstants.driverCountryKey), null));
    }

    private String loadSavedCoordinate(Context context) {
        final SharedPreferences sp = PrefsUtils.getPreferences(context);
        return StringCodec.decode(sp.getString(KeyUtils.prefixKey(driverId + TrackerConstants.driverCoordinateKey), null));
    }

    /**
     * {@link #countryCode} 是否与已保存的一致
     */
    public boolean isCountryUnchanged(Context context) {
        // TextUtils.equals treats two nulls as equal, so an unset countryCode counts as unchanged
        // when the decoded stored value is also null.
        return TextUtils.equals(countryCode, loadSavedCountry(context));
    }

    /**
     * {@link #coordinate} 是否与已保存的一致
     */
    public boolean isCoordinateUnchanged(Context context) {
        return TextUtils.equals(coordinate, loadSavedCoordinate(context));
    }
}
