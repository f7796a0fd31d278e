/*
 * Loads the couple ranking and decodes SVGA animations for it. loadCoupleRanking sends rankType as
 * the request type and posts the caller's own couple to cpInfo. On the first page it splits the
 * list into a three-place podium and the remaining entries. toLoadSvga decodes an animation on an
 * IO coroutine and reports it, with the list position it was asked for, through svgaCallback.
 * onCleared drops that callback.
 */
package app.viewmodel2

import androidx.lifecycle.viewModelScope
import app.livedata.VersionedMutableLiveData
import svga.SvgaDrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.home.RankingsCoupleBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import network.ApiClient
import core.network.utils.addTo
import core.network.utils.subscribeHttp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.net.MalformedURLException
import java.net.URL

class TotalRankingCPViewModel : BaseViewModel() {

    /**
     * Set before calling loadCoupleRanking; sent as the "type" parameter.
     */
    var rankType = 0

    /**
     * Receives a list position and the decoded drawable; while it is null, finished decodes are
     * discarded.
     */
    var svgaCallback: ((Int, SvgaDrawable) -> Unit)? = null

    /**
     * Uses -1 for a failed request, -2 when the first page fits on the podium, and -3 when the
     * first page is empty.
     */
    val rankingPage = VersionedMutableLiveData<PageData<RankingsCoupleBean?>>()
    val cpInfo = VersionedMutableLiveData<RankingsCoupleBean?>()
    val svgaVideo = VersionedMutableLiveData<SvgaDrawable?>()

    val firstRank = VersionedMutableLiveData<RankingsCoupleBean?>()
    val secondRank = VersionedMutableLiveData<RankingsCoupleBean?>()
    val thirdRank = VersionedMutableLiveData<RankingsCoupleBean?>()

    fun loadCoupleRanking(page: Int) {
        ApiClient.defaultClient().create(HomeApi::class.java).getTotalRankingCoupleList(
            RequestParamsBuilder().put("op", "cp_rank")
                .put("type", rankType)
                .put("page", page)
                .buildParam("special")
        )
            .subscribeHttp({
                if (page == 1) {
                    // cpInfo is posted only when both user ids are present; otherwise it keeps its
                    // previous value.
                    if (it.cpInfo != null
                        && !it.cpInfo.userId.isNullOrEmpty()
                        && !it.cpInfo.otherUserId.isNullOrEmpty()
                    ) {
                        cpInfo.postValue(it.cpInfo)
                    }

                    // A null rankList posts nothing to the list or to the podium, on any page.
                    if (it.rankList != null) {
                        // Example: with 5 entries, entries 0 to 2 fill the podium, and entries 3
                        // and 4 are posted as page 1.
                        if (it.rankList.size > 3) {
                            val subList = it.rankList.subList(3, it.rankList.size)
                            rankingPage.postValue(PageData(page, subList))
                            firstRank.postValue(it.rankList[0])
                            secondRank.postValue(it.rankList[1])
                            thirdRank.postValue(it.rankList[2])
                        } else if (it.rankList.isNotEmpty()) {
                            if (it.rankList.size > 0) firstRank.postValue(it.rankList[0])
                            if (it.rankList.size > 1) secondRank.postValue(it.rankList[1])
                            if (it.rankList.size > 2) thirdRank.postValue(it.rankList[2])
                            rankingPage.postValue(PageData(-2, ArrayList()))
                        } else {
                            rankingPage.postValue(PageData(-3, ArrayList()))
                        }
                    }
                } else {
                    if (it.rankList != null) {
                        rankingPage.postValue(PageData(page, it.rankList))
                    }
                }
            }, {
                rankingPage.postValue(PageData(-1, ArrayList()))
            }).addTo(compositeDisposable)
    }


    override fun onCleared() {
        super.onCleared()
        // Cleared so that a decode finishing after the view model is gone invokes nothing.
        svgaCallback = null
    }

    fun toLoadSvga(position: Int, url: String) {
        // Runs on the IO dispatcher. The qualified this@TotalRankingCPViewModel is needed because
        // plain this inside launch refers to the coroutine scope.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The URL constructor throws MalformedURLException for an unparsable string; that
                // exception is caught, so the coroutine simply ends.
                SVGAParser.shareParser().decodeFromURL(URL(url), SvgaLoadCallback(this@TotalRankingCPViewModel, position))
            } catch (e: MalformedURLException) {
                // An invalid url is ignored
            }
        }
    }

    /**
     * A nested class, not an inner one, so it carries the view model and the position explicitly,
     * and each result is reported with the position it was requested for.
     */
    private class SvgaLoadCallback(
        private val viewModel: TotalRankingCPViewModel,
        private val position: Int
    ) : SVGAParser.ParseCompletion {

        override fun onComplete(videoItem: SVGAVideoEntity) {
            // Reads svgaCallback when decoding completes rather than when it was requested, so a
            // callback that was replaced in the meantime gets the result, and a cleared one drops
            // it.
            viewModel.svgaCallback?.invoke(position, SvgaDrawable(videoItem))
        }

        override fun onError() {

        }
    }
}
