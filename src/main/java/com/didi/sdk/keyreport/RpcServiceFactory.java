/*
 * Turns a service interface and base URL into a service through twohundredtwentyfouropndhuy's
 * twohundredtwentyfourvwolbcwt; the comment and car-circle variants take the same path.
 */
package com.didi.sdk.keyreport;

import android.content.Context;

import com.didichuxing.foundation.rpc.twohundredtwentyfouropndhuy;

/**
 * Makes the RPC services of the key-report servers through the RPC framework: each call is a JSON POST of its
 * first argument to the server's base URL plus the method's name, answered on the main thread.
 */
public final class RpcServiceFactory {

    private RpcServiceFactory() {
    }

    public static <T> T createRpcService(Context context, Class<T> service, String baseUrl) {
        // A new twohundredtwentyfouropndhuy is made with the context on every call, so each
        // service gets its own.
        return new twohundredtwentyfouropndhuy(context).twohundredtwentyfourvwolbcwt(service, baseUrl);
    }

    public static <T> T createCommentRpcService(Context context, Class<T> service, String baseUrl) {
        // Differs only in name: the result is what createRpcService gives for the same arguments.
        return createRpcService(context, service, baseUrl);
    }

    public static <T> T createCarCircleRpcService(Context context, Class<T> service, String baseUrl) {
        return createRpcService(context, service, baseUrl);
    }
}
