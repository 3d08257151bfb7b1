package com.didichuxing.pkg.download.log

/**
 * The host's logger for the download SDK.
 */
interface Logger
