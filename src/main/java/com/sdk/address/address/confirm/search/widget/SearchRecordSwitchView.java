/*
 * A plain Switch with one extra setter for its checked state; both constructors just pass their
 * arguments through.
 */
package com.sdk.address.address.confirm.search.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/**
 * The switch that turns saving search records on or off.
 */
public class SearchRecordSwitchView extends Switch {

    public SearchRecordSwitchView(Context context) {
        super(context);
    }

    public SearchRecordSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * As with any CompoundButton, this fires the checked-change listener only when the state
     * actually changes.
     */
    public void setSwitchBtn(boolean open) {
        setChecked(open);
    }
}
