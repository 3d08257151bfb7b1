/*
 * Defines hooks that take an RPC or OkHttp response and return the response to use instead.
 */
package com.didi.sdk.foundation.net.core.intercept

import com.didichuxing.foundation.net.rpc.http.HttpRpcResponse
import okhttp3.Call
import okhttp3.Response

interface NetResponseInterceptor {

    fun interceptResponse(response: HttpRpcResponse?): HttpRpcResponse?

    fun interceptNewResponse(call: Call, response: Response?): Response?
}
