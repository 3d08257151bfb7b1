/*
 * Gathers the string tags for map events: sources such as map drags, city or product changes and
 * POI picks, the fallback values unknown and default, two language tags and a few POI list
 * positions. All are compile-time constants, so callers compare or pass them as plain strings.
 */
package com.didi.sdk.map.common.base.twohundredtwentyfourpsimtxt;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class EventNames {

	public static final String unknown = "unknown";
	public static final String defaultSource = "default";

	/**
	 * SOURCE retention drops this annotation from class files, so it can mark parameters for tools
	 * and readers but is never visible at run time.
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface EventSource {}
	public static final String changeLang = "change_lang";
	public static final String followLocation = "follow_location";
	public static final String changeCity = "change_city";
	public static final String backToLoc = "back_to_loc";
	public static final String changeProduct = "change_product";
	public static final String changeSubProduct = "change_sub_product";
	public static final String operationKey = "operation_key";
	public static final String dragMap = "drag_map";

	public static final String destinationConfirmMode = "destination_confirm_mode";

	public static final String orderAfterStartPoiConfirm = "order_after_start_poi_confirm";

	public static final String searchPoi = "search_poi";

	public static final String recPoi = "rec_poi";

	public  static final String clickCardListPoi ="click_card_list_poi";

	public static final String locPoiInvalid = "loc_poi_invalid";

	public static final String zhCn = "zh-CN";
	public static final String enUs = "en-US";


	public static final String sugListTail = "sug_list_tail";
	public static final String recTabHead = "rec_tab_head";
	public static final String clickPoi = "click_poi";
	public static final String sugPoi = "sug_poi";

	public static final String selectFunction = "select_function";
}
