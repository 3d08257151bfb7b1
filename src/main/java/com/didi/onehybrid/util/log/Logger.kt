/*
 * Writes hybrid container logs to the Android debug log under the given tag.
 */
package com.didi.onehybrid.util.log

import android.util.Log

object Logger {
    @JvmStatic
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
