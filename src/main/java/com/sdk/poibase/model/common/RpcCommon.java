/*
 * The answer to the common-address calls. AddressModelImpl saves the whole object as JSON when
 * errno is 0. commonAddresses stays null when absent.
 */
package com.sdk.poibase.model.common;

import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.RpcPoi;

import java.util.List;

/**
 * The user's common addresses and whether home and company are shown.
 */
public class RpcCommon extends HttpResultBase {

    public List<RpcPoi> commonAddresses;

    public int homeCompanySwitch;
}
