/*
 * One shared instance owns a single H5Entrance made at class load, so every caller of
 * getH5Entrance gets the same object.
 */
package com.didi.sdk.business.api;

/** The app's entrances. */
public class EntranceApi {

    private static final EntranceApi INSTANCE = new EntranceApi();

    private final EntranceUrlProvider.H5Entrance h5Entrance = new EntranceUrlProvider.H5Entrance();

    public static EntranceApi getInstance() {
        return INSTANCE;
    }

    public EntranceUrlProvider.H5Entrance getH5Entrance() {
        return h5Entrance;
    }
}
