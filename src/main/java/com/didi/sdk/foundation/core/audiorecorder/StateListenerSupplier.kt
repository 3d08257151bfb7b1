/*
 * Supplies empty concurrent sets of AudioRecordStateListener for registration and notification
 * from several threads.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object StateListenerSupplier : () -> MutableSet<AudioRecordStateListener> {

    override operator fun invoke(): MutableSet<AudioRecordStateListener> {
        // Each call returns a new set; a duplicate addition leaves one entry and a null listener
        // throws NullPointerException.
        return Collections.newSetFromMap(
            ConcurrentHashMap<AudioRecordStateListener, Boolean>()
        )
    }
}
