/*
 * Both getters return Object, so a caller casts to the type it needs.
 */
package com.didi.sdk.business.api;

/** What the web container hands to its pages: the mode-settings service and the online service. */
public interface WebServiceInitConfig {

    Object getModeSettingService();

    Object getOnlineService();
}
