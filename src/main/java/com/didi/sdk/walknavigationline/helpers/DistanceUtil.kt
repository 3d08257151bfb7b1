/*
 * Computes the great-circle distance in meters between two points with the haversine formula, for
 * either DoubleGeo or common LatLng inputs; both overloads share the Earth radius constant and the
 * degree-to-radian helper.
 */
package com.didi.sdk.walknavigationline.helpers

import com.didi.common.map.model.LatLng
import com.didi.sdk.walknavigationline.model.DoubleGeo
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object DistanceUtil {
    fun distanceBetween(point1: DoubleGeo?, point2: DoubleGeo?): Double {
        // A null on either side returns 0.0, so a missing point reads the same as two identical
        // points.
        if (point1 == null || point2 == null) {
            return 0.0
        }
        // DoubleGeo coordinates are narrowed to Float before the math, so this overload carries
        // Float rounding that the LatLng overload does not.
        val deltaLatitude: Double = rad(point2.lat.toFloat() - point1.lat.toFloat().toDouble())
        val deltaLongitude: Double = rad(point2.lng.toFloat() - point1.lng.toFloat().toDouble())
        val sinD1: Double = sin(deltaLatitude / 2)
        val sinD2: Double = sin(deltaLongitude / 2)
        val a: Double = (sinD1 * sinD1) + (sinD2 * sinD2
                * cos(rad(point1.lat.toFloat().toDouble())) * cos(rad(point2.lat.toFloat().toDouble())))
        // c is the central angle in radians; for example, points 0.01 degrees of latitude apart
        // give about 0.0001745 rad, and multiplying by 6371 and then 1000 gives about 1112 meters.
        val c: Double = 2 * atan2(sqrt(a), sqrt(1 - a))

        return EARTH_RADIUS * c * 1000
    }

    fun distanceBetween(point1: LatLng?, point2: LatLng?): Double {
        if (point1 == null || point2 == null) {
            return 0.0
        }
        val deltaLatitude: Double = rad(point2.latitude - point1.latitude)
        val deltaLongitude: Double = rad(point2.longitude - point1.longitude)
        val sinD1: Double = sin(deltaLatitude / 2)
        val sinD2: Double = sin(deltaLongitude / 2)
        val a: Double = (sinD1 * sinD1) + (sinD2 * sinD2
                * cos(rad(point1.latitude)) * cos(rad(point2.latitude)))
        val c: Double = 2 * atan2(sqrt(a), sqrt(1 - a))

        return EARTH_RADIUS * c * 1000
    }

    private const val EARTH_RADIUS: Double = 6371.0 // 平均半径，单位：公里

    private fun rad(degree: Double): Double {
        return degree * PI / 180.0
    }

}
