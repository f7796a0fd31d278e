/*
 * Holds the state for a group chat room's props screen and sends its group_chat requests.
 * loadPropsDetail fetches the prop modules for groupId and otherId. It publishes the list, a label
 * status derived from each module's otherInfo, and a buff end time when the user's own type-1 prop
 * is active. propsDetail is not assigned by this class, yet the cost, upgrade and use requests
 * take their type from its mineInfo and do nothing while it is missing. Request subscriptions are
 * added to compositeDisposable, and shareGroupToUsers sends a group-share IM message instead of an
 * HTTP request.
 */
package app.group2

import androidx.lifecycle.MutableLiveData
import network.ApiClient
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.GroupApi
import com.lorvofen.liaoba.bean.group.AVChatRoomPropsDetailBean
import com.lorvofen.liaoba.bean.group.AVChatRoomPropsUserBean
import com.lorvofen.liaoba.bean.group.BuffBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.tencentIM.ChatManager
import com.lorvofen.liaoba.tencentIM.custom.message.GroupShareMessage
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R
import mainthread.MainThreadScheduler
import core.network.utils.addTo
import core.network.utils.subscribeWithCallbacks
import core.network.utils.subscribeWithLoading
import schedulers.IoScheduler
import app.util.AppHelper
import app.util.RoomBadgeUtils

class ChatRoomPropsViewModel : BaseViewModel() {
    /**
     * groupId and otherId are sent with fun_info, and useProps also sends them with fun_skill_use;
     * useProps returns at once while otherId is empty.
     */
    var groupId: String = ""
    var otherId: String = "" // 座驾/铭牌/气泡 对方
    // 0不展示间谍/持卡者标签; 1展示间谍标签; 2展示持卡者标签;
    val propsStatus = MutableLiveData<Int>()
    val propsList = MutableLiveData<List<AVChatRoomPropsDetailBean>>()
    /**
     * requestSkillCost, upgradeProps2 and useProps read mineInfo.type from this value, so it must
     * hold the selected module before they are called.
     */
    val propsDetail = MutableLiveData<AVChatRoomPropsDetailBean>()
    /**
     * Posted only by loadPropsDetail, carrying true and an end moment of server time plus the own
     * type-1 endTime.
     */
    val buffInfo = MutableLiveData<BuffBean>()

    /**
     * 功能购买,请求消耗信息
     */
    fun requestSkillCost(success: (String) -> Unit) {
        // With no selected module or no mineInfo, no request is made and success is never called.
        val type = propsDetail.value?.mineInfo?.type ?: return
        addTo(
            subscribeWithLoading(
                httpSingle = ApiClient.get().create(CommonApi::class.java).postResult(
                    RequestParamsBuilder().put("op", "fun_skill_cost")
                        .put("type", type).buildParam("group_chat")
                ), onSuccess = success, onError = this::onError, msg = this
            ), compositeDisposable
        )
    }

    /**
     * 分享群
     */
    fun shareGroupToUsers(ids: List<String>) {
        // Loading turns off only when the reported count equals ids.size, or on error.
        isLoading(true)
        // A null from AppHelper.getString would throw at the !! in the message constructor.
        val name = AppHelper.getString("av_chat_room_group_name", "")
        val cover = AppHelper.getString("av_chat_room_group_avatar", "")
        addTo(
            ChatManager.instance().sendToUsers(ids,
                GroupShareMessage(2, "", groupId, "", name!!, cover!!)
            ).subscribeOn(IoScheduler.io()).observeOn(MainThreadScheduler.mainThread())
                .subscribeWithCallbacks(onNext = { integer ->
                    val nums = ids.size
                    if (integer != null && integer == nums) {
                        // Success text goes out through onErrorAction, the same channel used for
                        // errors; sharing to 3 ids shows it only when the reported count is 3.
                        isLoading(false)
                        onErrorAction.value = AppHelper.getStringById(R.string.share_success)
                    }
                }, onError = { e ->
                    isLoading(false)
                    onError(e)
                }), compositeDisposable
        )
    }

