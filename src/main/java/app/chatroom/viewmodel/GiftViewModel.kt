/*
 * Backs the chat-room gift dialog: each public method builds a request from its arguments and the
 * shared roomId, type and mainTarget fields, sends it through ApiClient or ApiUserImpl, and
 * reports the result to the nullable view contract or to LiveData. Requests run in two styles:
 * subscriptions added to compositeDisposable, and flows started in viewModelScope, so both end
 * with the view model. Gift pages pass through getGiftList, fetchBannerGifts and
 * getOperationGiftObservable into giftPageLive. The room-based send methods read roomId and type
 * when they are called, so those fields must be set first.
 */
package app.chatroom.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.api.impl.ApiUserImpl
import com.lorvofen.liaoba.bean.BackpackBean
import com.lorvofen.liaoba.bean.Gift
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult
import com.lorvofen.liaoba.bean.chatRoom.PropsBean
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGiftDialogContract
import com.lorvofen.liaoba.view.mine.eventBus.EditUserInfoEvent
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R
import app.util.AppHelper
import app.util.DateUtils
import app.util.StringFormats
import common.TimeHelper
import network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.livedata.VersionedMutableLiveData
import core.network.utils.addTo
import core.network.utils.startIn
import core.network.utils.subscribeHttp
import core.network.utils.subscribeHttpData
import core.network.utils.toFlow
import org.greenrobot.eventbus.EventBus
import util.DateUtil

class GiftViewModel : BaseViewModel() {

    internal val backpackProps = MutableLiveData<BackpackBean>()
    private val backpackList = MutableLiveData<List<BackpackBean>>()
    internal val newPropFlag = VersionedMutableLiveData<Boolean>()
    /**
     * First is the type the page was requested for (-1 when it comes from loadGiftList), second is
     * the page and its gifts; it is written with postValue, so background flows can update it.
     */
    internal val giftPageLive = VersionedMutableLiveData<Pair<Int, PageData<Gift>>>()
    internal val countLive = VersionedMutableLiveData<Pair<Int, Int>>()
    internal val propsDetailLive = VersionedMutableLiveData<PageData<BackpackBean>>()

    /**
     * Every callback goes through a safe call, so while this is null results and errors are
     * dropped without notice.
     */
    var view: ChatRoomGiftDialogContract.View? = null
    var roomId = ""
    /**
     * In sendGift, 0 selects the room request form and any other value selects the video form,
     * where the value also decides which key carries roomId; it is passed back to the view with
     * gift results.
     */
    var type = 0
    /**
     * Used as the gift list target by getGiftList, except in type 6, where the family id from
     * AppHelper is used instead.
     */
    var mainTarget = ""
    // the id the dialog is made for (a post's, a group's, a channel's): the gifts go out for it as roomId does
    var channelId: String
        get() = roomId
        set(value) { roomId = value }
    var giftRegion = ""

    /**
     * Failures are routed by code. For 618 and 529, the presence of error data decides between a
     * plain message and sendBroadcastError. For 529 with data, the data is formatted as a
     * yyyy-MM-dd HH:mm time inside broadcast_banned_hint. Only the fallback branch also calls
     * usePropFail.
     */
    private fun onBroadcastError(error: ResponseThrowable) {
        when(error.code) {
            618 -> {
                if (error.data.isNullOrEmpty()) {
                    view?.showErrorWithStatus(error.msg)
                } else {
                    view?.sendBroadcastError(618, error.data)
                }
            }
            529 -> {
                if (error.data.isNullOrEmpty()) {
                    view?.sendBroadcastError(error.code, error.data)
                } else {
                    val time = DateUtils.formatTimestampString(error.data, "yyyy-MM-dd HH:mm")
                    val res = R.string.broadcast_banned_hint
                    val msg = StringFormats.formatResource(res, time)
                    view?.sendBroadcastError(529, msg)
                }
            }
            else -> {
                view?.showErrorWithStatus(error.msg)
                view?.usePropFail()
            }
        }
    }

