/*
 * Builds signed request maps for messaging: unread counts, system message pages, the chat token
 * and user refresh, and an IM user signature. Each adds an op to the default fields and chooses
 * Api_name message, chat or user_token.
 */
package com.lorvofen.liaoba.model;

import java.util.Map;

public class NewsParamsMapUtils extends BaseParamsMapUtils {
    //获取是否有未读消息
    public static Map<String, String> getNoReadMessage() {
        Map<String, String> paramsMap = BaseParamsMapUtils.getDefaultParams();
        paramsMap.put("op", "noread_number");
        return getRequestParamsMap("message", paramsMap);
    }

    //更新融云token
    public static Map<String, String> getRefleshRongTokenParams() {
        Map<String, String> paramsMap = BaseParamsMapUtils.getDefaultParams();
        paramsMap.put("op", "getToken");
        return getRequestParamsMap("chat", paramsMap);
    }

    //系统消息
    public static Map<String, String> getSystemMessageParams(int type, int page) {
        Map<String, String> paramsMap = BaseParamsMapUtils.getDefaultParams();
        paramsMap.put("op", "message_list");
        paramsMap.put("message_type", type + "");
        paramsMap.put("page", page + "");
        return getRequestParamsMap("message", paramsMap);
    }

    //刷新用户信息
    public static Map<String, String> getRefleshRongCloudUserInfoParams(String userId) {
        Map<String, String> paramsMap = BaseParamsMapUtils.getDefaultParams();
        paramsMap.put("op", "refresh");
        // This put replaces the signed-in user's id copied from the default fields, so the request
        // names the user being refreshed while the token still belongs to the signed-in account.
        paramsMap.put("user_id", userId);
        return getRequestParamsMap("chat", paramsMap);
    }

    //获取IM用户签名
    public static Map<String, String> getTIMSig() {
        Map<String, String> paramsMap = BaseParamsMapUtils.getDefaultParams();
        paramsMap.put("op", "genUserSig");
        return getRequestParamsMap("user_token", paramsMap);
    }
}
