/*
 * Pairs a LatLng with the name of its coordinate system; both fields are final, set only by the
 * constructor, and not checked for null.
 */
package com.didi.sdk.map.common.base.model;

import com.didi.common.map.model.LatLng;

/** A point with the coordinate system it is given in (e.g. "gcj02"). */
public class CoordinateLatLng {

    public final LatLng latLng;
    public final String coordinateType;

    public CoordinateLatLng(LatLng latLng, String coordinateType) {
        this.latLng = latLng;
        this.coordinateType = coordinateType;
    }
}