    fun checkIsFirstRecharge() {
        // The API is created on IO, and then the deploy config rule is requested. The view gets
        // true only when isRecharge equals 1; any other value gives false.
        flow {
            emit(ApiClient.getInstance().useCache(false).build().create(CommonApi::class.java))
        }
            .flowOn(Dispatchers.IO)
            .flatMapConcat { api -> api.getAppConfig(RequestParamsBuilder().put("op", "get_config_rule").buildParam("deploy")).toFlow() }
            .subscribeHttpData()
            .onEach { config ->
                view?.checkIsFirstRecharge(config.isRecharge == 1)
            }
            .startIn(viewModelScope)
    }

    fun checkNewProp() {
        // Fetches page 1 of the backpack and reports true only if at least one entry survives
        // removeEmptyBackpacks, so a backpack holding only empty entries reports false.
        val backpack = flow {
            emit(1)
        }
            .flowOn(Dispatchers.IO)
            .flatMapConcat { page -> ApiUserImpl.getGiftBackpack(page, true) }
            .flowOn(Dispatchers.IO)
        backpack
            .map { props -> removeEmptyBackpacks(props.toMutableList()).isNotEmpty() }
            .subscribeHttpData()
            .onEach {
                view?.checkNewProps(it)
            }
            .startIn(viewModelScope)
    }

    fun sendProp(userId: String, prop: BackpackBean) {
        // On success the view gets sentProp with 0 and the current type. On failure only the
        // message is shown, and usePropFail is not called.
        val api = ApiClient.getInstance().useCache(false).build().create(CommonApi::class.java)
            .postResult(
                RequestParamsBuilder()
                    .put("op", "send_prop")
                    .put("other_id", userId)
                    .put("prop_id", prop.propId)
                    .put("room_id", roomId)
                    .put("type", type.toString())
                    .put("effective_time", prop.effectiveTime)
                    .buildParam("backpack")
            )
        api.subscribeHttp(
            {
                view?.sentProp(prop, 0, type)
            },
            {
                view?.showErrorWithStatus(it.msg)
            }
        ).addTo(compositeDisposable)
    }

    fun sendVipProp(backId: String, level: Int, effectiveTime: String) {
        val api = ApiClient.getInstance().useCache(false).build().create(CommonApi::class.java)
            .postResult(
                RequestParamsBuilder()
                    .put("op", "user_vip")
                    .put("prop_id", backId)
                    .put("effective_time", effectiveTime)
                    .buildParam("backpack")
            )
        api.subscribeHttp(
            {
                // 贵族到期时间顺延有效天数
                val backTime = AppHelper.getLong("user_noble_level_time", 0L)
                // The extension starts from now when the stored expiry has passed or was never set
                // (default 0). Otherwise it starts from the stored expiry, so the time that
                // remains is kept.
                val userTime = if (backTime < DateUtils.currentMillis()) {
                    TimeHelper.currentTime().toDouble()
                } else {
                    backTime.toDouble()
                }
                val addDay = DateUtil.getAgeInYears(effectiveTime).toDouble()
                // addDay is multiplied by 86400, so a result of 7 from DateUtil.getAgeInYears adds
                // 604800 to userTime before the sum is stored.
                val addTime = addDay * 24 * 60 * 60
                AppHelper.putLong("user_noble_level_time", (userTime + addTime).toLong())
                // The level is stored only on success, together with the new expiry, so the two
                // cached values change together.
                AppHelper.putInt("user_noble_level", level)
                view?.usePropSuccess(backId, effectiveTime)
            },
            {
                view?.showErrorWithStatus(it.msg)
                view?.usePropFail()
            }
        ).addTo(compositeDisposable)
    }

