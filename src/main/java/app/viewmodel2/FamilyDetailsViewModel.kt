/*
 * Holds the state of a family detail screen and runs its server calls for joining, leaving,
 * disbanding, recommending, managing members and paging trends and members. Each server request
 * builds its parameters with RequestParamsBuilder around familyId, sends them through ApiClient,
 * and reports the outcome by posting to one of the LiveData fields, with most failures passed to
 * the inherited onError. The RxJava calls add their Disposable to compositeDisposable, while
 * recommendGuild and loadFamilyDetails run as flows started in viewModelScope. setFamilyId must be
 * called before any request, since familyId starts empty and every request, plus the share
 * message, includes it.
 */
package app.viewmodel2

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.bean.FamilyBean
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.bean.guild.ActivityInfo
import com.lorvofen.liaoba.bean.guild.FamilyTrendBean
import com.lorvofen.liaoba.bean.guild.GuildTaskBean
import com.lorvofen.liaoba.bean.home.FamilyDetailBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.tencentIM.TencentImManager
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R
import network.ApiClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.onEach
import app.livedata.VersionedMutableLiveData
import core.network.utils.addTo
import core.network.utils.flowRequest
import core.network.utils.startIn
import core.network.utils.subscribeHttp
import core.network.utils.observeHttpData
import core.network.utils.subscribeWithCallbacks
import core.network.utils.subscribeWithLoading
import core.network.utils.toFlow
import app.util.AppHelper
import app.util.RoomBadgeUtils
import app.util.StringFormats

class FamilyDetailsViewModel : BaseViewModel() {
    /**
     * Stays empty until setFamilyId is called, so any request made earlier sends an empty
     * family_id.
     */
    private var familyId: String = ""
    private val familyInfo = MutableLiveData<FamilyBean>()
    /**
     * Filled from the trendInfo of the detail response; it is separate from trendPage, which holds
     * the pages loaded one at a time.
     */
    private val trendList = MutableLiveData<List<FamilyTrendBean>>()
    /**
     * Each value pairs the requested page number with its list, so an observer can tell a first
     * page from a later one.
     */
    private val trendPage = VersionedMutableLiveData<PageData<FamilyTrendBean>>()
    private val memberPage = VersionedMutableLiveData<PageData<User>>()
    private val taskInfo = MutableLiveData<GuildTaskBean>()
    private val activityInfo = MutableLiveData<ActivityInfo>()

    private val joinSuccess = VersionedMutableLiveData<Boolean>()
    private val leaveSuccess = VersionedMutableLiveData<Boolean>()

    private val disbandSuccess = VersionedMutableLiveData<Boolean>()

    // 成员操作结果：(uid, 操作类型, 调用时传入的值)，(0)移除 (1)、(2) 为 family_set 的 type
    private val memberOperation = VersionedMutableLiveData<Triple<String, Int, Int>>()
    /**
     * Set from family_info.identity on every detail load, or from outside through setIdentity;
     * read back only through getIdentity.
     */
    private var identity = 0

    /**
     * Replaced on each successful detail load, even with null when the response has no groupInfo.
     */
    private var group: GroupBean? = null

    /**
     * 加入家族
     */
    fun joinFamily() {
        // lock_time is always sent as the string "1"; on success joinSuccess is posted true and
        // never false, and failures go only to onError.
        val params = RequestParamsBuilder().put("op", "join_family")
            .put("family_id", familyId)
            .put("lock_time", "1")
            .buildParam("friends")
        val observable = ApiClient.getInstance().create(CommonApi::class.java).postResult(params)
        observable.subscribeWithLoading({
            joinSuccess.postValue(true)
        }, {
            onError(it)
        }, this).addTo(compositeDisposable)
    }

    /**
     * 离开家族
     */
    fun leaveFamily() {
        val params = RequestParamsBuilder().put("op", "leave_family")
            .put("family_id", familyId)
            .buildParam("friends")
        val observable = ApiClient.getInstance().create(CommonApi::class.java).postResult(params)
        observable.subscribeWithLoading({
            leaveSuccess.postValue(true)
        }, {
            // For error code 449 with non-empty data, the message is replaced by the
            // try_in_with_time resource formatted with that data before onError shows it; with
            // empty data the server message is kept.
            if (it.code == 449) {
                if (!TextUtils.isEmpty(it.data)) {
                    it.message = StringFormats.formatResource(R.string.try_in_with_time, it.data)
                }
            }
            onError(it)
        }, this).addTo(compositeDisposable)
    }

