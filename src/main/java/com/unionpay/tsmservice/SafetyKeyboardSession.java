/*
 * Keeps the AES session key, builds callbacks that are given this session, and decrypts Base64
 * payloads with the key. Each decrypt call creates its own Cipher, so concurrent calls share no
 * cipher state.
 */
package com.unionpay.tsmservice;

import android.util.Base64;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * A session with the TSM service: it makes the callbacks for the service's answers and decrypts the
 * payloads they carry (AES with the session key, over Base64 text).
 */
public class SafetyKeyboardSession {

    private final SecretKeySpec key;

    /**
     * The key bytes are wrapped as given. A length AES does not accept fails only later, in
     * cipher.init inside decryptPayload.
     */
    public SafetyKeyboardSession(byte[] sessionKey) {
        this.key = new SecretKeySpec(sessionKey, "AES");
    }

    /** A callback that parses the answer of interface 1001 or 2001 into its result type. */
    public ResultCallbackBase parsedCallback(ResultListener listener, int interfaceId) {
        return new ParsedResultCallback(this, listener, interfaceId);
    }

    /** A callback that decrypts and decodes the answer's result text. */
    public ResultCallbackBase decodedCallback(ResultListener listener, int interfaceId) {
        return new DecodedResultCallback(this, listener, interfaceId);
    }

    public byte[] decryptPayload(String payload) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            return cipher.doFinal(Base64.decode(payload, Base64.DEFAULT));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            // Bad Base64, an unusable key and bad padding all come out as one
            // IllegalArgumentException, with the original cause kept.
            throw new IllegalArgumentException("payload cannot be decrypted", e);
        }
    }
}
