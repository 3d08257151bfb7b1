package com.didi.sdk.keyreport;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.didi.sdk.business.api.AppLogger;
import com.didi.sdk.foundation.net.NetManager;
import com.didichuxing.foundation.rpc.RpcService;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Makes the RPC services of the key-report servers. Each call of a service is a JSON POST of its first argument
 * to the server's base URL plus the method's name; the answer is parsed into the type that the call's callback
 * takes and handed to it on the main thread. The server setting of the network layer (system property
 * {@value NetManager#SERVER_PROPERTY}) replaces the named host, so runs and tests point it at this machine.
 */
public final class RpcServiceFactory {

    private static final String TAG = "RpcServiceFactory";
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();

    private RpcServiceFactory() {
    }

    public static <T> T createRpcService(Context context, Class<T> service, String baseUrl) {
        return create(service, baseUrl);
    }

    public static <T> T createCommentRpcService(Context context, Class<T> service, String baseUrl) {
        return create(service, baseUrl);
    }

    public static <T> T createCarCircleRpcService(Context context, Class<T> service, String baseUrl) {
        return create(service, baseUrl);
    }

    @SuppressWarnings("unchecked")
    private static <T> T create(Class<T> service, String baseUrl) {
        HttpUrl base = server(HttpUrl.get(baseUrl));
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                if (method.getDeclaringClass() == Object.class) {
                    return method.invoke(this, args);
                }
                Type resultType = ((ParameterizedType) method.getGenericParameterTypes()[1]).getActualTypeArguments()[0];
                send(base.resolve(method.getName()), GSON.toJson(args[0]), resultType, (RpcService.Callback<Object>) args[1]);
                return null;
            }
        });
    }

    private static HttpUrl server(HttpUrl url) {
        String server = System.getProperty(NetManager.SERVER_PROPERTY);
        HttpUrl target = server == null ? null : HttpUrl.parse(server);
        return target == null ? url : url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
    }

    private static void send(HttpUrl url, String body, Type resultType, RpcService.Callback<Object> callback) {
        AppLogger.getInstance().info(TAG, "call " + url + " " + body);
        Handler main = new Handler(Looper.getMainLooper());
        CLIENT.newCall(new Request.Builder().url(url).post(RequestBody.create(body, JSON)).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                AppLogger.getInstance().error(TAG, "call " + url + " failed", e);
                main.post(() -> callback.onFailure(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response answer = response) {
                    if (!answer.isSuccessful()) {
                        throw new IOException("HTTP " + answer.code());
                    }
                    Object result = GSON.fromJson(answer.body().string(), resultType);
                    main.post(() -> callback.onSuccess(result));
                } catch (IOException | JsonParseException e) {
                    onFailure(call, e instanceof IOException ? (IOException) e : new IOException(e));
                }
            }
        });
    }
}
