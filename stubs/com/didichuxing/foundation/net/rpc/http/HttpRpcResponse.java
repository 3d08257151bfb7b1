package com.didichuxing.foundation.net.rpc.http;

/** Stand-in for the RPC framework's HTTP response (outside SDK); the code only passes it through. */
public class HttpRpcResponse {
}
