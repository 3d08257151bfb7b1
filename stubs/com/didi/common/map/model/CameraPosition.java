package com.didi.common.map.model;

/** Stand-in for the map SDK's camera position (outside SDK): the point the camera looks at. */
public class CameraPosition {

    public final LatLng target;

    public CameraPosition(LatLng target) {
        this.target = target;
    }
}
