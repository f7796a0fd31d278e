/*
 * Backs a couple's shared home screen by fetching couple detail, bless users, love users, bless
 * messages and ring rankings, and exposing the results as LiveData for the screen to observe. Each
 * request builds its parameters with an "op" name plus "special" and sends them through an
 * ApiClient service. Success handlers post to the matching LiveData or call a callback, and
 * failures mostly go to onError. coupleId must be set before sendBless, loadBlessMessages and
 * loadCoupleDetail, or they return without a request. The class also receives SVGA parse results,
 * turning each parsed animation into the background drawable and collecting its sound pool so
 * onCleared can release it.
 */
package app.couple

import android.graphics.drawable.Drawable
import android.media.SoundPool
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.livedata.VersionedMutableLiveData
import app.util.AppHelper
import app.util.RoomBadgeUtils
import chat.upload.UploadManager
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.lorvofen.liaoba.bean.mine.BlessMessageBean
import com.lorvofen.liaoba.bean.mine.BlessUser
import com.lorvofen.liaoba.bean.mine.CoupleDetailBean
import com.lorvofen.liaoba.bean.mine.CpRingsRankBean
import com.lorvofen.liaoba.bean.mine.RingPropBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R
import core.network.utils.addTo
import core.network.utils.subscribeHttp
import core.network.utils.subscribeWithLoading
import app.chatroom.DeferredResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import network.ApiClient
import svga.SvgaDrawable
import util.DateUtil

class CoupleHouseViewModel : BaseViewModel(), SVGAParser.ParseCompletion {

    private var effectPlaying = false
    /**
     * onCleared disables and clears this player, and onError asks it to deliver its next item
     * after a parse failure.
     */
    private var effectPlayer: DeferredResult<BigEffect>? = null

    /**
     * Starts empty, so every method guarded on coupleId does nothing until the screen assigns it.
     */
    var coupleId = ""

    /**
     * Filled from the couple detail's ring info each time loadCoupleDetail succeeds.
     */
    private val ringPropsLive by lazy { MutableLiveData<List<RingPropBean>>() }

    /**
     * These labels start as bare string resources, and loadCoupleDetail later replaces blessing
     * and comment with "label(count)" text.
     */
    val blessingText = MutableLiveData(AppHelper.getStringById(R.string.blessing))
    val commentText = MutableLiveData(AppHelper.getStringById(R.string.comment))
    val loveText = MutableLiveData(AppHelper.getStringById(R.string.love))
    val loveValue = MutableLiveData("0")
    val visitorsText = MutableLiveData(AppHelper.getStringById(R.string.user_had_look_me))
    /**
     * Stays null until loadCoupleDetail picks a URL from the couple info or its background list.
     */
    val backgroundUrl = MutableLiveData<String?>()

    private val coupleDetailLive = MutableLiveData<CoupleDetailBean>()
    private val ringPropLive = MutableLiveData<RingPropBean?>()
    /**
     * The lazy holders are built by the concat…2 factories on first access, so the getters always
     * return the same instance.
     */
    private val themeLive by lazy { concatTheme2() }

    private val blessUsersLive by lazy { concatBlessUsers2() }

    private val loveUsersLive by lazy { concatLoveUsers2() }

    private val blessMessagesLive by lazy { concatBlessMessages2() }

    private val loadingLive = MutableLiveData<Boolean>()
    private val blessUserPageLive by lazy { concatBlessUserPage2() }
    private val blessMessagePageLive by lazy { concatBlessMessagePage2() }

    private val timerSecondsLive = MutableLiveData<Long>()

    private val backgroundDrawableLive by lazy { concatBackgroundDrawable2() }

    /**
     * The same dynamic entity is passed to every SvgaDrawable built in onComplete.
     */
    private val effectCallback = SVGADynamicEntity()

    /**
     * Entries can be null when the reflected field holds no SoundPool, and releaseSoundPools skips
     * those entries.
     */
    private var soundPools: ArrayList<SoundPool?> = arrayListOf()

    /**
     * Each of these factories returns a new, empty holder with nothing posted, and each is reached
     * only once through its lazy delegate.
     */
    private fun concatBlessUsers2(): VersionedMutableLiveData<PageData<BlessUser>>  {
        return VersionedMutableLiveData()
    }

