package com.didi.sdk.foundation.map.util

import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.foundation.map.R
import java.util.concurrent.TimeUnit

object TimeUtil {
    @JvmStatic
    fun changeTimeToStr(timeUnitSecond: Long): String {
        // Negative durations are clamped to zero, so the formatted text never shows a negative
        // value.
        val timeSecond = timeUnitSecond.coerceAtLeast(0L)
        val minute = TimeUnit.SECONDS.toMinutes(timeSecond)
        val second = timeSecond - TimeUnit.MINUTES.toSeconds(minute)
        val context =
            ContextProviderService.getInstance().context
        val template = context.getString(R.string.common_txt_minute_second)
        // The template receives two arguments, minute first and second after, so its placeholders
        // must follow that order.
        return String.format(template, minute, second)
    }
}