    /**
     * 座驾/气泡/铭牌, 提升等级
     */
    fun upgradeProps2(success: (AVChatRoomPropsUserBean) -> Unit) {
        // Like requestSkillCost, this quietly returns when propsDetail has no mineInfo.
        val type = propsDetail.value?.mineInfo?.type ?: return
        addTo(
            subscribeWithLoading(
                httpSingle = ApiClient.get().create(GroupApi::class.java).upgradeProps(
                    RequestParamsBuilder().put("op", "fun_skill_up")
                        .put("type", type).buildParam("group_chat")
                ), onSuccess = success, onError = this::onError, msg = this
            ), compositeDisposable
        )
    }

    /**
     * 使用座驾/气泡/铭牌
     */
    fun useProps(success: (Int, AVChatRoomPropsUserBean) -> Unit) {
        // Nothing is sent without a target user or without mineInfo; on success the Int result is
        // passed with the mineInfo captured at call time, and a null result would throw at the !!.
        if (otherId.isEmpty()) return
        val moduleBean = propsDetail.value
        val mineInfo = moduleBean?.mineInfo
        if (mineInfo != null) {
            addTo(
                subscribeWithLoading(
                    ApiClient.get().create(CommonApi::class.java).postResultForInt(
                        RequestParamsBuilder().put("op", "fun_skill_use")
                            .put("group_id", groupId).put("other_id", otherId)
                            .put("type", mineInfo.type).buildParam("group_chat")
                    ), onSuccess = { integer -> success(integer!!, mineInfo) }, onError = {
                        if (it.code ==617){
                            // For code 617, types 4 and 5 get their own local text, while other
                            // types and other codes fall through to the generic onError.
                            when(mineInfo.type){
                                4 -> {
                                    onErrorAction.postValue(
                                        AppHelper.getStringById(R.string.server_error_code617_type_4)
                                    )
                                }
                                5 -> {
                                    onErrorAction.postValue(
                                        AppHelper.getStringById(R.string.server_error_code617_type_5)
                                    )
                                }
                                else ->{
                                    onError(it)
                                }
                            }
                        }else{
                            onError(it)
                        }
                    }, msg = this
                ), compositeDisposable
            )
        }
    }

    /**
     * 座驾/气泡/铭牌/语音气泡
     */
    fun loadPropsDetail() {
        addTo(
            subscribeWithLoading(
                httpSingle = ApiClient.get().create(GroupApi::class.java).getAVChatRoomPropsDetail(
                    RequestParamsBuilder().put("op", "fun_info").put("group_id", groupId)
                        .put("other_id", otherId).buildParam("group_chat")
                ), onSuccess = { list ->
                    var status = 0 // notice 展示持卡人身份标签
                    for (moduleBean in list) {
                        // Only type 1 sets status to 1, and only while it is still 0, whereas an
                        // active type 2 always sets 2, so 2 wins in any order; for example [type 1
                        // active, type 2 active] gives 1 then 2, and [type 2, type 1] stays 2.
                        // Inactive entries, type 3 and other types leave status unchanged.
                        val otherInfo = moduleBean.otherInfo
                        if (otherInfo != null) {
                            when (otherInfo.type) {
                                // notice 1谋杀卡 2密探 3围剿
                                // notice type 3 围剿不需要展示, 只展示密探,持卡人,谋杀卡
                                1 -> {
                                    // notice 密探优先级低, 不参与赋值操作
                                    // promise 密探
                                    if (status == 0 && otherInfo.endTime > 0) {
                                        status = 1
                                    }
                                }
                                2 -> {
                                    // notice 持卡人优先级高, 参与赋值操作
                                    // promise持卡人
                                    if (otherInfo.endTime > 0) {
                                        status = 2
                                    }
                                }
                            }
                        }
                        // This check runs for every module, independently of the otherInfo branch
                        // above.
                        val mineInfo = moduleBean.mineInfo
                        // notice 自已谋杀卡buff专用,交互在服务器
                        if (mineInfo != null && mineInfo.type == 1 && mineInfo.endTime > 0) {
                            // endTime is added to the server time, so with server time 1000 and
                            // endTime 300, buffInfo gets 1300; each matching module posts again.
                            moduleBean.serviceTime = RoomBadgeUtils.getServerTime()
                            buffInfo.postValue(
                                BuffBean(true,
                                RoomBadgeUtils.getServerTime() + (moduleBean.mineInfo?.endTime ?: 0)
                            ))
                        }
                    }
                    propsList.postValue(list)
                    propsStatus.postValue(status)
                }, onError = this::onError, msg = this
            ), compositeDisposable
        )
    }
}
