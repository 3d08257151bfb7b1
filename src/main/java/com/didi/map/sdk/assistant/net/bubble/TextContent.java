/*
 * Carries one bubble string in a public mutable field.
 */
package com.didi.map.sdk.assistant.net.bubble;

/** One bubble text that the assistant shows. */
public class TextContent {
    public String text;
}
