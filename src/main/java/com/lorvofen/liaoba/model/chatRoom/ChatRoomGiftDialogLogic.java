/*
 * Gives the gift dialog its three requests: sending a gift, loading the room's gift list and
 * reading the currency balance. giftGiveNew picks between two parameter shapes by type, and both
 * shapes are sent to the same giftGive endpoint.
 */
package com.lorvofen.liaoba.model.chatRoom;

import android.text.TextUtils;

import com.lorvofen.liaoba.api.ChatRoomApi;
import com.lorvofen.liaoba.api.UserApi;
import com.lorvofen.liaoba.bean.CurrencyBean;
import com.lorvofen.liaoba.bean.Gift;
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGiftDialogContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import network.ApiClient;

public class ChatRoomGiftDialogLogic implements ChatRoomGiftDialogContract.Model {

    @Override
    public Observable<GiftGiveResult> giftGiveNew(String roomId, String giftTarget, String giftId, int giftNum,
                                           String textMsg, boolean enableEffect, int type) {
        Map<String, String> params;
        // Type 0 uses the shared room helper; any other type builds a "video" request map here.
        if (type == 0) {
            params = ChatRoomParamsMapUtils.getGiftGiveNewParams(roomId, giftTarget, giftId, giftNum, textMsg, enableEffect);
        } else {
            RequestParamsBuilder builder = new RequestParamsBuilder()
                    .put("beneficiary", giftTarget).put("gift_id", giftId)
                    .put("gift_number", "" + giftNum).put("type", "" + type)
                    .put("op", enableEffect ? "send_gift_video" : "video_backpack_gift");
            // enableEffect chooses the op: true gives "send_gift_video" and false gives
            // "video_backpack_gift". giftNum and type are sent as strings. The message key is
            // added only when textMsg is neither null nor empty.
            if (!TextUtils.isEmpty(textMsg)) {
                builder.put("dynamic_text", textMsg);
            }
            // roomId is reused as the target id, stored under a key chosen by type. For example,
            // type 3 sends it as "post_id" and type 6 as "group_chat_id". Types with no case, such
            // as 2 or 5, send no id key at all.
            switch (type) {
                case 1:
                    builder.put("room_id", roomId);
                    break;
                case 3:
                    builder.put("post_id", roomId);
                    break;
                case 4:
                    builder.put("group_id", roomId);
                    break;
                case 6:
                    builder.put("group_chat_id", roomId);
                    break;
            }
            params = builder.build("video");
        }
        return ApiClient.builder().showLoading(false).build()
                .create(ChatRoomApi.class)
                .giftGive(params)
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<List<Gift>> getGiftList(String roomId) {
        // Built with the builder's default settings, with no showLoading call.
        return ApiClient.builder().build()
                .create(ChatRoomApi.class)
                .getGiftList(ChatRoomParamsMapUtils.getGiftListParams(roomId))
                .compose(new SchedulerTransformer<>());
    }

    /** Same request as the gift panel's balance: op get_info of room_live. */
    @Override
    public Observable<CurrencyBean> getCredit() {
        // Unlike getGiftList, this request sets showLoading(false) and goes through UserApi rather
        // than ChatRoomApi.
        return ApiClient.builder().showLoading(false).build()
                .create(UserApi.class)
                .getCurrency(new RequestParamsBuilder().put("op", "get_info").buildParam("room_live"))
                .compose(new SchedulerTransformer<>());
    }
}
