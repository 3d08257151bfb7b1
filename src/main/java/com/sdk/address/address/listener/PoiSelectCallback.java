/*
 * Declares the callbacks for POI selection events: a POI chosen or selected, records deleted or
 * saved, selection cancelled and a record switch toggled. Each callback receives the
 * PoiSelectParam the selection was made with.
 */
package com.sdk.address.address.listener;

import com.sdk.address.address.confirm.search.widget.SearchRecordSwitchView;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.RpcPoi;

public interface PoiSelectCallback {
    void onPoiChosen(PoiSelectParam selectParam, RpcPoi model);

    void onPoiSelected(PoiSelectParam selectParam, RpcPoi model);

    void onRecordDeleted(PoiSelectParam selectParam);

    void onRecordPoiDeleted(PoiSelectParam selectParam, RpcPoi model);

    void onRecordSaved(PoiSelectParam selectParam, String addr, boolean inc_common_address);

    void onSelectCancelled(PoiSelectParam selectParam);

    void onSwitchToggled(PoiSelectParam selectParam, boolean isOpen, SearchRecordSwitchView switchView);
}
