package com.didi.sdk.business.core.home.util

object TimeConvertUtils {

    /** Formats a duration in milliseconds as "mm:ss"; whole hours are not shown. */
    fun getFormattedCountdown(ms: Long): String {
        val seconds = ms / 1000
        val second = seconds % 60
        // Hours are dropped: 3,725,000 ms is 62 minutes 5 seconds, shown as 02:05.
        val minute = (seconds / 60) % 60
        return String.format("%02d:%02d", minute, second)
    }
}
