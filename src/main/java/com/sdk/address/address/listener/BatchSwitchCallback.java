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
     * When set, the presenter's progressHelper and allowCheckWhenLocationReport, which is passed to
     * ToastHelper, are used on every outcome; otherwise the SearchRecordPresenter's view and context are.
     */
    final PoiSelectPresenter this$0;
    final SearchRecordPresenter presenter;
    final boolean val$open;
    final PoiSelectParam val$param;
    final SearchRecordSwitchView val$switchView;

    BatchSwitchCallback(PoiSelectPresenter presenter, boolean open, PoiSelectParam poiSelectParam, SearchRecordSwitchView searchRecordSwitchView) {
        this.this$0 = presenter;
        this.presenter = null;
        this.val$open = open;
        this.val$param = poiSelectParam;
        this.val$switchView = searchRecordSwitchView;
    }

    BatchSwitchCallback(SearchRecordPresenter searchRecordPresenter, boolean z, PoiSelectParam poiSelectParam, SearchRecordSwitchView searchRecordSwitchView) {
        this.this$0 = null;
        this.presenter = searchRecordPresenter;
        this.val$open = z;
        this.val$param = poiSelectParam;
        this.val$switchView = searchRecordSwitchView;
    }

    @Override
    public void onSuccess(HttpResultBase httpModel) {
        // Dismissed first on every path, so the dialog never outlives the request.
        dismissProgressDialog();
        // A null body or a non-zero errno counts as failure, just like a network error.
        if (httpModel == null || httpModel.errno != 0) {
            if (this.val$open) {
                showToast(R.string.search_record_batch_open_fail);
            } else {
                showToast(R.string.search_record_batch_close_fail);
            }
            // Puts the switch back to the state it had before this request.
            this.val$switchView.setSwitchBtn(!this.val$open);
            return;
        }
        // Only turning saving on shows a success toast; turning it off succeeds silently.
        if (this.val$open) {
            showToast(R.string.search_record_batch_success);
        }
        // Records are reloaded only after success; failure paths leave the list as it was.
        if (this.this$0 != null) {
            this.this$0.refreshRecords(this.val$param);
        } else {
            this.presenter.onSelectCancelled(this.val$param);
        }
    }

    @Override
    public void onFailure(IOException e) {
        dismissProgressDialog();
        this.val$switchView.setSwitchBtn(!this.val$open);
        if (this.val$open) {
            showToast(R.string.search_record_batch_open_fail);
        } else {
            showToast(R.string.search_record_batch_close_fail);
        }
    }

    private void dismissProgressDialog() {
        if (this.this$0 != null) {
            this.this$0.progressHelper.dismissProgressDialog();
        } else {
            this.presenter.view.dismissProgressDialog();
        }
    }

    private void showToast(int resId) {
        if (this.this$0 != null) {
            ToastHelper.showToast(this.this$0.allowCheckWhenLocationReport, resId);
        } else {
            ToastHelper.show(this.presenter.context, resId);
        }
    }
}
