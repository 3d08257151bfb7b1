package com.didi.sdk.business.api;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetManager;
import com.didi.sdk.foundation.net.NetRequest;
import com.didi.sdk.foundation.net.NetRequestCallback;
import com.didichuxing.foundation.rpc.annotation.ThreadType;

import org.json.JSONException;
import org.json.JSONObject;

/** The app's server config: init fetches it from the request's URL and keeps the answer. */
public class ConfigService {

    private static final String TAG = "ConfigService";
    private static final ConfigService INSTANCE = new ConfigService();

    private volatile ConfigRequest request;
    private volatile JSONObject config = new JSONObject();

    public static ConfigService getInstance() {
        return INSTANCE;
    }

    public void init(ConfigRequest request) {
        this.request = request;
        NetRequest netRequest = new NetRequest.Builder()
                .setHost(request.getBaseUrl())
                .setPath(request.getPath())
                .setThreadType(ThreadType.WORKER)
                .build();
        NetManager.getInstance().send(netRequest, new NetRequestCallback<String>() {
            @Override
            public void onReceiveResponse(String requestId, String result) {
                try {
                    config = new JSONObject(result);
                    AppLogger.getInstance().info(TAG, "config loaded");
                } catch (JSONException e) {
                    AppLogger.getInstance().error(TAG, "config unreadable", e);
                }
            }

            @Override
            public void onReceiveError(String requestId, BaseNetResponse response) {
                AppLogger.getInstance().error(TAG, "config not loaded");
            }
        });
    }

    /** The request that init was given, or null before init. */
    public ConfigRequest getRequest() {
        return request;
    }

    /** The config that the server sent; empty until it arrives. */
    public JSONObject getConfig() {
        return config;
    }
}
