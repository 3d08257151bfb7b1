package com.didi.map.sdk.assistant.orange;

/**
 * A panel's position (AssistantPanel.getLocation).
 */
public class Latlng {
}
