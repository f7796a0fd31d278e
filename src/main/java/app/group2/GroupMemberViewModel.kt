/*
 * Backs the group member screens: it loads member pages by type, searches, loads one member's
 * detail, changes roles and removes members. Results arrive through LiveData, not return values.
 * List pages go to primaryMemberList (type 2) or secondaryMemberList (type 3). Search, role and
 * delete outcomes go as GroupMemberOperation codes to adminOperation or memberOperation, depending
 * on the row's list. Errors are posted to onErrorAction as message text. Role changes send
 * groupCode while the other requests send groupId, so both must be set first.
 */
package app.group2

import androidx.lifecycle.MutableLiveData
import network.ApiClient
import com.lorvofen.liaoba.api.GroupApi
import com.lorvofen.liaoba.bean.DataListBean
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.lorvofen.liaoba.bean.group.GroupMemberOperation
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R
import app.livedata.VersionedMutableLiveData
import core.network.utils.addTo
import core.network.utils.subscribeHttp
import core.network.utils.subscribeWithLoading
import app.util.AppHelper

class GroupMemberViewModel : BaseViewModel() {
    var groupId: String = "" // 群号
    var groupCode: String = "" // 设置群成员角色时使用的群ID
    var page: Int = 0
    /**
     * Both start at 0 and are updated only from page 1 of loadMembers.
     */
    val adminCount = MutableLiveData(0)
    val memberCount = MutableLiveData(0)

    //群管理员列表
    val primaryMemberList = VersionedMutableLiveData<DataListBean<GroupMemberBean>>()

    //群成员列表
    val secondaryMemberList = VersionedMutableLiveData<DataListBean<GroupMemberBean>>()
    /**
     * The same code can come from different actions: in adminOperation, 3 arrives from an empty
     * search with null and from a delete with isAdmin true with a position, and 1 or 2 from search
     * results or role changes.
     */
    val memberOperation = VersionedMutableLiveData<GroupMemberOperation>()
    val adminOperation = VersionedMutableLiveData<GroupMemberOperation>()
    val memberInfo = MutableLiveData<GroupMemberBean>()

    /**
     * 群成员详情
     */
    fun loadMemberInfo(otherId: String) {
        // friendRemark and groupCard from the bean already held overwrite those fields in the
        // fresh result before it is posted.
        addTo(
            subscribeHttp(
                ApiClient.instance().client().create(GroupApi::class.java).getGroupMember(
                    RequestParamsBuilder().put("op", "group_member_info")
                        .put("id", groupId).put("customer_id", otherId).buildParam("group")
                ),
                onSuccess = {
                    memberInfo.value?.let { bean ->
                        it.friendRemark = bean.friendRemark
                        it.groupCard = bean.groupCard
                    }
                    memberInfo.postValue(it)
                },
                onError = {
                    onErrorAction.postValue(it.message)
                }
            ), compositeDisposable
        )
    }

    /**
     * 查找群成员
     * @param isAdmin true 管理员(type 2) false 普通成员(type 3)
     */
    fun searchMembers(isAdmin: Boolean, search: String, pageNumber: Int) {
        // An empty search posts code 3 with null to adminOperation and sends nothing.
        if (search.isEmpty() == true) {
            adminOperation.postValue(GroupMemberOperation(3, null))
            return
        }
        // Type 2 or 3 picks admins or members; both post to adminOperation, with code 1 for admin
        // results and 2 for member results.
        val int = if (isAdmin) 2 else 3
        val api = ApiClient.get().create(GroupApi::class.java)
        val builder = RequestParamsBuilder().put("op", "group_member_list").put("page", "" + pageNumber)
            .put("id", groupId).put("key_word", search)
        addTo(
            subscribeWithLoading(
                httpSingle = api.getGroupMembersByType(
                    builder.put("type", "" + int).buildParam("group")
                ),
                onSuccess = {
                    adminOperation.postValue(GroupMemberOperation(if (isAdmin) 1 else 2, it.list))
                },
                onError = {
                    onErrorAction.postValue(it.message)
                },
                msg = this
            ), compositeDisposable
        )
    }

