package com.didichuxing.foundation.rpc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.foundation.rpc.annotation.twohundredtwentyfouriyjis;
import com.didichuxing.foundation.rpc.annotation.twohundredtwentyfournmlqpywe;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.lang.annotation.Annotation;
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
 * Stand-in for the RPC framework's service factory under its hidden name (outside SDK). The service it makes
 * POSTs each call's first argument as JSON to the base URL plus the method's path (the method's name when it
 * names no path), parses the answer with
 * Gson into the callback's type, and answers on the thread that the callback parameter names. The system
 * property driver.server (scheme, host and port) replaces the host, so runs and tests use a local server.
 */
public class twohundredtwentyfouropndhuy {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private final Gson gson = new Gson();

    public twohundredtwentyfouropndhuy(Context context) {
    }

    @SuppressWarnings("unchecked")
    public <T> T twohundredtwentyfourvwolbcwt(Class<T> service, String baseUrl) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }
                    call(baseUrl, method, args);
                    return null;
                });
    }

    private void call(String baseUrl, Method method, Object[] args) {
        twohundredtwentyfournmlqpywe path = method.getAnnotation(twohundredtwentyfournmlqpywe.class);
        HttpUrl url = path != null ? HttpUrl.get(baseUrl + path.twohundredtwentyfourvwolbcwt())
                : HttpUrl.get(baseUrl).resolve(method.getName());
        int last = args.length - 1;
        twohundredtwentyfourqejgqpqx.twohundredtwentyfourvwolbcwt_2<Object> callback =
                (twohundredtwentyfourqejgqpqx.twohundredtwentyfourvwolbcwt_2<Object>) args[last];
        Type resultType = ((ParameterizedType) method.getGenericParameterTypes()[last]).getActualTypeArguments()[0];
        boolean main = true;
        for (Annotation a : method.getParameterAnnotations()[last]) {
            if (a instanceof twohundredtwentyfouriyjis) {
                main = ((twohundredtwentyfouriyjis) a).twohundredtwentyfourvwolbcwt() == ThreadType.MAIN;
            }
        }
        Handler handler = main ? new Handler(Looper.getMainLooper()) : null;
        Request request = new Request.Builder().url(resolve(url))
                .post(RequestBody.create(gson.toJson(args[0]), JSON)).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                answer(handler, () -> callback.onFailure(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code());
                    }
                    Object result = gson.fromJson(r.body().string(), resultType);
                    answer(handler, () -> callback.onSuccess(result));
                } catch (IOException | JsonParseException e) {
                    IOException error = e instanceof IOException ? (IOException) e : new IOException(e);
                    answer(handler, () -> callback.onFailure(error));
                }
            }
        });
    }

    private static HttpUrl resolve(HttpUrl parsed) {
        String server = System.getProperty("driver.server");
        HttpUrl target = server == null ? null : HttpUrl.parse(server);
        return target == null ? parsed
                : parsed.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
    }

    private static void answer(Handler handler, Runnable result) {
        if (handler != null) {
            handler.post(result);
        } else {
            result.run();
        }
    }
}
