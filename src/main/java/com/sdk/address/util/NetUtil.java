/*
 * Sorts an IOException by its type alone, never by its message.
 */
package com.sdk.address.util;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * Tells failures of the network itself from other request failures.
 */
public class NetUtil {

    /**
     * ConnectException counts here, as a SocketException. A plain IOException such as "HTTP 500"
     * gives false.
     */
    public static boolean isNetworkError(IOException e) {
        return e instanceof SocketException || e instanceof SocketTimeoutException || e instanceof UnknownHostException;
    }
}
