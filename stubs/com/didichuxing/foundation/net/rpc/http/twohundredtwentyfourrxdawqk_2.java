package com.didichuxing.foundation.net.rpc.http;

/** Stand-in for the RPC framework's HTTP answer deserializer under its hidden name (outside SDK); the stand-in RPC reads and writes JSON with Gson itself. */
public class twohundredtwentyfourrxdawqk_2 {
}
