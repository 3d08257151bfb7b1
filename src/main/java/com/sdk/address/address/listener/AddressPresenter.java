/*
 * Shows the user's common addresses by passing AddressView requests to an AddressModelImpl and
 * pushing the results back to the view. reloadAddress reads the locally held list and returns at
 * once. fetchAddress, deleteAddress and setAddressEnabled make requests whose ResultCallback
 * updates the view when they finish. Delete and switch requests show a progress dialog that both
 * callback paths dismiss, while fetch shows none. Failures appear as a toast, and NetUtil decides
 * whether the network message or the generic message is used.
 */
package com.sdk.address.address.listener;

import android.content.Context;

import com.sdk.address.R;
import com.sdk.address.address.model.AddressModel;
import com.sdk.address.address.model.AddressModelImpl;
import com.sdk.address.address.view.AddressView;
import com.sdk.address.util.NetUtil;
import com.sdk.poibase.AddressParam;
import com.sdk.poibase.ResultCallback;
import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.common.RpcCommon;

import java.io.IOException;

public class AddressPresenter implements AddressOperator {
    private AddressModel model = null;
    private AddressView view;

    public AddressPresenter(Context context, AddressView addressView, boolean isCarNeedChange) {
        // isCarNeedChange only goes to the model; the presenter never reads it.
        this.model = new AddressModelImpl(context, isCarNeedChange);
        this.view = addressView;
    }

    @Override
    public void reloadAddress(AddressParam param) {
        // There is no null check here, so param and its user-info callback must be non-null. A
        // missing local record shows a null list rather than the empty view.
        RpcCommon common = this.model.getLocalCommonAddresses(param.getUserInfoCallback.getUserInfo());
        this.view.showCommonAddresses(common == null ? null : common.commonAddresses);
    }

    @Override
    public void deleteAddress(AddressParam param, String cid) {
        // A null param does nothing at all: no dialog, no request and no view change.
        if (param != null) {
            this.view.showProgressDialog(true);
            this.model.deleteCommonAddress(param, cid, new ResultCallback<RpcCommon>() {
                @Override
                public void onSuccess(RpcCommon result) {
                    AddressPresenter.this.view.dismissProgressDialog();
                    AddressPresenter.this.view.showContentView();
                    AddressPresenter.this.view.showCommonAddresses(result == null ? null : result.commonAddresses);
                }

                @Override
                public void onFailure(IOException e) {
                    // Unlike a failed fetch, a failed delete keeps the current content on screen
                    // and only reports the error.
                    AddressPresenter.this.view.dismissProgressDialog();
                    if (NetUtil.isNetworkError(e)) {
                        AddressPresenter.this.view.showToastError(AddressPresenter.this.view.getString(R.string.poi_one_address_error_net));
                    } else {
                        AddressPresenter.this.view.showToastError(AddressPresenter.this.view.getString(R.string.poi_one_address_error_message));
                    }
                }
            });
        }
    }

    @Override
    public void fetchAddress(AddressParam param) {
        // With no param the view goes straight to its empty state and no request is made.
        if (param == null) {
            this.view.showEmptyView();
        } else {
            this.model.fetchCommonAddresses(param, new ResultCallback<RpcCommon>() {
                @Override
                public void onSuccess(RpcCommon result) {
                    AddressPresenter.this.view.showContentView();
                    // Only a value of exactly 1 turns the switch on. A null result or any other
                    // value, such as 0 or 2, shows it off.
                    AddressPresenter.this.view.updateHomeCompanySwitch(result != null && result.homeCompanySwitch == 1);
                    AddressPresenter.this.view.showCommonAddresses(result == null ? null : result.commonAddresses);
                }

                @Override
                public void onFailure(IOException e) {
                    // The empty view replaces any content before the toast, so a failed fetch
                    // never leaves an old list shown.
                    AddressPresenter.this.view.showEmptyView();
                    if (NetUtil.isNetworkError(e)) {
                        AddressPresenter.this.view.showToastError(AddressPresenter.this.view.getString(R.string.poi_one_address_error_net));
                    } else {
                        AddressPresenter.this.view.showToastError(AddressPresenter.this.view.getString(R.string.poi_one_address_error_message));
                    }
                }
            });
        }
    }

    @Override
    public void setAddressEnabled(AddressParam param, final boolean enabled) {
        // As with delete, a null param skips the request and leaves the switch where the user put
        // it.
        if (param != null) {
            this.view.showProgressDialog(true);
            this.model.setHomeCompanySwitch(param, enabled, new ResultCallback<HttpResultBase>() {
                @Override
                public void onSuccess(HttpResultBase result) {
                    AddressPresenter.this.view.dismissProgressDialog();
                    // An errno of 0 means the change was applied; any other value, or no result,
                    // shows an error and reverts the switch.
                    if (result != null && result.errno == 0) {
                        AddressPresenter.this.view.updateHomeCompanySwitch(enabled);
                    } else {
                        AddressPresenter.this.view.showToastError(AddressPresenter.this.view.getString(R.string.backup_server_home_company_fail));
                        AddressPresenter.this.view.updateHomeCompanySwitch(!enabled);
                    }
                }

                @Override
                public void onFailure(IOException e) {
                    // A transport failure is treated like a non-zero errno. For example, if
                    // enabled is true, the switch is pushed back to false.
                    AddressPresenter.this.view.dismissProgressDialog();
                    AddressPresenter.this.view.showToastError(AddressPresenter.this.view.getString(R.string.backup_server_home_company_fail));
                    AddressPresenter.this.view.updateHomeCompanySwitch(!enabled);
                }
            });
        }
    }
}
