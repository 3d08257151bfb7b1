/*
 * Adds the home fragment to the content view when the activity is first created. If the home API
 * gives no fragment, the page stays empty.
 */
package com.peltelin.driver.app;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.didi.sdk.business.core.home.api.HomeFragmentApiImpl;
import com.didi.sdk.business.view.BaseRawActivity;

/** The app's start page (its launcher): it shows the home fragment. */
public class StartActivity extends BaseRawActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fragment home = HomeFragmentApiImpl.getInstance().getFragment();
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null && home != null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commit();
        }
    }
}
