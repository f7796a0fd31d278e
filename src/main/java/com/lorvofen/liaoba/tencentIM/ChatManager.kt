/*
 * Wraps the Tencent IM SDK (V2TIMManager) and the TUIKit chat service for the app. It covers
 * sign-in and sign-out, profile and friend edits, and sending custom, text and tips messages to
 * users and groups. It also opens chat screens through implicit intents and registers the app's
 * custom message types. Most user ids the app hands in pass through addServerPrefix, which uses
 * the prefix kept in the companion object, and stripServerPrefix turns IM ids back; group ids are
 * used as given. initSdk, then registerCustomMessages, then login2 set the SDK up; the Observable
 * methods wrap one SDK callback each, and most of them deliver on the main thread.
 */
package com.lorvofen.liaoba.tencentIM

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.lorvofen.liaoba.api.NetWorkApi
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.tencentIM.custom.holder.ActivityMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.holder.ApplyMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.holder.BannedSquareMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.holder.CommunityShareMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.holder.CustomLinkMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.holder.CustomTextMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.holder.CustomTipsMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.holder.DefineMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.holder.DeletePostMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.holder.DismissRelationshipMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.holder.FeedbackMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.holder.GameInviteMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.holder.GameMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.holder.GeneralMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.holder.GroupJoinMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.holder.GroupShareMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.holder.GuildGatherMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.holder.H5ShareMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.holder.LiveShareMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.holder.NoticeMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.holder.PhotoAndTextMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.holder.RechargeIncentiveMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.holder.RechargeSuccessMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.holder.RoomGatherMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.holder.SendBroadcastMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.holder.SendGiftMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.holder.SendPropsMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.holder.SkillUseMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.holder.SpecialInviteResultMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.holder.SpecialRelationshipMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.holder.SuperLikeMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.holder.SystemMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.holder.UniversalMessageHolder
import com.lorvofen.liaoba.tencentIM.custom.message.ActivityMessage
import com.lorvofen.liaoba.tencentIM.custom.message.ApplyMessage
import com.lorvofen.liaoba.tencentIM.custom.message.BannedSquareMessage
import com.lorvofen.liaoba.tencentIM.custom.message.CommunityShareMessage
import com.lorvofen.liaoba.tencentIM.custom.message.CustomLinkMessage
import com.lorvofen.liaoba.tencentIM.custom.message.CustomTextMessage
import com.lorvofen.liaoba.tencentIM.custom.message.CustomTipsMessage
import com.lorvofen.liaoba.tencentIM.custom.message.DefineMessage
import com.lorvofen.liaoba.tencentIM.custom.message.DeletePostMessage
import com.lorvofen.liaoba.tencentIM.custom.message.DismissRelationshipMessage
import com.lorvofen.liaoba.tencentIM.custom.message.FeedbackMessage
import com.lorvofen.liaoba.tencentIM.custom.message.GameInviteMessage
import com.lorvofen.liaoba.tencentIM.custom.message.GameMessage
import com.lorvofen.liaoba.tencentIM.custom.message.GeneralMessage
import com.lorvofen.liaoba.tencentIM.custom.message.GroupJoinMessage
import com.lorvofen.liaoba.tencentIM.custom.message.GroupShareMessage
import com.lorvofen.liaoba.tencentIM.custom.message.GuildGatherMessage
import com.lorvofen.liaoba.tencentIM.custom.message.H5ShareMessage
import com.lorvofen.liaoba.tencentIM.custom.message.LiveShareMessage
import com.lorvofen.liaoba.tencentIM.custom.message.NoticeMessage
import com.lorvofen.liaoba.tencentIM.custom.message.PhotoAndTextMessage
import com.lorvofen.liaoba.tencentIM.custom.message.RechargeIncentiveMessage
import com.lorvofen.liaoba.tencentIM.custom.message.RechargeSuccessMessage
import com.lorvofen.liaoba.tencentIM.custom.message.RoomGatherMessage
import com.lorvofen.liaoba.tencentIM.custom.message.SendBroadcastMessage
import com.lorvofen.liaoba.tencentIM.custom.message.SendGiftMessage
import com.lorvofen.liaoba.tencentIM.custom.message.SendPropsMessage
import com.lorvofen.liaoba.tencentIM.custom.message.SkillUseMessage
import com.lorvofen.liaoba.tencentIM.custom.message.SpecialInviteResultMessage
import com.lorvofen.liaoba.tencentIM.custom.message.SpecialRelationshipMessage
import com.lorvofen.liaoba.tencentIM.custom.message.SuperLikeMessage
import com.lorvofen.liaoba.tencentIM.custom.message.SystemMessage
import com.lorvofen.liaoba.tencentIM.custom.message.UniversalMessage
import com.lorvofen.starvoice.R
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMFriendAddApplication
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.tencent.qcloud.tuikit.tuichat.bean.OfflineMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.OfflineMessageContainerBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import app.util.AppHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.ObservableEmitter
import java.io.Serializable
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import toast.ToastUtils
import sh.LoginStateEvent
import callback.ResultCallback

/**
 * desc:腾讯云工具类
 */
open class ChatManager protected constructor() {

    /**
     * Holds state shared by every ChatManager: the IM id prefix lives here, so changing it through
     * setServerPrefix affects all later prefixing and stripping at once.
     */
    companion object {
        /**
         * Prefix that addServerPrefix puts in front of app user ids and stripServerPrefix removes;
         * it falls back to an empty string when NetWorkApi.RONG_UID_TAG is null. Ids prefixed
         * before a change keep the old prefix, which stripServerPrefix then no longer removes.
         */
        private var serverPrefix: String = NetWorkApi.RONG_UID_TAG ?: ""

        /**
         * The one manager of the app. Most callers know it as [TencentImManager], which is this
         * class under its older name; both names return the same object.
         */
        @JvmStatic
        fun getInstance(): ChatManager = TencentImManager.getInstance()

        /**
         * Kotlin-style alias of getInstance; both go through TencentImManager.getInstance() and
         * return that same object.
         */
        fun instance(): ChatManager = getInstance()

        /**
         * Replaces the shared prefix, storing an empty string for null. Set it before any id is
         * prefixed, because ids already sent or stored with the old prefix are not rewritten.
         */
        fun setServerPrefix(prefix: String?) {
            serverPrefix = prefix ?: ""
        }
    }

    /**
     * Failure budget for login2. Each onError takes one off, and the error code reaches the
     * listener only while the result stays at zero or above. Starting from 4, failures one to four
     * are reported (3, 2, 1, 0), and the fifth and later ones (−1, −2 …) are not. logout2 sets it
     * back to 4, and a successful login leaves it unchanged.
     */
    private var loginAttempts = 4
    /**
     * Initializes TUILogin with this config and no listener. login2 and the other V2TIMManager
     * calls in this class rely on the SDK having been set up here first.
     */
    fun initSdk(context: Context) {
        val v2TIMSDKConfig = V2TIMSDKConfig()
        v2TIMSDKConfig.logLevel = 3
        TUILogin.init(context, 0 /* SDKAppID */, v2TIMSDKConfig, null)
    }


