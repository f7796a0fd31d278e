/*
 * Collects request parameters in two parallel containers seeded with the BaseParamsMapUtils
 * defaults, then hands one of them to getRequestParamsMap. add fills only the string map and put
 * fills both; build and buildWithArrayParam send the map, while buildParam and
 * buildJsonObjectParam send the JSON object.
 */
package com.lorvofen.liaoba.model

import org.json.JSONObject

class RequestParamsBuilder {

    val map: MutableMap<String, String> = BaseParamsMapUtils.getDefaultParams()
    val jsonObject: JSONObject = JSONObject(BaseParamsMapUtils.getDefaultParams())

    fun add(key: String, value: String?): RequestParamsBuilder {
        map[key] = value ?: ""
        return this
    }

    /**
     * If jsonObject.put throws, the exception is swallowed and map is left unchanged; a null value
     * is stored as "" in map.
     */
    fun put(key: String, o: Any?): RequestParamsBuilder {
        try {
            jsonObject.put(key, o)
            map[key] = o?.toString() ?: ""
        } catch (e: Exception) {

        }
        return this
    }

    fun build(apiName: String): Map<String, String> {
        return BaseParamsMapUtils.getRequestParamsMap(apiName, map)
    }

    fun buildWithArrayParam(apiName: String, name: String, list: List<String>): Map<String, String> {
        return BaseParamsMapUtils.getRequestParamsMap(apiName, map, name, list)
    }

    fun buildParam(apiName: String): Map<String, String> {
        return BaseParamsMapUtils.getRequestParamsMap(apiName, jsonObject)
    }

    fun buildJsonObjectParam(apiName: String): Map<String, String> {
        return BaseParamsMapUtils.getRequestParamsMap(apiName, jsonObject)
    }

}
