package com.didi.sdk.foundation.apollo.request

import com.didichuxing.apollo.sdk.net.RequestHandler
import com.didichuxing.apollo.sdk.net.RequestParams

/**
 * Adds the global parameters supplied by [globalParamsGetter] to every request.
 */
@Suppress("unused")
class RequestHandlerImpl(private val globalParamsGetter: () -> Map<String, Any?>) :
    RequestHandler() {

    override fun handleRequestParams(requestParams: RequestParams) {
        // The getter runs on every request, and global values replace any request params with the
        // same key.
        requestParams.getParams().putAll(globalParamsGetter())
    }
}
