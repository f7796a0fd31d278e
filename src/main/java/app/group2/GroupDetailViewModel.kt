/*
 * Holds the state behind a group detail screen as LiveData: the loaded group, the member being
 * viewed, the member count, and mute, follow and removal flags. Nearly every action reads
 * group.value and often member.value. It returns silently when either of them, or the id it needs,
 * is null. Otherwise it sends one request through the group or common API and writes the result
 * back, posting text on onErrorAction for both errors and success tips. loadGroupInfo must
 * therefore run first, and loadGroupMember fills member. registerListeners attaches an IM group
 * listener and an EventBus subscription that patch the cached group in place; onCleared detaches
 * both.
 */
package app.group2

import androidx.lifecycle.MutableLiveData
import app.livedata.VersionedMutableLiveData
import app.util.AppHelper
import app.util.GsonUtils
import app.util.MmkvStore
import app.util.RoomBadgeUtils
import chat.viewmodel.ChatViewModel
import com.google.gson.reflect.TypeToken
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.GroupApi
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.model.UserParamsMapUtils
import com.lorvofen.liaoba.tencentIM.TencentImManager
import com.lorvofen.liaoba.tencentIM.custom.message.GroupShareMessage
import com.lorvofen.starvoice.R
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import core.network.utils.addTo
import core.network.utils.subscribeHttp
import core.network.utils.subscribeWithCallbacks
import core.network.utils.subscribeWithLoading
import event.GroupChangeEvent
import schedulers.IoScheduler
import mainthread.MainThreadScheduler
import network.ApiClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Uses onErrorAction, onError, isLoading and compositeDisposable from ChatViewModel. Every request
 * below is handed to compositeDisposable through addTo.
 */
class GroupDetailViewModel : ChatViewModel() {

    /**
     * Starts with no value. The listener only adds to or subtracts from an existing count, so
     * membership events change nothing until other code sets a base value.
     */
    val memberCount: MutableLiveData<Int> = MutableLiveData()
    /**
     * Listener and EventBus callbacks change fields of the held GroupBean (groupType, chatLimit)
     * directly without setting a new value, so observers are not told about those edits.
     */
    val group: VersionedMutableLiveData<GroupBean> = VersionedMutableLiveData()
    /**
     * Set to true only when deleteMember succeeds for the current user.
     */
    val removed: MutableLiveData<Boolean> = MutableLiveData(false)
    val memberEvents: VersionedMutableLiveData<GroupMemberBean> = VersionedMutableLiveData()
    val chatRoomUsers: VersionedMutableLiveData<ChatRoomUser> = VersionedMutableLiveData()
    /**
     * The member whose details are shown. loadGroupMember replaces it, and the mute, role and
     * follow actions below read it.
     */
    val member: MutableLiveData<GroupMemberBean> = MutableLiveData()
    /**
     * Starts false, and followUser flips it only after the server accepts the request.
     */
    val following: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Reflects the last successful muteMember call: true when its time was positive.
     */
    val muteState: VersionedMutableLiveData<Boolean> = VersionedMutableLiveData()


