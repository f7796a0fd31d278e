/*
 * Backs a prop mall screen: it loads the user's special relations, fetches pages of props, decodes
 * SVGA animations for list items, buys props and cancels relations. Each action is a flow started
 * in viewModelScope that posts its result into one of the VersionedMutableLiveData fields for the
 * UI to observe. specialRelationInfo is the shared state: loadSpecialRelation fills it, and the
 * private checkRelation reads it when a purchase fails with code 571 or 572. Relation messages for
 * those failures therefore only appear once loadSpecialRelation has succeeded at least once.
 */
package app.couple

import analytics.AnalyticsTracker
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.livedata.VersionedMutableLiveData
import app.util.AppHelper
import app.util.RoomBadgeUtils
import app.util.StringFormats
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.impl.ApiUserImpl
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.PropItemBean
import com.lorvofen.liaoba.bean.mine.SpecialRelationInfo
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R
import core.network.utils.flowRequest
import core.network.utils.startIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import svga.SvgaDrawable
import java.net.URL

class PropMallViewModel2 : BaseViewModel() {

    var user: User = User()

    /**
     * Keyed by page number so an observer can tell which page a PageData belongs to; only
     * loadProps writes it.
     */
    private val pagedPropsLiveData = VersionedMutableLiveData<Pair<Int, PageData<PropItemBean>>>()

    /**
     * Each getX property below returns the very same object as the field before it, so either name
     * observes one live data. voidResult receives Unit when a purchase failure resolves to "0" in
     * checkRelation.
     */
    val voidResult = VersionedMutableLiveData<Any>()
    val getVoidResult
        get() = voidResult

    val purchaseResult = VersionedMutableLiveData<Triple<Int, PropItemBean, String>>()
    val getPurchaseResult
        get() = purchaseResult

    val propListLiveData = VersionedMutableLiveData<Pair<Int, PropItemBean?>>()
    val getPropListLiveData
        get() = propListLiveData

    val selectedProp = VersionedMutableLiveData<PropItemBean>()
    val getSelectedProp
        get() = selectedProp

    // 列表中道具的 SVGA 动画
    val svgaLiveData = VersionedMutableLiveData<Triple<Int, Int, SvgaDrawable>>()
    val getSvgaLiveData
        get() = svgaLiveData

    /**
     * Carries the type passed to the cancelling checkRelation after a relation has been removed.
     */
    val countLiveData = VersionedMutableLiveData<Int>()
    val getCountLiveData
        get() = countLiveData

    /**
     * Stays null until loadSpecialRelation succeeds; while null, 571/572 purchase failures show
     * nothing.
     */
    var specialRelationInfo: SpecialRelationInfo? = null

    fun getPagedPropsLiveData(): VersionedMutableLiveData<Pair<Int, PageData<PropItemBean>>> = pagedPropsLiveData

    /** 密友/情侣关系列表 */
    fun loadSpecialRelation() {
        ApiUserImpl.getSpecialRelation().flowRequest()
            .onEach {
                specialRelationInfo = it
            }
            .startIn(viewModelScope)
    }

    /**
     * 道具列表
     * @param page 页码
     */
    fun loadProps(page: Int, size: Int) {
        ApiUserImpl.getPropMallList(page, size).flowRequest()
            .flowOn(Dispatchers.IO)
            .map {
                // The cutoff 7 * 24 * 3600 + 1 = 604801 makes the window inclusive: an item added
                // exactly 604800 seconds ago gets isNew, one added 604801 seconds ago does not.
                // Only true is ever set here.
                val currentTime = RoomBadgeUtils.getServerTime()
                // 七天内添加的道具标记为新
                it.forEach { p ->
                    if (currentTime - p.addTime < 7 * 24 * 3600 + 1) {
                        p.isNew = true
                    }
                }
                it
            }
            .onEach {
                pagedPropsLiveData.postValue(Pair(page, PageData(size.toInt(), it.toMutableList())))
            }
            .startIn(viewModelScope)
    }

