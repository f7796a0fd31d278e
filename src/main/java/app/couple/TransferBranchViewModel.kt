/*
 * Handles transfers to other users and loads downline agent lists, totals and transfer records,
 * posting each result into LiveData for the view. transferType is sent with every request, so it
 * has to be set first. balance is a local copy supplied by the caller. Only a successful transfer
 * changes it here, by subtracting the amount. Two loaders, the RxJava branch list and the
 * coroutine agent list, write into the same branch list holder, so the view shows whichever one
 * posted last.
 */
package app.couple

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.livedata.VersionedMutableLiveData
import app.util.AppHelper
import app.util.RoomBadgeUtils
import app.catalog.NumberFormatter
import util.DateUtil
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.api.impl.ApiUserImpl
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.mine.TransferBranchInfoBean
import com.lorvofen.liaoba.bean.mine.TransferRecord
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R
import network.ApiClient
import core.network.utils.addTo
import core.network.utils.flowRequest
import core.network.utils.observeHttpData
import core.network.utils.startIn
import core.network.utils.subscribeWithCallbacks
import core.network.utils.subscribeWithLoading
import kotlinx.coroutines.flow.onEach

class TransferBranchViewModel : BaseViewModel() {
    private val branchListLiveData = VersionedMutableLiveData<PageData<TransferBranchInfoBean>>()
    /**
     * Holds the recipient id, account type and amount of the last successful transfer.
     */
    private val transferResultLiveData = VersionedMutableLiveData<Triple<String, Int, Int>>()
    /**
     * Holds total gold, total dollar and transferred gold as strings, and each defaults to "0"
     * when the server omits it.
     */
    private val totalsLiveData = MutableLiveData<Triple<String, String, String>>()
    private val recordsLiveData = VersionedMutableLiveData<PageData<TransferRecord>>()

    /**
     * This is never fetched from the server here, so it stays accurate only as long as the caller
     * keeps it in step through setBalance.
     */
    private var balance: Double = 0.0

    /**
     * 转账类型
     */
    private var transferType = 0

    fun getTransferType(): Int {
        return transferType
    }

    fun setBalance(balance: Double) {
        this.balance = balance
    }

    fun setTransferType(transferType: Int) {
        this.transferType = transferType
    }

    /**
     * 输入转账，执行转账
     */
    fun transfer(otherId: String, accountType: Int, money: Int) {
        // accountType is not sent to the server. It is only echoed back into
        // transferResultLiveData on success.
        val param = RequestParamsBuilder()
            .put("op", "transfer_account")
            .put("get_type", transferType)
            .put("other_id", otherId)
            .put("money", money)
            .buildParam("transfer")
        ApiClient.getClient()
            .create(CommonApi::class.java)
            .postResult(param)
            .subscribeWithLoading(onSuccess = {
                onTransferSuccess(money, otherId, accountType, it)
            }, onError = {
                onTransferError(it)
            }, belongTo = this).addTo(this@TransferBranchViewModel.compositeDisposable)
    }

    //转账接口调用成功
    private fun onTransferSuccess(money: Int, otherId: String, accountType: Int, message: String) {
        // For example, a balance of 100.0 and a transfer of 30 leave 70.0.
        setBalance(balance - money)
        // The success tip is sent through the base class's onErrorAction channel.
        onErrorAction.postValue(AppHelper.getString(R.string.action_success_tips))
        transferResultLiveData.postValue(Triple(otherId, accountType, money))
    }

    //转账接口调用异常
    private fun onTransferError(it: ResponseThrowable) {
        onError(it)
    }


    /**
     * 查询下一层级代理列表
     */
    fun loadBranchList(page: Int) {
        val param = RequestParamsBuilder()
            .put("op", "transfer_retail")
            .put("get_type", transferType)
            .put("page", page)
            .buildParam("transfer")
        // observeOn comes after observeHttpData, so the level mapping runs on IO. Results are not
        // switched back to the main thread, which is why the callbacks use postValue.
        ApiClient.getClient()
            .create(UserApi::class.java)
            .getTransferBranchList(param)
            .observeHttpData()
            .observeOn(schedulers.IoScheduler.io())
            .map {
                computeLevels(it)
            }
            .subscribeWithCallbacks(onSuccess = {
                onBranchListLoaded(page, it)
            }, onError = {
                onBranchListError(it)
            }).addTo(compositeDisposable)
    }

