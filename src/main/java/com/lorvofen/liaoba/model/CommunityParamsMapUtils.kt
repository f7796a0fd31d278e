/*
 * Builds the header and parameter maps for community requests from the stored token, the user id
 * and the clock. getShareCommunityToRoom uses BaseParamsMapUtils for its defaults and wrapping,
 * while the other three methods fill fresh HashMaps, and only getVerification signs its map.
 */
package com.lorvofen.liaoba.model

import app.util.AppHelper
import app.signing.SignatureUtils

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class CommunityParamsMapUtils : BaseParamsMapUtils() {


    companion object {

        fun getBaseHeader(): Map<String, String> {
            val headerParamsMap = HashMap<String, String>()
            headerParamsMap.put("user-token", AppHelper.getToken())
            headerParamsMap.put("user-id", AppHelper.getUserId())
            headerParamsMap.put("platform", "android")
            headerParamsMap.put("version", "8.38.5")
            // Unix time in whole seconds, so 1700000123999 ms becomes "1700000123".
            headerParamsMap.put("request-time", (System.currentTimeMillis() / 1000).toString())
            return headerParamsMap
        }

        /**
         * 分享公会到房间
         */
        fun getShareCommunityToRoom(roomId: String, type: Int, actionId: Int, objectId: Int): Map<String, String> {
            val paramsMap = BaseParamsMapUtils.getParamsMap()
            paramsMap["op"] = "share_message"
            paramsMap["action_id"] = actionId.toString()
            paramsMap["object_id"] = objectId.toString()
            paramsMap["type"] = type.toString()
            paramsMap["room_id"] = roomId
            // The op, ids and room id sit beside the default parameters and are wrapped under the
            // "message" API name.
            return BaseParamsMapUtils.getRequestParamsMap("message", paramsMap)
        }

        /**
         * 获取鉴权参数
         */
        fun getVerification(): Map<String, String> {
            val verification = HashMap<String, String>()
            verification["grant-type"] = "client_credentials"
            verification["platform"] = "android"
            verification["version"] = "83805"
            verification["request-time"] = (System.currentTimeMillis() / 1000).toString()
            try {
                verification["secret"] = URLEncoder.encode("YOUR_CLIENT_SECRET", "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }

            // The signature covers grant-type, platform, version, request-time and the secret. The
            // secret is then removed so it is not returned, and user-token is added only after
            // signing, so it is outside the signature.
            verification["sign"] = SignatureUtils.instance.sign(verification)
            if (verification.containsKey("secret")) {
                verification.remove("secret")
            }
            verification["user-token"] = AppHelper.getToken()
            return verification
        }

        /**
         * 刷新鉴权参数
         */
        fun refreshVerification(refreshToken: String): Map<String, String> {
            // Not signed and with no request-time: only the grant type, the given refresh token
            // and the current user token.
            val verification = HashMap<String, String>()
            verification["grant-type"] = "refresh_token"
            verification["refresh-token"] = refreshToken
            verification["user-token"] = AppHelper.getToken()
            return verification
        }
    }


}
