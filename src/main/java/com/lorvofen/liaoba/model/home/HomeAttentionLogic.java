/*
 * Loads lists of chat rooms and creates a new room. Every method follows the same chain: a
 * HttpUtils client for the given context with disk caching off, a service built from HomeApi or
 * ChatRoomApi, request parameters from HomeParamsMapUtils or ChatRoomParamsMapUtils, and
 * DefaultTransformer applied to the response. The four list queries share the single endpoint
 * getChatRoomList, so which list comes back is decided entirely by the parameter map each one
 * passes.
 */
package com.lorvofen.liaoba.model.home;

import android.content.Context;

import com.lorvofen.liaoba.api.ChatRoomApi;
import com.lorvofen.liaoba.api.HomeApi;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.home.HomeAttentionBean;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.model.HomeParamsMapUtils;
import com.lorvofen.liaoba.presenter.home.interfaces.HomeAttentionContract;
import com.dorvarex.base.net.http.HttpUtils;
import com.dorvarex.base.net.transformer.DefaultTransformer;

import java.util.List;

import io.reactivex.Observable;

public class HomeAttentionLogic implements HomeAttentionContract.Model {


    @Override
    public Observable<List<ChatRoom>> getChatRoomOfFamily(Context context, int page) {
        return HttpUtils.getInstance(context).setLoadDiskCache(false)
                .getRetrofitClient()
                .builder(HomeApi.class)
                .getChatRoomList(HomeParamsMapUtils.getFamilyChatRoomList(page))
                .compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<List<ChatRoom>> getChatRoomOfFollow(Context context, int page) {
        return HttpUtils.getInstance(context).setLoadDiskCache(false)
                .getRetrofitClient()
                .builder(HomeApi.class)
                .getChatRoomList(HomeParamsMapUtils.getFollowChatRoomList(page))
                .compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<List<ChatRoom>> getChatRoomOfJoin(Context context, int page) {
        return HttpUtils.getInstance(context).setLoadDiskCache(false)
                .getRetrofitClient()
                .builder(HomeApi.class)
                .getChatRoomList(HomeParamsMapUtils.getJoinChatRoomList(page))
                .compose(new DefaultTransformer<>());
    }

    /**
     * Unlike the three paged lists, this one sends no page number, only the fixed parameters from
     * getMyChatRoomList.
     */
    @Override
    public Observable<List<ChatRoom>> getChatRoomOfMy(Context context) {
        return HttpUtils.getInstance(context).setLoadDiskCache(false)
                .getRetrofitClient()
                .builder(HomeApi.class)
                .getChatRoomList(HomeParamsMapUtils.getMyChatRoomList())
                .compose(new DefaultTransformer<>());
    }

    /**
     * Uses a different endpoint, getHomeAttention, and yields a single HomeAttentionBean instead
     * of a list of rooms.
     */
    @Override
    public Observable<HomeAttentionBean> getAllChatRoomOfMy(Context context) {
        return HttpUtils.getInstance(context).setLoadDiskCache(false)
                .getRetrofitClient()
                .builder(HomeApi.class)
                .getHomeAttention(HomeParamsMapUtils.getAllOfMyChatRoomList())
                .compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<ChatRoom> createRoom(Context context) {

        return HttpUtils.getInstance(context).setLoadDiskCache(false)
                .getRetrofitClient()
                .builder(ChatRoomApi.class)
                .getChatRoomInfo(ChatRoomParamsMapUtils.getCreateRoomParams())
                .compose(new DefaultTransformer<>());
    }
}
