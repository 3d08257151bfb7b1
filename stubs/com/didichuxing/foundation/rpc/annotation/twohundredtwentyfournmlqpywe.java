package com.didichuxing.foundation.rpc.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Stand-in for the RPC framework's path annotation under its hidden name (outside SDK), kept at run time. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface twohundredtwentyfournmlqpywe {
    String twohundredtwentyfourvwolbcwt();
}