    /**
     * The contribution, charm and active values are parsed to doubles and turned into wealth,
     * charm and active levels. Each null credit becomes "0" before it is scaled to zero decimal
     * places. The entries are changed in place and the same list is returned.
     */
    private fun computeLevels(it: List<TransferBranchInfoBean>): List<TransferBranchInfoBean> {
        it.forEach { branch ->
            branch.wealthLevel =
                RoomBadgeUtils.getWealthLevel(DateUtil.toDouble(branch.contributionValue))
            branch.charmLevel =
                RoomBadgeUtils.getCharmLevel(DateUtil.toDouble(branch.charmValue))
            branch.activeLevel =
                RoomBadgeUtils.getRichLevel(DateUtil.toDouble(branch.activeValue))

            branch.credit4 =
                NumberFormatter.scaleToPlain(branch.credit4 ?: "0", 0)
            branch.credit8 =
                NumberFormatter.scaleToPlain(branch.credit8 ?: "0", 0)
        }
        return it
    }

    //下一层级代理列表接口返回成功
    private fun onBranchListLoaded(page: Int, list: List<TransferBranchInfoBean>) {
        // The result is copied into a mutable list because PageData takes one.
        getBranchList().postValue(PageData<TransferBranchInfoBean>(page, list.toMutableList()))
    }

    //下一层级代理列表接口返回异常
    private fun onBranchListError(it: ResponseThrowable) {
        // The view gets an error page instead of an exception, so it can stop loading for that
        // page.
        getBranchList().postValue(PageData.error<TransferBranchInfoBean>())
    }

    fun getBranchList(): VersionedMutableLiveData<PageData<TransferBranchInfoBean>> {
        return branchListLiveData
    }

    fun loadAgentList(level: Int, page: Int = 1) {
        ApiUserImpl.getAgentListV2(transferType, level, page)
            .flowRequest(onFailure = {
                onAgentListError(it)
            })
            .onEach {
                // Totals are posted only for the first page, so later pages leave the figures from
                // page 1 in place.
                if (page == 1) {
                    getTotals().postValue(Triple(it.totalGold ?: "0", it.totalDollar ?: "0", it.transferTotalGold ?: "0"))
                }
                // A null list is posted as an empty page rather than as an error.
                val list = it.list ?: mutableListOf()
                getBranchList().postValue(PageData<TransferBranchInfoBean>(page, list.toMutableList()))
            }.startIn(viewModelScope)
    }

    fun getTotals(): MutableLiveData<Triple<String, String, String>> {
        return totalsLiveData
    }

    //代理列表接口返回异常
    private fun onAgentListError(it: ResponseThrowable) {
        getBranchList().postValue(PageData.error<TransferBranchInfoBean>())
    }

    fun getRecords(): VersionedMutableLiveData<PageData<TransferRecord>> {
        return recordsLiveData
    }

    /** Same as [loadTransferRecords]. */
    fun loadRecordPage(page: Int = 1) = loadTransferRecords(page)

    fun loadTransferRecords(page: Int = 1) {
        ApiUserImpl.getAgentTransferRecord(transferType, page)
            .flowRequest(onFailure = {
                onRecordError(it)
            })
            .onEach {
                // Records are posted as the given page, and failures go through onRecordError
                // instead.
                getRecords().postValue(PageData<TransferRecord>(page, it.toMutableList()))
            }.startIn(viewModelScope)
    }

    //转账记录接口返回异常
    private fun onRecordError(it: ResponseThrowable) {
        getRecords().postValue(PageData.error<TransferRecord>())
    }

    /**
     * This reflects local deductions from transfers since the last setBalance.
     */
    fun getBalance(): Double {
        return balance
    }

    fun getTransferResult(): VersionedMutableLiveData<Triple<String, Int, Int>> {
        return transferResultLiveData
    }
}
