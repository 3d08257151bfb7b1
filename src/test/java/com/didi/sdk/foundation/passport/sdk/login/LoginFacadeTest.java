/*
 * Checks LoginFacade's static session and navigation. Starting login with no context launches the
 * login activity from the application, and launchPage passes the page number as the "page" extra.
 * The session setters make the user logged in until logout, and the update calls do not call back
 * when no change succeeds. setUp clears the session because it is static and would otherwise carry
 * over between tests.
 */
package com.didi.sdk.foundation.passport.sdk.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoginFacadeTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        LoginFacade.clearSession();
    }

    @Test
    public void opensTheLoginPageFromTheAppWhenGivenNoContext() {
        LoginFacade.startLogin(null);
        // getNextStartedActivity takes the next launch recorded on the application, so the
        // following call sees only the launchPage intent.
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginFacade.getLoginActivityName(), login.getComponent().getClassName());
        LoginFacade.launchPage(app, 3);
        assertEquals(3, shadowOf(app).getNextStartedActivity().getIntExtra("page", 0));
    }

    @Test
    public void keepsTheSessionItSetsUntilLogout() {
        assertFalse(LoginFacade.isLoggedIn());
        LoginFacade.setUid(42);
        LoginFacade.setRole(1);
        LoginFacade.setPhone("13800000000");
        // An empty driver phone does not stop isLoggedIn from returning true.
        LoginFacade.setDriverPhone("");
        assertTrue(LoginFacade.isLoggedIn());
        // Login status is 1 while the session is set and 0 after logout.
        assertEquals(1, LoginFacade.getLoginStatus());
        assertTrue(LoginFacade.hasRole(1));
        assertFalse(LoginFacade.hasRole(2));
        LoginFacade.logout(app);
        assertEquals(0, LoginFacade.getLoginStatus());
    }

    @Test
    public void callsBackOnlyWhenAChangeSucceeds() {
        List<Activity> succeeded = new ArrayList<>();
        // Neither a null context nor the application context leads to the success callback here.
        LoginFacade.updatePhoneNumber(null, succeeded::add);
        LoginFacade.updatePassword(app, succeeded::add);
        assertTrue(succeeded.isEmpty());
    }
}
