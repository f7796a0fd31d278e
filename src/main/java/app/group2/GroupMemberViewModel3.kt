package app.group2

import app.livedata.VersionedMutableLiveData
import app.util.RoomBadgeUtils
import schedulers.IoScheduler
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.GroupApi
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.bean.group.AVChatRoomBlackMemBean
import com.lorvofen.liaoba.bean.group.AVChatRoomOnlineDetailBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import core.network.utils.addTo
import core.network.utils.observeHttpData
import core.network.utils.subscribeHttp
import core.network.utils.subscribeWithCallbacks
import core.network.utils.subscribeWithLoading
import mainthread.MainThreadScheduler
import network.ApiClient

/**
 * 这个ViewModel不一样，因为同时要支持不同列表的数据加载 - 通过type来判断数据
 *
 */
class GroupMemberViewModel3 : BaseViewModel() {

    /**
     * Sent as "group_id" in every request this class builds, so setGroupId must run before any
     * load or action; until then the empty default is sent.
     */
    private var groupId: String? = ""
    /**
     * Holds the whole response of the unfiltered online list, including its list. It is written
     * only when page 1 of that list loads successfully and is not exposed outside the class.
     */
    private val onlineDetail = VersionedMutableLiveData<AVChatRoomOnlineDetailBean>()

    /**
     * Paged results: each emission pairs the requested page with its items so the observer can
     * tell a first page from a later one. loadOnlineMembers, loadMentionList and loadOnlineList
     * all write here when no search text is given.
     */
    val onlineMembersPage = VersionedMutableLiveData<PageData<ChatRoomOnlineMember>>()
    /**
     * Search results: each emission is the full list for the search text, with no page attached.
     */
    val onlineMembers = VersionedMutableLiveData<List<ChatRoomOnlineMember>>()

    val blackMembersPage = VersionedMutableLiveData<PageData<AVChatRoomBlackMemBean>>()
    val blackMembers = VersionedMutableLiveData<List<AVChatRoomBlackMemBean>>()

    /**
     * Emitted after a successful setMemberBlack, echoing the caller's role and isBlack with the
     * member's opId.
     */
    val blackResult = VersionedMutableLiveData<Triple<Int, String, Boolean>>()

    /**
     * Emitted after a successful setMemberAdmin, echoing the caller's role, userId and isAdmin.
     */
    val adminResult = VersionedMutableLiveData<Triple<Int, String, Boolean>>()

    // 列表类型：0 为在线列表，1 为管理员列表
    var listType = 0

    /**
     * Only stores the id; nothing is reloaded here.
     */
    fun setGroupId(groupId: String?) {
        this.groupId = groupId
    }

