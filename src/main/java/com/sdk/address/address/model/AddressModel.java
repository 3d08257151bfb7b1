/*
 * Defines the common-address data. One method reads the copy on the device synchronously, and
 * three server calls answer later through a callback.
 */
package com.sdk.address.address.model;

import com.sdk.poibase.AddressParam;
import com.sdk.poibase.ResultCallback;
import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.common.RpcCommon;

/**
 * The user's common addresses: kept on this device and on the server.
 */
public interface AddressModel {

    /**
     * Reads the copy kept on this device, with no network call.
     */
    RpcCommon getLocalCommonAddresses(AddressParam.UserInfo userInfo);

    void deleteCommonAddress(AddressParam param, String cid, ResultCallback<RpcCommon> callback);

    void fetchCommonAddresses(AddressParam param, ResultCallback<RpcCommon> callback);

    void setHomeCompanySwitch(AddressParam param, boolean enabled, ResultCallback<HttpResultBase> callback);
}