    /**
     * Nullable so that onCleared can drop the reference after unregistering it. Each callback acts
     * only when the event's groupID equals the loaded group's groupId.
     */
    private var groupListener: V2TIMGroupListener? = object : V2TIMGroupListener() {
        // Example: memberCount 10 and two entering members give 12. Nothing happens if memberCount
        // was never set or memberList is null.
        override fun onMemberEnter(groupID: String?, memberList: MutableList<V2TIMGroupMemberInfo>?) {
            group.value?.let {
                if (it.groupId == groupID && memberList != null) {
                    memberCount.value?.let { count ->
                        memberCount.value = count + memberList.size
                    }
                }
            }
        }

        // Mirrors onMemberEnter and subtracts the size of the kicked list, e.g. 12 minus 3 gives
        // 9.
        override fun onMemberKicked(groupID: String?, opUser: V2TIMGroupMemberInfo?, memberList: MutableList<V2TIMGroupMemberInfo>?) {
            group.value?.let {
                if (it.groupId == groupID && memberList != null) {
                    memberCount.value?.let { count ->
                        memberCount.value = count - memberList.size
                    }
                }
            }
        }

        // The current user id is passed through addServerPrefix before comparing, because member
        // ids here are in IM form. Because forEach is inline, the return leaves the whole callback
        // at the first match.
        override fun onGrantAdministrator(groupID: String?, opUser: V2TIMGroupMemberInfo?, memberList: MutableList<V2TIMGroupMemberInfo>?) {
            group.value?.let { g ->
                memberList?.forEach { m ->
                    if (g.groupId == groupID && m.userID == TencentImManager.getInstance().addServerPrefix(AppHelper.getUserId())) {
                        // Changes the cached bean in place, so the next buildCloudCustomData call
                        // sends 2 as role.
                        g.groupType = 2
                        return
                    }
                }
            }
        }

        // Same matching as onGrantAdministrator, applied to revoked members.
        override fun onRevokeAdministrator(groupID: String?, opUser: V2TIMGroupMemberInfo?, memberList: MutableList<V2TIMGroupMemberInfo>?) {
            group.value?.let { g ->
                memberList?.forEach { m ->
                    if (g.groupId == groupID && m.userID == TencentImManager.getInstance().addServerPrefix(AppHelper.getUserId())) {
                        // Revoking sets the plain-member value 3, the same default that
                        // buildCloudCustomData uses when no group is loaded.
                        g.groupType = 3
                        return
                    }
                }
            }
        }
    }

    /**
     * Writes role and profile levels into the caller's object, replacing any same-named keys, and
     * returns its JSON text. Role falls back to 3 when no group is loaded. Charm is sent as 0
     * while the stored flag "is_charm_hint" is true.
     */
    fun buildCloudCustomData(jsonObject: JSONObject): String {
        val isCharmLevelHide= MmkvStore.getInstance().getBoolean("is_charm_hint", false)
        jsonObject.put("role", group.value?.groupType ?: 3)
        jsonObject.put("sex", AppHelper.getUserSex())
        jsonObject.put("country", AppHelper.getString("user_country_flag", ""))
        jsonObject.put("wealth", AppHelper.getWealthLevel())
        jsonObject.put("charm", if (isCharmLevelHide) 0 else AppHelper.getCharmLevel())
        jsonObject.put("active", AppHelper.getActiveLevel())
        return jsonObject.toString()
    }

    /**
     * Looks the group up by its group_id and delivers the bean with postValue. group.value
     * therefore changes asynchronously, and calls made right after this still see the previous
     * group.
     */
    fun loadGroupInfo(id: String) {
        addTo(
            subscribeHttp(
                ApiClient.getInstance().getRetrofit().create(GroupApi::class.java).getGroupInfo(
                    RequestParamsBuilder()
                        .put("op", "simple_group_info")
                        .put("group_id", id)
                        .buildParam("group")
                ),
                {
                    group.postValue(it)
                },
                {
                    onErrorAction.postValue(it.message)
                }),
            compositeDisposable
        )
    }

    /**
     * Needs a loaded group. The request uses the bean's id field, not groupId, together with the
     * viewed user's id. Failures post their message.
     */
    fun loadGroupMember(otherId: String) {
        group.value?.let {
            it.id?.let { id ->
                addTo(
                    subscribeHttp(
                        ApiClient.getInstance().getRetrofit().create(GroupApi::class.java).getGroupMember(
                            RequestParamsBuilder()
                                .put("op", "group_member_info")
                                .put("id", id)
                                .put("customer_id", otherId)
                                .buildParam("group")
                        ),
                        {
                            // Whenever a previous member exists, its friendRemark and groupCard
                            // overwrite the ones in the fresh response before it is posted.
                            val oldMember = member.value
                            if (oldMember != null) {
                                it.friendRemark = oldMember.friendRemark
                                it.groupCard = oldMember.groupCard
                            }
                            member.postValue(it)
                        },
                        {
                            onErrorAction.postValue(it.message)
                        }
                    ),
                    compositeDisposable
                )
            }
        }
    }