    private fun concatBlessMessages2(): VersionedMutableLiveData<PageData<BlessMessageBean>> {
        return VersionedMutableLiveData()
    }

    private fun concatBackgroundDrawable2(): VersionedMutableLiveData<Drawable> {
        return VersionedMutableLiveData()
    }

    private fun concatLoveUsers2(): VersionedMutableLiveData<PageData<BlessUser>> {
        return VersionedMutableLiveData()
    }

    private fun concatBlessUserPage2(): VersionedMutableLiveData<BlessUser?> {
        return VersionedMutableLiveData()
    }

    private fun concatBlessMessagePage2(): VersionedMutableLiveData<BlessMessageBean?> {
        return VersionedMutableLiveData()
    }

    private fun concatTheme2(): MutableLiveData<String?> {
        return MutableLiveData()
    }

    /**
     * Returns quietly when either coupleId or the text is empty. On success, the server's string
     * result goes to the callback, and the success message is shown through the onErrorAction
     * channel.
     */
    fun sendBless(bless: String, success: ((key: String) -> Unit)) {
        if (coupleId.isNullOrEmpty()) {
            return
        }
        if (bless.isNullOrEmpty()) {
            return
        }
        val single = ApiClient.getInstance().configure(false).build().create(CommonApi::class.java)
            .postResult(RequestParamsBuilder().put("op", "bless_message")
                .put("target_id", coupleId).put("content", bless).buildParam("special")
            )

        subscribeWithLoading(single, {
            success(it)
            onErrorAction.postValue(AppHelper.getStringById(R.string.errcode_success))
        }, {
            onError(it)
        }, this).addTo(compositeDisposable)
    }

    /**
     * The operator int is sent as "operate". The callback receives the message id rather than the
     * server's result, so the caller can find the affected message by id.
     */
    fun operateBless(id: String, operator: Int, success: ((key: String) -> Unit)) {
        if (id.isNullOrEmpty()) {
            return
        }
        val single = ApiClient.getInstance().configure(false).build().create(CommonApi::class.java)
            .postResult(RequestParamsBuilder().put("op", "bless_message_operate")
                .put("message_id", id).put("operate", operator).buildParam("special")
            )

        subscribeWithLoading(single, {
            success(id)
        }, {
            onError(it)
        }, this).addTo(compositeDisposable)
    }

    fun getBlessUsers(): VersionedMutableLiveData<PageData<BlessUser>> {
        return blessUsersLive
    }

    fun getBlessMessages(): VersionedMutableLiveData<PageData<BlessMessageBean>> {
        return blessMessagesLive
    }

    /**
     * Posts the starting value at once, then adds one every second. For example, 100 is posted
     * immediately, 101 after one second, and 102 after two. Each call launches its own endless
     * loop, and the loop ends only when viewModelScope is cancelled.
     */
    fun startTimer(defaultSeconds: Long) {
        timerSecondsLive.postValue(defaultSeconds)
        viewModelScope.launch(Dispatchers.IO) {
            var seconds = defaultSeconds
            delay(1000)
            while (true) {
                seconds++
                timerSecondsLive.postValue(seconds)
                delay(1000)
            }
        }
    }

    fun getTimerSeconds(): MutableLiveData<Long> {
        return timerSecondsLive
    }

    fun getBackgroundDrawable(): VersionedMutableLiveData<Drawable> {
        return backgroundDrawableLive
    }

    fun getTheme(): MutableLiveData<String?> {
        return themeLive
    }

    /**
     * themeLive changes only after the server accepts the new background URL.
     */
    fun applyTheme(theme: String) {
        val single = ApiClient.getInstance().configure(false).build().create(CommonApi::class.java)
            .postResult(RequestParamsBuilder().put("op", "upload_special_background")
                .put("background_url", theme).buildParam("special")
            )

        subscribeWithLoading(single, {
            themeLive.postValue(theme)
        }, {
            onError(it)
        }, this).addTo(compositeDisposable)
    }

