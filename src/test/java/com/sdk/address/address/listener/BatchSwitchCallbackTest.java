/*
 * Checks how BatchSwitchCallback reacts to the answer after the search-record switch is saved. A
 * plain success shows a toast, closes the progress dialog, notifies the presenter's listener or
 * callback once and leaves the switch alone. An errno or an onFailure shows a failure toast and
 * flips the switch back. RecordingAddressView keeps the view calls and a reflective proxy keeps
 * the listener calls, so each test compares two call lists.
 */
package com.sdk.address.address.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.sdk.address.address.confirm.search.widget.SearchRecordSwitchView;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.HttpResultBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BatchSwitchCallbackTest {

    /**
     * JUnit builds a new instance for every test method, so these fields, and the events and calls
     * lists in particular, start empty in each test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final RecordingAddressView view = new RecordingAddressView(app);
    private final SearchRecordSwitchView switchView = new SearchRecordSwitchView(app);
    private final PoiSelectParam param = new PoiSelectParam();
    private final List<String> events = new ArrayList<>();

    @Test
    public void refreshesRecordsAfterTheSwitchIsSaved() {
        PoiSelectPresenter presenter = new PoiSelectPresenter(app, view, record(PoiSelectListener.class));
        // The switch is turned on before the callback runs, so the check below shows that success
        // keeps the state that was asked for.
        switchView.setSwitchBtn(true);
        // A freshly made HttpResultBase counts as success here, while errno 1 below counts as a
        // refusal.
        new BatchSwitchCallback(presenter, true, param, switchView).onSuccess(new HttpResultBase());
        assertEquals("Search records turned on", ShadowToast.getTextOfLatestToast());
        // The toast goes through Android's Toast, read back by ShadowToast, and not through
        // showToastError, so the only view call is the dismiss.
        assertEquals("[dismiss]", view.calls.toString());
        assertEquals("[refreshRecords]", events.toString());
        assertTrue(switchView.isChecked());
    }

    @Test
    public void setsTheSwitchBackWhenSavingFails() {
        SearchRecordPresenter presenter = new SearchRecordPresenter(app, view, record(PoiSelectCallback.class));
        HttpResultBase refused = new HttpResultBase();
        // Any errno other than the success value sends even onSuccess down the failure path.
        refused.errno = 1;
        new BatchSwitchCallback(presenter, true, param, switchView).onSuccess(refused);
        assertEquals("Could not turn search records on", ShadowToast.getTextOfLatestToast());
        assertFalse(switchView.isChecked());

        new BatchSwitchCallback(presenter, false, param, switchView).onFailure(new IOException());
        assertEquals("Could not turn search records off", ShadowToast.getTextOfLatestToast());
        assertTrue(switchView.isChecked());

        new BatchSwitchCallback(presenter, false, param, switchView).onSuccess(new HttpResultBase());
        // Every callback closes the dialog once, whatever the outcome, which gives three dismisses
        // for three callbacks.
        assertEquals("[dismiss, dismiss, dismiss]", view.calls.toString());
        // Only the last, successful callback notifies the presenter. Neither failure path adds an
        // event.
        assertEquals("[onSelectCancelled]", events.toString());
    }

    /**
     * Builds a dynamic proxy for any interface that adds the name of each called method to events
     * and returns null. This only works where the caller ignores the result: a method returning a
     * primitive would throw on unboxing the null.
     */
    private <T> T record(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            events.add(method.getName());
            return null;
        }));
    }
}
