package com.peltelin.driver.smartcall;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.didi.sdk.business.core.smartcall.api.SmartCall;
import com.didi.sdk.business.core.smartcall.api.model.SecurityCallEntity;
import com.didi.sdk.tools.widgets.KfTextView;
import com.peltelin.driver.R;

/** The view shown during a security call. */
public class CallIngLayout extends FrameLayout implements SmartCall.SmartCallView {

    public CallIngLayout(Context context, AttributeSet attrs, int defStyleAttr, SecurityCallEntity entity) {
        super(context, attrs, defStyleAttr);
        KfTextView text = new KfTextView(context);
        text.setText(R.string.hh_main_smart_call_calling);
        addView(text);
    }
}
