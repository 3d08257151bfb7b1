/*
 * Wraps a message's body text in a public, mutable field that the network layer passes along.
 */
package com.didi.sdk.foundation.net;

/** A message that the network layer hands on: its body as text. */
public class NetMessage {

    public String body;

    public NetMessage(String body) {
        this.body = body;
    }
}