    /**
     * The upload runs on the IO dispatcher. A successful upload chains into applyTheme with the
     * returned URL, and an empty URL reports "upload fail". If onFailure gets a null message, the
     * elvis return skips posting any error text.
     */
    fun uploadCustomTheme(path: String) {
        isLoading(true)
        viewModelScope.launch(Dispatchers.IO) {
            BaseApplication.getInstance().cache.upload(path, "user/cp_home_theme/", false, object : UploadManager.UploadCallback {
                override fun onFailure(errMsg: String?) {
                    isLoading(false)
                    onErrorAction.postValue(errMsg ?: return)
                }

                override fun onSuccess(url: String, errMsg: String?) {
                    if (url.isNullOrEmpty()) {
                        isLoading(false)
                        onErrorAction.postValue("upload fail")
                        return
                    }
                    applyTheme(url)
                }
            }
            )
        }
    }

    fun getCoupleDetail2(): MutableLiveData<CoupleDetailBean> {
        return coupleDetailLive
    }

    fun getLoading(): MutableLiveData<Boolean> {
        return loadingLive
    }

    fun useRing(prop: RingPropBean) {
        val single = ApiClient.getInstance().configure(false).build().create(CommonApi::class.java)
            .postResult(RequestParamsBuilder().put("op", "use_ring")
                .put("prop_id", prop.getPropId()).buildParam("special")
            )

        subscribeWithLoading(single, {
            ringPropLive.postValue(prop)
        }, {
            onError(it)
        }, this).addTo(compositeDisposable)
    }

    /**
     * Results are wrapped in PageData together with the requested page number, so observers can
     * tell a first page from a later one.
     */
    fun loadBlessList(page: Int, targetUserId: String) {
        val single = ApiClient.getInstance().configure(false).build().create(UserApi::class.java)
            .getBlessList(RequestParamsBuilder().put("op", "bless_list")
                .put("target_id", targetUserId).put("page", page).buildParam("special")
            )

        subscribeHttp(single, {
            // The first page is padded with empty users up to eight entries
            if (page == 1) {
                // The labelled run lets the size check leave early, skipping the padding when the
                // first page already holds eight or more users.
                kotlin.run loop@{
                    if (it.size >= 8) {
                        return@loop
                    }
                    // The returned list is padded in place. For example, three users gives
                    // byLength 5, so five empty BlessUser entries are appended to reach eight.
                    val byLength = 8 - it.size
                    repeat(byLength) { i ->
                        it.add(BlessUser())
                    }
                }
            }
            blessUsersLive.postValue(PageData(page, it))
        }, {
            onError(it)
        }).addTo(compositeDisposable)
    }

    /**
     * Does nothing without a coupleId, since the request targets the current couple.
     */
    fun loadBlessMessages(page: Int) {
        if (coupleId.isNullOrEmpty()) {
            return
        }
        val single = ApiClient.getInstance().configure(false).build().create(UserApi::class.java)
            .getBlessMsgList(RequestParamsBuilder().put("op", "bless_message_list")
                .put("target_id", coupleId).put("page", page).buildParam("special")
            )

        subscribeHttp(single, {
            blessMessagesLive.postValue(PageData(page, it))
        }, {
            onError(it)
        }).addTo(compositeDisposable)
    }

    /**
     * On success, this posts the detail, the ring list and the label texts, then seeds the
     * elapsed-time counter.
     */
    fun loadCoupleDetail() {
        if (coupleId.isEmpty()) {
            return
        }
        val single = ApiClient.getInstance().configure(false).build().create(UserApi::class.java)
            .getCoupleDetail(RequestParamsBuilder().put("op", "special_cabin")
                .put("target_id", coupleId).buildParam("special")
            )
        subscribeHttp(single, { it ->
            coupleDetailLive.postValue(it)
            ringPropsLive.postValue(it.getRingInfo())
            // Inside this run block, unqualified names resolve to the couple info. That is why the
            // view model's own backgroundUrl needs the this@ qualifier below.
            it.getCpInfo()?.run {
                blessingText.postValue(String.format("%s(%s)", AppHelper.getStringById(R.string.blessing), blessValue))
                commentText.postValue(String.format("%s(%s)", AppHelper.getStringById(R.string.comment), commentValue))
                loveText.postValue(value)
                visitorsText.postValue(visitorsValue.toString())
                loveValue.postValue(cpLove)
                // This backgroundUrl is the couple info's own value. When it is empty, the first
                // entry of the background list is used instead, and if that list is also empty
                // nothing is posted.
                if (backgroundUrl.isNullOrEmpty()) {
                    val temp = it.getBackgroundList()
                    if (!temp.isNullOrEmpty()) {
                        this@CoupleHouseViewModel.backgroundUrl.postValue(temp[0])
                    }
                } else {
                    this@CoupleHouseViewModel.backgroundUrl.postValue(backgroundUrl)
                }

                // Starts the counter at getServerTime minus the parsed createTime. The !! throws
                // if the couple info has no createTime. Each successful load launches another
                // timer loop.
                startTimer(RoomBadgeUtils.getServerTime() - DateUtil.toTimestamp(createTime!!))
            }
        }, {
            // A failed detail load posts true to loadingLive instead of calling onError, so
            // getLoading observers see it.
            loadingLive.postValue(true)
        }).addTo(compositeDisposable)
    }

