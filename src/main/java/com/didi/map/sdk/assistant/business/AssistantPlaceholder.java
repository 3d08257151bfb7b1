/*
 * Declares an empty class that has no fields or behaviour.
 */
package com.didi.map.sdk.assistant.business;

public class AssistantPlaceholder {
}