    // ==============================================【登入登出】==================================================================="
    /**
     * 登入
     */
    fun login2(userId: String, serverToken: String, listener: ResultCallback<Int>?) {
        // An empty id is only logged and the method returns, so the listener is never called and a
        // caller waiting on it gets no result.
        if (userId.isEmpty()) {
            ToastUtils.e("TIMManager", "腾讯云-登录失败:userId不能为空")
            return
        }
        // The IM account id is the app id with the server prefix added. For example, prefix "p_"
        // and id "42" give "p_42", and an id that already starts with the prefix is kept as it is.
        val customId2 = addServerPrefix(userId)
        V2TIMManager.getInstance().login(customId2, serverToken, object : V2TIMCallback {
            // Reports 0 to the listener before registering offline push with the token held by
            // BaseApplication. The push registration outcome is only logged by
            // OfflinePushRegisterCallback and never reaches the listener.
            override fun onSuccess() {
                ToastUtils.i("TIMManager", "腾讯云-登陆成功")
                listener?.onResult(0)
                //账号登录成功后，设置离线推送配置
                V2TIMManager.getOfflinePushManager().setOfflinePushConfig(
                    V2TIMOfflinePushConfig(
                        0L /* businessID */,
                        BaseApplication.getInstance().firebaseToken
                    ), OfflinePushRegisterCallback()
                )
            }

            // Passes the SDK error code to the listener within the loginAttempts budget; desc is
            // dropped.
            override fun onError(code: Int, desc: String?) {
                loginAttempts--
                if (loginAttempts >= 0) {
                    listener?.onResult(code)
                }
            }
        })

    }

    /**
     * Logs the outcome of setOfflinePushConfig; nothing is retried or passed back to login2's
     * caller.
     */
    private class OfflinePushRegisterCallback : V2TIMCallback {
        override fun onSuccess() {
            ToastUtils.i("TIMManager", "推送注册成功")
        }

        override fun onError(code: Int, desc: String) {
            ToastUtils.e("TIMManager", "推送注册失败")
        }
    }

    /**
     * 腾讯云登出
     */
    fun logout2() {
        // Resetting here gives the next session's login2 a fresh failure budget, even when the
        // logout itself fails.
        loginAttempts = 4
        // Logout is asynchronous and LogoutCallback only logs, so callers get no signal when it
        // has finished.
        V2TIMManager.getInstance().logout(LogoutCallback())
    }

    //腾讯云登出回调
    private class LogoutCallback : V2TIMCallback {
        override fun onSuccess() {
            ToastUtils.i("TIMManager", "腾讯云-登出成功")
        }

        override fun onError(code: Int, desc: String?) {
            ToastUtils.e("TIMManager", "腾讯云-登录失败:code:$code , desc:${desc ?: ""}")
        }
    }
    // ==============================================【登入登出】end===============================================================

    // ==============================================【用户信息】==================================================================

    /**
     * 获取用户信息
     */
    fun fetchUserInfo(conversationId: String) {
        // Wraps the single id in a list for fetchUsersInfo; the id is passed as given, without the
        // server prefix.
        val ids = ArrayList<String>()
        ids.add(conversationId)
        fetchUsersInfo(ids)
    }

    /**
     * 获取用户信息
     */
    private fun fetchUsersInfo(ids: List<String>?) {
        val callback: V2TIMValueCallback<List<V2TIMUserFullInfo>>? = null
        V2TIMManager.getInstance().getUsersInfo(ids, callback)
    }

    /**
     * 更改用户信息
     */
    fun updateSelfProfile(nickName: String?, avatar: String?) {
        val v2TIMManager = V2TIMManager.getInstance()
        val v2TIMUserFullInfo = V2TIMUserFullInfo()
        // Only non-empty values are put on the info object, so passing null or "" for one field
        // sends the other alone. With both empty, setSelfInfo still runs with a blank info object.
        if (null != avatar && avatar.isNotEmpty()) v2TIMUserFullInfo.faceUrl = avatar
        if (null != nickName && nickName.isNotEmpty()) v2TIMUserFullInfo.nickname = nickName
        v2TIMManager.setSelfInfo(v2TIMUserFullInfo, SetSelfInfoCallback())
    }


    /**
     * 设置备注
     */
    fun setFriendRemark(friendId: String?, remarkName: String?) {
        // A null or empty friend id ends the call, and so does a null remark, but an empty remark
        // string is sent as it is.
        if (friendId.isNullOrEmpty()) return
        if (remarkName == null) return
        val v2TIMFriendshipManager = V2TIMManager.getFriendshipManager()
        val v2TIMFriendInfo = V2TIMFriendInfo()
        // Friends are addressed by their prefixed IM id, so the plain app id is prefixed here.
        v2TIMFriendInfo.userID = addServerPrefix(friendId)
        v2TIMFriendInfo.friendRemark = remarkName
        v2TIMFriendshipManager.setFriendInfo(v2TIMFriendInfo, SetFriendRemarkCallback())
    }

    //返回修改信息回调
    private class SetSelfInfoCallback : V2TIMCallback {
        override fun onSuccess() {
            ToastUtils.i("TIMManager", "腾讯云-修改信息成功")
        }

        override fun onError(code: Int, desc: String?) {
            ToastUtils.e("TIMManager", "腾讯云-修改信息失败:${desc ?: ""} ; Code:$code")
        }
    }

    //设置备注回调
    private class SetFriendRemarkCallback : V2TIMCallback {
        override fun onSuccess() {
            ToastUtils.i("TIMManager", "腾讯云-修改备注成功")
        }

        override fun onError(code: Int, desc: String?) {
            ToastUtils.e("TIMManager", "腾讯云-修改备注失败:${desc ?: ""} ; Code:$code")
        }
    }

    // ==============================================【用户信息】end==================================================================

    // ==============================================【加好友/删好友】==================================================================

    /**
     * 加好友
     */
    fun addFriend(friendUserID: String?) {
        // Sends a friend request to the prefixed id with fixed wording and source strings;
        // FriendAddCallback only logs the result.
        if (friendUserID.isNullOrEmpty()) return
        val manager = V2TIMManager.getFriendshipManager()
        val application = V2TIMFriendAddApplication(addServerPrefix(friendUserID))
        application.addWording = "add friend request"
        application.addSource = "Android"
        manager.addFriend(application, FriendAddCallback())
    }

    /**
     * 删好友
     */
    fun deleteFriend(friendUserID: String?) {
        // A single id goes through deleteFriends, which adds the prefix.
        if (friendUserID.isNullOrEmpty()) return
        deleteFriends(listOf(friendUserID))
    }

    fun deleteFriends(friendUserIDList: List<String>?) {
        if (friendUserIDList.isNullOrEmpty()) return
        val size = friendUserIDList.size
        // Lists of more than 100 ids are dropped without any request or log, while exactly 100 ids
        // still go out in one request.
        if (size > 100) return
        val v2TIMManager = V2TIMManager.getFriendshipManager()
        // Each id gets the server prefix before the single batch delete. Failures are logged by
        // DeleteFriendsCallback, and successes are not reported anywhere.
        v2TIMManager.deleteFromFriendList(friendUserIDList.map { addServerPrefix(it) }, 2, DeleteFriendsCallback())
    }

