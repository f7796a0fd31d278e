/*
 * Builds the string maps sent as request parameters to the server API. Each request map joins the
 * fixed routing keys and an Api_tag from getBaseUrlParamsMap with an Api_name and an Api_data
 * value, which holds the JSON text of a payload map. Subclasses start a payload from
 * getDefaultParams, add their own keys and pass it to a getRequestParamsMap overload, which also
 * adds an Api_sign hash. Every method returns a new HashMap, so callers may change the result
 * freely.
 */
package com.lorvofen.liaoba.model;

import com.lorvofen.liaoba.api.NetWorkApi;

import app.util.AppHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import util.Hasher;
import toast.ToastUtils;

public class BaseParamsMapUtils {
    public static final String clientVersion = "83805";

    /**
     * Api_tag is the user id followed by eight random digits, so user id 1024 could give
     * 102405718263; the tag changes on each call.
     */
    public static Map<String, String> getBaseUrlParamsMap() {
        Map<String, String> baseParams = new HashMap<>();
        baseParams.put("i", "6");
        baseParams.put("c", "entry");
        baseParams.put("m", "db_play");
        baseParams.put("do", "request");
        baseParams.put("Api_tag", AppHelper.getUserId() + getRandom());
        return baseParams;
    }

    public static Map<String, String> getDefaultParams() {
        return getParamsMap();
    }

    /**
     * Unlike getRequestParamsMap, this sends only the default fields as Api_data and adds no
     * Api_sign.
     */
    public static Map<String, String> getDefaultRequestParamsMap(String Api_name) {
        Map<String, String> baseUrlParamsMap = getBaseUrlParamsMap();
        baseUrlParamsMap.put("Api_name", Api_name);
        baseUrlParamsMap.put("Api_data", new JSONObject(getDefaultParams()).toString());
        return baseUrlParamsMap;
    }

    public static Map<String, String> getParamsMap() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("user_id", AppHelper.getUserId());
        paramsMap.put("token", AppHelper.getToken());
        paramsMap.put("client_version", clientVersion);
        paramsMap.put("language", AppHelper.getLanguageCode());
        paramsMap.put("language_new", AppHelper.languageCode);
        paramsMap.put("device", "Android");
        paramsMap.put("client_channel", NetWorkApi.CHANNEL);
        return paramsMap;
    }

    /**
     * Each pass appends one digit from 0 to 9, since Math.random() stays below 1 and the cast
     * truncates; leading zeros are kept because the result is text.
     */
    private static String getRandom() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            sb.append((int) (Math.random() * 10));
        }
        return sb.toString();
    }

    public static Map<String, String> getRequestParamsMap(String Api_name, Map<String, String> paramsMap) {
        Map<String, String> baseUrlParamsMap = getBaseUrlParamsMap();
        baseUrlParamsMap.put("Api_name", Api_name);
        JSONObject jsonObject = new JSONObject(paramsMap);
        // Straight apostrophes become a typographic quote before signing, so the hash covers
        // exactly the Api_data text that is sent.
        String jsonObjectToString = jsonObject.toString().replaceAll("'", "’");
        baseUrlParamsMap.put("Api_data", jsonObjectToString);
        // The signature hashes the payload text, the current token and a fixed salt; changing
        // Api_data after this line would leave the two out of step.
        baseUrlParamsMap.put("Api_sign", Hasher.hash(jsonObjectToString + AppHelper.getToken() + "YOUR_API_SIGN_SALT"));
        ToastUtils.log("request_data", "Api_name=" + Api_name);
        return baseUrlParamsMap;
    }

    public static Map<String, String> getRequestParamsMap(String Api_name, Map<String, String> paramsMap, String key, List<String> values) {
        Map<String, String> baseUrlParamsMap = getBaseUrlParamsMap();
        baseUrlParamsMap.put("Api_name", Api_name);
        JSONObject jsonObject = new JSONObject(paramsMap);
        try {
            JSONArray jsonArray = new JSONArray();
            // A null values list throws inside the try, so the catch leaves the key out and the
            // request is still signed and returned.
            for (String value : values) {
                jsonArray.put(value);
            }
            jsonObject.put(key, jsonArray);
        } catch (Exception ignored) {
        }
        String jsonObjectToString = jsonObject.toString().replaceAll("'", "’");
        baseUrlParamsMap.put("Api_data", jsonObjectToString);
        baseUrlParamsMap.put("Api_sign", Hasher.hash(jsonObjectToString + AppHelper.getToken() + "YOUR_API_SIGN_SALT"));
        ToastUtils.log("request_data", "Api_name=" + Api_name);
        return baseUrlParamsMap;
    }

    /**
     * For payloads that need nested JSON the caller builds the object; only its text is read here.
     */
    public static Map<String, String> getRequestParamsMap(String Api_name, JSONObject jsonObject) {
        Map<String, String> baseUrlParamsMap = getBaseUrlParamsMap();
        baseUrlParamsMap.put("Api_name", Api_name);
        String jsonObjectToString = jsonObject.toString().replaceAll("'", "’");
        baseUrlParamsMap.put("Api_data", jsonObjectToString);
        baseUrlParamsMap.put("Api_sign", Hasher.hash(jsonObjectToString + AppHelper.getToken() + "YOUR_API_SIGN_SALT"));
        ToastUtils.log("request_data", "Api_name=" + Api_name);
        return baseUrlParamsMap;
    }
}
