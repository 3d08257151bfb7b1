/*
 * A mutable holder with public fields and no checks on their ranges.
 */
package com.didi.sdk.map.common.base.model;

/** A location fix on the map: degrees, and its accuracy in metres. */
public class MapLocation {
    public double latitude;
    public double longitude;
    public float accuracy;
}