    fun sendTreasurePackage(giftId: Int, backId: String) {
        val api = ApiClient.getInstance().useCache(false).build().create(ChatRoomApi::class.java)
        val member: String
        val gold: String
        // Maps giftId to the number and gold strings sent with the package. Ids 15 to 24 each have
        // their own pair; for example, 18 sends number 10 with gold 3000. Any other id falls back
        // to 30 and 10000.
        when(giftId) {
            15 -> {
                member = "40"
                gold = "50000"
            }
            16 -> {
                member = "50"
                gold = "100000"
            }
            17 -> {
                member = "60"
                gold = "200000"
            }
            18 -> {
                member = "10"
                gold = "3000"
            }
            19 -> {
                member = "20"
                gold = "5000"
            }
            20 -> {
                member = "30"
                gold = "20000"
            }
            21 -> {
                member = "30"
                gold = "500000"
            }
            22 -> {
                member = "40"
                gold = "1000000"
            }
            23 -> {
                member = "50"
                gold = "5000000"
            }
            24 -> {
                member = "60"
                gold = "10000000"
            }
            else -> {
                member = "30"
                gold = "10000"
            }
        }
        // The type "2" and target "1" are fixed for every package; only room, prop, gold and
        // number vary.
        api.getTreasureInfo(
            RequestParamsBuilder()
                .put("op", "send_package")
                .put("room_id", roomId)
                .put("prop_id", backId)
                .put("type", "2")
                .put("gold", gold)
                .put("number", member)
                .put("target", "1")
                .buildParam("red_package")
        ).subscribeHttp(
            {
                view?.usePropSuccess(backId, "0")
            },
            {
                view?.showErrorWithStatus(it.msg)
                view?.usePropFail()
            }
        ).addTo(compositeDisposable)
    }

    fun sendTickRoomCast(time: Int, backId: String) {
        val api = ApiClient.getInstance().useCache(false).build().create(CommonApi::class.java)
            .postResult(ChatRoomParamsMapUtils.getTickRoomCastParams(roomId, time, backId))
        api.subscribeHttp(
            {
                view?.usePropSuccess(backId, "0")
            }, {
                // Code 624 gets its own view callback in place of the message; usePropFail follows
                // in both cases.
                if (it.code == 624) {
                    view?.stickError()
                } else {
                    view?.showErrorWithStatus(it.msg)
                }
                view?.usePropFail()
            }
        ).addTo(compositeDisposable)
    }

    fun editCountry(content: String, backId: String) {
        // On success the country is cached under user_country_id and an EditUserInfoEvent is
        // posted on the default EventBus. On failure with data, the data is formatted as a time
        // inside edit_info_error_hint_with_time. usePropFail runs on every failure.
        ApiUserImpl
            .userInfoEdit("country", content, backId)
            .subscribeHttpData(onError = {
                if (it.data.isNullOrEmpty()) {
                    view?.showErrorWithStatus(it.msg)
                } else {
                    val time = DateUtils.formatTimestampString(it.data, "yyyy-MM-dd HH:mm")
                    val res = R.string.edit_info_error_hint_with_time
                    val msg = StringFormats.formatResource(res, time)
                    view?.showErrorWithStatus(msg)
                }
                view?.usePropFail()
            })
            .onEach {
                view?.usePropSuccess(backId, "0")
                AppHelper.putString("user_country_id", content)
                EventBus.getDefault().post(EditUserInfoEvent("country", ""))
            }
            .startIn(viewModelScope)
    }

    fun sendGather(uniqueId: Int, content: String, backId: String) {
        val api = ApiClient.getInstance().useCache(false).build().create(CommonApi::class.java)
            .postResult(ChatRoomParamsMapUtils.getGatherParams(uniqueId, roomId, content, backId))
        api.subscribeHttp(
            {
                view?.usePropSuccess(backId, "0")
            }, {
                // Unlike onBroadcastError, this does not look at the code: any failure that
                // carries data goes to sendBroadcastError with the formatted time inside
                // gather_banned_hint, and usePropFail runs on every failure.
                if (it.data.isNullOrEmpty()) {
                    view?.showErrorWithStatus(it.msg)
                } else {
                    val msg = DateUtils.formatTimestampString(it.data, "yyyy-MM-dd HH:mm")
                    val res = R.string.gather_banned_hint
                    view?.sendBroadcastError(it.code, StringFormats.formatResource(res, msg))
                }
                view?.usePropFail()
            }
        ).addTo(compositeDisposable)
    }

    /**
     * The callback gets back the position and type it was called with, so the caller can tell
     * which request a list answers. Empty entries are removed before the list arrives.
     */
    fun loadBackpack(position: Int, type: Int, func: (index: Int, type: Int, data: List<BackpackBean>) -> Unit) {
        ApiUserImpl.getGiftBackpack(position, type)
            .flowOn(Dispatchers.IO)
            .map { removeEmptyBackpacks(it.toMutableList()) }
            .subscribeHttpData()
            .onEach {
                func(position, type, it)
            }
            .startIn(viewModelScope)
    }

