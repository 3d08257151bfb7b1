/*
 * Declares one no-argument callback, onComplete, for signalling that something finished.
 */
package com.didi.map.sdk.assistant.business;

public interface OnCompleteListener {
    
    void onComplete();
}
