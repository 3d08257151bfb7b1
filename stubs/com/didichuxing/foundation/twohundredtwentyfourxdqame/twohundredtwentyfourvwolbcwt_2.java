package com.didichuxing.foundation.twohundredtwentyfourxdqame;

import com.didichuxing.foundation.spi.ServiceLoader;

/**
 * Stand-in for a service loader of the service framework under its hidden name (outside SDK): the call forms
 * that its callers use, over the same registry as spi.ServiceLoader.
 */
public final class twohundredtwentyfourvwolbcwt_2<S> {

    private final Class<S> service;

    private twohundredtwentyfourvwolbcwt_2(Class<S> service) {
        this.service = service;
    }

    public static <S> twohundredtwentyfourvwolbcwt_2<S> twohundredtwentyfourvwolbcwt(Class<S> service) {
        return new twohundredtwentyfourvwolbcwt_2<>(service);
    }

    /** The registered implementation, or null when there is none. */
    public S twohundredtwentyfourvwolbcwt() {
        return ServiceLoader.load(service).get();
    }
}
