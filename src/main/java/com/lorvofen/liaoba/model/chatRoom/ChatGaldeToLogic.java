/*
 * Wraps the PK-related chat room requests for its presenter contract. Each method builds a client
 * through ApiClient, creates a ChatRoomApi or CommonApi service, fills the request from
 * ChatRoomParamsMapUtils and applies SchedulerTransformer before returning the Observable. No
 * state is kept between calls.
 */
package com.lorvofen.liaoba.model.chatRoom;

import android.content.Context;

import com.lorvofen.liaoba.api.ChatRoomApi;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.bean.Gift;
import com.lorvofen.liaoba.bean.chatRoom.PKSquareBean;
import com.lorvofen.liaoba.bean.chatRoom.PkInfoBean;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatGaldeToContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import io.reactivex.Observable;

import java.util.List;

import network.ApiClient;

public class ChatGaldeToLogic implements ChatGaldeToContract.Model {

    /**
     * The page number goes straight into the params helper. showLoading is not set here, unlike
     * the two PK actions below.
     */
    @Override
    public Observable<PKSquareBean> getPkSquareList(Context context, int page) {
        return ApiClient.with(context)
                .build()
                .create(ChatRoomApi.class)
                .getPkSquareList(ChatRoomParamsMapUtils.getPkSquareListParams(page))
                .compose(new SchedulerTransformer<PKSquareBean>());
    }

    /**
     * The params helper takes giftId before targetId, the reverse of this method's own parameter
     * order. Keep the two straight when editing either signature.
     */
    @Override
    public Observable<String> initiatePk(Context context, String roomId, String targetId, String giftId) {
        // The reply is only a result string.
        return ApiClient.with(context)
                .showLoading(false)
                .build()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getInitiatePkParams(roomId,giftId,targetId))
                .compose(new SchedulerTransformer<String>());
    }

    /**
     * Unlike initiatePk, accepting returns a parsed PkInfoBean from ChatRoomApi rather than a bare
     * result string.
     */
    @Override
    public Observable<PkInfoBean> acceptPk(Context context, String roomId,String giftId) {
        return ApiClient.with(context)
                .showLoading(false)
                .build()
                .create(ChatRoomApi.class)
                .acceptPk(ChatRoomParamsMapUtils.getAcceptPkParams(roomId,giftId))
                .compose(new SchedulerTransformer<PkInfoBean>());
    }

    /**
     * Takes no arguments beyond the context; the gift list params come wholly from
     * getPkGiftListParams.
     */
    @Override
    public Observable<List<Gift>> getPkGift(Context context) {
        return ApiClient.with(context)
                .build()
                .create(ChatRoomApi.class)
                .getGiftList(ChatRoomParamsMapUtils.getPkGiftListParams())
                .compose(new SchedulerTransformer<List<Gift>>());
    }
}
