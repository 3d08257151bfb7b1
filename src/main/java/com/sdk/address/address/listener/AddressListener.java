/*
 * Declares callbacks for an address flow, each keyed by an AddressParam: setting a mode, showing
 * an address or its RpcPoi, reacting to selection and change, requesting, saving a record, setting
 * a flag and refreshing.
 */
package com.sdk.address.address.listener;

import com.sdk.poibase.AddressParam;
import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.ResultCallback;
import com.sdk.poibase.model.RpcPoi;

public interface AddressListener {
    void setAddressMode(int mode);

    void showAddress(AddressParam param);

    void showAddressPoi(AddressParam param, RpcPoi rpcPoi);

    void onAddressSelected(AddressParam param, RpcPoi poi);

    void onAddressChanged(AddressParam param, RpcPoi poi);

    /**
     * Returns nothing; the outcome of the request arrives later through the given callback.
     */
    void requestAddress(AddressParam param, RpcPoi poi, ResultCallback<HttpResultBase> resultCallback);

    void saveAddressRecord(AddressParam param, String value, boolean enabled);

    void setAddressFlag(AddressParam param, boolean flag);

    void refreshAddress(AddressParam param);

    void refreshAddressPoi(AddressParam param, RpcPoi poi);
}
