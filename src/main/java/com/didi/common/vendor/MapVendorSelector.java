/*
 * Chooses the map vendor for the host app, mostly from its package name and from remote toggles
 * read through ToggleCenter, and exposes a few toggle-backed feature flags. pickVendor gets the
 * package name from the application context through AppInfoCollector and checks it against known
 * packages in a fixed order. The first match either returns a vendor directly or falls through to
 * the caller's vendor. The other methods each read one toggle, and isHawaiiGoogleTileEnabled also
 * requires the passenger package. No state is kept, so every call reads the toggles again.
 */
package com.didi.common.vendor;

import android.content.Context;

import com.didi.common.map.MapVendor;
import com.didichuxing.apollo.sdk.Toggle;
import com.didichuxing.apollo.sdk.ToggleCenter;
import com.didichuxing.security.safecollector.AppInfoCollector;

public class MapVendorSelector {
	
	public static boolean isSupported() {
		return true;
	}
	
	//司机端新地图开关：开则返回Tencent地图，关则返回didi地图
	private static final String NEW_MAP_TYPE_TOGGLE = "didimap_android_new_map_type_toggle";
	private static final String PASSENGER_NEW_MAPTYPE_TOGGLE = "didimap_android_psger_new_maptype_toggle";
	
	private static final String SOFA_DRIVER_MAP_TOGGLE = "sofa_driver_didi_map";
	private static final String MAP_TYPE_KEY = "map_type";
	private static final String MAP_TYPE_TOGGLE = "didimap_android_map_type_toggle";
	private static final String DIDIGLOBAL_KEYWORD = "didiglobal";
	private static final String TENCENT_KEYWORD = "tencent";
	private static final String DIDI_KEYWORD = "didi";
	private static final String PASSENGER_MAPTYPE_TOGGLE = "didimap_android_passenger_maptype_toggle";
	private static final String NAVI_FEATURE_KEY = "NAVI_FEATURE";//取数据的key
	private static final String NAVI_FEATURE_TOGGLE = "didimap_android_hwi_navi_feature_toggle";
	private static final String NAVI_BOBAO_TOGGLE = "didimap_android_hwi_navi_bobao_toggle";
	
	private static final String PSNGER_PACKAGE = "com.sdu.didi.psnger";//乘客端
	private static final String GSUI_TW_PACKAGE = "com.sdu.didi.gsui.tw";//司机端 台湾
	private static final String GSUI_JP_PACKAGE = "com.sdu.didi.gsui.jp";//司机端 日本
	private static final String GSUI_HK_PACKAGE = "com.sdu.didi.gsui.hk";//司机端 香港
	private static final String GSUI_PACKAGE = "com.sdu.didi.gsui";//司机端
	private static final String SHARETRACK_PACKAGE = "com.didi.sharetrack";
	private static final String PROVIDER_PACKAGE = "com.didichuxing.provider";
	private static final String APP99_PAX_PACKAGE = "com.app99.pax";//乘客端
	private static final String APP99_DRIVER_PACKAGE = "com.app99.driver";//司机端

	private static final String DEMO_PACKAGE = "com.didichuxing.map.maprouter.demo";//demo
	private static final String DEMO_TW_PACKAGE = "com.didichuxing.map.maprouter.demo.tw";//demo 台湾
	private static final String DEMO_JP_PACKAGE = "com.didichuxing.map.maprouter.demo.jp";//demo 日本
	private static final String DEMO_HK_PACKAGE = "com.didichuxing.map.maprouter.demo.hk";//demo 香港
	private static final String DIDI_GLOBAL_DRIVER_PACKAGE = "com.didiglobal.driver";//司机端 国际
	private static final String DEMO_GLOBAL_PACKAGE = "com.didichuxing.map.maprouter.demo.global";//demo 国际市场
	private static final String GLOBAL_DRIVER_AU_PACKAGE = "com.didiglobal.driver.au";//司机端 澳大利亚

	private static final String HAWAII_GOOGLE_TILE_TOGGLE = "hawaii_show_google_tile_toggle";

