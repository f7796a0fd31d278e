/*
 * Backs an agent transfer screen: it loads diamond and bean package lists, the agent's own account
 * info and a target's recharge check, performs agent transfers, and sends invite link messages
 * over Tencent IM. Each request is created through ApiClient, subscribed with the network helpers
 * and added to compositeDisposable, and results reach the UI only through the LiveData fields.
 * Bean packages are tagged type 3 when loaded, and rechargeByAgent chooses its request body from
 * the item's type, so items from either list can be passed back to it.
 */
package app.couple

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import app.livedata.VersionedMutableLiveData
import util.buildUrlWithParams
import util.getStringById
import util.userId
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.Recharge
import com.lorvofen.liaoba.bean.mine.TransferAccountsAgentInfo
import com.lorvofen.liaoba.model.CommonParamsMapUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.tencentIM.TencentImManager
import com.lorvofen.liaoba.tencentIM.custom.message.CustomLinkMessage
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R
import core.network.utils.addTo
import core.network.utils.subscribeHttp
import core.network.utils.subscribeWithLoading
import network.ApiClient

/**
 * 充值转增的ViewModel
 */
class RechargeTransferViewModel : BaseViewModel() {

    val rechargeList = VersionedMutableLiveData<List<Recharge>>()
    val beanRechargeList = VersionedMutableLiveData<List<Recharge>>()
    val accountInfo = VersionedMutableLiveData<TransferAccountsAgentInfo>()
    /**
     * The first value of the pair is set only to 1 in this class, on a successful transfer, and
     * the second is the package that was transferred.
     */
    val rechargeResult = VersionedMutableLiveData<Pair<Int, Recharge>>()
    /**
     * Carries the caller's changeType together with the target id once the server accepts the
     * recharge check, so the observer knows which action to continue with.
     */
    val agentRechargeResult = VersionedMutableLiveData<Pair<Int, String?>>()
    val intent = VersionedMutableLiveData<Intent>()
    val selectedTab = MutableLiveData<Int>()
    val loadingState = VersionedMutableLiveData<Boolean>()

    /**
     * 经纪人转增充值
     */
    fun rechargeByAgent(targetId: String?, item: Recharge?) {
        // A null or empty target, or a null item, ends the call silently with no request and no
        // message.
        if (targetId.isNullOrEmpty()) return
        item ?: return
        // Type 2 packages are sent as an agent_subscription request under the sub module; every
        // other type, including beans tagged 3, uses the common recharge-by-agent parameters.
        val body = if (item.type == 2) {
            RequestParamsBuilder().put("op", "agent_subscription")
                .put("id", item.id).put("other_id", targetId)
                .buildParam("sub")
        } else {
            CommonParamsMapUtils.getRechargeByAgentParams(targetId, item.id)
        }
        val o = ApiClient.getInstance().create(CommonApi::class.java).postResult(body)
        (o.subscribeWithLoading({
            // This assigns value rather than posting it, and LiveData only allows that on the main
            // thread, so this callback has to run there.
            rechargeResult.value = Pair(1, item)
            // The success text is sent through onErrorAction, the same channel this class uses for
            // error messages.
            onErrorAction.value = R.string.transfer_success.getStringById()
        }, { onError(it) }, this)).addTo(compositeDisposable)
    }


    /**
     * 发送邀请出售钻石/豆子的链接消息
     */
    fun sendInviteLink(targetId: String?, isRecharge: Boolean) {
        if (targetId.isNullOrEmpty()) return
        // Both invite pages carry the current user's id as agent_id, so the receiver opens the
        // page for this agent.
        val url = if (isRecharge) H5constant.INSTANCE.getURL_RECHARGE_AGENT_INVITE().buildUrlWithParams("agent_id=${userId}")
        else H5constant.INSTANCE.getURL_RECHARGE_AGENT_INVITE_BEAN().buildUrlWithParams("agent_id=${userId}")
        // The flag selects the link, the hint text and the image together, keeping the three parts
        // of one message consistent.
        val content = if (isRecharge) R.string.agent_invite_recharge_hint.getStringById() else R.string.agent_bean_invite_recharge_hint.getStringById()
        val imgUrl = if (isRecharge) "https://image.example/recharge/agent_invite_recharge.png"
        else "https://image.example/recharge/agent_invite_recharge_beans.png"
        val message = CustomLinkMessage().apply {
            link = url
            this.content = content
            this.imgUrl = imgUrl
        }
        // The message is handed to the IM manager without any callback, so nothing here reports
        // whether sending worked.
        TencentImManager.getInstance().sendCustomToUser(message, targetId)
    }


    /**
     * 加载豆子充值套餐
     */
    fun loadBeanTransferList() {
        val o = ApiClient.getInstance().create(CommonApi::class.java).getTransferList(
            RequestParamsBuilder().put("op", "transfer_bean_list")
                .buildParam("transfer")
        )
        (o.subscribeWithLoading({
            // Tagging every bean package as type 3 sets them apart from server-typed diamond
            // packages, and it keeps them out of the type 2 subscription branch in
            // rechargeByAgent.
            it.forEach { bean -> bean.type = 3 }
            beanRechargeList.postValue(it)
        }, {}, this)).addTo(compositeDisposable)
    }


    /**
     * 加载钻石充值套餐
     */
    fun loadTransferList() {
        val o = ApiClient.getInstance().create(CommonApi::class.java).getTransferList(CommonParamsMapUtils.getTransferListParams())
        (o.subscribeWithLoading({
            // Diamond packages are posted as returned, keeping the server's type values.
            rechargeList.postValue(it)
        }, {}, this)).addTo(compositeDisposable)
    }

    /**
     * 加载账户余额详情
     */
    fun loadAccountInfo() {
        val o = ApiClient.getInstance().create(CommonApi::class.java).getAgentAccountInfo(
            RequestParamsBuilder().put("op", "transfer_info")
            .buildParam("transfer"))
        (o.subscribeHttp({ info ->
            accountInfo.postValue(info)
        })).addTo(compositeDisposable)
    }

    /**
     * 加载对方余额详情
     */
    fun loadAgentRecharge(changeType: Int, targetId: String?) {
        // Only success or failure of this request matters; its response body is not read.
        val o = ApiClient.getInstance().create(CommonApi::class.java).postResult(RequestParamsBuilder().put("op", "get_agent_recharge")
            .put("other_id", targetId)
            .buildParam("transfer"))
        o.subscribeWithLoading({
            // Assigned with value, so this also needs the main thread, like the transfer result.
            agentRechargeResult.value = Pair(changeType, targetId)
        }, {
            onError(it)
        },this).addTo(compositeDisposable)
    }
}
