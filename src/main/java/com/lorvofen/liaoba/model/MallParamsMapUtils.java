/*
 * Builds signed request maps for the shop: item lists by type and page, medal details, the medal
 * wall and purchases. Each starts from the default fields, sets an op and is sent under Api_name
 * shop.
 */
package com.lorvofen.liaoba.model;

import java.util.Map;

public class MallParamsMapUtils extends BaseParamsMapUtils {
    //商城类目参数
    public static Map<String, String> getPropsParams(int type, int page) {
        Map<String, String> paramsMap = BaseParamsMapUtils.getDefaultParams();
        paramsMap.put("op", "list");
        paramsMap.put("type", type + "");
        paramsMap.put("page", page + "");
        return getRequestParamsMap("shop", paramsMap);
    }

    //获取勋章详情
    public static Map<String, String> getActiveMedalParams(String tabId) {
        Map<String, String> paramsMap = BaseParamsMapUtils.getDefaultParams();
        paramsMap.put("op", "get_honour");
        paramsMap.put("id", tabId);
        return getRequestParamsMap("shop", paramsMap);
    }

    //购买道具参数
    public static Map<String, String> getPropBuyParams(String propId, String ids) {
        // Paid purchase: delegates with isFree false, so no type key is sent.
        return getPropBuyParams(propId, ids, false);
    }

    //勋章墙列表
    public static Map<String, String> getMedalsWallParams() {
        Map<String, String> paramsMap = BaseParamsMapUtils.getDefaultParams();
        paramsMap.put("op", "auto_honour");
        return getRequestParamsMap("shop", paramsMap);
    }

    //购买道具参数
    public static Map<String, String> getPropBuyParams(String propId, String ids, boolean isFree) {
        Map<String, String> paramsMap = getDefaultParams();
        paramsMap.put("op", "buy");
        paramsMap.put("id", propId);
        paramsMap.put("other_id", ids);
        // type 1 marks a free purchase; for a paid one the key is absent rather than set to 0.
        if(isFree){
            paramsMap.put("type", 1 + "");
        }
        return getRequestParamsMap("shop", paramsMap);
    }
}
