package com.didichuxing.foundation.rpc.annotation;

/** Stand-in for the RPC framework's callback thread choice (outside SDK). */
public enum ThreadType {
    /** Callbacks run on the main thread. */
    MAIN,
    /** Callbacks run on the network worker thread. */
    WORKER
}
