package com.kuaidadi.dss.codec;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Stand-in for the outside string codec that hides stored values: Base64 of the UTF-8 text here. A null
 * stays null.
 */
public final class StringCodec {

    private StringCodec() {
    }

    public static String encode(String text) {
        return text == null ? null : Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    public static String decode(String text) {
        if (text == null) {
            return null;
        }
        try {
            return new String(Base64.getDecoder().decode(text), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
