package com.didi.sdk.walknavigationline.model

/** A point in degrees. */
class DoubleGeo(val lat: Double, val lng: Double)
