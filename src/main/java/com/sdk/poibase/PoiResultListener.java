/*
 * Callback that receives a start RpcPoi together with its request id.
 */
package com.sdk.poibase;

import android.content.Context;

import com.sdk.poibase.model.RpcPoi;

public interface PoiResultListener {

    void onResult(Context context, RpcPoi startPoi, int requestId);

}
