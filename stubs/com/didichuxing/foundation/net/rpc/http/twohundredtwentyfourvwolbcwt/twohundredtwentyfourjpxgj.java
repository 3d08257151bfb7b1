package com.didichuxing.foundation.net.rpc.http.twohundredtwentyfourvwolbcwt;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Stand-in for the RPC framework's HTTP method marker under its hidden name (outside SDK): the stand-in RPC POSTs. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface twohundredtwentyfourjpxgj {
}
