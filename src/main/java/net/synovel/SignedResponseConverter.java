/*
 * Reads the same signed envelope as ResponseConverter, but on success parses the decoded data
 * straight into the requested type instead of into HttpResponse. Sign failures and non-200
 * statuses are built as an HttpResponse and then re-serialized through Gson into the requested
 * type, so that type needs matching fields to carry the error. Malformed JSON becomes an
 * IOException.
 */
package net.synovel;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lorvofen.base.BaseModuleApp;
import com.lorvofen.base.net.response.HttpResponse;

import okhttp3.ResponseBody;

import java.io.IOException;
import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

import util.Hasher;
import util.Logger;
import toast.ToastUtils;

public class SignedResponseConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final Type type;

    SignedResponseConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }


    // Checks the sign against a hash of data, token and salt
    private boolean verifySign(String data, String sign) {
        if (!TextUtils.isEmpty(data) && !TextUtils.isEmpty(sign)) {
            String pretty_sign = Hasher.hash(data + BaseModuleApp.getToken() + "YOUR_SIGN_SALT");
            Logger.debug("pretty_sign = " + sign + " || " + pretty_sign);
            return pretty_sign.equals(sign);
        }
        return false;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        String response = value.string();
        HttpResponse httpResponse = new HttpResponse();
        String repsonseData = "";
        try {
            JSONObject jsonObject = new JSONObject(response);
            repsonseData = jsonObject.optString("data");
            if (!verifySign(repsonseData, jsonObject.optString("sign"))) {
                httpResponse.setError(405);
                // Round-trips the 405 HttpResponse through JSON into type; Gson drops any fields
                // that type lacks.
                return gson.fromJson(gson.toJson(httpResponse), type);
            }
            repsonseData = BaseModuleApp.decode(repsonseData);
            ToastUtils.show(repsonseData);
            Logger.json(repsonseData);
            JSONObject innerJsonObject = new JSONObject(repsonseData);
            // Only a positive timestamp overwrites the shared serverTimestamp.
            long backTimeStamp = innerJsonObject.optLong("timestamp", 0);
            if (backTimeStamp > 0) {
                BaseModuleApp.serverTimestamp = backTimeStamp;
            }
            // A missing status reads as 0 and takes this error branch.
            int error = innerJsonObject.optInt("status", 0);
            if (error != 200) {
                Logger.error("httpResponse_error", repsonseData);
                httpResponse.setError(error);
                httpResponse.setInfo(innerJsonObject.optString("info"));
                httpResponse.setError_data(innerJsonObject.optString("data"));
                httpResponse.setTimestamp(innerJsonObject.optString("timestamp"));
                return gson.fromJson(gson.toJson(httpResponse), type);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.error("httpResponse_error", repsonseData);
            throw new IOException(e);
        }
        // Reached only when status is 200; repsonseData now holds the decoded text, which Gson
        // maps onto type.
        return gson.fromJson(repsonseData, type);
    }
}