    /**
     * Copy of the list without the entries whose count is empty (see removeEmptyBackpacks).
     */
    fun filterBackpacks(backpacks: List<BackpackBean>): List<BackpackBean> =
        removeEmptyBackpacks(backpacks.toMutableList())

    /**
     * 去掉数量为空的背包
     */
    private fun removeEmptyBackpacks(backpacks: MutableList<BackpackBean>): List<BackpackBean> {
        // Entries are removed in place through the iterator, so the list passed in is changed and
        // returned; callers hand over a toMutableList copy. An exception from the check returns an
        // empty list, not the part already filtered.
        return try {
            val iterator = backpacks.iterator()
            while (iterator.hasNext()) {
                val bag = iterator.next()
                // An entry is dropped when DateUtil.isRegionCompatible returns zero or less for
                // its number.
                if (DateUtil.isRegionCompatible(bag.number) <= 0) {
                    iterator.remove()
                }
            }
            backpacks
        } catch (e: Exception) {
            arrayListOf()
        }
    }

    fun loadGiftList(page: Int = 1) {
        // This is the only gift request built with the cache turned on. The result is posted under
        // type -1, since it passes -1 to getOperationGiftObservable.
        val api = ApiClient.getInstance().useCache(true).build().create(ChatRoomApi::class.java)
        api.getGiftList(
            RequestParamsBuilder()
                .put("room_id", roomId)
                .put("op", "live_gift_list_v2")
                .put("page", page)
                .buildParam("room_live"))
            .subscribeHttp(
                { getOperationGiftObservable(it!!, page, roomId, -1) }
            ).addTo(compositeDisposable)
    }

    fun getCredit() {
        viewModelScope.launch {
            // Waits 300 ms before requesting. Errors are swallowed by the empty onError, so a
            // failed request leaves the credit unchanged.
            delay(300)
            ApiUserImpl
                .getCredit()
                .subscribeHttpData(onError =  {})
                .onEach {
                    creditUpdate(this@GiftViewModel, it)
                }
                .startIn(viewModelScope)
        }
    }

    fun getGiftPageLive(): VersionedMutableLiveData<Pair<Int, PageData<Gift>>> = giftPageLive

    fun getGiftList(roomId: String, type: Int, page: Int = 1) {
        // This local copy is resolved once per call, so a later change to the mainTarget field
        // does not affect a request already started.
        val mainTarget = if (type == 6) {
            AppHelper.getFamilyId()
        } else {
            this.mainTarget
        }
        // The onError handler posts an empty page for the requested page and type, so observers
        // still receive a page when the request fails.
        flow {
            emit(page)
        }
            .flowOn(Dispatchers.IO)
            .flatMapConcat { fetchBannerGifts(it) }
            .subscribeHttpData(onError = {
                giftPageLive.postValue(type to PageData(page, arrayListOf()))
            })
            // 返回礼物数据
            .onEach { pair ->
                if (pair.first) {
                    // pair.first is true only on page 1 when the banner panel is not empty, and
                    // then those gifts are posted directly. Otherwise the list, which is empty for
                    // later pages, goes through getOperationGiftObservable, which posts it the
                    // same way.
                    giftPageLive.postValue(type to PageData(page, pair.second.toMutableList()))
                } else {
                    getOperationGiftObservable(pair.second, page, mainTarget!!, type)
                }
            }
            .startIn(viewModelScope)
    }

    /** The banner gifts of a page (see fetchBannerGifts), for GiftListFetchLambda. */
    fun fetchBannerGiftsFor(page: Int): Flow<Pair<Boolean, List<Gift>>> = fetchBannerGifts(page)

