/*
 * Loads and searches users for transfer and gifting flows: family members, inviters, a single
 * searched user, monthly diamond transfer records and agent premium records. searchType picks
 * which backend lookup searchUser runs, and listType is sent as get_type by the family, record and
 * inviter loaders, so both should be set before those calls. Most user lists are enriched on the
 * IO scheduler with wealth, charm and active levels computed from raw values, then handed back on
 * the main thread. Paged lists are published as PageData with their page number, and a page of -1
 * with an empty list marks a failed load.
 */
package app.couple

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.livedata.VersionedMutableLiveData
import util.familyId
import util.getCharmLevel
import app.util.getOrNull
import util.getRichLevel
import util.getStringById
import util.getWealthLevel
import util.userId
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.AgentInfo
import com.lorvofen.liaoba.bean.mine.TransferPremiumRecord
import com.lorvofen.liaoba.bean.mine.TransferPremiumRecordDetail
import com.lorvofen.liaoba.bean.mine.TransferRecord
import com.lorvofen.liaoba.model.HomeParamsMapUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R
import core.network.utils.addTo
import core.network.utils.observeHttpData
import core.network.utils.subscribeHttp
import core.network.utils.subscribeWithCallbacks
import core.network.utils.subscribeWithLoading
import schedulers.IoScheduler
import mainthread.MainThreadScheduler
import network.ApiClient

/**
 * 转增赠送搜索角色列表
 */
class TransferUserViewModel : BaseViewModel() {

    /**
     * 2 searches within the current family, 3 searches the inviter list, and any other value looks
     * a user up through the user-info request.
     */
    var searchType = 0
    /**
     * Sent as get_type by loadFamilyMembers, loadTransferRecordAnalytic and loadInviterList.
     */
    var listType = 0

    /**
     * Receives a user only when the result has a non-empty user id; empty results become a hint on
     * onErrorAction instead.
     */
    val searchedUser = VersionedMutableLiveData<User?>()
    val transferRecords = VersionedMutableLiveData<List<TransferRecord>?>()
    /**
     * Each emission holds one page of premium records tagged with the page that was requested.
     */
    val premiumRecordPage = VersionedMutableLiveData<PageData<TransferPremiumRecord?>>()
    /**
     * Posted only for page 1, so the summary is not replaced while later pages load.
     */
    val premiumRecordDetail = VersionedMutableLiveData<TransferPremiumRecordDetail>()

    val agentInfo = MutableLiveData<AgentInfo>()
    /**
     * Shared by loadFamilyMembers and loadInviterList, and also by a failed type 3 search, which
     * posts its -1 page here.
     */
    val userPage = VersionedMutableLiveData<PageData<User?>>()

    /**
     * 加载家族成员
     *
     */
    fun loadFamilyMembers(page: Int) {
        // The family comes from the global familyId, not a parameter, so the current user's family
        // is always the one loaded.
        val o = ApiClient.getInstance().create(UserApi::class.java).getUserList(RequestParamsBuilder().put("op", "family_member")
            .put("family_id", familyId)
            .put("get_type", listType)
            .put("page", page)
            .buildParam("family"))

        // Switching to the IO scheduler before map keeps the level calculations and list edits off
        // the main thread.
        val oMap = o.observeHttpData().observeOn(IoScheduler.io())
            .map {
                // The list is edited in place through its iterator and the same list is returned,
                // so the response list must be mutable.
                it.apply {
                    val ite = iterator()
                    while (ite.hasNext()) {
                        val user = ite.next()
                        // Only on page 1 is the current user removed from the list; on later pages
                        // that entry stays. For example page 1 returning [me, A, B] becomes [A,
                        // B], with levels computed only for A and B.
                        if (page == 1 && TextUtils.equals(userId, user.getUserId())) {
                            ite.remove()
                        } else {
                            user.wealthLevel = getWealthLevel(user.contributionValue)
                            user.charmLevel = getCharmLevel(user.charmValue)
                            user.activeLevel = getRichLevel(user.activeValue)
                        }
                    }
                }
            }.observeOn(MainThreadScheduler.main())
        (oMap.subscribeWithCallbacks({
            // The page number travels with the list so the observer can tell a first page from an
            // appended one.
            userPage.postValue(
                PageData(
                    page,
                    it
                )
            )
        }, {
            // Failure never carries the error itself, only the -1 page with an empty list.
            userPage.postValue(
                PageData(
                    -1,
                    arrayListOf()
                )
            )
        },
        )).addTo(compositeDisposable)
    }


    /**
     * 加载钻石转增赠送月份记录
     */
    fun loadTransferRecordAnalytic() {
        // Always requests page 1 with psize 30 and type 1, so at most one page of 30 monthly rows
        // is loaded and there is no paging.
        val o = ApiClient.getInstance().create(UserApi::class.java).getTransferRecordAnalytic(
            RequestParamsBuilder().put("page", 1)
                .put("psize", 30)
                .put("type", 1)
                .put("get_type", listType)
                .put("op", "recharge_month_history")
                .buildParam("transfer")
        )
        (o.subscribeHttp({
            // A null list in the response is turned into an empty list, so on success observers
            // always get a non-null list.
            transferRecords.postValue(it.list ?: emptyList())
        })).addTo(compositeDisposable)
    }

