package com.didichuxing.foundation.twohundredtwentyfourvwolbcwt;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for the service framework's body serializer base type under its hidden name (outside SDK). */
public abstract class twohundredtwentyfourxdqame_2<T> {

    public abstract InputStream serialize(T body) throws IOException;
}
