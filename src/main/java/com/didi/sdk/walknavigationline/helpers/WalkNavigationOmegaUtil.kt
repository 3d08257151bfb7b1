/*
 * Sends a walk-navigation tracking event through OmegaSDK. It builds a map from the status and the
 * order id, then picks the event name from the entrance scene. The STATUS_ constants are the codes
 * for the status argument.
 */
package com.didi.sdk.walknavigationline.helpers

import com.didichuxing.omega.sdk.init.OmegaSDK

object WalkNavigationOmegaUtil {
    const val STATUS_LOCATION_FAILED = 1
    const val STATUS_NO_RESULT = 2
    const val STATUS_OVER_DISTANCE_LIMIT = 3
    const val STATUS_REQUEST_FAILED = 4
    const val STATUS_RESULT_CURVE = 5
    const val STATUS_RESULT_STRAIGHT_LINE = 6

    fun trackWalkNavigationSW(orderId: String?, status: Int, entranceSence: String) {
        val data = HashMap<String, Any>()
        // A null or blank order id is left out of the map, not sent as an empty value.
        if (!orderId.isNullOrBlank()) {
            data["orderId"] = orderId
        }
        data["status"] = status

        // Only order_end and on_trip get their own event names; wait_pick and any other scene fall
        // back to the generic name.
        val omegaEventName = when (entranceSence) {
            WalkNavigationConstant.ORDER_END_ENTRANCE -> {
                "map_finish_walk_navigation_sw"
            }
            WalkNavigationConstant.ON_TRIP_ENTRANCE -> {
                "map_dropoff_walk_navigation_sw"
            }
            else -> {
                "map_walk_navigation_sw"
            }
        }

        OmegaSDK.trackEvent(omegaEventName, data)
    }
}
