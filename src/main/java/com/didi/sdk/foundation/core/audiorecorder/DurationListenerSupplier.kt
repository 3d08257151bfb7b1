/*
 * Supplies a new, empty concurrent set for AudioRecordDurationListener instances, usable wherever
 * a no-argument function returning such a set is expected.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordDurationListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object DurationListenerSupplier : () -> MutableSet<AudioRecordDurationListener> {

    override operator fun invoke(): MutableSet<AudioRecordDurationListener> {
        // Each call builds a separate set, and adding a null listener throws NullPointerException.
        return Collections.newSetFromMap(
            ConcurrentHashMap<AudioRecordDurationListener, Boolean>()
        )
    }

}
