/*
 * Tests the two callbacks that SafetyKeyboardSession builds around a ResultListener.
 * parsedCallback reads the JSON in "result" into a Parcelable chosen by the interface id and adds
 * an errorCode. decodedCallback decrypts the text with the session key, Base64-decodes it and tags
 * the bundle with the interface id. Results that cannot be read, and failing error codes, go to
 * onError instead.
 */
package com.unionpay.tsmservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;
import android.util.Base64;

import com.unionpay.tsmservice.result.CheckPhoneNumberResult;
import com.unionpay.tsmservice.result.DecryptPushMessageResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

@RunWith(RobolectricTestRunner.class)
public class ResultCallbacksTest {

    /**
     * 16 bytes give an AES-128 key. The session and the test's own cipher share it, so the session
     * can decrypt what the test encrypts.
     */
    private static final byte[] KEY = "0123456789abcdef".getBytes(StandardCharsets.UTF_8);
    private final SafetyKeyboardSession session = new SafetyKeyboardSession(KEY);
    private final List<Bundle> results = new ArrayList<>();
    private final List<String> errors = new ArrayList<>();
    /**
     * Keeps result bundles and "code description" strings in order, so tests can check both which
     * path was taken and its contents.
     */
    private final ResultListener listener = new ResultListener() {
        @Override
        public void onResult(Bundle bundle) {
            results.add(bundle);
        }

        @Override
        public void onError(String errorCode, String errorDesc) {
            errors.add(errorCode + " " + errorDesc);
        }
    };

    @Test
    public void parsesTheResultsOfKnownInterfaces() throws Exception {
        Bundle phone = bundle("{\"phoneNumber\":\"138\",\"verifyMsg\":\"ok\",\"verifyStatus\":\"1\"}");
        // interfaceId goes into the input, but the checks below expect it to be missing from the
        // output bundle.
        phone.putInt("interfaceId", 1001);
        session.parsedCallback(listener, 1001).dispatchResult(phone);
        // Id 1001 yields a CheckPhoneNumberResult under "result", and errorCode "10000" is filled
        // in because the input had none.
        CheckPhoneNumberResult checked = results.get(0).getParcelable("result");
        assertEquals("138", checked.getPhoneNumber());
        assertEquals("1", checked.getVerifyStatus());
        assertEquals("10000", results.get(0).getString("errorCode"));
        assertFalse(results.get(0).containsKey("interfaceId"));

        // Id 2001 yields a DecryptPushMessageResult. The id passed to parsedCallback picks the
        // type, not any key in the bundle.
        session.parsedCallback(listener, 2001).dispatchResult(bundle("{\"decryptMessage\":\"hi\"}"));
        assertEquals("hi", results.get(1).<DecryptPushMessageResult>getParcelable("result").getDecryptMessage());
    }

    @Test
    public void reportsUnreadableAndFailedResultsAsErrors() throws Exception {
        // Text that is not JSON goes to onError, which gives the first error entry with no code
        // text and a null description.
        session.parsedCallback(listener, 1001).dispatchResult(bundle("not json"));
        Bundle failed = bundle("{}");
        failed.putString("errorCode", "10001");
        // The same empty JSON under id 5 goes to onError with code 10001, but to onResult once the
        // code is 10000, so only one result is recorded.
        session.parsedCallback(listener, 5).dispatchResult(failed);
        failed.putString("errorCode", "10000");
        session.parsedCallback(listener, 5).dispatchResult(failed);
        assertEquals(1, results.size());
        assertEquals("[ null, 10001 null]", errors.toString());
    }

    @Test
    public void decryptsAndDecodesTheResultText() throws Exception {
        // Builds the payload as the callback must undo it: UTF-8 bytes, Base64, AES in ECB mode
        // with PKCS5 padding, Base64 again. The Chinese characters check that multi-byte UTF-8
        // survives the round trip.
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"));
        byte[] encoded = Base64.encode("密码 ok".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        String payload = Base64.encodeToString(cipher.doFinal(encoded), Base64.NO_WRAP);
        session.decodedCallback(listener, 7).dispatchResult(bundle(payload));
        // A bundle with no "result" still reaches onResult, tagged with id 8, and does not count
        // as an error.
        session.decodedCallback(listener, 8).dispatchResult(new Bundle());
        assertEquals("密码 ok", results.get(0).getString("result"));
        // Unlike parsedCallback, the decoded callback puts the interface id into the result
        // bundle.
        assertEquals(7, results.get(0).getInt("interfaceId"));
        assertEquals(8, results.get(1).getInt("interfaceId"));
    }

    private static Bundle bundle(String result) {
        Bundle bundle = new Bundle();
        bundle.putString("result", result);
        return bundle;
    }
}
