/*
 * Listener that receives an event as an id string and a label string.
 */
package com.didi.commoninterfacelib.listener;

public interface EventListener {
    void onEvent(String id, String label);
}
