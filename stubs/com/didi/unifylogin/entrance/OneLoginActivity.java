package com.didi.unifylogin.entrance;

import android.app.Activity;

/** Stand-in for the sign-in SDK's login page (outside SDK: sign-in, not rebuilt); it shows nothing. */
public class OneLoginActivity extends Activity {
}
