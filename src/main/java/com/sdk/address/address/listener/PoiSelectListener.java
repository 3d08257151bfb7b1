/*
 * Declares callbacks for picking a point of interest under a PoiSelectParam: setting a mode,
 * showing the param or an RpcPoi, reacting to selection and update, and saving or refreshing
 * records.
 */
package com.sdk.address.address.listener;

import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.RpcPoi;

public interface PoiSelectListener {
    void setSelectMode(int mode);

    void showSelectParam(PoiSelectParam param);

    void showSelectPoi(PoiSelectParam param, RpcPoi rpcPoi);

    void onPoiSelected(PoiSelectParam param, RpcPoi poi);

    void onPoiUpdated(PoiSelectParam param, RpcPoi poi);

    void saveRecord(PoiSelectParam param, String value, boolean enabled);

    void refreshRecords(PoiSelectParam param);

    void refreshRecordPoi(PoiSelectParam param, RpcPoi poi);
}
