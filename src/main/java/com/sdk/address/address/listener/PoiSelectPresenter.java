/*
 * Keeps the page's context and view for code in this package and forwards record refreshes to the
 * listener given at construction. That listener must not be null.
 */
package com.sdk.address.address.listener;

import android.content.Context;

import com.sdk.address.address.view.AddressView;
import com.sdk.poibase.PoiSelectParam;

/**
 * Presents the POI selection page; records are shown through the page's listener.
 */
public class PoiSelectPresenter {

    final AddressView view;
    final Context context;
    private final PoiSelectListener listener;

    public PoiSelectPresenter(Context context, AddressView view, PoiSelectListener listener) {
        this.context = context;
        this.view = view;
        this.listener = listener;
    }

    public void refreshRecords(PoiSelectParam param) {
        // The param is passed on unchanged, and nothing about it is stored here.
        listener.refreshRecords(param);
    }
}
