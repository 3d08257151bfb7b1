package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object MicPermissionCallbackSupplier : () -> MutableSet<MicPermissionCheckCallback> {

    override operator fun invoke(): MutableSet<MicPermissionCheckCallback> {
        // No external locking is needed. Iteration is weakly consistent and may miss callbacks
        // added meanwhile.
        return Collections.newSetFromMap(
            ConcurrentHashMap<MicPermissionCheckCallback, Boolean>()
        )
    }
}
