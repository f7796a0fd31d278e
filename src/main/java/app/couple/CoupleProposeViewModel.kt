/*
 * Backs the couple proposal screen. It loads the proposal page and the couple broadcast list, and
 * it lets the user buy the current prop for another user. Only page 1 of the proposal list fills
 * the top, couple and blessing LiveData and the special flag, while every page posts its square
 * list. buyProp needs userLiveData and propInfoLiveData to be set first, and loadCoupleBroadcast
 * is what fills propInfoLiveData. When a purchase fails with code 571 or 572, checkSpecialRelation
 * reads the current user's special relations to choose an explanatory message.
 */
package app.couple

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.livedata.VersionedMutableLiveData
import app.util.AppHelper
import app.util.StringFormats
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.HomeBlessCoupleBean
import com.lorvofen.liaoba.bean.mine.HomeCoupleInfoBean
import com.lorvofen.liaoba.bean.mine.HomeCoupleTopBean
import com.lorvofen.liaoba.bean.mine.PropItemBean
import com.lorvofen.liaoba.bean.mine.SpecialRelationBean
import com.lorvofen.liaoba.model.MallParamsMapUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.model.UserParamsMapUtils
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R
import core.network.utils.addTo
import core.network.utils.subscribeHttp
import network.ApiClient
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import svga.SvgaDrawable

class CoupleProposeViewModel : BaseViewModel() {
    /**
     * Set only from the page 1 response of loadCouplePropose and read through isSpecial.
     */
    private var special = false
    private val loadStatus = MutableLiveData<Int>()
    val loadStatusLiveData: MutableLiveData<Int> get() = loadStatus
    val topInfoLiveData = MutableLiveData<HomeCoupleTopBean>()
    val cpInfoLiveData = MutableLiveData<HomeCoupleInfoBean>()
    val blessInfoLiveData = MutableLiveData<HomeBlessCoupleBean>()
    val squareLiveData = VersionedMutableLiveData<PageData<HomeBlessCoupleBean>>()
    val propInfoLiveData = MutableLiveData<PropItemBean>()
    val userLiveData = MutableLiveData<User>()

    val isSpecial: Boolean get() = special

