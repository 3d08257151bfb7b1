/*
 * Checks that SpiDepsApi returns ApiConfig's driver URL and that both TTS entry points return task
 * ids that can be cancelled. The only assertion on the ids is that the two differ; the test also
 * requires that cancelling the same id twice, or cancelling a task started with an empty buffer,
 * does not throw.
 */
package com.didi.sdk.foundation.msg_audio_player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.didi.sdk.business.api.ApiConfig;
import com.didi.sdk.business.api.TTServiceProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpiDepsApiTest {

    @Test
    public void givesTheDriverUrlAndPlaysAndCancelsSpeech() {
        assertEquals(ApiConfig.getInstance().getApiV1DriverUrl(), SpiDepsApi.getApiV1DriverUrl());
        TTServiceProvider.Listener listener = new TTServiceProvider.Listener() {
        };
        int dmc = SpiDepsApi.playTtsFromDmc(new byte[3200], 1, listener, "m1", null);
        int trip = SpiDepsApi.playTtsFromTrip(new byte[3200], 2, listener, "m2", "ext");
        assertNotEquals(dmc, trip);
        SpiDepsApi.cancelTtsTask(dmc);
        // A second cancel of an id that was already cancelled must not throw.
        SpiDepsApi.cancelTtsTask(dmc);
        // A task started with an empty byte array still returns an id that can be cancelled.
        SpiDepsApi.cancelTtsTask(SpiDepsApi.playTtsFromDmc(new byte[0], 1, listener, "m3", null));
    }
}
