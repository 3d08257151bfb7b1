package com.didi.sdk.foundation.net;

/** The request callback, as some callers name it. */
public interface RequestCallback<T> extends NetRequestCallback<T> {
}
