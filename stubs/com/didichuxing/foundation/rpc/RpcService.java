package com.didichuxing.foundation.rpc;

/** Stand-in for the RPC framework's service type (outside SDK): the base of each RPC service interface. */
public interface RpcService extends twohundredtwentyfourqejgqpqx {

    /** Hears the answer of one call: the framework's call answer under its public name. */
    interface Callback<T> extends twohundredtwentyfourvwolbcwt_2<T> {
    }
}
