/*
 * An immutable pushed message: a numeric type plus a payload whose type T the caller picks, both
 * set once in the constructor.
 */
package com.didi.sdk.business.api.push.model;

/** A pushed message of one type, with its parsed payload. */
public class DmcMsg<T> {

    private final int type;
    private final T data;

    public DmcMsg(int type, T data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public T getData() {
        return data;
    }
}
