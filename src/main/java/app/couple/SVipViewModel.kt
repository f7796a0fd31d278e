/*
 * Fetches the SVIP detail and changes SVIP settings through the API, then publishes the results as
 * LiveData. loadSVipDetail trims the response and pushes the custom title, banner and nameplate
 * state, plus the vip info, into SvipPrivileges before posting to detail. setPrivilegeSwitch sends
 * a toggle, and on success updates both the given bean and the auth info cached in SvipPrivileges.
 * The pack claim and the three custom-item uploads report their outcome on switchEvents as (code,
 * success) pairs. Flow requests run in viewModelScope, while the switch request is a disposable
 * added to compositeDisposable.
 */
package app.couple

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.livedata.VersionedMutableLiveData
import app.util.MmkvStore
import network.ApiClient
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.impl.ApiUserImpl
import com.lorvofen.liaoba.bean.mine.SVipDetailBean
import com.lorvofen.liaoba.bean.mine.SVipInfoBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import core.network.utils.addTo
import core.network.utils.flowRequest
import core.network.utils.startIn
import core.network.utils.subscribeWithLoading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.suspendCancellableCoroutine
import noble.privilege.SvipPrivileges

class SVipViewModel : BaseViewModel() {
    /**
     * When non-empty, both the medal and banner uploads skip the image upload and submit this
     * address directly.
     */
    var picUrl: String? = null
    val detail = MutableLiveData<SVipDetailBean>()
    /**
     * Pairs of (code, success): 14 is the pack claim or the medal, 31 the banner, and 17 the
     * nameplate.
     */
    val switchEvents = MutableLiveData<Pair<Int, Boolean>>()
    /**
     * Pairs of (privilegeType, state); after a failed request the state is the inverse of the one
     * requested, so observers get the value to fall back to.
     */
    val switchResult = MutableLiveData<Pair<Int, Boolean>>()

    val countData by lazy {
        VersionedMutableLiveData<Int>()
    }

    fun loadSVipDetail() {
        flowRequest(
            flow = ApiUserImpl
                .getSVIPDetail()
                .flowOn(Dispatchers.IO)
                .map { svipDetailBean ->
                    // keep at most 12 levels and 7 pack entries
                    svipDetailBean.apply {
                        // subList keeps the first 12 entries, so a list of 15 levels becomes
                        // indices 0 to 11.
                        if (levelInfo != null && levelInfo!!.size > 12) {
                            levelInfo = levelInfo!!.subList(0,12)
                        }
                        // The elvis operator binds before the comparison, so a null pack list
                        // counts as size 0 and is left untouched.
                        if (packInfo?.svipPack?.size ?: 0 > 7) {
                            packInfo?.apply {
                                svipPack = svipPack?.subList(0,7)
                            }
                        }
                    }
                },
            onStart = {
                isLoading(it)
            }
        ).onEach { svipDetailBean ->
            SvipPrivileges.setLevelTitles(Pair(svipDetailBean.isApply, svipDetailBean.customImage ?: ""))
            SvipPrivileges.setLevelDescs(Pair(svipDetailBean.isBannerApply, svipDetailBean.customBanner ?: ""))
            SvipPrivileges.setLevelTips(Pair(svipDetailBean.isNameplateApply, svipDetailBean.customNameplate ?: ""))
            // SvipPrivileges is updated before detail is posted, so observers reacting to detail
            // find the new state already stored there.
            SvipPrivileges.applyVipInfo(svipDetailBean.svipInfo)
            detail.postValue(svipDetailBean)
        }.startIn(viewModelScope)
    }