    fun loadListSvga(page: Int, size: Int, svga: String) {
        flow {
            // Bridges the callback parser into the flow: completion resumes with the entity, while
            // onError resumes with an IllegalStateException, so a failure goes through
            // flowRequest's error path instead of emitting.
            val videoItem = suspendCancellableCoroutine<SVGAVideoEntity> {
                val parser = SVGAParser.shareParser()
                parser.decodeFromURL(URL(svga), object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        it.resume(videoItem)
                    }

                    override fun onError() {
                        it.resumeWithException(IllegalStateException())
                    }
                })
            }
            emit(SvgaDrawable(videoItem))
        }
            .flowRequest()
            .onEach {
                // page and size travel with the drawable so the observer can match the animation
                // to the list item that asked for it.
                svgaLiveData.postValue(Triple(page, size, it))
            }
            .startIn(viewModelScope)
    }

    // 购买失败（571/572）时的关系提示文案，"0" 表示交给 voidResult 处理
    private fun checkRelation(
        bean: PropItemBean,
        userId: String,
        code: Int
    ): String {
        // The returns inside forEachIndexed leave checkRelation itself, because the lambda is
        // inline.
        specialRelationInfo?.let {
            if (code == 571) {
                var nonCpCount = 0
                it.list?.forEachIndexed { i, item ->
                    if (item.type != 1) {
                        nonCpCount++
                    }
                    // Only the first entry is tested: when it is type 1 and the prop's specialType
                    // is 1, error4 is returned at once.
                    if (i == 0 && bean.specialType == 1) {
                        if (item.type == 1) {
                            return AppHelper.getString(R.string.special_relation_error4)
                        }
                    }
                }
                // Example: seatNumber 5 with 8 entries that are not type 1 gives "0"; seatNumber 9
                // with 12 such entries gives error4; any other count gives error2.
                if (nonCpCount == it.seatNumber + 3) {
                    if (nonCpCount == 12) {
                        return AppHelper.getString(R.string.special_relation_error4)
                    }
                    return "0"
                }
                return AppHelper.getString(R.string.special_relation_error2)

            } else {
                // For other codes, a userId matching either side of an entry yields error1 naming
                // that relation via getText. A prop with specialType 1 otherwise ends in error2,
                // whether or not entries exist.
                if (it.list?.isNotEmpty() == true) {
                    it.list?.forEachIndexed { i, item ->
                        if (userId == item.userId || userId == item.otherId) {
                            return StringFormats.format(
                                R.string.special_relation_error1,
                                getText(item.type)
                            )
                        }
                        if (i == 0 && bean.specialType == 1) {
                            if (item.type == 1) {
                                return AppHelper.getString(R.string.special_relation_error4)
                            }
                        }
                    }
                    if (bean.specialType == 1) {
                        return AppHelper.getString(R.string.special_relation_error2)
                    }
                } else {
                    if (bean.specialType == 1) {
                        return AppHelper.getString(R.string.special_relation_error2)
                    }
                }
            }
        }
        // Returning "" makes the caller show nothing.
        return ""
    }

    /** 解除与 otherId 的特殊关系（付道具的价格），成功后重新加载关系列表和该类型的道具 */
    fun checkRelation(prop: PropItemBean, type: Int, otherId: String, relationType: Int) {
        // The two lambdas drive the loading state and toast the error message.
        ApiUserImpl.cancelSpecialRelation(prop.id, otherId, relationType).flowRequest({
            isLoading(it)
        }, {
            showToast(it.msg)
        }).onEach {
            // A cancelled couple (type 1) no longer opens the house.
            if (relationType == 1) AppHelper.removePref("user_couple_id")
            // Reloading refreshes specialRelationInfo so later purchase failures are checked
            // against the new list.
            loadSpecialRelation()
            countLiveData.postValue(type)
        }.startIn(viewModelScope)
    }

    /**
     * Any type other than 1, 2 or 3 falls back to the generic relation tag.
     */
    private fun getText(type: Int): String {
        return when (type) {
            1 -> {
                AppHelper.getString(R.string.ranking_cp)
            }

            2 -> {
                AppHelper.getString(R.string.special_friend_forever)
            }

            3 -> {
                AppHelper.getString(R.string.special_friend_close)
            }

            else -> {
                AppHelper.getString(R.string.special_relation_tag)
            }
        }
    }

    fun purchaseProps(
        prop: PropItemBean, type: Int, userId: String? = null, autoBuy: Int = 0
    ) {
        // An explicit userId wins; with none, type 7 targets the signed-in user and other types
        // send an empty id.
        val mUserId = userId ?: if (type == 7) AppHelper.getUserId() else ""
        // Auto-buy is requested only for type 7 with autoBuy -1; the default 0 gives false.
        val mAutoBuy = type == 7 && autoBuy == -1
        ApiUserImpl.purchaseProps(prop.id, mUserId!!, mAutoBuy).flowRequest({
            isLoading(it)
        }, { it: ResponseThrowable ->
            when (it.code) {
                571, 572 -> {
                    val string = checkRelation(prop, mUserId!!, it.code)
                    if (!TextUtils.isEmpty(string)) {
                        if (TextUtils.equals("0", string)) {
                            voidResult.postValue(Unit)
                        } else {
                            showToast(string)
                        }
                    }
                }

                else -> {
                    showToast(it.msg)
                }
            }
        })
            .onEach {
                // On success, the type, prop and resolved user id are posted; types 1 and 3 also
                // log the analytics event.
                purchaseResult.postValue(Triple(type, prop, mUserId))
                if (type == 3 || type == 1) {
                    AnalyticsTracker.getInstance()
                        .logSdkEvent("Headwear_Mounts", null)
                }
            }
            .startIn(viewModelScope)
    }
}
