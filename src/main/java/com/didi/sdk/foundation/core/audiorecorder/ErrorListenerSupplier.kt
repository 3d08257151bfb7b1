/*
 * Supplies a new empty set for AudioRecordErrorListener objects, backed by a ConcurrentHashMap so
 * threads can add, remove and iterate at the same time.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordErrorListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object ErrorListenerSupplier : () -> MutableSet<AudioRecordErrorListener> {

    override operator fun invoke(): MutableSet<AudioRecordErrorListener> {
        // Duplicate listeners collapse by equals and hashCode, and iteration never throws
        // ConcurrentModificationException.
        return Collections.newSetFromMap(
            ConcurrentHashMap<AudioRecordErrorListener, Boolean>()
        )
    }
}