    private fun fetchBannerGifts(page: Int): Flow<Pair<Boolean, List<Gift>>> {
        // Pages after the first make no request and yield false with an empty list.
        return if (page > 1) {
            flow<Pair<Boolean, List<Gift>>> {
                emit(false to emptyList())
            }
        } else {
            // For page 1, the giftList of every banner is joined into one list. An empty panel
            // gives false, which sends getGiftList down its other branch.
            ApiClient.getInstance().useCache(false).build().create(ChatRoomApi::class.java)
                .getBannerGiftList(RequestParamsBuilder().put("op", "gift_activity_panel").buildParam("list"))
                .toFlow()
                .flowOn(Dispatchers.IO)
                .map { banners -> banners.isNotEmpty() to banners.flatMap { it.giftList } }
        }
    }

    /**
     * Wraps an already-fetched list in a flow and posts it to giftPageLive, keyed by type and
     * page.
     */
    private fun getOperationGiftObservable(
        gifts: List<Gift>,
        page: Int,
        mainTarget: String,
        type: Int
    ) {
        flow {
            emit(gifts)
        }
            .subscribeHttpData()
            .onEach {
                giftPageLive.postValue(type to PageData(page, it.toMutableList()))
            }
            .startIn(viewModelScope)
    }

    private fun onGiftGiven(bag: PropsBean, destinationId: String, size: Int, result: GiftGiveResult) {
        // The last argument is 3 here and 2 in onGiftGivenOnline; that is the only difference
        // between the two all-recipient results. The request text is passed through as the
        // destination id.
        view?.giftGiveResultNew(result, bag, destinationId, size, 0, type, 3)
    }

    private fun onGiftGiveError(err: ResponseThrowable) {
        view?.showErrorWithStatus(err.msg)
    }

    private fun onGiftGivenOnline(bag: PropsBean, destinationId: String, size: Int, result: GiftGiveResult) {
        view?.giftGiveResultNew(result, bag, destinationId, size, 0, type, 2)
    }

    private fun onGiftGiveOnlineError(err: ResponseThrowable) {
        view?.showErrorWithStatus(err.msg)
    }

    private fun onVideoGiftGiven(bag: PropsBean, destinationId: String, size: Int, type: Int, result: GiftGiveResult) {
        // this.type is the view model's mode, while the type parameter from sendGift goes into the
        // last slot.
        view?.giftGiveResultNew(result, bag, destinationId, size, 0, this.type, type)

    }

    private fun onVideoGiftError(bag: PropsBean, backpack: Boolean, err: ResponseThrowable) {
        // For code 561, the message depends on bag.isSpecial(): 1 shows one fixed string, 2 or 3
        // show another, and any other value shows the server message.
        if (err.code == 561) {
            when(bag.isSpecial()) {
                1 -> view?.showErrorWithStatus(AppHelper.getStringById(R.string.gift_send_special_only))
                2, 3 -> view?.showErrorWithStatus(AppHelper.getStringById(R.string.gift_send_special_friend_only))
                else -> view?.showErrorWithStatus(err.msg)
            }
        } else {
            view?.showErrorWithStatus(err.msg)
        }
        // Backpack sends stop here, so usePropFail is reported only when backpack is false.
        if (backpack) {
            return
        }
        view?.usePropFail()
    }

    fun getWeekStarList() {
        // Waits 300 ms before requesting; the result is handed to the view as the list together
        // with the url.
        viewModelScope.launch {
            delay(300)
            ApiClient.getInstance().useCache(false).build().create(HomeApi::class.java)
                .getActiveBannerInfo(RequestParamsBuilder()
                    .put("type", "1")
                    .put("op", "get_active_info")
                    .buildParam("room_set"))
                .subscribeHttp {
                view?.getWeekStarList(it.list, it.url)
            }.addTo(compositeDisposable)
        }
    }

    fun giveGiftAllOnSeat(prop: PropsBean, size: Int, text: String) {
        val api = ApiClient.getInstance().useCache(false).build().create(ChatRoomApi::class.java)
            .giftGive(ChatRoomParamsMapUtils.getGiftGiveAllOnSeatParams(roomId, prop.id, size, text))
        api.subscribeHttp(
            {
                onGiftGiven(prop, text, size, it)
            }, {
                onGiftGiveError(it)
            }).addTo(compositeDisposable)
    }

