package com.didichuxing.foundation.gson;

/** Stand-in for the RPC framework's Gson answer deserializer under its hidden name (outside SDK); the stand-in RPC reads and writes JSON with Gson itself. */
public class twohundredtwentyfourpsimtxt {
}