    /**
     * 在线成员列表
     */
    fun loadOnlineMembers(page: Int = 1, search: String? = "") {
        // Type 0 uses the group online endpoint, which returns a detail object wrapping the list.
        // Every other type goes through ChatRoomApi.getOnlineList with an op chosen below.
        if (listType == 0) {
            loadOnlineList(page, search)
            return
        }
        // Only type 1 has an op; any other value, such as 3, sends an empty op.
        val op = when (listType) {
            1 -> {
                "group_admin_list"
            }

            else -> ""
        }
        // The loading indicator is shown only for searches, and only the search branches of both
        // callbacks hide it again.
        if (!search.isNullOrEmpty()) {
            isLoading(true)
        }
        // The response is observed on the IO scheduler so the level calculations run off the main
        // thread, then switched to the main thread before LiveData is set.
        val httpData = ApiClient.getInstance()
            .create(ChatRoomApi::class.java)
            .getOnlineList(
                RequestParamsBuilder()
                    .put("op", op)
                    .put("page", page)
                    .put("search", search)
                    .put("group_id", groupId)
                    .buildParam("group_chat")
            )
            .observeHttpData()
            .observeOn(IoScheduler.io())
            .map {
                // Items are changed in place: the three levels are derived from the raw
                // contribution, charm and active values before any observer sees them.
                it.forEach {
                    it.wealthLevel = RoomBadgeUtils.getWealthLevel(it.contribution_value)
                    it.charmLevel = RoomBadgeUtils.getCharmLevel(it.charm_value)
                    it.activeLevel = RoomBadgeUtils.getRichLevel(it.active_value)
                    // listType is read when the response arrives, not when the request is made, so
                    // changing it while a request is in flight changes how the items are marked.
                    if (listType == 1) {
                        it.is_admin = 1
                    }
                }
                it
            }
            .observeOn(MainThreadScheduler.mainThread())
            .subscribeWithCallbacks(
                onSuccess = {
                    if (!search.isNullOrEmpty()) {
                        // A search replaces the whole list, so nothing is appended.
                        onlineMembers.value = it
                        isLoading(false)
                    } else {
                        onlineMembersPage.value = PageData(page, it)
                    }
                },
                onError = {
                    if (!search.isNullOrEmpty()) {
                        // On failure an empty list is still emitted, so observers always get a
                        // result for every request.
                        onlineMembers.value = arrayListOf()
                        isLoading(false)
                    } else {
                        onlineMembersPage.value = PageData(page, arrayListOf())
                    }
                }
            )
        // Registering the subscription in compositeDisposable ties it to the ViewModel, so it is
        // disposed along with the ViewModel.
        addTo(httpData, compositeDisposable)
    }

    // 设置管理员
    fun setMemberAdmin(role: Int, userId: String, isAdmin: Boolean) {
        // Only type 2 and the member and group ids are sent; role and isAdmin are not part of the
        // request and only come back in adminResult. Errors are passed to the ViewModel's onError.
        addTo(ApiClient.getInstance().create(CommonApi::class.java)
            .postResult(
                RequestParamsBuilder()
                    .put("op", "set_group_info")
                    .put("type", 2)
                    .put("other_id", userId)
                    .put("group_id", groupId)
                    .buildParam("group_chat")
            ).subscribeWithLoading(
                onSuccess = {
                    adminResult.value = Triple(role, userId, isAdmin)
                },
                onError = {
                    onError(it)
                },
                viewModel = this
            ), compositeDisposable)
    }

    /**
     * operate_type is 4 when listType is 3 and 2 otherwise. The result carries bean.opId, or an
     * empty string when it is null.
     */
    fun setMemberBlack(role: Int, bean: AVChatRoomBlackMemBean, isBlack: Boolean) {
        // This onError also calls isLoading(false) itself before passing the error on.
        addTo(ApiClient.getInstance().create(CommonApi::class.java)
            .postResult(
                RequestParamsBuilder()
                    .put("op", "group_set_black")
                    .put("other_id", bean.userId)
                    .put("operate_type", if (listType == 3) 4 else 2)
                    .put("group_id", groupId)
                    .buildParam("group_chat")
            ).subscribeWithLoading(
                onSuccess = {
                    blackResult.value = Triple(role, bean.opId ?: "", isBlack)
                },
                onError = {
                    isLoading(false)
                    onError(it)
                },
                viewModel = this
            ), compositeDisposable)
    }

    /**
     * 禁言列表
     */
    fun loadBlackList(page: Int = 1, search: String? = "") {
        // Same rule as the online list: the loading indicator is shown only when there is search
        // text.
        if (!search.isNullOrEmpty()) {
            isLoading(true)
        }
        addTo(ApiClient.getInstance().create(GroupApi::class.java)
            .getAVChatRoomBlackList(RequestParamsBuilder()
                .put("op", "group_black_list")
                .put("page", page)
                .put("search", search)
                .put("group_id", groupId)
                .apply {
                    // The extra type 3 is sent only for listType 3, the same list type that makes
                    // setMemberBlack send operate_type 4.
                    if (listType == 3) {
                        put("type", 3)
                    }
                }
                .buildParam("group_chat"))
            .subscribeHttp(
                onSuccess = {
                    if (!search.isNullOrEmpty()) {
                        // The search branch emits the full result list; the else branch tags the
                        // items with the page number.
                        blackMembers.value = it
                        isLoading(false)
                    } else {
                        blackMembersPage.value = PageData(page, it)
                    }
                },
                onError = {
                    if (!search.isNullOrEmpty()) {
                        blackMembers.value = arrayListOf()
                        isLoading(false)
                    } else {
                        blackMembersPage.value = PageData(page, arrayListOf())
                    }
                }
            ), compositeDisposable)
    }


