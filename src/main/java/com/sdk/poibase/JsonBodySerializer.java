/*
 * Turns a request body into a byte stream: Gson converts it to a JSON tree, then the JSON text of
 * each top-level value is joined with keys and separators dropped. The body must convert to a JSON
 * object, or getAsJsonObject throws, and the bytes use the platform default charset.
 */
package com.sdk.poibase;

import com.didichuxing.foundation.gson.GsonAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public class JsonBodySerializer
        extends com.didichuxing.foundation.twohundredtwentyfourvwolbcwt.twohundredtwentyfourxdqame_2<Object> {

    @Override
    public InputStream serialize(Object body) throws IOException {
        StringBuilder builder = new StringBuilder();
        Gson gson = new GsonAdapter().twohundredtwentyfourvwolbcwt();
        JsonObject jsonObject = gson.toJsonTree(body).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
            // For example, {"a":1,"b":"x"} yields the text 1"x".
            builder.append(entry.getValue().toString());
        }
        String stringBody = builder.toString();
        return new ByteArrayInputStream(stringBody.getBytes());
    }

}
