package com.didichuxing.foundation.rpc;

import java.io.IOException;

/** Stand-in for the RPC framework's service base type under its hidden name (outside SDK). */
public interface twohundredtwentyfourqejgqpqx {

    /** The answer of one call: the parsed result or the failure. */
    interface twohundredtwentyfourvwolbcwt_2<T> {

        void onSuccess(T result);

        void onFailure(IOException e);
    }
}
