/*
 * Checks two stores backed by SharedPreferences. Writing directly to the "driverInfo" or
 * "imconfig" file changes what the store getters return, so each getter reads the file on every
 * call. DriverInfoStore gives role 2 and an empty car type when nothing is set. ImConfigStore
 * gives uid 0, driver id "0" and a null phone, and parses new_driver_id as a number.
 */
package com.didi.sdk.foundation.passport.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.didi.sdk.foundation.passport.sdk.login.LoginFacade;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StoresTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void driverInfoGivesCarTypeAndRoleWithDefaults() {
        DriverInfoStore store = DriverInfoStore.getInstance(app);
        assertEquals(2, store.getRole());
        // commit writes synchronously, so the very next getter call sees the new values.
        app.getSharedPreferences("driverInfo", Context.MODE_PRIVATE).edit()
                .putInt(DriverInfoStore.role, 1).putString(DriverInfoStore.carType, "suv").commit();
        assertEquals(1, store.getRole());
        assertEquals("suv", store.getCarType());
        store.clearInfo();
        // Idling the main looper lets any work that clearInfo posted finish before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(store.hasKey(DriverInfoStore.role));
        // Once the key is removed, the getters fall back to their defaults again.
        assertEquals(2, store.getRole());
        assertEquals("", store.getCarType());
    }

    @Test
    public void imConfigGivesTheDriverIdsAndPhone() {
        ImConfigStore store = ImConfigStore.getInstance(app);
        assertEquals(0, store.getUid());
        assertEquals("0", store.getDriverId());
        assertNull(store.getDriverPhone());
        app.getSharedPreferences("imconfig", Context.MODE_PRIVATE).edit()
                .putString("new_driver_id", "12345").putString("driver_phone", "138").commit();
        // The string "12345" stored under new_driver_id gives uid 12345 as a number, and the same
        // text as the driver id.
        assertEquals(12345, store.getUid());
        assertEquals("12345", store.getDriverId());
        assertEquals("138", store.getDriverPhone());
        LoginFacade.setUid(9);
        // getLoginDriverId follows LoginFacade's uid rather than the file: it gives 9 while the
        // file still holds 12345.
        assertEquals("9", store.getLoginDriverId());
    }
}