    /**
     *  设置群成员角色
     * @param isAdmin true 时 type 传 2, 否则传 1
     */
    fun modifyMemberRole(isAdmin: Boolean, inAdminList: Boolean, target: String, position: Int) {
        // The same number is also the code posted on success; for example promoting the row at
        // position 5 posts GroupMemberOperation(2, 5).
        val type = if (isAdmin) 2 else 1
        addTo(
            subscribeWithLoading(
                httpSingle = ApiClient.get().create(GroupApi::class.java).operateGroup(
                    RequestParamsBuilder().put("op", "modify_group_member")
                        .put("group_id", groupCode).put("other_id", target).put("type", "" + type)
                        .buildParam("group")
                ),
                onSuccess = {
                    if (inAdminList) {
                        adminOperation.postValue(GroupMemberOperation(type, position))
                    } else {
                        memberOperation.postValue(GroupMemberOperation(type, position))
                    }
                },
                onError = {
                    if (!isAdmin && it.code == 585) {//超过群管理员上限
                        // Code 585 gets the local group_admin_limit_tips text only when isAdmin is
                        // false; every other failure shows the server message.
                        onErrorAction.postValue(AppHelper.getStringById(R.string.group_admin_limit_tips))
                    } else {
                        onErrorAction.postValue(it.message)
                    }
                },
                msg = this
            ), compositeDisposable
        )
    }

    /**
     * 删除群成员
     * @param flag true 删除群员并进入黑名单(type 1) false 直接删除群员(type 0)
     */
    fun deleteMember(isAdmin: Boolean, inAdminList: Boolean, target: String, flag: Boolean, position: Int) {
        // flag alone chooses type "1" or "0" in the request; isAdmin only picks the posted code, 3
        // or 4, sent with position to the list named by inAdminList.
        val api = ApiClient.get().create(GroupApi::class.java)
        val builder = RequestParamsBuilder().put("op", "delete_group_member")
            .put("id", groupId).put("other_id", target)
        addTo(
            subscribeWithLoading(
                httpSingle = api.operateGroup(
                    builder.put("type", if (flag) "1" else "0").buildParam("group")
                ),
                onSuccess = {
                    if (inAdminList) {
                        adminOperation.postValue(GroupMemberOperation(if (isAdmin) 3 else 4, position))
                    } else {
                        memberOperation.postValue(GroupMemberOperation(if (isAdmin) 3 else 4, position))
                    }
                },
                onError = {
                    onErrorAction.postValue(it.message)
                },
                msg = this
            ), compositeDisposable
        )
    }

    /**
     * 获取管理列表 type:2 或 普通成员 type 3
     *
     * @param isAdmin true 管理员(type 2) false 普通成员(type 3)
     */
    fun loadMembers(isAdmin: Boolean, page: Int) {
        // Uses subscribeHttp without a loading message; page 1 also refreshes both counts.
        // DataListBean carries the page so observers can tell a first page from later ones, for
        // example page 1 for admins posts DataListBean(1, list).
        val int = if (isAdmin) 2 else 3
        val api = ApiClient.get().create(GroupApi::class.java)
        val builder = RequestParamsBuilder().put("op", "group_member_list").put("page", "" + page)
            .put("id", groupId)
        addTo(
            subscribeHttp(
                httpSingle = api.getGroupMembersByType(
                    builder.put("type", "" + int).buildParam("group")
                ),
                onSuccess = {
                    if (page == 1) {
                        adminCount.postValue(it.adminCount)
                        memberCount.postValue(it.memberCount)
                    }
                    if (isAdmin) {
                        primaryMemberList.postValue(DataListBean(page, it.list))
                    } else {
                        secondaryMemberList.postValue(DataListBean(page, it.list))
                    }
                },
                onError = {
                    onErrorAction.postValue(it.message)
                }
            ), compositeDisposable
        )
    }
}