    fun giveGiftAllOnline(prop: PropsBean, size: Int, text: String) {
        val api = ApiClient.getInstance().useCache(false).build().create(ChatRoomApi::class.java)
            .giftGive(ChatRoomParamsMapUtils.getGiftGiveAllOnlineParams(roomId, prop.id, size, text))
        api.subscribeHttp(
            {
                onGiftGivenOnline(prop, text, size, it)
            }, {
                onGiftGiveOnlineError(it)
            }).addTo(compositeDisposable)
    }

    fun sendGift(targetId: String, prop: PropsBean, size: Int, text: String, backpack: Boolean, type: Int = 1) {
        // When the mode is 0, the room form is built, with type taken from the argument. Otherwise
        // the video form is built: type carries this.type, and the key that holds roomId depends
        // on the mode. For example, mode 4 sends group_id, and modes other than 1, 3, 4, 6 and 7
        // send no id at all. When backpack is true, SendGift or send_gift_video is chosen; when
        // false, BackpackGift or video_backpack_gift.
        val params = if (this.type == 0) {
            val params = RequestParamsBuilder()
                .put("room_id", roomId)
                .put("beneficiary", targetId)
                .put("gift_id", prop.giftId)
                .put("gift_number", size)
                .put("type", type)
            // dynamic_text is added only when the text is not empty, so an empty text leaves the
            // key out entirely.
            if (!TextUtils.isEmpty(text)) {
                params.put("dynamic_text", text)
            }
            params.buildParam(if (backpack) "SendGift" else "BackpackGift")
        } else {
            val params = RequestParamsBuilder()
                .put("beneficiary", targetId)
                .put("gift_id", prop.giftId)
                .put("gift_number", size)
                .put("type", this.type)
                .put("op", if (backpack) "send_gift_video" else "video_backpack_gift")
            if (!TextUtils.isEmpty(text)) {
                params.put("dynamic_text", text)
            }
            when(this.type) {
                1 -> params.put("room_id", roomId)
                3 -> params.put("post_id", roomId)
                4 -> params.put("group_id", roomId)
                6 -> params.put("group_chat_id", roomId)
                7 -> params.put("room_id", roomId)
            }
            params.buildParam("video")
        }
        val api = ApiClient.getInstance().useCache(false).build().create(ChatRoomApi::class.java)

        api.giftGive(params).subscribeHttp({
            // The text is passed as the destination id, and the type argument, not this.type, is
            // passed on.
            onVideoGiftGiven(prop, text, size, type, it)
        }, {
            onVideoGiftError(prop, backpack, it)
        }).addTo(compositeDisposable)
    }

    fun getCountLive(): VersionedMutableLiveData<Pair<Int, Int>> {
        return countLive
    }

    fun getPropsDetailLive(): VersionedMutableLiveData<PageData<BackpackBean>> {
        return propsDetailLive
    }

    fun getNewPropFlag(): VersionedMutableLiveData<Boolean> {
        return newPropFlag
    }

    fun getPropsDetailList(page: Int) {
        // Unlike loadBackpack and checkNewProp, this path does not call removeEmptyBackpacks, so
        // empty entries reach propsDetailLive. Each result is posted with the page it was
        // requested for.
        BackpackListFlow2(ApiUserImpl.getGiftBackpack(page, true))
            .flowOn(Dispatchers.IO)
            .map { it.toList() }
            .subscribeHttpData()
            .onEach {
                propsDetailLive.postValue(PageData(page, it.toMutableList()))
            }
            .startIn(viewModelScope)
    }

    fun sendGatherBroadcast(content: String, backId: String) {
        val api = ApiClient.getInstance().useCache(false).build().create(CommonApi::class.java)
            .postResult(ChatRoomParamsMapUtils.getGatherBroadcastParams(roomId, content, backId))
        api.subscribeHttp(
            {
                view?.usePropSuccess(backId, "0")
            }, {
                // Failures share the code-based routing in onBroadcastError, so usePropFail runs
                // only for codes other than 618 and 529.
                onBroadcastError(it)
            }
        ).addTo(compositeDisposable)
    }

    fun getBackpackProps(): MutableLiveData<BackpackBean> {
        return backpackProps
    }
}
