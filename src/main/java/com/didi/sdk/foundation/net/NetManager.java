/*
 * Sends each NetRequest as an asynchronous OkHttp form POST and hands the outcome to a
 * NetRequestCallback. send numbers the request, resolves its URL, builds the form and enqueues it.
 * OkHttp's callback thread reads and parses the answer, and deliver posts the result to the main
 * thread or runs it in place, depending on the request's thread type. parse finds the callback's
 * type argument through resultType, so Gson can read the answer into that type. One client, one
 * Gson and one id counter serve every request.
 */
package com.didi.sdk.foundation.net;

import android.os.Handler;
import android.os.Looper;

import com.didi.sdk.business.api.AppLogger;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends requests to the server over HTTP (a form POST of the parameters) and parses the JSON answer into the
 * callback's type. The server is a setting: the system property {@value #SERVER_PROPERTY} (scheme, host and
 * port) replaces the host that a request names, so runs and tests point it at a server on this machine.
 */
public class NetManager {

    public static final String SERVER_PROPERTY = "driver.server";
    private static final String TAG = "NetManager";
    private static final NetManager INSTANCE = new NetManager();

    /**
     * One OkHttpClient shares its connection pool and threads across all requests.
     */
    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new Gson();
    /**
     * The counter behind request ids; the first request gets "1", so ids are unique within a
     * process run.
     */
    private final AtomicInteger ids = new AtomicInteger();

    protected NetManager() {
    }

    public static NetManager getInstance() {
        return INSTANCE;
    }

    /** Sends the request; the callback (may be null) hears the answer on the request's thread type. */
    public <T> String send(NetRequest request, NetRequestCallback<T> callback) {
        // The id is returned at once and passed back with the answer, so a caller can match
        // answers to requests.
        String id = String.valueOf(ids.incrementAndGet());
        HttpUrl url = resolve(request.getUrl());
        // A URL that cannot be parsed never reaches the network; the callback gets an error with
        // no response, and it still goes through deliver, so the thread rule holds.
        if (url == null) {
            AppLogger.getInstance().error(TAG, "bad url " + request.getUrl());
            deliver(request, () -> callback.onReceiveError(id, null), callback);
            return id;
        }
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, Object> param : request.getParams().entrySet()) {
            // Each value is sent as its String.valueOf text, so 5 goes as "5" and true as "true";
            // NetRequest has already dropped null values.
            body.add(param.getKey(), String.valueOf(param.getValue()));
        }
        AppLogger.getInstance().info(TAG, "send " + id + " " + url + " " + request.getParams());
        client.newCall(new Request.Builder().url(url).post(body.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                AppLogger.getInstance().error(TAG, "request " + id + " failed", e);
                deliver(request, () -> callback.onReceiveError(id, null), callback);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read in full on OkHttp's thread before any parsing, and a missing
                // body counts as empty text.
                String text = response.body() == null ? "" : response.body().string();
                Runnable result;
                try {
                    // isSuccessful covers HTTP codes 200 to 299; any other code is read as a
                    // BaseNetResponse, so the callback sees the server's errno and errmsg, or null
                    // for an empty body.
                    if (response.isSuccessful()) {
                        T parsed = parse(text, callback);
                        // parsed is worked out here, off the main thread, so the callback only
                        // receives the finished object.
                        result = () -> callback.onReceiveResponse(id, parsed);
                    } else {
                        BaseNetResponse error = gson.fromJson(text, BaseNetResponse.class);
                        result = () -> callback.onReceiveError(id, error);
                    }
                } catch (JsonParseException e) {
                    AppLogger.getInstance().error(TAG, "request " + id + " answer unreadable", e);
                    result = () -> callback.onReceiveError(id, null);
                }
                deliver(request, result, callback);
            }
        });
        return id;
    }

    private HttpUrl resolve(String url) {
        HttpUrl parsed = HttpUrl.parse(url.contains("://") ? url : "https://" + url);
        String server = System.getProperty(SERVER_PROPERTY);
        HttpUrl target = server == null ? null : HttpUrl.parse(server);
        if (parsed == null || target == null) {
            return parsed;
        }
        return parsed.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
    }

    private void deliver(NetRequest request, Runnable result, NetRequestCallback<?> callback) {
        if (callback == null) {
            return;
        }
        // MAIN posts the result to the main looper, so UI code in the callback may run. Any other
        // type runs it on the current thread, which is OkHttp's thread for answers and the
        // caller's thread for a bad URL.
        if (request.getThreadType() == ThreadType.MAIN) {
            new Handler(Looper.getMainLooper()).post(result);
        } else {
            result.run();
        }
    }

    @SuppressWarnings("unchecked")
    private <T> T parse(String text, NetRequestCallback<T> callback) {
        Type type = callback == null ? null : resultType(callback.getClass());
        // With no usable type argument, or with String or Object, the raw text is handed over
        // unparsed through an unchecked cast, so such a callback receives text.
        if (type == null || type == String.class || type == Object.class) {
            return (T) text;
        }
        // Gson reads the text into the type found, parameterized ones such as List<String>
        // included; empty text gives null.
        return gson.fromJson(text, type);
    }

    /** The T that the callback's class gives NetRequestCallback, or null. */
    private static Type resultType(Class<?> cls) {
        // Walks the class and then its superclasses, since a callback may name
        // NetRequestCallback<T> on itself or on a parent class.
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            for (Type type : c.getGenericInterfaces()) {
                if (type instanceof ParameterizedType) {
                    ParameterizedType p = (ParameterizedType) type;
                    if (NetRequestCallback.class.isAssignableFrom((Class<?>) p.getRawType())) {
                        // The first type argument is T. A type variable or wildcard there, such as
                        // a generic class passing on its own T, cannot be resolved and gives null,
                        // which means raw text.
                        Type arg = p.getActualTypeArguments()[0];
                        return arg instanceof Class || arg instanceof ParameterizedType ? arg : null;
                    }
                } else if (type instanceof Class && NetRequestCallback.class.isAssignableFrom((Class<?>) type)
                        && type != NetRequestCallback.class) {
                    // An interface that extends NetRequestCallback is searched in turn for the
                    // type argument it passes up.
                    Type found = resultType((Class<?>) type);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        // Null when no class in the chain names the type, as with a raw NetRequestCallback.
        return null;
    }
}
