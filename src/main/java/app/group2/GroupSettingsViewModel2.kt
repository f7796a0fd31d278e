/*
 * Drives a group settings screen by sending group operations to the server through GroupApi and to
 * the IM SDK through TencentImManager, then reporting the outcomes through LiveData fields. The
 * current GroupBean in group is the shared state that every operation reads its ids from, so it
 * must be set before any other call, and loadGroupInfo replaces it with merged server and IM data.
 * Each subscription is added to compositeDisposable. Errors and success notices both go out
 * through onErrorAction.
 */
package app.group2

import androidx.lifecycle.MutableLiveData
import com.lorvofen.liaoba.api.GroupApi
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.tencentIM.custom.message.GroupShareMessage
import com.lorvofen.liaoba.tencentIM.TencentImManager
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R
import com.tencent.imsdk.v2.V2TIMGroupInfo
import app.util.AppHelper
import network.ApiClient
import schedulers.IoScheduler
import mainthread.MainThreadScheduler
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import org.json.JSONArray
import core.network.utils.addTo
import core.network.utils.observeHttpData
import core.network.utils.subscribeHttp
import core.network.utils.subscribeWithCallbacks
import core.network.utils.subscribeWithLoading

class GroupSettingsViewModel2 : BaseViewModel() {

    /**
     * Starts false and is only ever set to true, by updateGroupOption after a primary option
     * request finishes, whether it succeeded or failed.
     */
    val primaryOption: MutableLiveData<Boolean> = MutableLiveData(false)
    val secondaryOption: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Set to true when a mute-all request finishes, on both success and failure, so observers can
     * use it as a completion signal.
     */
    val muteStatus: MutableLiveData<Boolean> = MutableLiveData(false)
    val pendingFlag: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Initialised to false and never written in this class.
     */
    val memberChanged: MutableLiveData<Boolean> = MutableLiveData(false)
    val group: MutableLiveData<GroupBean> = MutableLiveData()
    /**
     * Holds the announcement text shown for editing; saveAnnouncement compares it against the
     * stored announcement on group.
     */
    val announcementLive: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    fun setMemberAdmin(uid: String, isAdmin: Boolean) {
        // Does nothing when no group has been loaded yet, the same silent early return that every
        // operation here uses.
        val groupId = group.value?.id ?: return
        val params = RequestParamsBuilder()
            .put("op", "delete_group_member")
            .put("other_id", uid)
            .put("id", groupId)
            .put("type", if (isAdmin) "1" else "0")

        addTo(
            ApiClient.getInstance().create(GroupApi::class.java)
                .operateGroup(params.buildParam("group"))
                .subscribeHttp(
                    { memberChanged.value = true },
                    { onError(it) }
                ),
            compositeDisposable
        )
    }

    fun loadGroupInfo() {
        val localId = group.value?.id ?: return
        // Both ids are required: localId queries the server, and tencentGroupId queries the IM
        // SDK.
        val tencentGroupId = group.value?.groupId ?: return

        isLoading(true)

        val detailObservable: Observable<GroupBean> = ApiClient.getInstance()
            .create(GroupApi::class.java)
            .getGroupInfo(
                RequestParamsBuilder()
                    .put("op", "group_set_info")
                    .put("id", localId)
                    .buildParam("group")
            ).observeHttpData()

        val imObservable: Observable<V2TIMGroupInfo> =
            TencentImManager.getInstance().getGroupInfoObservable(tencentGroupId)

        // Merge the server-side group details with the avatar and mute state held by the IM SDK
        val fetchGroupInfo = Observable.zip(detailObservable, imObservable, BiFunction<GroupBean, V2TIMGroupInfo, GroupBean> { detail, im ->
            with(detail) {
                if (groupId == im.groupID) {
                    groupAvatar = im.faceUrl
                    // Sets muteGroup to true only when recvOpt equals 2; any other value clears
                    // it. Avatar and mute are copied only when the two sources report the same
                    // group id, and otherwise the server values are kept.
                    muteGroup = im.recvOpt == 2
                }
                detail
            }
        }).subscribeOn(IoScheduler.get())
            .observeOn(MainThreadScheduler.get())

        addTo(
            fetchGroupInfo.subscribeWithCallbacks(
                {
                    isLoading(false)
                    group.value = it
                    // The announcement is copied into its editable LiveData so saveAnnouncement
                    // later has a baseline to compare against.
                    announcementLive.value = it.announcement
                },
                {
                    isLoading(false)
                    onErrorAction.value = it.message
                }
            ),
            compositeDisposable
        )
    }

