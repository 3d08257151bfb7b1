/*
 * Supplies a new empty concurrent set of AudioRecordUploadListener objects each time the object is
 * invoked as a function.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object UploadListenerSupplier : () -> MutableSet<AudioRecordUploadListener> {

    override operator fun invoke(): MutableSet<AudioRecordUploadListener> {
        // Iterators are weakly consistent, and a listener added twice is stored once.
        return Collections.newSetFromMap(
            ConcurrentHashMap<AudioRecordUploadListener, Boolean>()
        )
    }
}
