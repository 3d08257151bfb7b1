package com.sdk.address.address.listener;

import com.didi.sdk.util.ToastHelper;
import com.sdk.address.R;
import com.sdk.address.address.confirm.search.widget.SearchRecordSwitchView;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.RequestCallback;

import java.io.IOException;

/**
 * Handles the result of switching search records on or off; on failure the switch is set back.
 */
class BatchSwitchCallback implements RequestCallback<HttpResultBase> {
    final SearchRecordPresenter presenter;
    final boolean open;
    final PoiSelectParam param;
    final SearchRecordSwitchView switchView;

    BatchSwitchCallback(SearchRecordPresenter searchRecordPresenter, boolean z, PoiSelectParam poiSelectParam, SearchRecordSwitchView searchRecordSwitchView) {
        this.presenter = searchRecordPresenter;
        this.open = z;
        this.param = poiSelectParam;
        this.switchView = searchRecordSwitchView;
    }

    @Override
    public void onSuccess(HttpResultBase httpResultBase) {
        // The progress dialog is dismissed first on every outcome, so the switch reset and toasts
        // run after it.
        this.presenter.view.dismissProgressDialog();
        // A null body or a nonzero errno counts as failure, the same as a transport error.
        if (httpResultBase == null || httpResultBase.errno != 0) {
            if (this.open) {
                ToastHelper.show(this.presenter.context, R.string.search_record_batch_open_fail);
            } else {
                ToastHelper.show(this.presenter.context, R.string.search_record_batch_close_fail);
            }
            // Sets the switch to the opposite of the requested state because the server did not
            // apply the change.
            this.switchView.setSwitchBtn(!this.open);
            return;
        }
        // Only a successful turn-on shows a toast; both directions then end the selection through
        // onSelectCancelled.
        if (this.open) {
            ToastHelper.show(this.presenter.context, R.string.search_record_batch_success);
        }
        this.presenter.onSelectCancelled(this.param);
    }

    @Override
    public void onFailure(IOException iOException) {
        this.presenter.view.dismissProgressDialog();
        this.switchView.setSwitchBtn(!this.open);
        if (this.open) {
            ToastHelper.show(this.presenter.context, R.string.search_record_batch_open_fail);
        } else {
            ToastHelper.show(this.presenter.context, R.string.search_record_batch_close_fail);
        }
    }
}
