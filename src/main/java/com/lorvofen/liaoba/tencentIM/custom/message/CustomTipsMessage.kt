/*
 * Models a group tips message whose payload is JSON, both when it is sent and when it is shown.
 * encode writes the fields into a nested "content" object, inside a wrapper tagged with objectName
 * as "sys_type". onProcessMessage reads the same keys back from contentJson, then caches the
 * rendered text through setExtra. getContent turns those fields into a localized sentence. It
 * chooses the sentence from the numeric type, and for some types also from shutUpTime or
 * chatLimit.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import app.util.AppHelper
import app.util.StringFormats
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.tencentIM.JsonContentMessageBean
import com.lorvofen.starvoice.R
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuicore.util.DateTimeUtil
import com.tencent.qcloud.tuikit.tuichat.TUIChatConstants
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import toast.ToastUtils
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

class CustomTipsMessage : JsonContentMessageBean() {

    companion object {
        /**
         * Written as the "sys_type" value of the outer JSON wrapper in encode.
         */
        const val objectName = "TipsMessage"
    }

    /**
     * Tip kind that selects the rendering branch in getContent; only onProcessMessage changes it,
     * from the JSON "type" key.
     */
    var type = 0
        private set

    /**
     * Raw text read from "content"; getContent returns it as is only for types 0 and 1.
     */
    private var tipsContent = ""
    /**
     * Actor of the event; its nickname and user number fill the type 7 text and the "lifted"
     * sentences of types 8 and 11, and become empty strings when it is null.
     */
    private var operationUser: User? = null
    /**
     * Users the tip is about; their nicknames are joined into one name string, and a single-entry
     * list holding the current user switches to the "self" wordings.
     */
    var users: MutableList<User>? = null

    /**
     * 禁言/屏蔽消息中：值小于0表示永久，值大于0表示有期限，值为0代表解除
     */
    var shutUpTime: Long = 0

    /**
     * 聊天权限类型 1、2-等级限制 4-全员
     */
    var chatLimit = 0

    /**
     * Recomputed on every call rather than read from the cached extra, so later field changes show
     * up.
     */
    override fun onGetDisplayString(): String {
        return getContent()
    }

    override fun encode(): ByteArray {
        // Outer wrapper object holding the payload under "content" and the kind under "sys_type".
        val stringBuilder = JSONObject()
        val json = JSONObject()
        try {
            json.put("type", type)
            json.put("content", tipsContent)
            json.put("shut_up_time", shutUpTime)
            json.put("speak_type", chatLimit)
            // Optional keys are left out instead of written as null; onProcessMessage checks with
            // has(), so a missing key keeps the field's current value.
            if (operationUser != null) {
                val jsonUser = JSONObject()
                jsonUser.put("user_id", operationUser!!.getUserId())
                jsonUser.put("user_no", operationUser!!.getUserNo())
                jsonUser.put("nickname", operationUser!!.getNickname())
                json.put("operation_user", jsonUser)
            }
            // An empty list is skipped just like null, so the decoded message then keeps users as
            // null.
            if (!users.isNullOrEmpty()) {
                val jsonArray = JSONArray()
                users?.forEach {
                    val tmp = JSONObject()
                    tmp.put("user_id", it.getUserId())
                    tmp.put("user_no", it.getUserNo())
                    tmp.put("nickname", it.getNickname())
                    jsonArray.put(tmp)
                }
                json.put("user_list", jsonArray)
            }

            stringBuilder.put("content", json)
            stringBuilder.put("sys_type", objectName)
            return stringBuilder.toString().toByteArray(Charset.forName("UTF-8"))
        } catch (e: JSONException) {
            ToastUtils.handleException(e)
        } catch (e: UnsupportedEncodingException) {
            ToastUtils.handleException(e)
        }
        return ByteArray(0)
    }

    /**
     * 转换为展示文字
     */
    fun getContent(): String {
        val sb = StringBuilder()
        // True only when the list has exactly one user whose id equals AppHelper.getUserId(); a
        // list of two that includes the current user stays false.
        var containSelf = false
        users?.let {
            if (it.size == 1 && it[0].getUserId() == AppHelper.getUserId()) {
                containSelf = true
            }
            // Nicknames are joined with a bare comma, so ["Tom", "Ann"] becomes "Tom,Ann" and an
            // empty or null list gives "".
            for (index in it.indices) {
                sb.append(it[index].getNickname())
                if (index != it.size - 1) {
                    sb.append(",")
                }
            }
        }
        val operationName = operationUser?.getNickname() ?: ""
        val operationNo = operationUser?.getUserNo() ?: ""
        // The joined names go through covert2HTMLString before formatting.
        val userName = TUIChatConstants.covert2HTMLString(sb.toString())
        return when (type) {
            // Types 0 and 1 show the server-supplied text directly; type 4 and any unlisted value
            // reach the final else.
            0, 1 -> {
                tipsContent
            }
            //通知成为管理
            2 -> {
                return if (containSelf) {
                    StringFormats.formatResource(
                        R.string.self_be_group_manager,
                        userName
                    )
                } else StringFormats.formatResource(
                    R.string.be_group_manager, userName
                )
            }
            //通知取消管理
            3 -> {
                return if (containSelf) {
                    StringFormats.formatResource(
                        R.string.self_cancle_group_manager,
                        userName
                    )
                } else StringFormats.formatResource(
                    R.string.cancle_group_manager, userName
                )
            }
            //加群事件
            5 -> {
                return if (containSelf) {
                    StringFormats.formatResource(
                        R.string.self_join_group,
                        userName
                    )
                } else StringFormats.formatResource(
                    R.string.join_group, userName
                )
            }
            //6-踢出群
            6 -> {
                // Type 6 has no self wording and uses the name string even when the user is the
                // current one.
                return StringFormats.formatResource(
                    R.string.kick_group_tip, userName
                )
            }
            //7-邀请Tips
            7 -> {
                // Uses formatResourceMessage because two values are filled in: the actor's
                // nickname first, then the target names.
                return StringFormats.formatResourceMessage(
                    R.string.invite_join_group_tips,
                    operationName, userName
                )
            }
            //8-禁言
            8 -> {
                // The sign of shutUpTime chooses the wording: below zero uses the "forever"
                // string, above zero a computed period, and exactly zero the lifted text naming
                // the operator.
                return if (shutUpTime < 0) {
                    //永久
                    if (containSelf) {
                        StringFormats.formatResource(
                            R.string.self_banned,
                            AppHelper.getStringById(R.string.forever)
                        )
                    } else {
                        StringFormats.formatResourceMessage(
                            R.string.banned,
                            userName,
                            AppHelper.getStringById(
                                R.string.forever
                            )
                        )
                    }
                } else if (shutUpTime > 0) {
                    //有效期
                    val valid: String = DateTimeUtil.getShutUpData(
                        v2TIMMessage.timestamp,
                        shutUpTime
                    )
                    if (containSelf) {
                        StringFormats.formatResource(
                            R.string.self_banned,
                            valid
                        )
                    } else {
                        StringFormats.formatResourceMessage(
                            R.string.banned,
                            userName,
                            valid
                        )
                    }
                } else {
                    // The operator is formatted as "name (ID:number)"; with no operationUser this
                    // becomes " (ID:)".
                    val operator = TUIChatConstants.covert2HTMLString("$operationName (ID:$operationNo)")
                    if (containSelf) {
                        StringFormats.formatResource(
                            R.string.cancel_mute_tip_self,
                            operator
                        )
                    } else {
                        StringFormats.formatResourceMessage(
                            R.string.cancel_mute_tip_other,
                            userName,
                            operator
                        )
                    }
                }
            }
            //9-群聊设置变更
            9 -> {
                // Type 9 reuses shutUpTime as a selector: 1 and 2 map to fixed condition strings,
                // 3 and 4 fill one template with "1" and "24", and any other value falls back to
                // update_version.
                return when (shutUpTime) {
                    1L -> {
                        StringFormats.formatResource(
                            R.string.group_chat_setting_change_message,
                            AppHelper.getStringById(R.string.group_chat_setting_condition_1)
                        )
                    }
                    2L -> {
                        StringFormats.formatResource(
                            R.string.group_chat_setting_change_message,
                            AppHelper.getStringById(R.string.group_chat_setting_condition_2)
                        )
                    }
                    3L -> {
                        StringFormats.formatResource(
                            R.string.group_chat_setting_change_message,
                            StringFormats.formatResource(
                                R.string.group_chat_setting_condition_3, "1"
                            )
                        )
                    }
                    4L -> {
                        StringFormats.formatResource(
                            R.string.group_chat_setting_change_message,
                            StringFormats.formatResource(
                                R.string.group_chat_setting_condition_3, "24"
                            )
                        )
                    }
                    else -> {
                        AppHelper.getStringById(
                            R.string.update_version
                        )
                    }
                }
            }
            10 -> {
                // Type 10 selects on chatLimit: 1 and 2 fill need_level_limit with "7" and "15", 3
                // reuses the type 9 condition 2 string, 4 uses all_user, and other values fall
                // back to update_version.
                return when (chatLimit) {
                    1 -> {
                        StringFormats.formatResource(
                            R.string.group_chat_setting_change_message,
                            StringFormats.formatResource(
                                R.string.need_level_limit, "7"
                            )
                        )
                    }
                    2 -> {
                        StringFormats.formatResource(
                            R.string.group_chat_setting_change_message,
                            StringFormats.formatResource(
                                R.string.need_level_limit, "15"
                            )
                        )
                    }
                    3 -> {
                        StringFormats.formatResource(
                            R.string.group_chat_setting_change_message,
                            AppHelper.getStringById(R.string.group_chat_setting_condition_2)
                        )
                    }
                    4 -> {
                        StringFormats.formatResource(
                            R.string.group_chat_setting_change_message,
                            AppHelper.getStringById(R.string.all_user)
                        )
                    }
                    else -> {
                        AppHelper.getStringById(
                            R.string.update_version
                        )
                    }
                }
            }
            //11-屏蔽
            11 -> {
                // Follows the same sign rules as type 8 but with the block strings.
                return if (shutUpTime < 0) {
                    //永久
                    if (containSelf) {
                        StringFormats.formatResource(
                            R.string.block_tip_self,
                            AppHelper.getStringById(R.string.forever)
                        )
                    } else {
                        StringFormats.formatResourceMessage(
                            R.string.block_tip_other,
                            userName,
                            AppHelper.getStringById(
                                R.string.forever
                            )
                        )
                    }
                } else if (shutUpTime > 0) {
                    //有效期
                    val valid: String = DateTimeUtil.getShutUpData(
                        v2TIMMessage.timestamp,
                        shutUpTime
                    )
                    if (containSelf) {
                        StringFormats.formatResource(
                            R.string.block_tip_self,
                            valid
                        )
                    } else {
                        StringFormats.formatResourceMessage(
                            R.string.block_tip_other,
                            userName,
                            valid
                        )
                    }
                } else {
                    // The lifted case has no self variant, so containSelf is ignored here.
                    StringFormats.formatResourceMessage(
                        R.string.cancel_block_tip_other,
                        userName,
                        TUIChatConstants.covert2HTMLString("$operationName (ID:$operationNo)")
                    )
                }
            }
            else -> {
                // Fallback for type 4 and every type not listed above.
                return AppHelper.getStringById(
                    R.string.update_version
                )
            }
        }
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        // The superclass handler runs before contentJson is read here.
        super.onProcessMessage(v2TIMMessage)
        val json = contentJson
        // If contentJson is null, no field is changed, and setExtra still runs with the current
        // values.
        json?.let {
            // Each field is assigned only when its key exists, so absent keys keep the values
            // already held.
            if (it.has("type")) {
                this.type = it.optInt("type", 0)
            }
            if (it.has("content")) {
                this.tipsContent = it.optString("content", "")
            }
            if (it.has("operation_user")) {
                val jsonUser = it.optJSONObject("operation_user")
                jsonUser?.let { obj ->
                    operationUser = User().apply {
                        setUserId(obj.optString("user_id", ""))
                        setUserNo(obj.optString("user_no", ""))
                        setNickname(obj.optString("nickname", ""))
                    }
                }
            }
            //user list
            if (it.has("user_list")) {
                val userList = it.optJSONArray("user_list")
                userList?.let { array ->
                    users = mutableListOf()
                    for (index in 0 until array.length()) {
                        // getJSONObject throws JSONException for an element that is not an object,
                        // and this method does not catch it.
                        val json = array.getJSONObject(index)
                        val user = User().apply {
                            setUserId(json.optString("user_id", ""))
                            setUserNo(json.optString("user_no", ""))
                            setNickname(json.optString("nickname", ""))
                        }
                        users?.add(user)
                    }
                }
            }
            if (it.has("shut_up_time")) {
                // Read as a long, since its sign and magnitude drive the type 8, 9 and 11
                // branches.
                shutUpTime = it.optLong("shut_up_time", 0)
            }
            if (it.has("speak_type")) {
                // Stored into chatLimit from the "speak_type" key, mirroring encode.
                chatLimit = it.optInt("speak_type", 0)
            }
        }
        // Runs after all fields are parsed, so the cached extra text matches the decoded type,
        // users and times.
        setExtra(getContent())
    }
}
