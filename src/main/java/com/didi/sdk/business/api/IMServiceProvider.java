/*
 * Declares only the ImProvider contract; its int status and provider type codes are defined by
 * implementations.
 */
package com.didi.sdk.business.api;

/** The instant-messaging service's providers. */
public interface IMServiceProvider {

    /** A provider of chat: its state and kind. */
    interface ImProvider {
        int getStatus();

        int getProviderType();
    }
}
