/*
 * Test double for AddressView that adds one short string per call to calls, in call order, so
 * tests can compare calls.toString() with an expected list. getString is the only method that
 * returns a value and records nothing.
 */
package com.sdk.address.address.listener;

import android.content.Context;

import com.sdk.address.address.view.AddressView;
import com.sdk.poibase.model.RpcPoi;

import java.util.ArrayList;
import java.util.List;

/** Keeps each call as one line. */
class RecordingAddressView implements AddressView {
    final List<String> calls = new ArrayList<>();
    private final Context context;

    RecordingAddressView(Context context) {
        this.context = context;
    }

    /**
     * A null list is recorded as "addresses null", so a null list can be told apart from an empty
     * one, which gives "addresses 0".
     */
    @Override public void showCommonAddresses(List<RpcPoi> addresses) { calls.add("addresses " + (addresses == null ? null : addresses.size())); }
    @Override public void showProgressDialog(boolean cancelable) { calls.add("progress"); }
    @Override public void dismissProgressDialog() { calls.add("dismiss"); }
    @Override public void showContentView() { calls.add("content"); }
    @Override public void showEmptyView() { calls.add("empty"); }
    @Override public void showToastError(String message) { calls.add("toast " + message); }
    /**
     * Resolves through the context passed in, which in tests is the Robolectric application, so
     * resource texts are real.
     */
    @Override public String getString(int resId) { return context.getString(resId); }
    @Override public void updateHomeCompanySwitch(boolean enabled) { calls.add("switch " + enabled); }
}
