package com.didi.sdk.foundation.net.privacy

import com.didi.sdk.foundation.net.NetRequestManager

/**
 * Drops the header entries that the configured privacy rule marks for the given url.
 */
@Suppress("NAME_SHADOWING")
fun removePrivacyHeader(map: Map<String, Any>?, url: String): Map<String, Any>? {
    var map = map
    if (map == null) {
        return map
    }

    // When the privacy rule is off, headers pass through unfiltered.
    if (!NetRequestManager.get().isAllowNewPrivacy()) {
        return map
    }

    val rule = NetRequestManager.get().netConfig?.privacyRule
    if (rule != null) {
        if (rule.isHeaderUrl(url)) {
            // Kept entries go into a fresh map, so the caller's map is never modified; with no
            // rule or a non-matching url, the same instance is returned.
            val afterRemove: MutableMap<String, Any> = mutableMapOf()
            for ((key, value) in map) {
                if (!rule.isHeaderKey(key, url)) {
                    afterRemove[key] = value
                }
            }
            map = afterRemove
        }
    }
    return map
}

/**
 * Drops the request parameters that the configured privacy rule marks for the given url.
 */
@Suppress("NAME_SHADOWING")
fun removePrivacyParam(map: Map<String, Any>?, url: String): Map<String, Any>? {
    var map = map
    if (map == null) {
        return map
    }

    if (!NetRequestManager.get().isAllowNewPrivacy()) {
        return map
    }

    val rule = NetRequestManager.get().netConfig?.privacyRule
    if (rule != null) {
        // Same filtering as for headers, but using the param rule.
        if (rule.isParamUrl(url)) {
            val afterRemove: MutableMap<String, Any> = mutableMapOf()
            for ((key, value) in map) {
                if (!rule.isParamKey(key, url)) {
                    afterRemove[key] = value
                }
            }
            map = afterRemove
        }
    }
    return map
}
