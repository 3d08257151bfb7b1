/*
 * Sends listen-mode updates and queries over the network for the current city. Each public
 * requestListenMode overload hands its work to ThreadUtils.execute. The private sender then builds
 * a NetRequest from ListenModeApi's host and path, plus a city_id read from LocationService, and
 * passes it to NetManager with the caller's callback. The update path also records its parameters
 * in ListenModeUpdateLog and may attach the passport dispatch id.
 */
package com.didi.sdk.business.core.modesettings.api;

import android.text.TextUtils;

import com.didi.sdk.business.api.LocationService;
import com.didi.sdk.business.core.modesettings.ListenModeApi;
import com.didi.sdk.business.core.modesettings.ListenModeParams;
import com.didi.sdk.business.core.modesettings.ListenModeUpdateLog;
import com.didi.sdk.business.core.modesettings.model.ListenModeResponse;
import com.didi.sdk.foundation.net.NetManager;
import com.didi.sdk.foundation.net.NetRequest;
import com.didi.sdk.foundation.net.RequestCallback;
import com.didi.sdk.foundation.passport.PassportManager;
import com.didi.sdk.tools.utils.ThreadUtils;
import com.didichuxing.foundation.rpc.annotation.ThreadType;

import org.json.JSONException;
import org.json.JSONObject;

public class ListenModeRequester {

    /**
     * Passed to every request builder through setThreadType. The public constructor fixes it to
     * MAIN, while the package-private one lets same-package code choose another value.
     */
    private final ThreadType threadType;

    public ListenModeRequester() {
        this(ThreadType.MAIN);
    }

    ListenModeRequester(ThreadType threadType) {
        this.threadType = threadType;
    }

    public void requestListenMode(final ListenModeResponse modeResponse,
                                  final boolean userChanged,
                                  final RequestCallback<ListenModeResponse> callback)  {
        ThreadUtils.execute(() -> sendListenModeUpdate(modeResponse, userChanged, callback));
    }

    private void sendListenModeUpdate(ListenModeResponse modeResponse,
                                      boolean userChanged,
                                      RequestCallback<ListenModeResponse> callback) {
        // The log entry comes from a separate ListenModeParams.build call with the same arguments
        // as the request parameters added below.
        ListenModeUpdateLog.record(ListenModeParams.build(modeResponse, userChanged));

        final NetRequest.Builder builder = new NetRequest.Builder();
        builder.setHost(ListenModeApi.getHost())
                .setPath(ListenModeApi.getUpdatePath())
                .addParam("city_id", LocationService.getInstance().getCityId())
                .addParams(ListenModeParams.build(modeResponse, userChanged))
                .setThreadType(threadType);
        String dispatchId = PassportManager.getInstance()
                .getDispatchId();
        // A dispatch id is sent only when it is non-empty, wrapped as a JSON object under
        // extra_params; otherwise the request carries no extra_params.
        if (dispatchId != null && !TextUtils.isEmpty(dispatchId)) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("dispatch_id", dispatchId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            builder.addParam("extra_params", jsonObject);
        }
        NetManager.getInstance().send(builder.build(), callback);
    }

    public void requestListenMode(RequestCallback<ListenModeResponse> callback) {
        ThreadUtils.execute(() -> sendListenModeQuery(callback));
    }

    /**
     * Unlike the update, the query sends no mode parameters, writes no log record and adds no
     * extra_params.
     */
    private void sendListenModeQuery(RequestCallback<ListenModeResponse> callback) {
        NetManager.getInstance().send(new NetRequest.Builder()
                .setHost(ListenModeApi.getHost())
                .addParam("city_id", LocationService.getInstance().getCityId())
                .setPath(ListenModeApi.getQueryPath())
                .setThreadType(threadType)
                .build(), callback);
    }
}