    /**
     * 专门加载群艾特列表接口哦
     */
    fun loadMentionList(page: Int = 1, search: String? = "") {
        // The request carries only op and group_id; page is used only to tag the result, and
        // search is not used at all. Results always go to onlineMembersPage.
        val httpData = ApiClient.getInstance()
            .create(ChatRoomApi::class.java)
            .getOnlineList(
                RequestParamsBuilder()
                    .put("op", "group_mention_list")
                    .put("group_id", groupId)
                    .buildParam("group_chat")
            )
            .observeHttpData()
            .observeOn(IoScheduler.io())
            .map {
                it.forEach {
                    it.wealthLevel = RoomBadgeUtils.getWealthLevel(it.contribution_value)
                    it.charmLevel = RoomBadgeUtils.getCharmLevel(it.charm_value)
                    it.activeLevel = RoomBadgeUtils.getRichLevel(it.active_value)
                    // Marks every item as an admin when listType is 1, using the same rule as
                    // loadOnlineMembers.
                    if (listType == 1) {
                        it.is_admin = 1
                    }
                }
                it
            }
            .observeOn(MainThreadScheduler.mainThread())
            .subscribeWithCallbacks(
                onSuccess = {
                    onlineMembersPage.value = PageData(page, it)
                },
                onError = {
                    onlineMembersPage.value = PageData(page, arrayListOf())

                }
            )
        addTo(httpData, compositeDisposable)
    }


    /**
     * Reached only from loadOnlineMembers when listType is 0. It unwraps the list from the detail
     * object and keeps the detail itself.
     */
    private fun loadOnlineList(page: Int, search: String?) {
        if (!search.isNullOrEmpty()) {
            isLoading(true)
        }
        val httpData = ApiClient.getInstance()
            .create(GroupApi::class.java)
            .getAVChatRoomOnlineData(
                RequestParamsBuilder()
                    .put("op", "group_online_list")
                    .put("page", page)
                    .put("search", search)
                    .put("group_id", groupId)
                    .buildParam("group_chat")
            )
            .observeHttpData()
            .observeOn(IoScheduler.io())
            .map {
                // A null list skips the level calculation, and the callbacks below replace it with
                // an empty list.
                it.list?.forEach {
                    it.wealthLevel = RoomBadgeUtils.getWealthLevel(it.contribution_value)
                    it.charmLevel = RoomBadgeUtils.getCharmLevel(it.charm_value)
                    it.activeLevel = RoomBadgeUtils.getRichLevel(it.active_value)
                }
                it
            }
            .observeOn(MainThreadScheduler.mainThread())
            .subscribeWithCallbacks(
                onSuccess = {
                    if (!search.isNullOrEmpty()) {
                        onlineMembers.value = it.list ?: arrayListOf()
                        isLoading(false)
                    } else {
                        onlineMembersPage.value = PageData(page, it.list ?: arrayListOf())
                        // The detail is stored only from page 1, so loading later pages does not
                        // overwrite it; for example, loading page 3 updates onlineMembersPage
                        // only.
                        if (page == 1) {
                            onlineDetail.value = it
                        }
                    }
                },
                onError = {
                    if (!search.isNullOrEmpty()) {
                        onlineMembers.value = arrayListOf()
                        isLoading(false)
                    } else {
                        onlineMembersPage.value = PageData(page, arrayListOf())
                    }
                }
            )
        addTo(httpData, compositeDisposable)
    }

}