	//乘客端 显示google瓦片地图开关

	
	//根据应用包名选择地图厂商，未匹配时使用传入的厂商，传入为空则用DIDI
	public static MapVendor pickVendor(MapVendor vendor, Context context) {
		// Starting from an empty name keeps the equals calls below from failing when there is no
		// context. An empty name matches no branch, so the result is then the caller's vendor, or
		// DIDI if that is null.
		String packageName = "";
		if (context != null && context.getApplicationContext() != null){
			packageName = AppInfoCollector.getPackageName(context.getApplicationContext());
		}
		if (packageName.equals(PSNGER_PACKAGE)) {
			// The passenger app keeps only a requested GOOGLE; any other vendor, null included,
			// becomes DIDI. Example: TENCENT in gives DIDI out.
			if(vendor == MapVendor.GOOGLE){
				return MapVendor.GOOGLE;
			}else if(vendor == MapVendor.DMAP_ONLY){
				return MapVendor.DIDI;
			}else{
				return MapVendor.DIDI;
			}
		} else if (packageName.equals(GSUI_PACKAGE)) {
			// The driver app ignores the requested vendor: TENCENT while this toggle is allowed,
			// otherwise DIDI.
			if (ToggleCenter.getToggle(NEW_MAP_TYPE_TOGGLE).isAllowed()) {
				return MapVendor.TENCENT;
			}
			return MapVendor.DIDI;
		} else if (PROVIDER_PACKAGE.equals(packageName)) {
			// When this toggle is not allowed, the branch returns nothing and control reaches the
			// final return, so the caller's vendor, or DIDI if it is null, is used.
			if(ToggleCenter.getToggle(SOFA_DRIVER_MAP_TOGGLE).isAllowed()){
				return MapVendor.DIDI;
			}
		} else if (APP99_PAX_PACKAGE.equals(packageName)) {
			return MapVendor.GOOGLE;
		}else if (APP99_DRIVER_PACKAGE.equals(packageName)) {
			return MapVendor.GOOGLE;
		}else if(GSUI_TW_PACKAGE.equals(packageName)){
			return MapVendor.GOOGLE;
		}else if(DEMO_PACKAGE.equals(packageName)){
			return MapVendor.DIDI;
		}else if(GSUI_JP_PACKAGE.equals(packageName)){
			return MapVendor.GOOGLE;
		}else if(GSUI_HK_PACKAGE.equals(packageName)){
			return MapVendor.DIDI;
		}else if(DEMO_PACKAGE.equals(packageName)){
			return MapVendor.DIDI;
		}else if(DEMO_TW_PACKAGE.equals(packageName)){
			return MapVendor.GOOGLE;
		}else if(DEMO_JP_PACKAGE.equals(packageName)){
			return MapVendor.GOOGLE;
		}else if(DEMO_HK_PACKAGE.equals(packageName)){
			return MapVendor.DIDI;
		}else if(DIDI_GLOBAL_DRIVER_PACKAGE.equals(packageName)){
			return MapVendor.GOOGLE;
		}else if(DEMO_GLOBAL_PACKAGE.equals(packageName)){
			return MapVendor.GOOGLE;
		}else if(GLOBAL_DRIVER_AU_PACKAGE.equals(packageName)){
			return MapVendor.GOOGLE;
		}else if(packageName.indexOf(DIDIGLOBAL_KEYWORD) > 0){
			return MapVendor.GOOGLE;
		}else if(SHARETRACK_PACKAGE.equals(packageName)){
			return MapVendor.DIDI;
		}

		// A null vendor is reached here for unmatched packages and becomes DIDI; a non-null vendor
		// is returned unchanged.
		return vendor == null ? MapVendor.DIDI : vendor;
	}

	public static boolean isMapTypeEnabled(){
		return ToggleCenter.getToggle(MAP_TYPE_TOGGLE).isAllowed();
	}

	/**
	 * Returns the experiment's NAVI_FEATURE parameter with an empty default, and an empty string
	 * whenever the toggle is not allowed.
	 */
	public static String getNaviFeature(){
		Toggle toggle = ToggleCenter.getToggle(NAVI_FEATURE_TOGGLE);
		if(toggle.isAllowed()){
			return toggle.getExperiment().getParam(NAVI_FEATURE_KEY, "");
		}
		return "";
	}

	public static boolean isHawaiiGoogleTileEnabled(Context context){
		// A null context returns false before any toggle is read. Past this check, only the
		// passenger package consults the tile toggle; every other package returns false.
		if (context == null) {
			return false;
		}
		String packageName = "";
		if (context != null && context.getApplicationContext() != null){
			packageName = AppInfoCollector.getPackageName(context.getApplicationContext());
		}
		if(packageName.equals(PSNGER_PACKAGE)){
			return ToggleCenter.getToggle(HAWAII_GOOGLE_TILE_TOGGLE,true).isAllowed();
		}
		return false;
	}

}
