/*
 * post is the one path for all three server calls. It adds the token, enqueues the request on a
 * shared OkHttpClient, parses the answer with Gson and hands every outcome to mainHandler.
 * getLocalCommonAddresses reads only what post has saved. It therefore returns null for a uid
 * until a common-address call has succeeded for that uid.
 */
package com.sdk.address.address.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.didi.sdk.foundation.net.NetManager;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.sdk.poibase.AddressParam;
import com.sdk.poibase.ResultCallback;
import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.common.RpcCommon;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the address requests to the server as form POSTs and answers on the main thread. The common
 * addresses of each answer are kept on this device per user. The system property NetManager.SERVER_PROPERTY
 * (scheme, host and port) replaces the server host.
 */
public class AddressModelImpl implements AddressModel {

    private static final String HOST = "https://common-address.service.example";
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final SharedPreferences prefs;
    private final Gson gson = new Gson();
    /**
     * Bound to the main looper, so every callback runs on the UI thread rather than on OkHttp's
     * thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public AddressModelImpl(Context context, boolean isCarNeedChange) {
        prefs = context.getSharedPreferences("poi_common_address", Context.MODE_PRIVATE);
    }

    @Override
    public RpcCommon getLocalCommonAddresses(AddressParam.UserInfo userInfo) {
        String saved = userInfo == null ? null : prefs.getString(userInfo.uid, null);
        return saved == null ? null : gson.fromJson(saved, RpcCommon.class);
    }

    @Override
    public void deleteCommonAddress(AddressParam param, String cid, ResultCallback<RpcCommon> callback) {
        // A delete answered with errno 0 also replaces the saved copy with the list carried in
        // that answer.
        post(param, "/common_address/delete", new FormBody.Builder().add("cid", cid), RpcCommon.class, callback);
    }

    @Override
    public void fetchCommonAddresses(AddressParam param, ResultCallback<RpcCommon> callback) {
        post(param, "/common_address/list", new FormBody.Builder(), RpcCommon.class, callback);
    }

    @Override
    public void setHomeCompanySwitch(AddressParam param, boolean enabled, ResultCallback<HttpResultBase> callback) {
        // The flag is sent as "1" or "0". The answer is an HttpResultBase, not an RpcCommon, so
        // this call never touches the saved copy.
        post(param, "/common_address/switch", new FormBody.Builder().add("home_company_switch", enabled ? "1" : "0"),
                HttpResultBase.class, callback);
    }

    private <T> void post(AddressParam param, String path, FormBody.Builder body, Class<T> type,
            ResultCallback<T> callback) {
        // With no callback or no user, the request goes out without a token and its answer is not
        // saved.
        AddressParam.UserInfo user = param.getUserInfoCallback == null ? null : param.getUserInfoCallback.getUserInfo();
        if (user != null && user.token != null) {
            body.add("token", user.token);
        }
        Request request = new Request.Builder().url(url(path)).post(body.build()).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callback.onFailure(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        // Any status outside 200–299 fails before parsing or saving. For example,
                        // a 404 fails as "HTTP 404".
                        throw new IOException("HTTP " + r.code());
                    }
                    // An empty body makes Gson return null, and that null reaches onSuccess
                    // without being saved.
                    T result = gson.fromJson(r.body().string(), type);
                    // An RpcCommon with errno 1 still reaches onSuccess but leaves the old saved
                    // copy in place.
                    if (result instanceof RpcCommon && ((RpcCommon) result).errno == 0 && user != null) {
                        prefs.edit().putString(user.uid, gson.toJson(result)).apply();
                    }
                    mainHandler.post(() -> callback.onSuccess(result));
                } catch (IOException | JsonParseException e) {
                    // Gson's parse errors are unchecked. Wrapping them keeps IOException as the
                    // single failure type the callback sees.
                    IOException error = e instanceof IOException ? (IOException) e : new IOException(e);
                    mainHandler.post(() -> callback.onFailure(error));
                }
            }
        });
    }

    private static HttpUrl url(String path) {
        HttpUrl url = HttpUrl.get(HOST + path);
        // An empty or unparseable property gives null, and the fixed host is kept.
        HttpUrl server = HttpUrl.parse(System.getProperty(NetManager.SERVER_PROPERTY, ""));
        // The path stays the same. For example, a property with scheme http and port 8080 sends a
        // list call as http to that host on port 8080. A property with no port uses the scheme's
        // default, 80 for http or 443 for https.
        return server == null ? url : url.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
    }
}