    /**
     * 经纪人查看分成记录
     */
    fun loadPremiumRecords(page: Int) {
        val o = ApiClient.getInstance().create(UserApi::class.java).getTransferPremiumRecord(
            RequestParamsBuilder().put("page", page)
                .put("op", "agent_detail")
                .buildParam("sub")
        )
        (o.subscribeHttp({
            // The first page also carries the summary, which is published separately before the
            // list.
            if (page == 1) {
                premiumRecordDetail.postValue(it)
            }
            // toMutableList gives the page its own new list; a null premium list becomes an empty
            // one.
            premiumRecordPage.postValue(PageData(page, it.premiumList?.toMutableList() ?: arrayListOf()))
        })).addTo(compositeDisposable)
    }

    /**
     * 搜索用户
     * @param keyword String
     */
    fun searchUser(keyword: String?){
       // The keyword is passed to every branch unchanged; a null or empty keyword is not checked
       // here.
       when(searchType){
           2 -> {
               // Searches the current family by search_number and shows a loading state while it
               // runs.
               val o = ApiClient.getInstance().create(UserApi::class.java).getUserList(RequestParamsBuilder().put("op", "family_member")
                   .put("family_id", familyId)
                   .put("search_number", keyword)
                   .buildParam("family"))
               (o.subscribeWithLoading({
                   // Only the first match is used. When that first element is null, neither a user
                   // nor the empty hint is posted.
                   if(!it.isNullOrEmpty()) {
                       val user = it.getOrNull(0)
                       if (user != null) {
                           if (!TextUtils.isEmpty(user.getUserId())) {
                               searchedUser.postValue(user)
                           } else {
                               onErrorAction.postValue(R.string.search_result_empty_hint.getStringById())
                           }
                       }
                   }else{
                       onErrorAction.postValue(R.string.search_result_empty_hint.getStringById())
                   }
               },{
                   // Request failures go to the shared onError handling, unlike the type 3 branch.
                   onError(it)
               },this)).addTo(compositeDisposable)
           }
           // Inviter search runs without a loading state and gets the same level enrichment as the
           // inviter list.
           3 -> {
               val o = ApiClient.getInstance().create(UserApi::class.java).getUserList(RequestParamsBuilder().put("op", "inviter_list")
                   .put("search_number", keyword)
                   .buildParam("transfer"))
               val oMap = o.observeHttpData().observeOn(IoScheduler.io())
                   .map {
                       it.apply {
                           val ite = iterator()
                           while (ite.hasNext()) {
                               val user = ite.next()
                               user.wealthLevel = getWealthLevel(user.contributionValue)
                               user.charmLevel = getCharmLevel(user.charmValue)
                               user.activeLevel = getRichLevel(user.activeValue)
                           }
                       }
                   }.observeOn(MainThreadScheduler.main())
               (oMap.subscribeWithCallbacks({
                   // A null or empty result shows the empty-search hint; otherwise the first entry
                   // is checked for a user id.
                   if (it.isNullOrEmpty()) {
                       onErrorAction.postValue(R.string.search_result_empty_hint.getStringById())
                   }else {
                       val user = it?.getOrNull(0)
                       if (user != null) {
                           if (!TextUtils.isEmpty(user.getUserId())) {
                               searchedUser.postValue(user)
                           } else {
                               onErrorAction.postValue(R.string.search_result_empty_hint.getStringById())
                           }
                       }
                   }
               },{
                   // A failed inviter search is reported through userPage as a -1 page, not
                   // through onErrorAction.
                   userPage.postValue(PageData(-1, arrayListOf()))
               })).addTo(compositeDisposable)
           }
           else ->{
               // Any other searchType looks the keyword up as a user id and expects a single user
               // back.
               val o = ApiClient.getInstance().create(UserApi::class.java).getUserInfo(HomeParamsMapUtils.getSearchUserWithIdParams(keyword))
               (o.subscribeWithLoading({
                   // An empty user id in the response counts as no match and shows the
                   // empty-search hint.
                   if (!TextUtils.isEmpty(it.getUserId())) {
                       searchedUser.postValue(it)
                   } else {
                       onErrorAction.postValue(R.string.search_result_empty_hint.getStringById())
                   }
               },{
                   onError(it)
               },this)).addTo(compositeDisposable)
           }
       }

    }

    /**
     *移交经纪人列表
     */
    fun loadInviterList(page: Int = 1) {
        // page defaults to 1, so a bare call loads the first page filtered by listType.
        val o = ApiClient.getInstance().create(UserApi::class.java).getUserList(
            RequestParamsBuilder().put("op", "inviter_list")
                .put("page", page)
                .put("get_type", listType)
                .buildParam("transfer")
        )
        // Unlike the family list, no entry is removed here; every user receives computed levels.
        val oMap = o.observeHttpData().observeOn(IoScheduler.io())
            .map {
                it.apply {
                    val ite = iterator()
                    while (ite.hasNext()) {
                        val user = ite.next()
                        user.wealthLevel = getWealthLevel(user.contributionValue)
                        user.charmLevel = getCharmLevel(user.charmValue)
                        user.activeLevel = getRichLevel(user.activeValue)

                    }
                }
            }.observeOn(MainThreadScheduler.main())
        (oMap.subscribeWithCallbacks({
            // Successful pages are posted with their page number, even when the list is empty.
            userPage.postValue(PageData(page, it))
        }, {
            // Failure posts a -1 page with an empty list, matching the family member loader.
            userPage.postValue(PageData(-1, arrayListOf()))
        },
        )).addTo(compositeDisposable)
    }


}