    /**
     * 解散家族  申请
     */
    fun applyDisband() {
        // Posting true here only means the server accepted the disband application request.
        val params = RequestParamsBuilder().put("op", "family_disband_apply")
            .put("family_id", familyId)
            .buildParam("application")
        val observable = ApiClient.getInstance().create(CommonApi::class.java).postResult(params)
        observable.subscribeWithLoading({
            disbandSuccess.postValue(true)
        }, {
            onError(it)
        }, this).addTo(compositeDisposable)
    }

    /**
     * 撤销解散家族申请
     */
    fun cancelDisband() {
        val params = RequestParamsBuilder().put("op", "family_disband_cancel")
            .put("family_id", familyId)
            .buildParam("application")
        val observable = ApiClient.getInstance().create(CommonApi::class.java).postResult(params)
        observable.subscribeWithLoading({
            // The success text is sent through onErrorAction, the same channel that carries error
            // messages.
            onErrorAction.postValue(AppHelper.getStringById(R.string.action_success_tips))
        }, {
            onError(it)
        }, this).addTo(compositeDisposable)
    }

    /**
     * 成员角色 设置（type 2）
     */
    fun setMemberRole(uid: String, type: Int) {
        // The type argument is not sent to the server; the request always carries type 2, and the
        // argument is only echoed back as the third value of the posted Triple.
        val params = RequestParamsBuilder().put("op", "family_set")
            .put("family_id", familyId)
            .put("type", 2)
            .put("other_id", uid)
            .buildParam("family")
        val observable = ApiClient.getInstance().create(CommonApi::class.java).postResult(params)
        observable.subscribeWithLoading({
            memberOperation.postValue(Triple(uid, 2, type))
        }, {
            onError(it)
        }, this).addTo(compositeDisposable)
    }

    /**
     * 成员角色 设置（type 1）
     */
    fun promoteMember(uid: String, type: Int) {
        // Same request as setMemberRole but with type 1; for example promoteMember("42", 3) posts
        // Triple("42", 1, 3) on success.
        val params = RequestParamsBuilder().put("op", "family_set")
            .put("family_id", familyId)
            .put("type", 1)
            .put("other_id", uid)
            .buildParam("family")
        val observable = ApiClient.getInstance().create(CommonApi::class.java).postResult(params)
        observable.subscribeWithLoading({
            memberOperation.postValue(Triple(uid, 1, type))
        }, {
            onError(it)
        }, this).addTo(compositeDisposable)
    }

    fun removeMember(uid: String, type: Int) {
        // Uses the remove_family op under "friends" with the key member_id instead of other_id,
        // and on success posts 0 as the operation code in the Triple.
        val params = RequestParamsBuilder().put("op", "remove_family")
            .put("family_id", familyId)
            .put("member_id", uid)
            .buildParam("friends")
        val observable = ApiClient.getInstance().create(CommonApi::class.java).postResult(params)
        observable.subscribeWithLoading({
            memberOperation.postValue(Triple(uid, 0, type))
        }, {
            onError(it)
        }, this).addTo(compositeDisposable)
    }

    /**
     * 设置家族推荐
     */
    fun recommendGuild(isRecommend: Boolean) {
        // The recommend flag is sent as type 4 for true and 5 for false.
        val params = RequestParamsBuilder().put("op", "room_set")
            .put("family_id", familyId)
            .put("type", if (isRecommend) 4 else 5)
            .buildParam("room_set")
        ApiClient.getInstance().create(CommonApi::class.java).postResult(params).toFlow().flowRequest(onError = {
            onError(it)
        }).onEach {
            showToast(R.string.action_success_tips)
            // Changes the flag on the FamilyBean already held, without posting a new value, and
            // does nothing if no detail has been loaded yet.
            familyInfo.value?.setRecommend(isRecommend)
        }.startIn(viewModelScope)
    }

    /**
     * 加载家族详情
     */
    fun loadFamilyDetails() {
        val params = RequestParamsBuilder()
            .put("op", "family_info")
            .put("family_id", familyId)
            .buildParam("family")
        // The first lambda receives the loading state from flowRequest and forwards it to
        // isLoading, so this load shows the loading indicator.
        ApiClient.getInstance().create(HomeApi::class.java).getFamilyInfo(params).toFlow().flowRequest({
            isLoading(it)
        }, { onError(it) }).onEach { bean: FamilyDetailBean ->
            bean.family_info?.let {
                // setIdentity runs at once while postValue is delivered later on the main thread,
                // so observers of familyInfo already see the new identity.
                setIdentity(it.identity)
                familyInfo.postValue(it)
                bean.trendInfo?.let { list ->
                    trendList.postValue(list)
                }
                bean.activityInfo?.let { info ->
                    activityInfo.postValue(info)
                }
                bean.taskInfo?.let { task ->
                    taskInfo.postValue(task)
                }
                // Runs whenever family_info is present, so a missing groupInfo clears any earlier
                // group.
                setGroup(bean.groupInfo)
            }
        }.startIn(viewModelScope)
    }

