/*
 * Builds the in-call view in code as a vertical column. The column holds a calling label, a
 * hang-up button and a messages button, shown in that order from top to bottom. Each button gets a
 * fixed id so other code can find it by id. Both buttons act through services that are looked up
 * only when they are clicked.
 */
package com.peltelin.driver.smartcall;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.didi.sdk.business.core.smartcall.api.SmartCall;
import com.didi.sdk.business.core.smartcall.api.SmartCallBusinessService;
import com.didi.sdk.business.core.smartcall.api.SmartCallManager;
import com.didi.sdk.business.core.smartcall.api.model.SecurityCallEntity;
import com.didi.sdk.tools.widgets.KfTextView;
import com.peltelin.driver.R;

/** The view shown during a security call: hanging up ends the call; the messages control opens the message box. */
public class CallIngLayout extends FrameLayout implements SmartCall.SmartCallView {

    public CallIngLayout(Context context, AttributeSet attrs, int defStyleAttr, SecurityCallEntity entity) {
        super(context, attrs, defStyleAttr);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        KfTextView text = new KfTextView(context);
        text.setText(R.string.hh_main_smart_call_calling);
        column.addView(text);
        Button hangUp = new Button(context);
        hangUp.setId(R.id.smart_call_hang_up);
        hangUp.setText(R.string.hh_main_smart_call_hang_up);
        // Hangs up the call passed to the constructor and passes this view along too. The lambda
        // captures entity, so this layout always acts on that one call.
        hangUp.setOnClickListener(v -> SmartCallBusinessService.getInstance().hangUp(entity, this));
        column.addView(hangUp);
        Button messages = new Button(context);
        messages.setId(R.id.smart_call_messages);
        messages.setText(R.string.hh_main_smart_call_messages);
        // The config and its callback are read again on every click, so whichever config is
        // current at that moment is the one used.
        messages.setOnClickListener(v -> SmartCallManager.getInstance().getConfig().getCallback().openMsgCenter());
        column.addView(messages);
        addView(column);
    }
}
