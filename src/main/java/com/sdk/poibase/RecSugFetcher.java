/*
 * Looks up RpcRecSug data for a keyword and delivers it through a PoiCallback.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.PoiCallback;
import com.sdk.poibase.model.recsug.RpcRecSug;

public interface RecSugFetcher {

    void fetch(String keyword, PoiCallback<RpcRecSug> callback);

}
