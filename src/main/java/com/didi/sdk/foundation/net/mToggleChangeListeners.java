package com.didi.sdk.foundation.net;

/** The network sender under the name that some callers use: the same as NetManager. */
public class mToggleChangeListeners extends NetManager {
}
