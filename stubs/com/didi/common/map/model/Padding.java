package com.didi.common.map.model;

/** Stand-in for the map SDK's padding (outside SDK): the margins, in pixels, that the map keeps free. */
public class Padding {

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Padding(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
