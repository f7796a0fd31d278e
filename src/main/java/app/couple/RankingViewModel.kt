/*
 * Loads a paged ranking list and splits the first page into three top slots plus a remaining list,
 * which are published through separate versioned LiveData holders. The request reads rankType and
 * targetUserId when it is built, so setRankType and setTargetUserId have to be called before
 * loadRankings for them to count. Before delivery on the main thread, each entry is marked on the
 * IO scheduler with whether its rank value should be hidden from the current viewer.
 */
package app.couple

import android.text.TextUtils
import app.livedata.VersionedMutableLiveData
import app.util.AppHelper
import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.bean.Rankings
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import network.ApiClient
import core.network.utils.addTo
import core.network.utils.observeHttpData
import core.network.utils.subscribeWithSuccess

class RankingViewModel : BaseViewModel() {

    /**
     * The Int is the page the list belongs to, or -2 when the first page came back empty.
     */
    private val rankingsLiveData = VersionedMutableLiveData<Pair<Int, List<Rankings>>>()
    private val firstRankLiveData = VersionedMutableLiveData<Rankings>()
    private val secondRankLiveData = VersionedMutableLiveData<Rankings>()
    private val thirdRankLiveData = VersionedMutableLiveData<Rankings>()
    /**
     * These defaults are sent if the setters are never called.
     */
    private var rankType: Int = 1
    private var targetUserId: String = ""

    fun getRankingsLiveData(): VersionedMutableLiveData<Pair<Int, List<Rankings>>> {
        return rankingsLiveData
    }

    fun getFirstRank(): VersionedMutableLiveData<Rankings> {
        return firstRankLiveData
    }

    fun getSecondRank(): VersionedMutableLiveData<Rankings> {
        return secondRankLiveData
    }

    fun getThirdRank(): VersionedMutableLiveData<Rankings> {
        return thirdRankLiveData
    }


    /**
     * 功能描述: 获取排行榜
     */
    fun loadRankings(page: Int) {
        val paramBuilder: RequestParamsBuilder = RequestParamsBuilder()
            .put("op", "support_rank")
            .put("type", rankType)
            .put("page", page)
            .put("other_id", targetUserId)

        ApiClient.getClient()
            .create(HomeApi::class.java)
            .getRankingList(paramBuilder.buildParam("user_basic"))
            .observeOn(schedulers.IoScheduler.io())
            .observeHttpData()
            .map {
                // This runs on the IO scheduler and changes the entries in place before they reach
                // the main thread.
                markHiddenRankValues(it)
            }
            .observeOn(mainthread.MainThreadScheduler.mainThread())
            .subscribeWithSuccess {
                onRankingsLoaded(page, it)
            }.addTo(compositeDisposable)
    }

    /**
     * The value is hidden only when all three hold: the viewer is not a super admin, the entry is
     * not the viewer's own, and the viewer is not looking at their own ranking. For example, a
     * normal user viewing another user's ranking sees only their own value.
     */
    private fun markHiddenRankValues(it: List<Rankings>): List<Rankings> {
        it.forEach { rankings ->
            rankings.isHideRankValue = !AppHelper.isSuperAdmin()
                    && !TextUtils.equals(AppHelper.getUserId(), rankings.user_id)
                    && !TextUtils.equals(targetUserId, AppHelper.getUserId())
        }
        return it
    }

    private fun onRankingsLoaded(page: Int, list: List<Rankings>) {
        // With a first page of 5 entries, the top slots get entries 0, 1 and 2, and the list gets
        // Pair(1, entries 3..4).
        if (page == 1) {
            //首次加载，需要对排行榜进行拆分
            if (list.size > 3) {
                //多余3个，截取前3个
                getRankingsLiveData().postValue(list.subList(3, list.size).run {
                    // The list receives everything after the top three entries, not the first
                    // three.
                    Pair(page, this)
                })
                //对展示未对前3名分别赋值
                getFirstRank().postValue(list[0])
                getSecondRank().postValue(list[1])
                getThirdRank().postValue(list[2])
            } else if (list.size > 0) {
                //不多于3个，根据数量分别赋值与对应展示位
                if (list.size > 0) {
                    // With 1 or 2 entries, the list holder is not posted and the unfilled top
                    // slots keep whatever they held before.
                    getFirstRank().postValue(list[0])
                }
                if (list.size > 1) {
                    getSecondRank().postValue(list[1])
                }
                if (list.size > 2) {
                    getThirdRank().postValue(list[2])
                }
            } else {
                //空集合
                getRankingsLiveData().postValue(Pair(-2, mutableListOf()))
            }
        } else {
            //非首次加载，直接进行数据赋值
            getRankingsLiveData().postValue(Pair(page, list))
        }
    }

    /**
     * 功能描述: 设置排行榜类型
     */
    fun setRankType(rankType: Int) {
        this.rankType = rankType
    }

    /**
     * 功能描述: 设置当前排行榜目标用户ID
     */
    fun setTargetUserId(targetUserId: String) {
        this.targetUserId = targetUserId

    }
}