    /**
     * The isRegistered check keeps repeated calls from registering this object with EventBus
     * twice, because EventBus rejects a second registration of the same subscriber.
     */
    fun registerListeners() {
        V2TIMManager.getInstance().addGroupListener(groupListener)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Sends the given user ids as a JSONArray under member_list, keyed by the group's id. On
     * success it posts the generic success tip; errors go to onError.
     */
    fun inviteMembers(users: MutableList<String>) {
        group.value?.let { g ->
            g.id?.let {
                addTo(
                    subscribeWithLoading(
                        ApiClient.getHttp().create(GroupApi::class.java).operateGroup(
                            RequestParamsBuilder()
                                .put("op", "invite_group_member")
                                .put("id", it)
                                .put("member_list", JSONArray(users))
                                .buildParam("group")
                        ),
                        {
                            onErrorAction.postValue(AppHelper.getStringById(R.string.action_success_tips))
                        },
                        {
                            onError(it)
                        },
                        this
                    ),
                    compositeDisposable
                )
            }
        }
    }

    /**
     * Removes the current user, since other_id is the own user id, with type "0" and the same op
     * as setMemberBlocked. Only success sets removed.
     */
    fun deleteMember() {
        group.value?.let { g ->
            g.id?.let {
                addTo(
                    subscribeWithLoading(
                        ApiClient.getHttp().create(GroupApi::class.java).operateGroup(
                            RequestParamsBuilder()
                                .put("op", "delete_group_member")
                                .put("other_id", AppHelper.getUserId())
                                .put("id", it)
                                .put("type", "0")
                                .buildParam("group")
                        ),
                        {
                            removed.value = true
                        },
                        {
                            onError(it)
                        },
                        this
                    ),
                    compositeDisposable
                )
            }
        }
    }

    /**
     * Requires group, groupId, member and its userId. The time goes as a string in handle.
     * Example: 600 gives isMute 1 and muteState true on success, while 0 or less gives isMute 0
     * and muteState false.
     */
    fun muteMember(time: Long) {
        group.value?.let { g ->
            g.groupId?.let { id ->
                member.value?.let { m ->
                    m.userId?.let { userId ->
                        addTo(
                            subscribeHttp(
                                ApiClient.getHttp().create(GroupApi::class.java).operateGroup(
                                    RequestParamsBuilder()
                                        .put("op", "modify_group_member")
                                        .put("group_id", id)
                                        .put("other_id", userId)
                                        .put("handle", time.toString())
                                        .put("type", "7")
                                        .buildParam("group")
                                ),
                                {
                                    // isMute changes on the existing member object without a new
                                    // member value, so muteState is the signal observers get.
                                    member.value?.isMute = if (time > 0) 1 else 0
                                    muteState.value = time > 0
                                },
                                {
                                    onErrorAction.postValue(it.message)
                                },
                            ),
                            compositeDisposable
                        )
                    }
                }
            }
        }
    }

    /**
     * Recalls the message with the given sequence number, sent by userId. Success needs no action.
     * Code 467 is shown as the recall limit text; any other error goes through onError.
     */
    fun deleteGroupMessage(userId: String, seq: Long) {
        group.value?.let { g ->
            g.groupId?.let { gid ->
                addTo(
                    subscribeWithLoading(
                        ApiClient.getInstance().getRetrofit().create(CommonApi::class.java).postResult(
                            RequestParamsBuilder()
                                .put("op", "delete_group_msg")
                                .put("group_id", gid)
                                .put("msg_seq", seq)
                                .put("other_id", userId)
                                .buildParam("group")
                        ),
                        {
                        },
                        {
                            if (it.code == 467) {
                                onErrorAction.postValue(AppHelper.getStringById(R.string.group_recall_message_limit))
                            }else {
                                onError(it)
                            }
                        },
                        this
                    ),
                    compositeDisposable
                )
            }
        }
    }

    /**
     * Sends one share card describing the loaded group to each user id.
     */
    fun shareToUsers(ids: List<String>) {
        // Loading is switched on only once the group is known to be loaded.
        group.value?.let { g ->
            isLoading(true)
            addTo(
                TencentImManager.getInstance().sendToUsers(
                    ids,
                    GroupShareMessage(
                        1,
                        g.id,
                        g.groupId,
                        g.groupNo,
                        g.name,
                        g.groupAvatar
                    )
                ).subscribeOn(IoScheduler.get()).observeOn(MainThreadScheduler.get())
                .doFinally { isLoading(false) }
                .subscribeWithCallbacks {
                    // The callback value is compared with the number of targets. Example: three
                    // ids and a result of 3 show the tip, while 2 shows nothing and doFinally
                    // still clears loading.
                    if (it != null && it ==ids.size) {
                        isLoading(false)
                        onErrorAction.value = AppHelper.getStringById(R.string.action_success_tips)
                    }
                },
                compositeDisposable
            )
        }
    }
    /**
     * Same share card and full-count check as shareToUsers, sent to the given GroupBean targets
     * instead of user ids.
     */
    fun shareToGroups(ids: List<GroupBean>) {
        group.value?.let {g ->
            isLoading(true)
            addTo(
                TencentImManager.getInstance().sendToGroups(
                    ids,
                    GroupShareMessage(
                        1,
                        g.id,
                        g.groupId,
                        g.groupNo,
                        g.name,
                        g.groupAvatar
                    )
                ).subscribeOn(IoScheduler.get()).observeOn(MainThreadScheduler.get())
                .subscribeWithCallbacks {
                    if (it != null && it == ids.size) {
                        isLoading(false)
                        onErrorAction.value = AppHelper.getStringById(R.string.action_success_tips)
                    }
                },
                compositeDisposable
            )
        }
    }

    /**
     * Sends a friend application with the given reason to the viewed member. Code 585 maps to the
     * friend-limit text here; setAdminRole reads the same code as an admin limit.
     */
    fun addFriendRequest(reason: String) {
        member.value?.let { m ->
            m.userId?.let { id ->
                addTo(
                    subscribeHttp(
                        ApiClient.getInstance().getRetrofit().create(CommonApi::class.java).postResult(
                            RequestParamsBuilder()
                                .put("op", "buddy_apply")
                                .put("other_id", id)
                                .put("content", reason)
                                .buildParam("buddy")
                        ),
                        {
                            onErrorAction.value = AppHelper.getStringById(R.string.friend_request_success_hint)
                        },
                        {
                            onErrorAction.value = if (it.code == 585) AppHelper.getStringById(R.string.friend_add_limit_to_me) else it.message
                        }
                    ),
                    compositeDisposable
                )
            }
        }
    }

    /**
     * False with no group or an empty groupId. Otherwise true while server time minus
     * announcementTime is at most 86400. Example: announcementTime 1000 with server time 87400
     * gives true, and 87401 gives false. An announcementTime ahead of server time also gives true.
     */
    fun canShowAnnouncement(): Boolean {
        val g = group.value ?: return false
        val id = g.groupId
        val time = g.announcementTime
        if (id.isEmpty()) {
            return false
        }
        return (RoomBadgeUtils.getServerTime() - time) <= 86400L
    }

    /**
     * Does nothing unless member, its userId and following all have values. Example: following
     * false sends a follow request (!following is true) and sets following to true on success.
     * Errors post it.msg.
     */
    fun followUser() {
        member.value?.let { m->
            m.userId?.let { id ->
                following.value?.let { following ->
                    addTo(
                        subscribeHttp(ApiClient.getInstance().getRetrofit().create(CommonApi::class.java).postResult(
                            UserParamsMapUtils.getFollowParams(id, !following)),
                            {
                                this.following.value = !following
                            },
                            {
                                onErrorAction.value = it.msg
                            }
                        ),
                        compositeDisposable
                    )
                }
            }
        }
    }

    /**
     * Sends type 1 to grant and 2 to revoke, while member.type stores that value plus one. The
     * request is skipped when the member already holds the target type, and a null type counts as
     * 3. Example: granting compares against 2, so a member of type 3 is sent type 1 and becomes
     * type 2 on success.
     */
    fun setAdminRole(isAdmin: Boolean) {
        val type = if (isAdmin) 1 else 2
        group.value?.let { g ->
            g.groupId?.let { id ->
                member.value?.let { m ->
                    m.userId?.let { mid ->
                        if ((member.value?.type ?: 3) != type+1) {
                            addTo(
                                subscribeHttp(
                                    ApiClient.getHttp().create(GroupApi::class.java).operateGroup(
                                        RequestParamsBuilder()
                                            .put("op", "modify_group_member")
                                            .put("group_id", id)
                                            .put("other_id", mid)
                                            .put("type", type.toString())
                                            .buildParam("group")
                                    ),
                                    {
                                        member.value?.type = (type + 1)
                                    },
                                    {
                                        // The 585 mapping applies only when granting; a revoke
                                        // failure shows the raw message.
                                        if (isAdmin && it.code == 585) {
                                            onErrorAction.postValue(AppHelper.getStringById(R.string.group_admin_limit_tips))
                                        }else {
                                            onErrorAction.postValue(it.message)
                                        }
                                    },
                                ),
                                compositeDisposable
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs on the main thread. It matches the event's groupId against the group's id field, not
     * groupId, only for type 1 events, and copies chatLimit into the cached bean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun groupChatChange(eventBus: GroupChangeEvent) {
        group.value?.let {
            if (eventBus.groupId == it.id && eventBus.type == 1) {
                it.chatLimit = eventBus.chatLimit
            }
        }
    }

    /**
     * Appends a "groupId&announcementTime" key to the JSON list stored under
     * "group_announcement_list". Nothing removes duplicates, so each call adds another entry.
     */
    fun saveAnnouncementRead() {
        group.value?.let {g ->
            g.groupId?.let { id ->
                group.value?.let { m ->
                    val read = AppHelper.getString("group_announcement_list", "[]")
                    // Example: groupId "g1" with announcementTime 1700 gives the key "g1&1700",
                    // the same form hasUnreadAnnouncement searches for.
                    val key = "$id&${m.announcementTime}"
                    val list = try {
                        GsonUtils.createGson().fromJson<MutableList<String>>(read, object : TypeToken<List<String>>() {}.type)
                    }catch (e: JSONException) {
                        mutableListOf<String>()
                    }
                    list.add(key)
                    AppHelper.putString("group_announcement_list", GsonUtils.createGson().toJson(list))
                }
            }
        }
    }

    /**
     * The returns inside let leave the whole function. It gives false with no group or with
     * announcementTime of 0 or less, and true when the stored list cannot be parsed. Otherwise it
     * is true unless the list holds the current key, so a new announcementTime counts as unread
     * again.
     */
    fun hasUnreadAnnouncement(): Boolean {
        return group.value?.let { g ->
            val id = g.groupId
            val time = g.announcementTime
            if (time <= 0L) {
                return false
            }
            val key = "$id&${time}"
            val read = AppHelper.getString("group_announcement_list", "[]")
            val list = try {
                GsonUtils.createGson().fromJson<List<String>>(read, object : TypeToken<List<String>>() {}.type)
            }catch (e: Exception) {
                return true
            }
            list.forEach { s ->
                if (s == key) {
                    return false
                }
            }
            return true
        } ?: false
    }

    /**
     * Same delete op as deleteMember but aimed at the viewed member, with type "1" when blocking
     * and "0" otherwise. Success shows a tip and leaves removed unchanged.
     */
    fun setMemberBlocked(block: Boolean) {
        group.value?.let { g ->
            g.id?.let { id ->
                member.value?.let { m ->
                    m.userId?.let { oid ->
                        addTo(
                            subscribeHttp(
                                ApiClient.getHttp().create(GroupApi::class.java).operateGroup(
                                    RequestParamsBuilder()
                                        .put("op", "delete_group_member")
                                        .put("id", id)
                                        .put("other_id", oid)
                                        .put("type", if (block) "1" else "0")
                                        .buildParam("group")
                                ),
                                {
                                    onErrorAction.postValue(AppHelper.getStringById(R.string.action_success_tips))
                                },
                                {
                                    onErrorAction.postValue(it.message)
                                }, ),
                            compositeDisposable
                        )
                    }
                }
            }
        }
    }

    /**
     * Undoes registerListeners and clears the listener reference before handing off to the
     * parent's cleanup.
     */
    override fun onCleared() {
        V2TIMManager.getInstance().removeGroupListener(groupListener)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        groupListener = null
        super.onCleared()
    }

    /**
     * sharedStringData lives in the companion, so all instances of this ViewModel share one object
     * that outlasts any single instance.
     */
    companion object {
        private val sharedStringData =VersionedMutableLiveData<String>()

    /**
     * The getter returns that same mutable object, so any holder can both read and set it.
     */
    val sharedStrings: VersionedMutableLiveData<String>
    get() = sharedStringData
        }
}
