package com.didi.sdk.foundation.logger

/**
 * default log tag
 */
internal const val DEFAULT_LOG_TAG = "default_main"

/**
 * default log file
 */
internal const val DEFAULT_LOG_FILE = "default"
