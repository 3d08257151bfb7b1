/*
 * Declares address operations keyed by an AddressParam: enabling, fetching, reloading, and
 * deleting by a cid string.
 */
package com.sdk.address.address.listener;

import com.sdk.poibase.AddressParam;

public interface AddressOperator {
    void setAddressEnabled(AddressParam param, boolean enabled);

    void fetchAddress(AddressParam param);

    void reloadAddress(AddressParam param);

    void deleteAddress(AddressParam param, String cid);
}