    /**
     * 腾讯云好友添加回调
     */
    private class FriendAddCallback : V2TIMValueCallback<V2TIMFriendOperationResult> {
        override fun onSuccess(v2TIMFriendOperationResult: V2TIMFriendOperationResult?) {
            ToastUtils.i("TIMManager", "腾讯云-添加好友成功")
        }

        override fun onError(code: Int, desc: String?) {
            ToastUtils.e("TIMManager", "腾讯云-添加好友失败:" + (desc ?: "") + " ; Code:" + code)
        }
    }

    /**
     * 腾讯云好友删除回调
     */
    private class DeleteFriendsCallback : V2TIMValueCallback<List<V2TIMFriendOperationResult>> {
        override fun onSuccess(v2TIMFriendOperationResults: List<V2TIMFriendOperationResult>?) {

        }

        override fun onError(code: Int, desc: String?) {
            ToastUtils.e("TIMManager", "腾讯云-删除好友失败:" + (desc ?: "") + " ; Code:" + code)
        }
    }
    // ==============================================【加好友删好友】end==================================================================

    /**
     * 获取群信息
     */
    fun getGroupInfoObservable(id: String): Observable<V2TIMGroupInfo> {
        // Emits exactly one V2TIMGroupInfo per request and never signals an error. It emits the
        // first result's info on success, or an empty V2TIMGroupInfo when the list is empty or the
        // request fails, so callers must read an empty info as "not found or failed". The id is
        // used unprefixed.
        return Observable.create { emitter: ObservableEmitter<V2TIMGroupInfo> ->
            V2TIMManager.getGroupManager().getGroupsInfo(
                listOf(id),
                object : V2TIMValueCallback<MutableList<V2TIMGroupInfoResult>> {
                    // Only index 0 is read, which matches the single id that was asked for.
                    override fun onSuccess(groupResultList: MutableList<V2TIMGroupInfoResult>?) {
                        if (!groupResultList.isNullOrEmpty()) {
                            if (!emitter.isDisposed) emitter.onNext(groupResultList[0].groupInfo)
                        } else {
                            if (!emitter.isDisposed) emitter.onNext(V2TIMGroupInfo())
                        }
                    }

                    // A failure still emits a value (an empty info) instead of calling onError,
                    // and the code is only logged.
                    override fun onError(code: Int, desc: String?) {
                        if (!emitter.isDisposed) emitter.onNext(V2TIMGroupInfo())
                        ToastUtils.e("TIMManager", "腾讯云-获取群信息失败:" + (desc ?: "") + " ; Code:" + code)
                    }
                })
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }


    // ==============================================【申请人群】==================================================================

    /**
     * 指定人群发送
     */
    fun sendToUsers(
        ids: List<String>,
        messageContent: JsonContentMessageBean
    ): Observable<Int> {

        // Ticks 0 to ids.size−1 at 210 ms spacing, with the first tick at once; each tick sends to
        // one id and emits its 1-based position. With 3 ids it emits 1 at 0 ms, 2 at 210 ms and 3
        // at 420 ms. An empty list produces no tick and sends nothing.
        return Observable.intervalRange(
            0,
            ids.size.toLong(),
            0,
            210,
            TimeUnit.MILLISECONDS
        ).flatMap { l: Long ->
            Observable.create { emitter: ObservableEmitter<Int> ->
                sendCustomToUser(messageContent, ids[l.toInt()])
                // The count is emitted once the send has been handed to the SDK, not when it
                // succeeds; failures show only in SendMessageCallback's log.
                if (!emitter.isDisposed) emitter.onNext(l.toInt() + 1)
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    }


    /**
     * 指定用户发送自定义消息
     */
    fun sendCustomToUser(customData: JsonContentMessageBean, id: String) {
        val v2TIMManager = V2TIMManager.getMessageManager()
        // buildCustomMessage2 turns the app bean into a TUIMessageBean, which carries both the
        // V2TIMMessage to send and the display text used for the push.
        val customContentBean = buildCustomMessage2(customData)
        // The push info is built from customData itself, while the sender and nickname come from
        // the freshly built bean.
        val v2TIMOfflinePushInfo = buildOfflinePushInfo(
            customData,
            customContentBean.sender,
            customContentBean.nickName
        )
        //添加全局前缀
        val customId3 = addServerPrefix(id)
        // This is a one-to-one send: the receiver is set and the group id is null, with default
        // priority, not online-only, and with the push info attached. The result is only logged.
        v2TIMManager.sendMessage(
            customContentBean.v2TIMMessage,
            customId3,
            null,
            V2TIMMessage.V2TIM_PRIORITY_DEFAULT,
            false,
            v2TIMOfflinePushInfo,
            SendMessageCallback()
        )
    }


    /**
     * 指定直播群发送
     */
    fun sendToGroups(
        ids: List<GroupBean>,
        messageContent: JsonContentMessageBean
    ): Observable<Int> {
        // Uses the same pacing as sendToUsers: one group every 210 ms starting at once, emitting
        // the 1-based count of groups handed to the SDK. An empty list sends nothing.
        return Observable.intervalRange(
            0,
            ids.size.toLong(),
            0,
            210,
            TimeUnit.MILLISECONDS
        ).flatMap { l: Long ->
            Observable.create { emitter: ObservableEmitter<Int> ->
                sendCustomToGroup(messageContent, ids[l.toInt()])
                if (!emitter.isDisposed) emitter.onNext(l.toInt() + 1)
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 指定群发送自定义消息
     */
    fun sendCustomToGroup(customData: JsonContentMessageBean, group: GroupBean) {
        val v2TIMManager = V2TIMManager.getMessageManager()
        val customContentBean = buildCustomMessage2(customData)
        // Marking the bean as a group message makes buildOfflinePushInfo set chatType 2, and the
        // push then carries the group's id and name as sender and nickname.
        customContentBean.isGroup = true
        val v2TIMOfflinePushInfo = buildOfflinePushInfo(
            customContentBean, group.groupId, group.name
        )
        val message = customContentBean.v2TIMMessage
        // Group messages carry the sender's profile as JSON in cloudCustomData: the group's type
        // under "role", plus sex, country flag, and wealth, charm and active levels. All of these
        // are read from AppHelper at send time.
        val cloudObj = JSONObject()
        cloudObj.put("role", group.type)
        cloudObj.put("sex", AppHelper.getUserSex())
        cloudObj.put("country", AppHelper.getString("user_country_flag", ""))
        cloudObj.put("wealth", AppHelper.getWealthLevel())
        cloudObj.put("charm", AppHelper.getCharmLevel())
        cloudObj.put("active", AppHelper.getActiveLevel())
        // This is set on the same V2TIMMessage object that is sent below, so it has to happen
        // before sendMessage.
        message.cloudCustomData = cloudObj.toString()
        // This is a group send: the receiver is null and the group id is given unprefixed.
        // SendGroupMessageCallback only logs failures.
        v2TIMManager.sendMessage(
            customContentBean.v2TIMMessage,
            null,
            group.groupId,
            V2TIMMessage.V2TIM_PRIORITY_DEFAULT,
            false,
            v2TIMOfflinePushInfo,
            SendGroupMessageCallback()
        )
    }

    // ==============================================【文本消息】==================================================================

    /**
     * 指定人群发送文本
     */

    fun sendTextToUsers(
        ids: List<String>,
        content: String
    ): Observable<Int> {

        // Paced like sendToUsers, but only the last tick emits, so subscribers see one value equal
        // to ids.size once every send has been handed off. Ids that sendTextToUser skips still
        // count.
        return Observable.intervalRange(
            0,
            ids.size.toLong(),
            0,
            210,
            TimeUnit.MILLISECONDS
        ).flatMap { l: Long ->
            Observable.create { emitter: ObservableEmitter<Int> ->
                sendTextToUser(ids[l.toInt()], content)
                // l + 1 == ids.size holds only for the final index, so earlier ticks emit nothing.
                // With 3 ids, only the tick at 420 ms emits, and it emits 3.
                if (l.toInt() + 1 == ids.size) {
                    if (!emitter.isDisposed) emitter.onNext(l.toInt() + 1)
                }
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    }


    /**
     * 指定用户发送文本消息
     */
    fun sendTextToUser(uid: String, content: String) {
        // Empty text is not sent and nothing is logged.
        if (content.isEmpty()) return
        // Compares the plain id with the user's own id from AppHelper before any prefix is added.
        // The check therefore only matches when uid is the unprefixed app id.
        if (TextUtils.equals(uid, AppHelper.getId())) return //防止给自己发送
        // The !! asserts that the builder returned a message; a null result throws here.
        val customContentBean = ChatMessageBuilder.buildTextMessage(content)!!
        //构造离线推送消息体
        val v2TIMOfflinePushInfo = buildOfflinePushInfo(
            customContentBean,
            customContentBean.sender,
            customContentBean.nickName
        )
        // The receiver is the prefixed uid, and SendTextCallback only logs the result.
        V2TIMManager.getMessageManager().sendMessage(
            customContentBean.v2TIMMessage,
            addServerPrefix(uid),
            null,
            V2TIMMessage.V2TIM_PRIORITY_DEFAULT,
            false,
            v2TIMOfflinePushInfo,
            SendTextCallback()
        )
    }

    /**
     * 数据部分以 JSON 字符串的形式赋值 ext 字段（必填）
     */
    private fun buildOfflinePushInfo(
        bean: TUIMessageBean,
        id: String?,
        name: String?
    ): V2TIMOfflinePushInfo {
        // Builds the push payload shared by the send methods: the SDK shows desc, and ext carries
        // the same content wrapped for the receiving app to read.
        val info = V2TIMOfflinePushInfo()
        val chatBean = OfflineMessageBean()
        // The push content is the bean's display string, the same text later set as desc.
        chatBean.content = bean.onGetDisplayString()
        chatBean.nickname = name
        chatBean.sender = id ?: ""
        // 2: 群聊, 1: 单聊
        chatBean.chatType = if (bean.isGroup()) {
            2
        } else {
            1
        }
        val entity = OfflineMessageContainerBean()
        entity.entity = chatBean
        // Gson serializes the container together with its entity, and String.toByteArray encodes
        // that JSON as UTF-8.
        val ext = Gson().toJson(entity).toByteArray()
        info.ext = ext
        info.desc = bean.onGetDisplayString()
        // Sets the channel id used for OPPO push to the fixed string "tuikit".
        info.androidOPPOChannelID = "tuikit"
        return info
    }

    // ==============================================【常用的工具】==================================================================

    fun startConversation(context: Context?, info: ConversationInfo) {
        // A null context ends the call without opening anything.
        if (context == null) {
            return
        }

        // Opens the chat through an implicit intent with this action. Every chat-opening method
        // here puts its data in a Bundle under "tim_chat_info".
        var intent = Intent("com.lorvofen.starvoice.tim_start_chat")

        // The conversation's id is used exactly as stored, whereas startC2CChat adds the server
        // prefix.
        val bundle =
            Bundle().apply {
                putInt("tim_chat_unread_count", info.unRead)
                putString("tim_chat_title", info.title)
                putString("tim_chat_id", info.id)
                // Draft text and time are added only when the conversation has a draft, so readers
                // must allow those keys to be missing.
                val draftInfo = info.draft
                if (draftInfo != null) {
                    putString("tim_chat_draft_text", draftInfo.draftText)
                    putLong("tim_chat_draft_time", draftInfo.draftTime)
                }
                // Type 2 marks a group chat and type 1 a one-to-one chat, the same codes
                // buildOfflinePushInfo uses for chatType.
                if (info.isGroup) {
                    // as? yields null when the at-info list is not Serializable, so in that case
                    // the key is stored with a null value instead of throwing.
                    putSerializable("tim_chat_at_info", info.groupAtInfoList as? Serializable)
                    putInt("tim_chat_type", 2)
                } else {
                    putInt("tim_chat_type", 1)
                }
            }
        intent.putExtra("tim_chat_info", bundle)
        ContextCompat.startActivity(context, intent, null)

    }


    /**
     * 开始C2C聊天
     */
    fun startC2CChat(context: Context, userId: String, title: String?) {
        val intent = Intent("com.lorvofen.starvoice.tim_start_chat")
        val bundle =
            Bundle().apply {
                // The user id is prefixed here, so callers pass the plain app id; an id that
                // already has the prefix is left as it is.
                putString("tim_chat_id", addServerPrefix(userId))
                putString("tim_chat_title", title)
                putInt("tim_chat_type", 1)
            }
        intent.putExtra("tim_chat_info", bundle)
        // Unlike startConversation, the context must not be null, and the bundle has no unread
        // count or draft.
        context.startActivity(intent)
    }

    /**
     * 开始群聊
     */
    @JvmOverloads
    fun startGroupChat(context: Context, groupId: String, groupName: String?, callback: (() -> Unit)? = null) {
        // The caller's callback (usually finishing the chat screen it was opened from) runs
        // before the group chat starts.
        callback?.invoke()
        val intent = Intent("com.lorvofen.starvoice.tim_start_chat")
        val bundle =
            Bundle().apply {
                // Group ids are passed through unprefixed; only user ids carry the server prefix.
                putString("tim_chat_id", groupId)
                putString("tim_chat_title", groupName)
                putInt("tim_chat_type", 2)
            }
        intent.putExtra("tim_chat_info", bundle)
        context.startActivity(intent)
    }

    /**
     * 加入并开始直播间聊天
     */
    fun joinGroupRoom(
        context: Context,
        groupId: String,
        groupName: String,
        callback: (() -> Unit)? = null
    ) {
        // Joins with an empty join message. The chat screen opens only in
        // JoinGroupCallback.onSuccess, so a failed join opens nothing and the caller's callback
        // never runs.
        V2TIMManager.getInstance().joinGroup(groupId, "", JoinGroupCallback(callback, context, groupId, groupName))
    }


    /**
     * Opens a chat with an id whose kind the caller does not know: ids of IM live groups ("@TGS#a…",
     * the form the IM service gives AV chat rooms, as the channels are) join that room, ids of other
     * IM groups ("@TGS#…", the form it gives groups) open a group chat, any other id a one-to-one chat.
     */
    fun startChat(context: Context, id: String, title: String?) {
        // An empty id opens nothing.
        if (id.isEmpty()) return
        // This check must stay ahead of isGroupId, because every id starting with "@TGS#a" also
        // starts with "@TGS#". For example, "@TGS#aX1" joins the room, "@TGS#X1" opens a group
        // chat, and "1001" opens a one-to-one chat with the prefixed id.
        if (id.startsWith("@TGS#a")) {
            joinGroupRoom(context, id, title ?: "")
        } else if (isGroupId(id)) {
            startGroupChat(context, id, title)
        } else {
            startC2CChat(context, id, title)
        }
    }

    private fun isGroupId(id: String): Boolean = id.startsWith("@TGS#")

    /**
     * Joins a live (AV) group and opens its chat room; the same as [joinGroupRoom].
     */
    @JvmOverloads
    fun joinGroup(context: Context, groupId: String, groupName: String?, callback: (() -> Unit)? = null) {
        joinGroupRoom(context, groupId, groupName ?: "", callback)
    }

    /**
     * Another entry point to joinGroupRoom, with a null name turned into "". It joins the group
     * first instead of only opening its chat.
     */
    @JvmOverloads
    fun openGroupChat(context: Context, groupId: String, groupName: String?, callback: (() -> Unit)? = null) {
        joinGroupRoom(context, groupId, groupName ?: "", callback)
    }

    /**
     * Same as joinGroup and openGroupChat: it joins, then opens the live room on success.
     */
    @JvmOverloads
    fun joinGroupChat(context: Context, groupId: String, groupName: String?, callback: (() -> Unit)? = null) {
        joinGroupRoom(context, groupId, groupName ?: "", callback)
    }

    /**
     * Leaves the chat the user is in (the callback finishes it) for the group chat a message
     * points to.
     */
    @JvmOverloads
    fun enterGroupChat(context: Context, groupId: String, groupName: String?, callback: (() -> Unit)? = null) {
        startGroupChat(context, groupId, groupName, callback)
    }

    /**
     * Despite its name, it opens the group chat exactly as startGroupChat does, running the
     * callback first. It does not leave or quit the group.
     */
    @JvmOverloads
    fun exitGroupChat(context: Context, groupId: String, groupName: String?, callback: (() -> Unit)? = null) {
        startGroupChat(context, groupId, groupName, callback)
    }

    /**
     * Signs out of IM at the end of a session (logout, account switch).
     */
    fun logoutIm() {
        // Same as logout2, so it also resets the login failure budget.
        logout2()
    }

    /**
     * The app's user id of an IM user id or sender (the server prefix removed).
     */
    fun toUserId(imUserId: String?): String = stripServerPrefix(imUserId ?: "")

    /**
     * Same as toUserId; a null sender becomes "".
     */
    fun removeV2SenderPrefix(sender: String?): String = stripServerPrefix(sender ?: "")

    /**
     * Sets or clears the app's own conversation mark on a one-to-one conversation (the id already
     * prefixed), as [markConversationRead] does.
     */
    fun markConversation(conversationId: String, enableMark: Boolean) {
        // Uses markConversationRead's default markType.
        markConversationRead(conversationId, enableMark)
    }

    /**
     * Public name for buildCustomMessage2.
     */
    fun buildCustomMessage(message: JsonContentMessageBean): TUIMessageBean = buildCustomMessage2(message)

    /**
     * Mutes (receive without notice) or unmutes a group; emits the mute state that now holds.
     */
    fun setGroupMute(groupId: String, mute: Boolean): Observable<Boolean> =
        setGroupReceiveOptObservable(groupId, mute).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * Dissolves an IM group the user owns. Emits true once done; a refusal of the IM service
     * arrives as an error carrying its description.
     */
    fun dissolveGroup(groupId: String): Observable<Boolean> {
        // Emits true and completes on success. On failure the error carries desc, or the code as
        // text when desc is null; for example, code 10 with no desc gives the message "10". The
        // group id is used without a prefix.
        return Observable.create { emitter: ObservableEmitter<Boolean> ->
            V2TIMManager.getInstance().dismissGroup(groupId, object : V2TIMCallback {
                override fun onSuccess() {
                    if (!emitter.isDisposed) {
                        emitter.onNext(true)
                        emitter.onComplete()
                    }
                }

                override fun onError(code: Int, desc: String?) {
                    ToastUtils.e("TIMManager", "腾讯云-解散群失败:${desc ?: ""} ; Code:$code")
                    // The check keeps the error from reaching a disposed emitter, which RxJava
                    // would otherwise route to its global error handler.
                    if (!emitter.isDisposed) emitter.onError(Throwable(desc ?: "$code"))
                }
            })
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Game invitations are custom messages like any other card.
     */
    fun sendGameInvite(message: GameInviteMessage, userId: String) {
        // An empty user id sends nothing. Otherwise the invite goes out like any other custom
        // message, prefixed and with push info.
        if (userId.isEmpty()) return
        sendCustomToUser(message, userId)
    }

    /**
     * Paced batch send through sendToUsers, emitting the same 1-based counts.
     */
    fun sendGameInviteToUsers(ids: List<String>, message: GameInviteMessage): Observable<Int> =
        sendToUsers(ids, message)

    fun sendGameInviteToGroups(groups: List<GroupBean>, message: GameInviteMessage): Observable<Int> =
        sendToGroups(groups, message)

    /**
     * 删除历史
     */
    fun clearGroupHistoryObservable(groupId: String): Observable<Boolean> {
        // Emits true when the group history is cleared and false when clearing fails, and never
        // signals an error. Group ids are used unprefixed.
        return Observable.create { emitter: ObservableEmitter<Boolean> ->
            V2TIMManager.getMessageManager().clearGroupHistoryMessage(groupId, GroupClearCallback(emitter))
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Works the same way for a one-to-one chat, except that the user id gets the server prefix
     * first.
     */
    fun clearC2CHistoryObservable(userId: String): Observable<Boolean> {
        return Observable.create { emitter: ObservableEmitter<Boolean> ->
            V2TIMManager.getMessageManager().clearC2CHistoryMessage(addServerPrefix(userId), C2CClearCallback(emitter))
           }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    }


    /**
     * 添加全局前缀（用户Id）
     */
    fun addServerPrefix(userId: String): String {
        // Returns an empty id unchanged and never adds the prefix twice, so repeated calls give
        // the same result. With prefix "p_", "42" becomes "p_42", and "p_42" stays "p_42".
        var userId = userId
        if (!TextUtils.isEmpty(userId)
            && !userId.startsWith(serverPrefix)
        ) {
            userId = serverPrefix + userId
        }
        return userId
    }

    /**
     * Removes every occurrence of the prefix, not only a leading one. With prefix "p_", "p_42"
     * gives "42" and "p_4p_2" also gives "42"; an id without the prefix comes back unchanged.
     */
    fun stripServerPrefix(conversationId: String): String {
        return conversationId.replace(serverPrefix, "")
    }

    /**
     * Marks or unmarks the one-to-one conversation "c2c_" + conversationId with markType. No
     * prefix is added here, so callers pass the IM id as the SDK knows it. The result callback is
     * null, so failures are not reported.
     */
    fun markConversationRead(conversationId: String, enableMark: Boolean, markType: Long = 4294967296L) {
        val v2TIMManager = V2TIMManager.getConversationManager()
        // 按单聊会话 ID 标记会话
        v2TIMManager.markConversation(listOf("c2c_$conversationId"), markType, enableMark, null)

    }

    /**
     * 设置群消息接收选项
     */
    fun setGroupReceiveOptObservable(
        id: String,
        mute: Boolean
    ): Observable<Boolean> {
        // 2: 接收但不提醒, 0: 正常接收
        val type = if (mute) 2 else 0
        // Unlike setGroupMute, no schedulers are applied here. GroupReceiveOptCallback emits mute
        // on success and its opposite on failure.
        return Observable.create { emitter: ObservableEmitter<Boolean> ->
            V2TIMManager.getMessageManager().setGroupReceiveMessageOpt(id, type, GroupReceiveOptCallback(emitter, mute))
           }
    }

    /**
     * 创建公会聚集消息
     */
    fun createGuildGatherMessage(
        view: Int, guildId: String, guildName: String, guildAvatar: String
    ): GuildGatherMessage {
        return GuildGatherMessage(view, guildId, guildName, guildAvatar)
    }

    /**
     * 创建分享类消息
     */
    fun createFeedbackOrShareMessage(
        url: String,
        banner: String,
        title: String,
        view: Int
    ): JsonContentMessageBean {
        // The banner decides the card. An empty banner gives a FeedbackMessage with type 2, the
        // title as msg and the url; any other banner gives an H5ShareMessage.
        return if (banner.isEmpty()) {
            //反馈消息
            val message = FeedbackMessage()
            message.type = 2
            message.msg = title
            message.url = url
            message
        } else {//H5分享卡片
            // The H5 card is built with a fixed 1 as its last argument.
            H5ShareMessage(url, banner, title, 1)
        }
    }


    /**
     * 创建动态分享卡片
     */
    fun createCommunityShareMessage(
        type: Int,
        userId: Int,
        id: Int,
        content: String,
        voice: String,
        image: String,
        avatar: String
    ): CommunityShareMessage {
        return CommunityShareMessage(
            type, userId, id, content, voice, image, avatar
        )
    }

    /**
     * 房间聚集卡片
     */
    fun createRoomGatherMessage(
        roomId: String, textRoom: String, roomName: String
        , roomAvatar: String, type: Int
    ): RoomGatherMessage {
        return RoomGatherMessage(roomId, textRoom, roomName, roomAvatar, type)
    }

    /**
     * 将已创建的本地消息插入到会话
     * userId 会话Id
     * message 要插入的消息
     * callback 回调
     */
    fun insertLocalC2CMessage(userId: String, message: V2TIMMessage, callback: ResultCallback<V2TIMMessage>?) {
        val v2TIMManager = V2TIMManager.getMessageManager()
        // Inserts into local storage only, without sending. The conversation is the prefixed
        // userId and the sender is the user's own prefixed id from AppHelper, so the message shows
        // as sent by the user.
        v2TIMManager.insertC2CMessageToLocalStorage(
            message, addServerPrefix(userId), addServerPrefix(AppHelper.getId()),
            LocalInsertCallback(callback)
        )
    }

    /**
     * 活动类型消息
     */
    fun createActivityMessage(
        id: String,
        theme: String,
        desc: String,
        roomNo: String,
        time: Long,
        imageUrl: String,
        hide: Int
    ): ActivityMessage {
        // Copies each argument onto a new ActivityMessage; roomNo goes to roomId and hide goes to
        // isHide.
        val message = ActivityMessage()
        message.activityId = id
        message.theme = theme
        message.description = desc
        message.roomId = roomNo
        message.time = time
        message.imageUrl = imageUrl
        message.isHide = hide
        return message
    }

    fun createTipsMessage(type: Int, tips: String): V2TIMMessage {
        // Builds the JSON by hand: JSONObject.quote wraps tips in quotes and escapes inner quotes
        // and control characters, and type goes in as a bare number. With type 0 and tips Hi, the
        // result is {"sys_type":"TipsMessage","content":{"type":0,"content":"Hi"}}.
        val json = "{" +
            "\"sys_type\":\"TipsMessage\"," +
            "\"content\":{" +
            "\"type\":" + type + "," +
            "\"content\":" + JSONObject.quote(tips) +
            "}" +
            "}"
        val v2TIMManager = V2TIMManager.getMessageManager()
        // The SDK message is created but not sent. Its "TipsMessage" sys_type matches the key
        // registered with addTipsMessageType in registerCustomMessages.
        val v2TIMMessage = v2TIMManager.createCustomMessage(json.toByteArray(charset("UTF-8")))
        return v2TIMMessage
    }

    fun sendTipsToUser(userId: String, type: Int, tips: String) {
        val msg = createTipsMessage(type, tips)
        // Only the custom data bytes of the built message are reused; sendC2CCustomMessage builds
        // a new message from them for the prefixed user. The result is only logged.
        V2TIMManager.getInstance().sendC2CCustomMessage(
            msg.customElem.data, addServerPrefix(userId),
            SendTipsCallback()
        )
    }


    fun buildCustomMessage2(message: JsonContentMessageBean): TUIMessageBean {
        // The encoded body is decoded as UTF-8, which is the default of Kotlin's
        // String(ByteArray). extra is passed twice: once as text and once as its UTF-8 bytes.
        return ChatMessageBuilder.buildCustomMessage(
            String(message.encode()),
            message.extra,
            message.extra.toByteArray(charset("UTF-8"))

        )
    }


    // =============================================内部类=======================================================
    private class LocalInsertCallback(private val callback: ResultCallback<V2TIMMessage>?) : V2TIMValueCallback<V2TIMMessage?> {
        /**
         * Passes the stored message on only when both the callback and the message are non-null.
         * Errors are logged and never reach the callback.
         */
        override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
            if (callback != null && v2TIMMessage != null) callback.onResult(v2TIMMessage)
        }

        override fun onError(code: Int, desc: String?) {
            ToastUtils.e("TIMManager", "插入本地消息失败:" + (desc ?: "") + " ; Code:" + code)
        }
    }

    /**
     * Logs the result of a one-to-one custom send and ignores progress.
     */
    private class SendMessageCallback : V2TIMSendCallback<V2TIMMessage> {
        override fun onSuccess(message: V2TIMMessage?) {
            ToastUtils.d("TIMManager", "腾讯云-发送信息成功")
        }

        override fun onError(code: Int, desc: String?) {
            ToastUtils.e("TIMManager", "腾讯云-发送信息失败:${desc ?: ""} ; Code:$code")
        }

        override fun onProgress(progress: Int) {}
    }

    /**
     * Used for group sends; it logs the same texts as SendMessageCallback and ignores progress.
     */
    private class SendGroupMessageCallback : V2TIMSendCallback<V2TIMMessage> {
        override fun onSuccess(message: V2TIMMessage?) {
            ToastUtils.d("TIMManager", "腾讯云-发送信息成功")
        }

        override fun onError(code: Int, desc: String?) {
            ToastUtils.e("TIMManager", "腾讯云-发送信息失败:${desc ?: ""} ; Code:$code")
        }

        override fun onProgress(progress: Int) {}
    }

    private class SendTextCallback : V2TIMSendCallback<V2TIMMessage> {
        override fun onSuccess(message: V2TIMMessage?) {
            ToastUtils.d("TIMManager", "腾讯云-发送信息成功")
        }

        override fun onError(code: Int, desc: String?) {
            ToastUtils.e("TIMManager", "腾讯云-发送信息失败:${desc ?: ""} ; Code:$code")
        }

        override fun onProgress(progress: Int) {}
    }

    /**
     * Turns the clear result into a single Boolean on the emitter; no error is signalled.
     */
    private class GroupClearCallback(private val emitter: ObservableEmitter<Boolean>) :
        V2TIMCallback {
        override fun onSuccess() {
            if (!emitter.isDisposed) emitter.onNext(true)
        }

        override fun onError(code: Int, desc: String?) {
            if (!emitter.isDisposed) emitter.onNext(false)
        }
    }

    private class C2CClearCallback(private val emitter: ObservableEmitter<Boolean>) :
        V2TIMCallback {
        override fun onSuccess() {
            if (!emitter.isDisposed) emitter.onNext(true)
        }

        override fun onError(code: Int, desc: String?) {
            if (!emitter.isDisposed) emitter.onNext(false)
        }
    }

    /**
     * The flag is the requested mute state, held under the name open. Success emits it, and
     * failure emits its opposite and logs the code.
     */
    private class GroupReceiveOptCallback(
        private val emitter: ObservableEmitter<Boolean>,
        private val open: Boolean
    ) : V2TIMCallback {
        override fun onSuccess() {
            if (!emitter.isDisposed) emitter.onNext(open)
        }

        override fun onError(code: Int, desc: String?) {
            if (!emitter.isDisposed) emitter.onNext(!open)
            ToastUtils.e("TIMManager", "腾讯云-群消息免打扰设置失败:${desc ?: ""} ; Code:$code")
        }
    }

    /**
     * Keeps the context, ids and caller callback until the join result arrives, because the chat
     * screen can only open after that.
     */
    private class JoinGroupCallback(
        private val callback: (() -> Unit)?,
        private val context: Context,
        private val groupId: String,
        private val groupName: String
    ) :
        V2TIMCallback {
        override fun onSuccess() {
            // The caller's callback runs first, and only after a successful join; then the live
            // room opens.
            callback?.invoke()
            // Uses the AV chat action instead of the plain chat one and flags the bundle with
            // TIM_CHAT_AV_ROOM = true. The group id is not prefixed.
            val intent = Intent("com.lorvofen.starvoice.tim_start_av_chat")
            val bundle =
                Bundle().apply {
                    putString("tim_chat_id", groupId)
                    putString("tim_chat_title", groupName)
                    putInt("tim_chat_type", 2)
                    putBoolean("TIM_CHAT_AV_ROOM", true)
                }
            intent.putExtra("tim_chat_info", bundle)
            // Started from the context captured when the join was requested, which this callback
            // holds until the SDK answers.
            context.startActivity(intent)
        }

        override fun onError(code: Int, desc: String?) {
            ToastUtils.e("TIMManager", "腾讯云加入直播群失败:code($code)---message:" + (desc ?: ""))
            // Error code 10007 additionally shows the chat_black_hint string to the user; every
            // failure is logged with its code and description.
            if (code == 10007) {
                ToastUtils.showToast(BaseApplication.appContext, R.string.chat_black_hint);
            }
        }
    }

    private class SendTipsCallback : V2TIMValueCallback<V2TIMMessage?> {
        override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
            ToastUtils.d("TIMManager", "腾讯云-发送信息成功")
        }

        override fun onError(code: Int, desc: String?) {
            ToastUtils.e("TIMManager", "腾讯云-发送信息失败:${desc ?: ""} ; Code:$code")
        }
    }

    private class SdkListener : V2TIMSDKListener() {
        /**
         * An expired user signature is not handled here; a LoginStateEvent(1) is posted on the
         * default EventBus for its subscribers.
         */
        override fun onUserSigExpired() {
            org.greenrobot.eventbus.EventBus.getDefault().post(LoginStateEvent(1))
        }
    }

    // =============================================注册自定义消息=======================================================
    fun registerCustomMessages() {
        // Hides the read status in TUIChat's general config. Each call to this method adds another
        // SdkListener instance and another message listener instance.
        TUIChatConfigs.getConfigs().generalConfig.isShowRead = false
        V2TIMManager.getInstance().addIMSDKListener(SdkListener())
        registerAdvancedListener()

        // Each key string is matched against incoming custom message data to pick the bean class
        // that parses it and the holder that draws it. A key must match what senders put in their
        // messages.
        TUIChatService.getInstance().addCustomMessageType(
            "ActivityPoster",
            ActivityMessage::class.java,
            ActivityMessageHolder::class.java
        )
        TUIChatService.getInstance().addCustomMessageType(
            "ApplyMsg",
            ApplyMessage::class.java,
            ApplyMessageHolder::class.java
        )
        TUIChatService.getInstance().addCustomMessageType(
            "bannedUserSpeak",
            BannedSquareMessage::class.java,
            BannedSquareMessageHolder::class.java
        )
        TUIChatService.getInstance().addCustomMessageType(
            "shareCommunity",
            CommunityShareMessage::class.java,
            CommunityShareMessageHolder::class.java
        )
        TUIChatService.getInstance().addCustomMessageType(
            "DefineMsg",
            DefineMessage::class.java,
            DefineMessageHolder::class.java
        )
        TUIChatService.getInstance().addCustomMessageType(
            "deletePostOrComment",
            DeletePostMessage::class.java,
            DeletePostMessageHolder::class.java
        )
        TUIChatService.getInstance().addCustomMessageType(
            "DismissRelationship",
            DismissRelationshipMessage::class.java,
            DismissRelationshipMessageHolder::class.java
        )
        TUIChatService.getInstance().addCustomMessageType(
            "FeedbackMsg",
            FeedbackMessage::class.java,
            FeedbackMessageHolder::class.java
        )
        TUIChatService.getInstance().addCustomMessageType(
            "game_message",
            GameMessage::class.java,
            GameMessageHolder::class.java
        )

        TUIChatService.getInstance().addCustomMessageType(
            "GeneralMessage",
            GeneralMessage::class.java,
            GeneralMessageHolder::class.java
        )
        TUIChatService.getInstance().addCustomMessageType(
            "GuildGather",
            GuildGatherMessage::class.java,
            GuildGatherMessageHolder::class.java
        )
        TUIChatService.getInstance().addCustomMessageType(
            "H5Share",
            H5ShareMessage::class.java,
            H5ShareMessageHolder::class.java
        )
        TUIChatService.getInstance().addCustomMessageType(
            "MessageNotice",
            NoticeMessage::class.java,
            NoticeMessageHolder::class.java
        )

        TUIChatService.getInstance().addCustomMessageType(
            "PhotoAndText",
            PhotoAndTextMessage::class.java,
            PhotoAndTextMessageHolder::class.java
        )
        TUIChatService.getInstance().addCustomMessageType(
            "RechargeIncentive",
            RechargeIncentiveMessage::class.java,
            RechargeIncentiveMessageHolder::class.java
        )
        TUIChatService.getInstance().addCustomMessageType(
            "RechargeResult",
            RechargeSuccessMessage::class.java,
            RechargeSuccessMessageHolder::class.java
        )
        TUIChatService.getInstance().addCustomMessageType(
            "RoomGather",
            RoomGatherMessage::class.java,
            RoomGatherMessageHolder::class.java
        )
        //普通礼物自定义消息
        TUIChatService.getInstance().addCustomMessageType(
            "SendGift",
            SendGiftMessage::class.java,
            SendGiftMessageHolder::class.java
        )
        // Group gifts reuse the one-to-one gift classes, so both keys are parsed and drawn the
        // same way.
        TUIChatService.getInstance().addCustomMessageType(
            "SendGroupGift",
            SendGiftMessage::class.java,
            SendGiftMessageHolder::class.java
        )
        //道具自定义消息
        TUIChatService.getInstance().addCustomMessageType(
            "SendProps",
            SendPropsMessage::class.java,
            SendPropsMessageHolder::class.java
        )
        //专场邀请回执自定义消息
        TUIChatService.getInstance().addCustomMessageType(
            "InviteSpecial",
            SpecialInviteResultMessage::class.java,
            SpecialInviteResultMessageHolder::class.java
        )
        TUIChatService.getInstance().addCustomMessageType(
            "SpecialRelationship",
            SpecialRelationshipMessage::class.java,
            SpecialRelationshipMessageHolder::class.java
        )
        TUIChatService.getInstance().addCustomMessageType(
            "SysMessage",
            SystemMessage::class.java,
            SystemMessageHolder::class.java
        )
        TUIChatService.getInstance().addCustomMessageType(
            "UniversalMsg",
            UniversalMessage::class.java,
            UniversalMessageHolder::class.java
        )
        TUIChatService.getInstance().addCustomMessageType(
            "GroupShare",
            GroupShareMessage::class.java,
            GroupShareMessageHolder::class.java
        )
        TUIChatService.getInstance().addCustomMessageType(
            "GroupJoin",
            GroupJoinMessage::class.java,
            GroupJoinMessageHolder::class.java
        )
        TUIChatService.getInstance().addCustomMessageType(
            "game_invite_message",
            GameInviteMessage::class.java,
            GameInviteMessageHolder::class.java
        )
        //消息提示Tips
        TUIChatService.getInstance().addTipsMessageType(
            "TipsMessage",
            CustomTipsMessage::class.java,
            CustomTipsMessageHolder::class.java
        )

        TUIChatService.getInstance().addCustomMessageType(
            "useSkill",
            SkillUseMessage::class.java,
            SkillUseMessageHolder::class.java
        )
        TUIChatService.getInstance().addCustomMessageType(
            "sendBroadcast",
            SendBroadcastMessage::class.java,
            SendBroadcastMessageHolder::class.java
        )
        TUIChatService.getInstance().addCustomMessageType(
            "SCLinkMessage",
            CustomLinkMessage::class.java,
            CustomLinkMessageHolder::class.java
        )
        TUIChatService.getInstance().addCustomMessageType(
            "liveShare",
            LiveShareMessage::class.java,
            LiveShareMessageHolder::class.java
        )
        TUIChatService.getInstance().addCustomMessageType(
            "CustomTextMessage",
            CustomTextMessage::class.java,
            CustomTextMessageHolder::class.java
        )
        TUIChatService.getInstance().addCustomMessageType(
            "SuperLike",
            SuperLikeMessage::class.java,
            SuperLikeMessageHolder::class.java
        )
    }

    //高级消息监听
    private fun registerAdvancedListener() {
        // Inspects every new message after parsing it with ChatMessageParser. It may mark the
        // one-to-one conversation or insert a local tip, but it never changes or blocks the
        // message itself.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(object : V2TIMAdvancedMsgListener() {
            override fun onRecvNewMessage(msg: V2TIMMessage?) {
                super.onRecvNewMessage(msg)
                // A tip is inserted at the end only when a branch below sets both nowMessage and
                // the conversation uid.
                var nowMessage: V2TIMMessage? = null
                var uid: String? = null
                if (msg != null) {
                    val message = ChatMessageParser.parseMessage(msg)
                    if (message is SuperLikeMessage) {
                        // Super likes in groups are ignored.
                        if (message.isGroup()) return
                        // Types other than 1 and 2 fall through, so nothing is marked or inserted.
                        when (message.type) {
                            //超级喜欢申请
                            1 -> {
                                //自己发的只标记会话
                                if (message.isSelf) {
                                    // For the user's own application, only the conversation with
                                    // the receiver (the message's userID) is marked, and no tip is
                                    // added.
                                    markConversationRead(message.v2TIMMessage.userID, true)
                                    return
                                }
                                // A received application marks the sender's conversation and adds
                                // the apply tip to it as a local message from the user.
                                uid = message.sender
                                markConversationRead(message.sender, true)
                                nowMessage = createTipsMessage(0, AppHelper.getString(R.string.message_super_like_apply_tips))
                            }
                            //超级喜欢同意
                            2 -> {
                                //不是自己发不处理
                                if (!message.isSelf) return
                                // The approved tip goes into the conversation with the receiver of
                                // the user's own approval.
                                uid = message.v2TIMMessage.userID
                                nowMessage = createTipsMessage(0, AppHelper.getString(R.string.message_super_like_approved_tips))
                            }
                            else -> {
                            }
                        }
                    } else if (message is CustomTipsMessage) {
                        //群消息不处理
                        if (message.isGroup()) return
                        // Only type-1 tips from others in one-to-one chats lead to a mark, using a
                        // different markType from the one for super likes.
                        if (message.type != 1) return
                        if (message.isSelf) return
                        markConversationRead(message.sender, true, 8589934592L)
                    }
                }
                if (nowMessage != null && uid != null) {
                    // insertLocalC2CMessage adds the prefix only when uid lacks it and passes no
                    // callback, so an insertion failure is only logged.
                    insertLocalC2CMessage(uid, nowMessage, null)
                }
            }
        })
    }

}
