/*
 * Lottery model for a chat room: sending a gift, paging through a lottery's join list, and
 * creating a lottery. Both lottery calls build a JSON object parameter named room_lottery. Its op
 * field selects the action, lottery_list or lottery_create. Gift sending instead reuses the shared
 * gift parameter helper. Every call returns an Observable passed through SchedulerTransformer.
 */
package com.lorvofen.liaoba.model.chatRoom

import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult
import com.lorvofen.liaoba.bean.chatRoom.LotteryInfoBean
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.LotteryContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import io.reactivex.Observable
import network.ApiClient

class LotteryLogic : LotteryContract.Model {
    override fun sendGift(roomId: String, targetId: String, giftId: String, num: Int): Observable<GiftGiveResult> {
        // The empty string and true are fixed arguments for this path; only the room, target, gift
        // and count come from the caller.
        val params = ChatRoomParamsMapUtils.getGiftGiveNewParams(roomId, targetId, giftId, num, "", true)
        return ApiClient.instance().retrofit().create(ChatRoomApi::class.java).giftGive(params).compose(
            SchedulerTransformer()
        )

    }

    override fun getLotteryJoinInfo(
        lotteryId: String,
        page: Int
    ): Observable<LotteryInfoBean> {
        // run yields its last expression, so params is the object built by buildJsonObjectParam,
        // holding op, id and page.
        val params = RequestParamsBuilder().run {
            put("op", "lottery_list")
            put("id", lotteryId)
            put("page", page)
            buildJsonObjectParam("room_lottery")
        }

        return ApiClient.instance().retrofit().create(ChatRoomApi::class.java)
            .getLotteryInfo(
                params
            ).compose(
            SchedulerTransformer()
        )

    }

    override fun createLottery(
        roomId: String,
        type: Int,
        time: Int,
        totalNum: Int,
        sendGiftId: String,
        param: String,
        num: Int,
        customizeContent: String
    ): Observable<String> {
        val params =
            RequestParamsBuilder().run {
                put("op", "lottery_create")
                put("room_id", roomId)
                put("type", type)
                put("time", time)
                put("total_num", totalNum)
                put("gift_id", sendGiftId)
                put("param", param)
                // A count below 1 is raised to 1, so 0 or -3 sends 1 while 5 stays 5.
                put("num", if (num < 1) 1 else num)
                put("customize",customizeContent)
                buildJsonObjectParam("room_lottery")
            }


        // Creation goes through CommonApi.postResult and returns only the result string, unlike
        // the list call, which uses ChatRoomApi.
        return ApiClient.instance().retrofit().create(CommonApi::class.java).postResult(params).compose(
            SchedulerTransformer()
        )

    }

}
