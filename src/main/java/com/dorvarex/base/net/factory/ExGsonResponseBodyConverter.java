/*
 * Converts a Retrofit response body into T, but first checks the body's status field: any value
 * other than 200 yields an HttpResponse carrying the error code, info and data instead of the
 * declared type. Bodies that are not JSON objects or lack an integer status skip that check and go
 * straight to Gson with the declared type.
 */
package com.dorvarex.base.net.factory;

import com.google.gson.Gson;
import com.lorvofen.base.net.response.HttpResponse;
import com.dorvarex.base.utils.L;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

public class ExGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final Type type;

    ExGsonResponseBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // string() consumes the body, so the text is read once and reused for both parsing passes.
        String json = value.string();
        HttpResponse httpResponse = new HttpResponse();
        try {
            JSONObject mResponseJson = new JSONObject(json);
            L.json(json);

            int code = mResponseJson.getInt("status");

            if (code != 200) {
                L.e("httpResponse_error", json);
                httpResponse.setError(code);
                httpResponse.setInfo(mResponseJson.optString("info"));
                httpResponse.setError_data(mResponseJson.optString("data"));
                String strResJson = gson.toJson(httpResponse);
                Type objectType = httpResponse.getClass();
                return gson.fromJson(strResJson, objectType);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            L.e("httpResponse_error", json);
        }
        return gson.fromJson(json, type);
    }
}
