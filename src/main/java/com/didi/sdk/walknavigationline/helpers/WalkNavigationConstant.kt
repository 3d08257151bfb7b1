/*
 * Holds shared walk-navigation constants: two distance limits, entrance scene keys (two of which
 * pick event names in the tracking helper), and the walk-line request path and host.
 */
package com.didi.sdk.walknavigationline.helpers

class WalkNavigationConstant {
    companion object {
        const val DISTANCE_MAX: Int = 400
        const val DISTANCE_MIN: Int = 20
        const val WAIT_PICK_ENTRANCE: String = "wait_pick" //司机接驾
        const val ON_TRIP_ENTRANCE: String = "on_trip" //行中
        const val ORDER_END_ENTRANCE: String = "order_end"
        const val REQUEST_WALK_LINE: String = "navi/v1/order/walking/"

        const val HOST: String = "https://navigation.example/"
    }
}