    /**
     * Decodes on the IO dispatcher. On success it returns the drawable together with the caller's
     * index, so the caller can match each result to its slot. Exceptions thrown while starting the
     * decode are swallowed, and in that case success is never called.
     */
    fun loadSvgaDrawable(url: String, index: Int, success: (SvgaDrawable, Int) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                SVGAParser.shareParser().decodeFromURL(URL(url), SvgaCallback(success, index))
            } catch (ignore: Exception) {
            }
        }
    }

    /**
     * Wraps the parsed entity in SvgaDrawable and returns the index unchanged. onError does
     * nothing, so a failed parse produces no callback.
     */
    private class SvgaCallback(
        private val success: (SvgaDrawable, Int) -> Unit,
        private val index: Int
    ) :
        SVGAParser.ParseCompletion {
        override fun onComplete(videoItem: SVGAVideoEntity) {
            success(SvgaDrawable(videoItem), index)
        }

        override fun onError() {
        }
    }

    //购买道具
    fun buyProp(success: (userId: String) -> Unit) {
        // If either the target user or the prop is not loaded yet, the call returns without
        // sending a request or showing the loading indicator.
        val userId = userLiveData.value?.getUserId() ?: return
        val propId = propInfoLiveData.value?.id ?: return
        // The indicator stays on until a result branch turns it off. For codes 571 and 572,
        // checkSpecialRelation turns it off after its own request finishes.
        isLoading(true)
        ApiClient.builder().setCacheEnabled(false).build().create(CommonApi::class.java)
            .postResult(MallParamsMapUtils.getPropBuyParams(propId, userId))
            .subscribeHttp({
                isLoading(false)
                // The success text goes out on onErrorAction, the same message channel used for
                // errors, before success receives the target id.
                onErrorAction.postValue(
                    AppHelper.getStringById(
                        R.string.action_success_tips
                    )
                )
                success(userId)
            }, {
                val code = it.code
                // For 571 and 572 the loading state stays on and the message is left to
                // checkSpecialRelation. Any other error code is reported right away.
                if (code == 571 || code == 572) {
                    checkSpecialRelation(code, userId)
                } else {
                    isLoading(false)
                    onError(it)
                }
            }).addTo(compositeDisposable)
    }

    //获取求婚界面数据
    fun loadCouplePropose(page: Int) {
        ApiClient.builder().setCacheEnabled(false).build().create(UserApi::class.java)
            .getCoupleProposeInfoInDiscover(
                RequestParamsBuilder().put("op", "propose_list")
                    .put("page", page.toString())
                    .buildParam("special")
            )
            .subscribeHttp({
                // Header data and the special flag change only on page 1. Later pages only post
                // square entries.
                if (page == 1) {
                    special = it.isSpecial() == 1
                    topInfoLiveData.postValue(it.getTopInfo())
                    cpInfoLiveData.postValue(it.getCpInfo())
                    blessInfoLiveData.postValue(it.getBlessInfo())
                }
                // A null square list becomes an empty list, so observers still receive a result
                // for the page.
                squareLiveData.postValue(PageData(page, it.getSquareList() ?: ArrayList()))
            }, {
                onError(it)
                // -1 marks a failure. This class posts no other value to loadStatus.
                loadStatus.postValue(-1)
            }).addTo(compositeDisposable)
    }

    //获取恋人列表
    fun loadCoupleBroadcast(data: (List<SpecialRelationBean>?) -> Unit) {
        ApiClient.builder().setCacheEnabled(false).build().create(UserApi::class.java)
            .getCoupleList(
                RequestParamsBuilder()
                    .put("op", "special_info")
                    .buildParam("special")
            ).subscribeHttp({
                // The prop is stored here for buyProp, and then the roll list is handed to the
                // caller. On failure the caller receives null.
                propInfoLiveData.postValue(it.getPropInfo())
                data(it.getRollList())
            }, {
                data(null)
            }).addTo(compositeDisposable)
    }

    /**
     * Uses the current user's relations, not the target's. For 571, it checks whether the user
     * already has a couple entry (type 1). For 572, it looks at the first entry that names
     * otherUserId or is a couple.
     */
    private fun checkSpecialRelation(code: Int, otherUserId: String) {
        val userId = AppHelper.getUserId()
        ApiClient.builder().setCacheEnabled(false).build().create(UserApi::class.java)
            .getSpecialRelation(UserParamsMapUtils.getSpecialRelation(userId))
            .subscribeHttp({
                isLoading(false)
                onErrorAction.postValue(
                    if (code == 571) {
                        // Example: types [2, 1] give error4, while an empty or null list gives
                        // error2.
                        val isCpError = it.getList()?.any { i -> i.type == 1 } == true
                        if (isCpError) {
                            AppHelper.getStringById(R.string.special_relation_error4)
                        } else {
                            AppHelper.getStringById(R.string.special_relation_error2)
                        }
                    } else {
                        // The first entry that involves the other user or is a couple decides the message
                        val specialItem = it.getList()?.firstOrNull { i ->
                            otherUserId == i.userId || otherUserId == i.otherId || i.type == 1
                        }
                        // When no entry matches, including when the list is null, the message
                        // falls back to error2.
                        if (specialItem == null) {
                            AppHelper.getStringById(R.string.special_relation_error2)
                        } else if (otherUserId == specialItem.userId || otherUserId == specialItem.otherId) {
                            // An entry that names the other user produces error1, filled with that
                            // relation's label. For example, type 2 gives special_friend_forever.
                            StringFormats.formatResource(
                                R.string.special_relation_error1,
                                getRelationTypeName(specialItem.type)
                            )
                        } else {
                            // Reached only when the first match is a couple entry that does not
                            // involve the other user.
                            AppHelper.getStringById(R.string.special_relation_error4)
                        }
                    }
                )
            }, {
                isLoading(false)
                onError(it)
            }).addTo(compositeDisposable)
    }

    private fun getRelationTypeName(relationType: Int): String? {
        // Types 1 to 3 have their own labels, and any other value gets the generic relation tag.
        return when (relationType) {
            1 -> {
                AppHelper.getStringById(R.string.ranking_cp)
            }
            2 -> {
                AppHelper.getStringById(R.string.special_friend_forever)
            }
            3 -> {
                AppHelper.getStringById(R.string.special_friend_close)
            }
            else -> {
                AppHelper.getStringById(R.string.special_relation_tag)
            }
        }
    }
}
