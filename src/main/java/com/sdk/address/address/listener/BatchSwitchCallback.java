/*
 * Turns the server reply to a batch switch of search record saving into screen feedback. Every
 * outcome first dismisses the progress dialog. It then shows a toast picked by the open flag and
 * either restores the switch or moves the owning presenter on. Two private helpers send the dialog
 * and toast calls to whichever presenter was passed in.
 */
package com.sdk.address.address.listener;

import com.didi.sdk.util.ToastHelper;
import com.sdk.address.R;
import com.sdk.address.address.confirm.search.widget.SearchRecordSwitchView;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.RequestCallback;
import com.sdk.poibase.model.ResultCallback;

import java.io.IOException;

/**
 * Handles the result of turning search record saving on or off; on failure the switch is reset.
 * It serves a PoiSelectPresenter (records are refreshed after success) or a SearchRecordPresenter (the
 * selection ends after success); exactly one of the two is set.
 */
class BatchSwitchCallback implements ResultCallback<HttpResultBase>, RequestCallback<HttpResultBase> {
    /**
     * When set, this presenter's view and context are used on every outcome; otherwise the
     * SearchRecordPresenter's view and context are.
     */
    final PoiSelectPresenter poiSelectPresenter;
    final SearchRecordPresenter presenter;
    /**
     * The state the user asked for: true means saving was being turned on. A failure sets the
     * switch to its opposite.
     */
    final boolean open;
    final PoiSelectParam param;
    /**
     * The switch that is reset when the change is not accepted.
     */
    final SearchRecordSwitchView switchView;

    BatchSwitchCallback(PoiSelectPresenter poiSelectPresenter, boolean open, PoiSelectParam poiSelectParam, SearchRecordSwitchView searchRecordSwitchView) {
        this.poiSelectPresenter = poiSelectPresenter;
        this.presenter = null;
        this.open = open;
        this.param = poiSelectParam;
        this.switchView = searchRecordSwitchView;
    }

    BatchSwitchCallback(SearchRecordPresenter searchRecordPresenter, boolean open, PoiSelectParam poiSelectParam, SearchRecordSwitchView searchRecordSwitchView) {
        this.poiSelectPresenter = null;
        this.presenter = searchRecordPresenter;
        this.open = open;
        this.param = poiSelectParam;
        this.switchView = searchRecordSwitchView;
    }

    @Override
    public void onSuccess(HttpResultBase httpModel) {
        dismissProgressDialog();
        // A null body or a nonzero errno counts as failure. For example, open=true with errno 1
        // shows the open-fail toast and sets the switch back to off.
        if (httpModel == null || httpModel.errno != 0) {
            if (this.open) {
                showToast(R.string.search_record_batch_open_fail);
            } else {
                showToast(R.string.search_record_batch_close_fail);
            }
            this.switchView.setSwitchBtn(!this.open);
            return;
        }
        // Only turning saving on shows a success toast; turning it off succeeds without a message.
        if (this.open) {
            showToast(R.string.search_record_batch_success);
        }
        // On success a PoiSelectPresenter reloads its records for the same param, while a
        // SearchRecordPresenter ends the selection.
        if (this.poiSelectPresenter != null) {
            this.poiSelectPresenter.refreshRecords(this.param);
        } else {
            this.presenter.onSelectCancelled(this.param);
        }
    }

    @Override
    public void onFailure(IOException e) {
        dismissProgressDialog();
        this.switchView.setSwitchBtn(!this.open);
        if (this.open) {
            showToast(R.string.search_record_batch_open_fail);
        } else {
            showToast(R.string.search_record_batch_close_fail);
        }
    }

    /**
     * Relies on one presenter being non-null, since the other branch dereferences the
     * SearchRecordPresenter without a check.
     */
    private void dismissProgressDialog() {
        if (this.poiSelectPresenter != null) {
            this.poiSelectPresenter.view.dismissProgressDialog();
        } else {
            this.presenter.view.dismissProgressDialog();
        }
    }

    /**
     * The two presenters reach ToastHelper through differently named methods, showToast and show,
     * each with a context and a string resource id.
     */
    private void showToast(int resId) {
        if (this.poiSelectPresenter != null) {
            ToastHelper.showToast(this.poiSelectPresenter.context, resId);
        } else {
            ToastHelper.show(this.presenter.context, resId);
        }
    }
}