    /**
     * Nothing is stored here; the ranking list goes straight to the callback.
     */
    fun loadCpRings(success: ((data: List<CpRingsRankBean>) -> Unit)) {
        val single =ApiClient.getInstance().configure(false).build().create(UserApi::class.java)
            .getCpRingsList(RequestParamsBuilder().put("op","cp_ring_rank").buildParam("special"))

        subscribeWithLoading(single,{ it ->
            success(it)
        },{
            onError(it)
        }, this).addTo(compositeDisposable)


    }


    /**
     * Uses the same getBlessList call with op "love_list", sends no target id and adds no
     * first-page padding.
     */
    fun loadLoveList(page: Int) {
        val single = ApiClient.getInstance().configure(false).build().create(UserApi::class.java)
            .getBlessList(RequestParamsBuilder().put("op", "love_list")
                .put("page", page).buildParam("special")
            )

        subscribeHttp(single, {
            loveUsersLive.postValue(PageData(page, it))
        }, {
            onError(it)
        }).addTo(compositeDisposable)
    }

    fun getLoveUsers(): VersionedMutableLiveData<PageData<BlessUser>> {
        return loveUsersLive
    }

    fun getBlessUserPage(): VersionedMutableLiveData<BlessUser?> {
        return blessUserPageLive
    }

    fun getBlessMessagePage(): VersionedMutableLiveData<BlessMessageBean?> {
        return blessMessagePageLive
    }

    fun getRingProp(): MutableLiveData<RingPropBean?> {
        return ringPropLive
    }

    fun getRingProps(): MutableLiveData<List<RingPropBean>> {
        return ringPropsLive
    }

    /**
     * Stops the effect player and releases the collected sound pools before the base class clears.
     */
    override fun onCleared() {
        effectPlayer?.setEnabled(false)
        effectPlayer?.clear2()
        effectPlaying = false
        releaseSoundPools()
        super.onCleared()
    }

    /**
     * Each parsed animation replaces the background drawable, wrapped with the shared
     * effectCallback.
     */
    override fun onComplete(videoItem: SVGAVideoEntity) {
        backgroundDrawableLive.postValue(SvgaDrawable(videoItem,effectCallback))
        // Keep the entity's private sound pool so it can be released later
        val fields = videoItem::class.java.declaredFields.iterator()
        try {
            while (fields.hasNext()) {
                val field = fields.next()
                if (field.name == "soundPool") {
                    field.setAccessible(true)
                    val isnull = field.get(videoItem)
                    // The safe cast adds null when the field is null or is not a SoundPool.
                    soundPools.add(isnull as? SoundPool)
                }
            }
        } catch (e: IllegalAccessException) {
            // Because the catch sits outside the loop, an access failure stops the scan, and the
            // stack trace is printed.
            e.printStackTrace()
        }
    }

    /**
     * On a parse failure, this resets the playing flag and moves the effect player on to its next
     * item.
     */
    override fun onError() {
        effectPlaying = false
        effectPlayer?.deliverNext()
    }

    /**
     * Removes each pool's load listener before releasing it. Clearing the list afterwards makes a
     * second call a no-op.
     */
    fun releaseSoundPools() {
        for (item in soundPools) {
            item?.setOnLoadCompleteListener(null)
            item?.release()
        }
        soundPools.clear()
    }
}