    fun setPrivilegeSwitch(svipPrivilegeBean: SVipInfoBean.PrivilegeBean, privilegeType: Int, isOn: Boolean) {
        // An unlisted type sends an empty operate string, but the request is still made.
        val operate = when(privilegeType) {
            10 -> "gift_wall_hint"// 礼物墙
            15 -> "visitor_hint"// 粉丝提示
            16 -> "rank_hint"// 排行榜
            11 -> "go_after_forbid"// 潜行
            24 -> "notify_on"// 上下线提示
            29 -> "game_banner_hint"// 游戏条幅
            32 -> "charm_hint"// 尊贵身份
            else -> ""
        }
        // For example, type 24 with isOn false sends operate notify_on with type 2, and on success
        // that same 2 is stored in onlineNotice.
        val type = if(isOn)1 else 2
        val param = RequestParamsBuilder()
            .put("op","svip_set")
            .put("operate", operate)
            .put("type", type)
            .buildParam("transfer")

        val observable = ApiClient.retrofit.create(CommonApi::class.java)
            .postResult(param)
        subscribeWithLoading(observable, onSuccess = {
            switchResult.postValue(Pair(privilegeType, isOn))
            svipPrivilegeBean.isSwitchOn = isOn
            SvipPrivileges.getVipInfo()?.apply {
                // Creates the auth holder when it is absent so the field for this type can be
                // written; the whole block is skipped if SvipPrivileges holds no vip info.
                if (privilegeAuthInfo == null) {
                    privilegeAuthInfo = SVipInfoBean.PrivilegeAuth()
                }
                when(privilegeType) {
                    10 -> privilegeAuthInfo?.giftWallHint = type// 礼物墙
                    15 -> privilegeAuthInfo?.visitorHint = type// 粉丝提示
                    16 -> privilegeAuthInfo?.rankHint = type// 排行榜
                    11 -> privilegeAuthInfo?.goAfterForbid = type// 潜行
                    24 -> privilegeAuthInfo?.onlineNotice = type// 上下线提示
                    29 -> privilegeAuthInfo?.bannerHint = type// 游戏条幅
                    32 -> {
                        privilegeAuthInfo?.charmHint = type// 尊贵身份
                        // The charm hint state is also persisted as a boolean under is_charm_hint.
                        MmkvStore.getInstance().putBoolean("is_charm_hint", isOn)
                    }
                }
            }
        }, onError = {
            switchResult.postValue(Pair(privilegeType, !isOn))
        }, this).addTo(compositeDisposable)
    }

    /**
     * Maps list rows 1 to 8 to privilege ids, for example row 4 gives 15; row 0, negative rows and
     * rows past 8 all give 32.
     */
    fun privilegeIdOf(positionInRv: Int) = when (positionInRv) {
        1 -> 6
        2 -> 7
        3 -> 9
        4 -> 15
        5 -> 21
        6 -> 23
        7 -> 29
        8 -> 30
        else -> 32
    }

    fun receiveSVipPack() {
        flowRequest(
                flow = ApiUserImpl
                    .receiveSVIPPack(),
                onStart = {
                    isLoading(it)
                },
                onError = {
                    onError(it)
                }
            ).onEach {
                // Only success posts an event here; failures go to onError without a switchEvents
                // entry, unlike the upload methods.
                switchEvents.postValue(Pair(14, true))
            }.startIn(viewModelScope)
    }

    fun uploadCustomMedal(pic: String) {
        // reuse the already uploaded picture when one is set
        flow {
            // If picUrl is set, the image upload is skipped; otherwise the flow suspends in
            // requestCustomMedal until the file is uploaded.
            if (!picUrl.isNullOrEmpty()) {
                emit(picUrl!!)
            } else {
                emit(requestCustomMedal(pic))
            }
        }.flowOn(Dispatchers.IO).flatMapLatest { picUrl ->
            ApiUserImpl.applyCustomizedMedal(picUrl, 1)
        }.run {
            // Wrapping the whole chain means a failed image upload and a failed apply both post
            // (14, false).
            flowRequest(this, onError = {
                onError(it)
                switchEvents.postValue(Pair(14, false))
            }).onEach {
                switchEvents.postValue(Pair(14, true))
            }
        }.startIn(viewModelScope)
    }

    fun uploadCustomBanner(pic: String) {
        // reuse the already uploaded picture when one is set
        flow {
            if (!picUrl.isNullOrEmpty()) {
                emit(picUrl!!)
            } else {
                emit(requestCustomMedal(pic))
            }
        }.flowOn(Dispatchers.IO).flatMapLatest { picUrl ->
            ApiUserImpl.applyCustomizedBanner(picUrl)
        }.run {
            // Same flow as the medal upload, including the same upload folder, but applied through
            // applyCustomizedBanner and reported under code 31.
            flowRequest(this, onError = {
                onError(it)
                switchEvents.postValue(Pair(31, false))
            }).onEach {
                switchEvents.postValue(Pair(31, true))
            }
        }.startIn(viewModelScope)
    }

    val nameplateText = MutableLiveData<String>("")

    fun uploadCustomNameplate() {
        // The !! holds because nameplateText starts as an empty string; the text goes in the
        // picture argument with type 3, where the medal uses 1.
        val nameplate = nameplateText.value!!
        ApiUserImpl.applyCustomizedMedal(nameplate, 3).run {
            flowRequest(this, onError = {
                onError(it)
                switchEvents.postValue(Pair(17, false))
            }).onEach {
                switchEvents.postValue(Pair(17, true))
            }
        }.startIn(viewModelScope)
    }

    /**
     * Suspends until UploadCallback resumes with the uploaded URL or with its failure; cancelling
     * the collecting flow cancels the wait.
     */
    private suspend fun requestCustomMedal(medalPic: String) = suspendCancellableCoroutine<String> {
        BaseApplication.getInstance().cache
            ?.uploadImage(medalPic, "svip/custom_medal/",UploadCallback(it))
    }
}
