package com.didi.crossplatform.track.model;

/** Stand-in for the cross-platform tracking library's engine items (outside SDK). */
public class EngineItem {

    /** A named indicator whose start and result are tracked. */
    public static class CommonIndicator {

        public final String name;

        public CommonIndicator(String name) {
            this.name = name;
        }
    }
}
