/*
 * Keeps the page's context and view for code in this package and passes a cancelled selection to
 * the callback given at construction. That callback must not be null.
 */
package com.sdk.address.address.listener;

import android.content.Context;

import com.sdk.address.address.view.AddressView;
import com.sdk.poibase.PoiSelectParam;

/**
 * Presents the search records; the end of a selection goes to the caller's callback.
 */
public class SearchRecordPresenter {

    final AddressView view;
    final Context context;
    private final PoiSelectCallback callback;

    public SearchRecordPresenter(Context context, AddressView view, PoiSelectCallback callback) {
        this.context = context;
        this.view = view;
        this.callback = callback;
    }

    public void onSelectCancelled(PoiSelectParam param) {
        // The param is passed on unchanged, on the caller's thread.
        callback.onSelectCancelled(param);
    }
}