    fun setChatLimit(limit: Int) {
        val groupId = group.value?.id ?: return

        val params = RequestParamsBuilder()
            .put("op", "modify_group_info")
            .put("group_id", groupId)
            .put("type", "1")
            .put("operation", "$limit")

        addTo(
            ApiClient.getInstance().create(GroupApi::class.java)
                .operateGroup(params.buildParam("group"))
                .subscribeWithLoading(
                    { group.value?.chatLimit = limit },
                    { onError(it) },
                    this
                ),
            compositeDisposable
        )
    }

    fun dissolveGroup() {
        val tencentGroupId = group.value?.groupId ?: return
        isLoading(true)
        addTo(
            TencentImManager.getInstance().dissolveGroup(tencentGroupId)
                .subscribeWithCallbacks(
                    {
                        isLoading(false)
                        // The success notice goes out through onErrorAction, the same channel used
                        // for errors.
                        onErrorAction.postValue(AppHelper.getStringById(R.string.action_success_tips))
                        // Publishes the dissolved IM group id to GroupDetailViewModel's shared
                        // LiveData so that screens holding that view model can react.
                        GroupDetailViewModel.sharedStrings.value = tencentGroupId
                    },
                    { isLoading(false); onErrorAction.postValue(it.message) }
                ),
            compositeDisposable
        )
    }

    fun setJoinLevel(type: Int, level: Int, listener: (response: String) -> Unit) {
        val groupId = group.value?.id ?: return
        val params = RequestParamsBuilder()
            .put("op", "modify_group_info")
            .put("group_id", groupId)
            .put("type", "2")
            .put("operation", "$type")
            .put("join_level", level)

        addTo(
            ApiClient.getInstance().create(GroupApi::class.java)
                .operateGroup(params.buildParam("group"))
                .subscribeWithLoading(listener, { onError(it) }, this),
            compositeDisposable
        )
    }

