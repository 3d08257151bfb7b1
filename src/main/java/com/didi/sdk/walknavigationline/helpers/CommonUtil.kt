/*
 * Converts LatLng points from the outer map package into the common package's LatLng, singly or as
 * a list, copying latitude and longitude unchanged.
 */
package com.didi.sdk.walknavigationline.helpers

import com.didi.common.map.model.LatLng
import com.didi.map.outer.model.LatLng as DiDiLatLng

class CommonUtil {


    companion object{
        //兼容didi outer包和common包的LatLng类
        fun convertToCommonLatLng(latLng: DiDiLatLng) : LatLng {
            return LatLng(latLng.latitude,latLng.longitude)
        }

        /**
         * Builds a new list in input order; an empty input gives an empty list.
         */
        fun convertToCommonLatLngs(latLngs: List<DiDiLatLng>) : List<LatLng> {
            val result = mutableListOf<LatLng>()
            latLngs.forEach {
                result.add(convertToCommonLatLng(it))
            }
            return result
        }


    }
}
