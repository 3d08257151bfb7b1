package com.didi.common.map;

import com.didi.common.map.model.CameraPosition;

/** Stand-in for the map SDK's map (outside SDK; no renderer here): it holds where its camera looks. */
public class Map {

    private CameraPosition cameraPosition;

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraPosition position) {
        cameraPosition = position;
    }
}
