package com.didi.crossplatform.track.model;

/** Stand-in for the cross-platform tracking library's track description (outside SDK): who is tracked. */
public class TrackInfo {

    public String sdkName;
    public String sdkVersion;
    public String module;
    public String moduleVersion;
    public String resource;
}