    fun shareToUsers(ids: List<String>) {
        val shareMsg = group.value?.let {
            // The share payload is built from the currently loaded group, so its avatar reflects
            // the IM value that loadGroupInfo merged in.
            GroupShareMessage(
                1,
                it.id,
                it.groupId,
                it.groupNo,
                it.name,
                it.groupAvatar
            )
        } ?: return
        isLoading(true)

        addTo(
            TencentImManager.getInstance().sendToUsers(ids, shareMsg)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainThreadScheduler.get())
                .subscribeWithCallbacks({
                    // Loading is cleared and success is shown only when an emitted value equals
                    // the number of recipients; for example, with three ids an emission of 2
                    // leaves the loader showing.
                    if (it == ids.size) {
                        isLoading(false)
                        onErrorAction.postValue(AppHelper.getStringById(R.string.share_success))
                    }
                }),
            compositeDisposable
        )
    }

    fun shareToGroups(groups: List<GroupBean>) {
        val shareMsg = group.value?.let {
            GroupShareMessage(
                1,
                it.id,
                it.groupId,
                it.groupNo,
                it.name,
                it.groupAvatar
            )
        } ?: return
        isLoading(true)

        addTo(
            TencentImManager.getInstance().sendToGroups(groups, shareMsg)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainThreadScheduler.get())
                .subscribeWithCallbacks({
                    // Uses the same rule as shareToUsers, counting target groups instead of user
                    // ids.
                    if (it == groups.size) {
                        isLoading(false)
                        onErrorAction.postValue(AppHelper.getStringById(R.string.share_success))
                    }
                }),
            compositeDisposable
        )
    }

    fun inviteMembers(userIds: List<String>) {
        val groupId = group.value?.id ?: return
        val params = RequestParamsBuilder()
            .put("op", "invite_group_member")
            .put("id", groupId)
            .put("member_list", JSONArray(userIds))
        addTo(
            ApiClient.getInstance().create(GroupApi::class.java)
                .operateGroup(params.buildParam("group"))
                .subscribeWithLoading(
                    { onErrorAction.value = AppHelper.getStringById(R.string.action_success_tips) },
                    { onError(it) },
                    this
                ),
            compositeDisposable
        )
    }

    fun setMuteAll(mute: Boolean) {
        val groupId = group.value?.groupId ?: return
        addTo(
            TencentImManager.getInstance()
                .setGroupMute(groupId, mute)
                .subscribeWithCallbacks(
                    {
                        // Stores the emitted mute state on the cached bean in place; group itself
                        // is not re-emitted.
                        group.value?.muteGroup = it
                        muteStatus.value = true
                    },
                    {
                        onErrorAction.value = it.message
                        muteStatus.value = true
                    }
                ),
            compositeDisposable
        )
    }

    /**
     * Opening sends option "1" and closing sends "3".
     */
    fun setPrimaryOption(open: Boolean) = updateGroupOption(
        if (open)
            "1"
        else
            "3"
    )

    /**
     * Opening sends option "2" and closing sends "4".
     */
    fun setSecondaryOption(open: Boolean) = updateGroupOption(
        if (open)
            "2"
        else
            "4"
    )

    private fun updateGroupOption(option: String) {
        val groupId = group.value?.id ?: return
        val params = RequestParamsBuilder()
            .put("op", "group_show")
            .put("group_id", groupId)
            .put("type", option)

        addTo(
            ApiClient.getInstance().create(GroupApi::class.java)
                .operateGroup(params.buildParam("group"))
                .subscribeHttp(
                    {
                        // Codes "1" and "3" both finish the primary option, and "2" and "4" both
                        // finish the secondary option; for example, setSecondaryOption(false)
                        // sends "4" and then sets secondaryOption to true.
                        when (option) {
                            "1" -> primaryOption.value = true
                            "2" -> secondaryOption.value = true
                            "3" -> primaryOption.value = true
                            "4" -> secondaryOption.value = true
                        }
                    },
                    {
                        onErrorAction.value = it.message

                        // The error path raises the same flags as success, so the screen is
                        // released either way after the message is posted.
                        when (option) {
                            "1" -> primaryOption.value = true
                            "2" -> secondaryOption.value = true
                            "3" -> primaryOption.value = true
                            "4" -> secondaryOption.value = true
                        }
                    }
                ),
            compositeDisposable
        )
    }

    fun saveAnnouncement() {
        val groupData = group.value ?: return
        val groupId = groupData.id
        val oldAnnouncement = groupData.announcement
        // A null edit is treated as an empty announcement, so clearing the text still counts as a
        // change.
        val newAnnouncement = announcementLive.value ?: ""

        // Skips the request when the text is unchanged; for example, an old value of "Hi" and a
        // new value of "Hi" sends nothing.
        if (oldAnnouncement == newAnnouncement) return

        addTo(
            ApiClient.getInstance().create(GroupApi::class.java)
                .operateGroup(
                    RequestParamsBuilder()
                        .put("type", "4")
                        .put("op", "edit_group")
                        .put("operation", newAnnouncement)
                        .put("group_id", groupId)
                        .buildParam("group")
                ).subscribeHttp(
                    {
                        // The bean is updated only after the server accepts the change, which
                        // keeps a later comparison accurate.
                        group.value?.announcement = newAnnouncement
                        announcementLive.value = newAnnouncement
                    },
                    { announcementLive.value = oldAnnouncement }
                ),
            compositeDisposable
        )
    }
}
