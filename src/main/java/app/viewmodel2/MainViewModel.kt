/*
 * Drives the main screen's background work through a view model. Most of its methods start one or
 * two network requests, as flows or Rx streams, and store the result in CacheManager, AppHelper or
 * MmkvStore. They then pass it on to the attached MainContract.View or to a LiveData. Flows get
 * their error handling from flowRequest and are started with startIn on viewModelScope, so they
 * stop when the view model is cleared, while Rx subscriptions are added to compositeDisposable.
 * While enabled, a repeating job asks for a recommended room every five seconds. The top-level
 * helper classes wrap single suspend steps, flow collectors and download callbacks, mostly for
 * skin resources, posting permission and say-hi tags.
 */
package app.viewmodel2

import app.download.MediaDownloader
import app.util.AppHelper
import app.util.FileHelper
import app.util.MmkvStore
import util.ObjectStore
import androidx.collection.ArraySet
import cache.CacheManager
import com.lorvofen.liaoba.bean.SkinInfo
import com.lorvofen.liaoba.bean.community.CreatePostPermissionBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.tencentIM.TencentImManager
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import sb.ActivityTracker
import app.livedata.VersionedMutableLiveData
import network.ApiClient
import app.notification.CryptoUtils
import app.ui.CommonControllerHost
import app.util.StringFormats
import com.lorvofen.liaoba.common.utils.VipUtils
import chatroom2.ChatRoomManager
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.CommunityApi
import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.api.NewsApi
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.api.impl.ApiGameImpl
import com.lorvofen.liaoba.api.impl.ApiHomeImpl
import com.lorvofen.liaoba.api.impl.ApiUserImpl
import com.lorvofen.liaoba.bean.OperationBean
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.model.CommonParamsMapUtils
import com.lorvofen.liaoba.model.CommunityParamsMapUtils
import com.lorvofen.liaoba.model.NewsParamsMapUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.model.UserParamsMapUtils
import com.lorvofen.liaoba.model.community.SquareNoticeLogic
import com.lorvofen.liaoba.presenter.main.interfaces.MainContract
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R
import core.network.utils.addTo
import core.network.utils.flowRequest
import core.network.utils.startIn
import core.network.utils.toFlow
import event.NoticeEvent
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retry
import news.model.NewsEventSystem
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class MainViewModel : BaseViewModel() {

    /**
     * Nullable, and every callback reaches the screen through view?., so a result that arrives
     * while no view is attached is dropped without error.
     */
    var view: MainContract.View? = null

    val versionLiveData = MutableLiveData<String>()

    private val userLiveData = MutableLiveData<User?>()

    /**
     * Carries tagged results as (code, value) pairs; checkNewVersion posts code 1 with the success
     * flag turned into the string "true" or "false".
     */
    val commonLiveData = VersionedMutableLiveData<Pair<Int, *>>()

    /**
     * Holds every user id already recommended by loadHomeRecommendRoom, so each user's room is
     * offered at most once while this view model lives; no code here removes entries.
     */
    private val recommendedRoomUserIds: MutableSet<String> = ArraySet()

    /**
     * The polling job started by toggleRecommendTask; while it is non-null, a second enable
     * returns early instead of starting a second loop.
     */
    private var recommendTask: Job? = null

    /**
     * Receives the ordered popup list that requestPopupInfo builds from the home recommendation
     * and the sign-in state.
     */
    val popupLiveData = VersionedMutableLiveData<List<Any>>()

    //获取打招呼通知
    fun loadSayHiNotice() {
        // Asks for the first page of greetings; the total count and a preview built from the
        // newest greeter are cached for the messages tab.
        val userApi = ApiClient.getClient().retrofit.create(
            UserApi::class.java
        )

        val builder = RequestParamsBuilder()
            .put("op", "call_list")
            .put("page", "1")

        val body = builder.buildParam("buddy")

        userApi.getFriendGreetList(body)
            .toFlow()
            .flowRequest()
            .onEach {
                // The count is stored even when the list is empty, so a zero count is written too;
                // the preview text and the cached greeter are replaced only when at least one
                // greeting exists.
                CacheManager.getInstance().setSayHiCount(it.count)
                if (it.list.isNotEmpty()) {
                    val nickname: String = it.list[0].nickname
                    val message =
                        StringFormats.formatResource(R.string.friend_say_hi_notice_message_2, nickname)
                    AppHelper.putString("say_hi_notice_not_operate_last_message", message)
                    // the greeter whose greeting thread the messages tab's greetings row opens
                    CacheManager.getInstance().put("say_hi_notice_not_operate_last_greeting", it.list[0])
                }
                // The view is told the count after the caches are written, so it can read the new
                // preview while it updates.
                view?.getSayHiNotice(it.count)
            }.startIn(viewModelScope)
    }

    //打招呼
    fun checkSayHiUnread() {
        // the users greeted, kept for the profiles' say-hi button
        ApiUserImpl.getSayHiList()
            .map { it.size }
            .flowRequest()
            .onEach {
                // Only the size of the list is kept, as the hi count.
                CacheManager.getInstance().setHiCount(it)
            }
            .startIn(viewModelScope)
    }

    /** The friend requests waiting, which the messages tab's applications row counts. */
    fun loadFriendApplyNotice() {
        // Uses an Rx subscription, disposed through compositeDisposable. Only entries with status
        // 1 count as unread, and failures are ignored, leaving the stored unread count as it was.
        SquareNoticeLogic().getFriendNotice(1)
            .subscribe({ list ->
                CacheManager.getInstance().setFriendApplyUnread(list.count { it.status == 1 })
                // The count is read back from CacheManager after being set, so the view gets the
                // value that was just stored.
                view?.getGuildNotice(NoticeEvent(count = CacheManager.getInstance().getFriendApplyUnread()))
            }, { })
            .addTo(compositeDisposable)
    }

    fun loadSplashInfo() {
        val api =
            ApiClient.getClient().retrofit.create(CommonApi::class.java)
        // Fetches the splash configuration, downloads its image and saves the local path; a null
        // or empty image URL makes downloadFile resume with an empty string, and that empty path
        // is what gets saved.
        api.getSplashInfo(CommonParamsMapUtils.getSplashInfo())
            .toFlow()
            .flowOn(Dispatchers.IO)
            .map { it.image }
            .flowOn(Dispatchers.IO)
            .map { downloadFile(it) }
            .flowRequest()
            .onEach {
                AppHelper.saveSplashPath(it)
            }.startIn(viewModelScope)
    }

    /*
     * 获取系统通知
     */
    fun loadSystemNotice() {
        // Both requests ask for page 1 and differ only in the first argument, 1 for the system
        // list and 2 for the activity list.
        val systemFlow = ApiClient.getClient().retrofit.create(
            NewsApi::class.java
        )
            .getSystemMessageList(NewsParamsMapUtils.getSystemMessageParams(1, 1))
            .toFlow()
        val activityFlow = ApiClient.getClient().retrofit.create(
            NewsApi::class.java
        )
            .getSystemMessageList(NewsParamsMapUtils.getSystemMessageParams(2, 1))
            .toFlow()
        // combine emits only after both requests have answered. Each list is reduced by
        // NewsEventSystem.from together with the stored broadcast marker for that kind, whose key
        // is the kind's name plus the user id.
        combine(systemFlow, activityFlow) { systemList, activityList ->
            Pair(NewsEventSystem.from(systemList, MmkvStore.getInstance().getUserLong("system_message_broadcast" + AppHelper.getId())),
                NewsEventSystem.from(activityList, MmkvStore.getInstance().getUserLong("activity_message_broadcast" + AppHelper.getId())))
        }
            .flowRequest()
            .onEach { (t1, t2) ->
                AppHelper.putString("system_message_broadcast_title", t1.title)
                AppHelper.putString("system_message_broadcast_content", t1.content)
                CacheManager.getInstance().systemCount = t1.count
                val systemCount = t1.count
                AppHelper.putString("activity_message_broadcast_title", t2.title)
                AppHelper.putString("activity_message_broadcast_content", t2.content)
                CacheManager.getInstance().activityCount = t2.count
                val activityCount = t2.count
                // The view gets one event holding the sum, while the two parts stay separate in
                // CacheManager; for example, 3 system and 2 activity messages give a count of 5.
                val count = systemCount + activityCount
                val event = NewsEventSystem()
                event.count = count
                view?.getSystemNotice(event)
            }.startIn(viewModelScope)
    }

    fun loadUserDetail() {
        val uid = AppHelper.getId()
        // The popup request is started before the view gets the user and runs on its own, so
        // popupLiveData can be updated later than the view.
        val userCenterFlow = ApiUserImpl.userCenter(uid)
        userCenterFlow.flowRequest().onEach { userInfo ->

            requestPopupInfo(userInfo)
            view?.getUserInfo(userInfo)
        }.startIn(viewModelScope)
    }

    fun postNewUser() {
        val api =
            ApiClient.getClient().retrofit.create(CommonApi::class.java)
        api.postResult(CommonParamsMapUtils.reportNewUser())
            .toFlow()
            .flowRequest()
            .onEach {
                // Runs only when the report request emits a result, so a failed report leaves the
                // flag unset.
                AppHelper.setNewUserReported()
            }.startIn(viewModelScope)
    }

    fun requestPopupInfo(userInfo: User) {
        // combine waits for both sources; PopupInfoCoroutine orders them: the sign-in state, the
        // recharge entry (false) for a user who hasn't recharged, then the first operation not
        // shown before whose level is unlocked.
        val popups = PopupInfoCoroutine(userInfo, this)
        // Sign info is normalised before use: a null first or third element counts as false and a
        // null second element counts as 0. Failures go to an empty error block, so popupLiveData
        // then gets no new value.
        combine(
            ApiHomeImpl.getHomeRecommend(1),
            ApiHomeImpl.getSignInfo()
        ) { recommend, sign -> popups(recommend, Triple(sign.first == true, sign.second ?: 0, sign.third == true)) }
            .flowRequest(error = { })
            .onEach { popupLiveData.postValue(it) }
            .startIn(viewModelScope)
    }

    /** Whether an operation popup with [bean]'s id is already in [list] (the popups shown before). */
    fun containsOperationFor(bean: OperationBean, list: List<OperationBean>?): Boolean = containsOperation(bean, list)

    /**
     * A null or empty list returns false; otherwise the first item with a matching id returns
     * true, so duplicates in the list don't change the answer.
     */
    private fun containsOperation(bean: OperationBean, list: List<OperationBean>?): Boolean {
        if (!list.isNullOrEmpty()) {
            for (item in list) {
                if (item.id == bean.id) {
                    return true
                }
            }
        }
        return false
    }

    fun loadHomeRecommendRoom() {
        // Uses the backup client. An answer is shown only if it has both a room id and a user id,
        // the current user is not already in a chat room, and the same user was not recommended
        // before.
        val roomApi = ApiClient.getBackupClient().create(HomeApi::class.java)

        roomApi.getHomeRecommendRoomInfo(
            RequestParamsBuilder()
                .put("op", "idle_match")
                .buildParam("find")
        )
            .toFlow()
            .flowRequest()
            .onEach {
                if (it == null) return@onEach
                if (TextUtils.isEmpty(it.room_id) || TextUtils.isEmpty(it.user_id)) {
                    return@onEach
                }

                //如果已经在房间内了，则不进行推荐
                val inRoomId = ChatRoomManager.getInstance().roomId
                if (!inRoomId.isNullOrEmpty()) {
                    return@onEach
                }

                //如果推荐给同一个用户了，则不能进行推荐
                if (recommendedRoomUserIds.contains(it.user_id)) {
                    return@onEach
                }
                // The id is recorded before anything is shown, so even when no controller host is
                // on top, the same user is not offered again.
                recommendedRoomUserIds.add(it.user_id)
                it.type = 11
                var activity = ActivityTracker.getInstance().topActivity
                // Only a top activity that implements CommonControllerHost can show the
                // recommendation; otherwise nothing is shown, but the view is still told of
                // success.
                if (activity is CommonControllerHost) {
                    val commonController = activity.getCommonController()
                    commonController?.showRecommendRoom(it)
                }
                view?.toRecommendRoomSuccess()
            }.startIn(viewModelScope)
    }

    fun loadNewUserRecommend() {
        ApiClient.getClient().retrofit.create(
            UserApi::class.java
        ).getUserList(
            RequestParamsBuilder().put("op", "recommend_list").buildParam("recommend")
        )
            .toFlow()
            .flowRequest()
            .onEach {
                // The flag is removed on every answer, including an empty list, while the view is
                // called only when there are users to show.
                AppHelper.removePref("show_new_user_recommend")
                if (it.isNotEmpty()) {
                    view?.getNewUserRecommendList(it)
                }
            }.startIn(viewModelScope)
    }

    /**
     * retry(5) with a predicate that always answers true re-subscribes after up to five failures
     * before the error goes on. This chain has no flowRequest step.
     */
    fun getIMCloudToken() {
        ApiClient.getClient().retrofit.create(
            NewsApi::class.java
        ).getTIMSig(NewsParamsMapUtils.getTIMSig())
            .toFlow()
            .flowOn(Dispatchers.IO)
            .retry(5L) { true }
            .onEach {
                // A missing or empty signature is skipped; otherwise it is decrypted before it
                // reaches the view.
                if (it?.userSign.isNullOrEmpty()) return@onEach
                view?.getIMCloudToken(CryptoUtils.decryptDefault(it?.userSign))
            }.startIn(viewModelScope)
    }

    //检查社区发帖
    fun getPostUnReadNotice() {
        // The JSON is built by hand with the id placed unquoted, for example {"uid":123}.
        val json = "{\"uid\":${AppHelper.getId()}}"
        val requestBody = json.toRequestBody(
            "application/json; charset=UTF-8".toMediaTypeOrNull()
        )

        // Both requests in this method use the retrofitV2 client and the community base header.
        val api = ApiClient.getClient().retrofitV2.create(
            CommunityApi::class.java
        )

        api.getPostNotice(CommunityParamsMapUtils.getBaseHeader(), requestBody)
        .toFlow()
        .flowRequest()
        .onEach {
            view?.getPostNoticeUnRead(it)
        }.startIn(viewModelScope)

        // Runs as a separate launch, independent of the notice request above. The fetch time in
        // milliseconds is stored alongside the result; the answer grants the posting permission
        // that AppHelper.hasCommunityPermission reads.
        ApiClient.getClient().retrofitV2.create(CommunityApi::class.java)
            .getCreatePostPermission(CommunityParamsMapUtils.getBaseHeader())
            .toFlow()
            .flowRequest()
            .onEach {
                CacheManager.getInstance().postInfo = it
                CacheManager.getInstance().postInfoTime = System.currentTimeMillis()
                PostPermissionSaveSuspend()(it)
            }
            .startIn(viewModelScope)
    }

    fun checkSVipNotice() {
        // The notice is posted only for svip level 7 or above, and only while
        // is_svip_online_notice is unset. The flag is set after a successful post, so later calls
        // skip the request.
        if (VipUtils.getSvipLevel() >= 7 && !MmkvStore.getInstance().getBoolean("is_svip_online_notice", false)) {
            ApiClient.getBackupClient().create(CommonApi::class.java)
                .postResult(
                    RequestParamsBuilder()
                        .put("op", "svip_notification")
                        .buildParam("transfer")
                ).toFlow().flowRequest().onEach {
                    MmkvStore.getInstance().putBoolean("is_svip_online_notice", true)
                }.startIn(viewModelScope)
        }
    }

    fun postScore(score: Int) {
        // The answer is collected but not used.
        ApiClient.getBackupClient().create(CommonApi::class.java)
            .postResult(UserParamsMapUtils.getScoreParams(score))
            .toFlow()
            .flowRequest()
            .onEach { }
            .startIn(viewModelScope)
    }

    fun getCommonConfig() {
        // Passes the skin info from the config rule to applySkin, which does nothing when that
        // info is null.
        ApiHomeImpl.getConfigRule()
            .flowRequest()
            .onEach {
                applySkin(it.mSkinInfo)
            }.startIn(viewModelScope)
    }

    /**
     * Safe to call repeatedly in either direction: enabling twice keeps one loop, and disabling
     * while idle only clears an already null job.
     */
    fun toggleRecommendTask(isEnable: Boolean) {
        if (isEnable) {
            if (recommendTask != null) {
                return
            }
            // 每隔5秒在主线程请求一次推荐房间
            recommendTask = viewModelScope.launch(Dispatchers.IO) {
                // The first request comes five seconds after enabling. loadHomeRecommendRoom only
                // starts its own flow and returns, so the ticks stay five seconds apart however
                // long a request takes, until the job is cancelled.
                delay(5000L)
                while (true) {
                    withContext(Dispatchers.Main) {
                        loadHomeRecommendRoom()
                    }
                    delay(5000L)
                }
            }
        } else {
            recommendTask?.cancel()
            recommendTask = null
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)

    fun checkNewVersion() {
        // Wraps an Rx user-info request in a suspend point. The subscription, added to
        // compositeDisposable, resumes the continuation with the response's success flag or with
        // its error. flowRequest then reports loading and errors through isLoading and onError.
        flow<Boolean> {
            emit(suspendCancellableCoroutine { cont ->
                ApiClient.getBackupClient().create(
                    UserApi::class.java
                ).getUserInfo(
                    RequestParamsBuilder()
                        .put("op", "simple")
                        .put("customer_id", AppHelper.getId())
                        .buildParam("usercenter")
                ).onErrorResumeNext { throwable: Throwable -> Observable.error(throwable) }
                    .subscribe({ response -> cont.resume(response.isSuccess) }, { throwable ->
                        cont.resumeWithException(
                            throwable
                        )
                    })
                    .addTo(compositeDisposable)
            })
        }
            .mapLatest { it.toString() }
            .flowRequest(
                this@MainViewModel::isLoading, this@MainViewModel::onError)
            .onEach {
                commonLiveData.postValue(Pair(1, it))
            }.startIn(viewModelScope)
    }

    //检查是否有新的系统通知
    fun checkUnReadNotification() {
        // The type defaults to 2 and becomes 1 only for a cached user whose isService() is true;
        // with no cached user it stays 2. The same type is handed back to the view along with the
        // answer.
        var type = 2
        val user = AppHelper.getCachedUser()
        if (user != null && user.isService()) {
            type = 1
        }
        ApiClient.getClient().retrofit.create(
            CommonApi::class.java
        ).checkUnReadNotification(
            RequestParamsBuilder()
                .put("op", "read")
                .put("type", type)
                .buildParam("index_center_service")
        )
            .toFlow()
            .flowRequest()
            .onEach {
                view?.checkUnReadNotification(type, it)
            }.startIn(viewModelScope)
    }

    fun getGameList() {
        // Only starts the request with errors ignored; nothing here collects or stores the list.
        ApiGameImpl.getHotGameList()
            .flowRequest(error = { })
            .startIn(viewModelScope)
    }

    fun onPause() {
    }

    fun onResume() {
    }

    /**
     * For a null skin info the flow completes without a value, so nothing is downloaded or saved.
     * Otherwise the background image is downloaded and then the same SkinInfo is saved.
     */
    private fun applySkin(skinInfo: SkinInfo?) {
        flow {
            if (skinInfo != null) {
                emit(skinInfo)
            }
        }
            .map { prepareSkin(it) }
            .flowRequest()
            .onEach {
                AppHelper.saveSkinInfo(it)
            }.startIn(viewModelScope)
    }

    /** Downloads and unpacks the skin's resources; null when that fails. */
    suspend fun loadSkinFor(skinInfo: SkinInfo): SkinInfo? =
        runCatching { DownloadSkinZipSuspend(skinInfo)() }.getOrNull()

    /**
     * The downloaded path is discarded; the method waits on IO for the download to end and then
     * returns its input unchanged.
     */
    private suspend fun prepareSkin(skinInfo: SkinInfo): SkinInfo = withContext(Dispatchers.IO) {
        downloadFile(skinInfo.bgValue)
        skinInfo
    }

    /**
     * Suspends until MediaDownloader passes a path to the callback; a null or empty url resumes at
     * once with an empty string.
     */
    private suspend fun downloadFile(url: String?): String = suspendCancellableCoroutine { cont ->
        if (!url.isNullOrEmpty()) {
            MediaDownloader.download(url) { path -> cont.resume(path) }
        } else {
            cont.resume("")
        }
    }
}

/**
 * Decides whether skin resources must be fetched by comparing against the info stored under
 * common_config_skin_info. It emits the new info when nothing is stored, the version differs, the
 * resource URL differs, or skin/skin.json is missing. With no new info, it removes the stored
 * entry instead.
 */
class CheckSkinResourceFlow(private val skinInfo: SkinInfo?) {

    suspend operator fun invoke(flowCollector: FlowCollector<SkinInfo?>) {
        if (skinInfo != null) { // 有皮肤配置
            val lastSkinInfo =
                ObjectStore.getInstance().getObject("common_config_skin_info", SkinInfo::class.java)
            if (lastSkinInfo != null) {
                if (lastSkinInfo.skinVersion != skinInfo.skinVersion) {
                    // 当前已选的皮肤版本，当前对比的不一致，需要更新
                    flowCollector.emit(skinInfo)
                } else {
                    if (lastSkinInfo.resourceUrl != skinInfo.resourceUrl) {
                        // 皮肤版本一样，但是资源的url不一样，需要更新资源
                        flowCollector.emit(skinInfo)
                    } else {
                        // 皮肤资源目录中的 skin.json 不存在时，需要重新下载皮肤资源
                        if (skinInfo.resourceUrl != null) {
                            // The path is the resource directory for the URL plus /skin/skin.json;
                            // a null URL skips this check, and nothing is emitted.
                            val skinJsonPath = FileHelper.getResourceDir(
                                BaseApplication.getInstance(),
                                skinInfo.resourceUrl!!
                            ) + "/skin/skin.json"
                            if (!File(skinJsonPath).exists()) {
                                flowCollector.emit(skinInfo)
                            }
                        }

                        // Only in this same-version, same-URL branch is the new info stored here,
                        // with 0 as the third argument, and it is stored even after a missing
                        // skin.json causes an emit. The other branches leave the stored info
                        // unchanged.
                        ObjectStore.getInstance().putObject("common_config_skin_info", skinInfo, 0)
                    }
                }
            } else {
                // 缓存中没有皮肤信息，需要下载对应的皮肤资源
                flowCollector.emit(skinInfo)
            }
        } else {
            // 没有皮肤配置，将缓存中的皮肤信息删除
            ObjectStore.getInstance().remove("common_config_skin_info")
        }
    }
}

/**
 * Stores the info under the same key that CheckSkinResourceFlow reads, calling putObject without
 * the extra argument.
 */
class SaveSkinInfoSuspend {
    suspend operator fun invoke(skinInfo: SkinInfo) {
        ObjectStore.getInstance().putObject("common_config_skin_info", skinInfo)
    }
}



/**
 * Maps each upstream SkinInfo through loadSkinFor and emits null for any skin whose download or
 * unpack fails, so one failure does not end the flow.
 */
class SkinInfoFlow(
    private val original: Flow<SkinInfo>,
    private val viewModel: MainViewModel
) : Flow<SkinInfo?> {

    override suspend fun collect(flowCollector: FlowCollector<SkinInfo?>) {
        original.collect(SkinInfoFlowCollector(flowCollector, viewModel))
    }

    class SkinInfoFlowCollector(
        private val flowCollector: FlowCollector<SkinInfo?>,
        private val viewModel: MainViewModel
    ) : FlowCollector<SkinInfo> {

        override suspend fun emit(value: SkinInfo) {
            flowCollector.emit(viewModel.loadSkinFor(value))
        }
    }
}

/**
 * Persists only the createPostPermission flag, under the key user_community_permission.
 */
class PostPermissionSaveSuspend {
    suspend operator fun invoke(bean: CreatePostPermissionBean) {
        AppHelper.putBoolean("user_community_permission", bean.createPostPermission)
    }
}

/**
 * Sets the svip notice flag with an expiry of 60 * 60 = 3600 as passed to putBooleanWithExpire;
 * the argument is not used.
 */
class SvipOnlineNoticeSuspend {
    suspend operator fun invoke(bean: String?) {
        MmkvStore.getInstance().putBooleanWithExpire("is_svip_online_notice", true, 60 * 60)
    }
}

class ToScoreSuspend {
    suspend operator fun invoke(bean: String?) {
    }
}

/**
 * Suspends until downloadAndUnzip reports back. Success returns the same SkinInfo, and failure
 * throws IllegalAccessException carrying the message, which loadSkinFor turns into null.
 */
class DownloadSkinZipSuspend(private val skinInfo: SkinInfo) {
    suspend operator fun invoke(): SkinInfo {
        return suspendCancellableCoroutine { continuation ->
            MediaDownloader.downloadAndUnzip(skinInfo.resourceUrl, DownloadSkinCallback(continuation, skinInfo))
        }
    }

    class DownloadSkinCallback(
        private val cont: CancellableContinuation<SkinInfo>,
        val skinInfo: SkinInfo
    ) : MediaDownloader.DownloadCallback {

        override fun onSuccess(skinPath: String) {
            cont.resume(skinInfo)
        }

        override fun onFailure(message: String) {
            cont.resumeWithException(IllegalAccessException(message))
        }
    }
}

/**
 * Waits 500 ms and answers true for any error, the shape a retry predicate takes.
 */
class IMCloudTokenDelaySuspend {
    suspend operator fun invoke(it: Throwable): Boolean {
        delay(500)
        return true
    }
}

/**
 * Turns each list of IM ids into a set of server-prefixed ids, saves the set in CacheManager and
 * then emits it. Duplicate ids collapse in the set, and a null entry throws at the !! and ends the
 * collection.
 */
class SayHiTagFlow(private val source: Flow<List<String?>>): Flow<ArraySet<String>> {
    override suspend fun collect(flowCollector: FlowCollector<ArraySet<String>>) {
        source.collect(SayHiTagFlowCollector(flowCollector))
    }

    class SayHiTagFlowCollector(
        private val flowCollector: FlowCollector<ArraySet<String>>
    ): FlowCollector<List<String?>> {
        override suspend fun emit(value: List<String?>) {
            val sayHiTagSet = ArraySet<String>()
            for (imId in value) {
                sayHiTagSet.add(TencentImManager.getInstance().addServerPrefix(imId!!))
            }
            CacheManager.getInstance().saveSayHiTags(sayHiTagSet)
            flowCollector.emit(sayHiTagSet)
        }
    }
}

class SayHiTagSuspend {
    suspend operator fun invoke(value: ArraySet<String>) {

    }
}

/**
 * Resumes with the downloaded path on success and with an empty string on failure, so callers see
 * a failed download as an empty path rather than an exception.
 */
class SkinPathCallback(private val cont: CancellableContinuation<String>): MediaDownloader.DownloadCallback {
    override fun onSuccess(skinPath: String) {
        cont.resume(skinPath)
    }

    override fun onFailure(message: String) {
        cont.resume("")
    }
}
