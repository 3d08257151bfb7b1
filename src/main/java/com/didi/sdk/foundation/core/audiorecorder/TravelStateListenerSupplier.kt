/*
 * Supplies an empty concurrent set for travel-serving-state-changed listeners; calling the object
 * like a function yields a new set each time.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object TravelStateListenerSupplier :
    () -> MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.TravelServingStateChangedListener>{

    override operator fun invoke(): MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.TravelServingStateChangedListener> {
        // Because the set is ConcurrentHashMap-backed, a notifier can loop over listeners while
        // others register or unregister, without locking or ConcurrentModificationException; null
        // entries throw.
        return Collections.newSetFromMap(
            ConcurrentHashMap<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.TravelServingStateChangedListener,Boolean>()
        )
    }
}
