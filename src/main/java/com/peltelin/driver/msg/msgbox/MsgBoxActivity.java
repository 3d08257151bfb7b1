package com.peltelin.driver.msg.msgbox;

import android.content.Context;
import android.content.Intent;

import com.didi.sdk.business.api.ContextProviderService;
import com.didi.sdk.business.view.BaseRawActivity;

/** The message box of the old message center. */
public class MsgBoxActivity extends BaseRawActivity {

    /**
     * Starts from the application context, not an Activity, so FLAG_ACTIVITY_NEW_TASK is needed;
     * without it startActivity throws.
     */
    public static void launch() {
        Context context = ContextProviderService.getInstance().getAppContext();
        context.startActivity(new Intent(context, MsgBoxActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