    /**
     * 加载动态
     */
    fun loadTrends(page: Int) {
        val params = RequestParamsBuilder()
            .put("op", "family_action")
            .put("family_id", familyId)
            .put("page", page)
            .buildParam("family")
        val observable = ApiClient.getInstance().create(HomeApi::class.java).getFamilyTrendList(params)
        // A null body posts nothing, and unlike the calls above this one shows no loading
        // indicator.
        observable.subscribeHttp({ bean ->
            bean?.let {
                trendPage.postValue(PageData(page, it))
            }
        }, {
            onError(it)
        }).addTo(compositeDisposable)
    }

    /**
     * 加载成员
     */
    fun loadMembers(page: Int) {
        val params = RequestParamsBuilder()
            .put("op", "family_member")
            .put("family_id", familyId)
            .put("page", page)
            .buildParam("family")
        val observable = ApiClient.getInstance().create(UserApi::class.java).getUserList(params)
        // The level mapping runs on a computation thread and the result is delivered on the main
        // thread.
        observable.observeHttpData().observeOn(Schedulers.computation()).map {
            attachWealthLevels(it)
        }.observeOn(AndroidSchedulers.mainThread()).subscribeWithCallbacks({
            // Copied into a mutable list before it is wrapped with its page number.
            memberPage.postValue(PageData(page, it.toMutableList()))
        }, {
            // Page -1 with an empty list marks a failed load, so observers can tell it apart from
            // a real empty page; onError is not called here.
            memberPage.postValue(PageData(-1, arrayListOf()))
        }).addTo(compositeDisposable)
    }

    /**
     * 分享 发送到IM
     */
    fun shareFamilyToIm(uids: List<String>) {
        // Does nothing until familyInfo holds a value, because the message needs the family name
        // and avatar.
        familyInfo.value?.let { info ->
            isLoading(true)
            TencentImManager.getInstance().sendToUsers(
                uids, TencentImManager.getInstance()
                    .createGuildGatherMessage(1, familyId, info.family_name, info.family_avatar)
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWithCallbacks({
                    // The success text is posted and loading is turned off only when the returned
                    // count equals the number of recipients, e.g. 3 for three uids.
                    if (it != null && uids.size == it) {
                        isLoading(false)
                        onErrorAction.postValue(AppHelper.getStringById(R.string.share_success))
                    }
                }, {
                    isLoading(false)
                }).addTo(compositeDisposable)
        }
    }

    /**
     * Changes each User in place and returns the same list, so the emitted list and the input list
     * are one object.
     */
    private fun attachWealthLevels(list: List<User>): List<User> {
        for (user in list) {
            user.wealthLevel = RoomBadgeUtils.getWealthLevel(user.contributionValue)
            user.charmLevel = RoomBadgeUtils.getCharmLevel(user.charmValue)
            // activeLevel is derived with getRichLevel from activeValue, while the other two
            // levels use their own mapping functions.
            user.activeLevel = RoomBadgeUtils.getRichLevel(user.activeValue)
        }
        return list
    }

    fun setFamilyId(familyId: String) {
        this.familyId = familyId
    }

    fun setIdentity(identity: Int) {
        this.identity = identity
    }

    fun setGroup(group: GroupBean?) {
        this.group = group
    }

    /**
     * Returns the mutable LiveData itself, so callers can also post to it.
     */
    fun getFamilyInfo(): MutableLiveData<FamilyBean> {
        return familyInfo
    }

    fun getFamilyId(): String {
        return familyId
    }

    fun getIdentity(): Int {
        return identity
    }

    fun getGroup(): GroupBean? {
        return group
    }

    fun getActivityInfo(): MutableLiveData<ActivityInfo> {
        return activityInfo
    }

    fun getJoinSuccess(): VersionedMutableLiveData<Boolean> {
        return joinSuccess
    }

    fun getLeaveSuccess(): VersionedMutableLiveData<Boolean> {
        return leaveSuccess
    }

    fun getDisbandSuccess(): VersionedMutableLiveData<Boolean> {
        return disbandSuccess
    }

    fun getMemberOperation(): VersionedMutableLiveData<Triple<String, Int, Int>> {
        return memberOperation
    }

    fun getTrendPage(): VersionedMutableLiveData<PageData<FamilyTrendBean>> {
        return trendPage
    }

    fun getTaskInfo(): MutableLiveData<GuildTaskBean> {
        return taskInfo
    }

    fun getTrendList(): MutableLiveData<List<FamilyTrendBean>> {
        return trendList
    }

    fun getMemberPage(): VersionedMutableLiveData<PageData<User>> {
        return memberPage
    }
}
