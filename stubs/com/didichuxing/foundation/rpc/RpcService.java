package com.didichuxing.foundation.rpc;

import java.io.IOException;

/** Stand-in for the RPC framework's service type (outside SDK): the base of each RPC service interface. */
public interface RpcService {

    /** Hears the answer of one call. */
    interface Callback<T> {
        void onSuccess(T result);

        void onFailure(IOException e);
    }
}
