/*
 * Lists what the common-address page must offer: the list, a progress dialog, content or empty
 * state, error toasts, string lookup and the home/company switch.
 */
package com.sdk.address.address.view;

import com.sdk.poibase.model.RpcPoi;

import java.util.List;

/**
 * The page that shows the user's common addresses.
 */
public interface AddressView {

    void showCommonAddresses(List<RpcPoi> addresses);

    void showProgressDialog(boolean cancelable);

    void dismissProgressDialog();

    void showContentView();

    void showEmptyView();

    void showToastError(String message);

    String getString(int resId);

    void updateHomeCompanySwitch(boolean enabled);
}
