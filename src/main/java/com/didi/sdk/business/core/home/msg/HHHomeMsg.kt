/*
 * A mutable Kotlin data class whose fields all default to null, so it can be built empty and
 * filled in later.
 */
package com.didi.sdk.business.core.home.msg

/** A message card on the home page: title, text, and a bottom link (its text and URL). */
data class HHHomeMsg(
    var mTitle: String? = null,
    var mText: String? = null,
    var mBottom: Bottom? = null
) {
    data class Bottom(var mText: String? = null, var mUrl: String? = null)
}
