/*
 * Serves two presenter contracts for room themes. It reads custom-theme info, uploads a custom
 * theme and switches a room's theme, and it also lists, applies and deletes the user's own themes.
 * Each method is a single request with params from ChatRoomParamsMapUtils; the context-bound ones
 * build the client with ApiClient.with and the rest with withoutContext. The catalogue and the
 * user's own themes share the getChatRoomThemeList endpoint and differ only in params.
 */
package com.lorvofen.liaoba.model.chatRoom;

import android.content.Context;

import com.lorvofen.liaoba.api.ChatRoomApi;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.bean.chatRoom.RoomThemeCustomBean;
import com.lorvofen.liaoba.bean.chatRoom.RoomThemes;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomThemeContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import io.reactivex.Observable;

import java.util.List;

import network.ApiClient;

public class ChatRoomThemeLogic implements ChatRoomThemeContract.Model,ChatRoomThemeContract.ThemeListModel {

    /**
     * The params come from getUpLoadCustomThemeCost for this room, and the reply is parsed into a
     * RoomThemeCustomBean.
     */
    @Override
    public Observable<RoomThemeCustomBean> toGetCustomInfo(Context context,String roomId) {
        return ApiClient.with(context)
                .showLoading(false)
                .build()
                .create(ChatRoomApi.class)
                .getRoomThemeCustomBean(ChatRoomParamsMapUtils.getUpLoadCustomThemeCost(roomId))
                .compose(new SchedulerTransformer<RoomThemeCustomBean>());
    }

    /**
     * name, url and day are passed as given; nothing here checks that url is non-empty or that day
     * is positive.
     */
    @Override
    public Observable<String> toUpLoadTheme(String name, String url,int day) {
        return ApiClient.withoutContext()
                .showLoading(false)
                .build()
                .create(ChatRoomApi.class)
                .upLoadChatRoomTheme(ChatRoomParamsMapUtils.getUpLoadCustomTheme(name,url,day))
                .compose(new SchedulerTransformer<>());
    }

    /**
     * onThemeChange and onMyThemeChange post to the same CommonApi endpoint with different params
     * helpers. This one needs a context; the other does not.
     */
    @Override
    public Observable<String> onThemeChange(Context context, String roomId, String themeId) {
        return ApiClient.with(context)
                .showLoading(false)
                .build()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getRoomThemeChangeParams(roomId,themeId))
                .compose(new SchedulerTransformer<String>());
    }

    /**
     * type selects the list via getRoomThemeListParams; the values it accepts are decided by that
     * helper and the server.
     */
    @Override
    public Observable<List<RoomThemes>> getThemesList(Context context, int type) {
        return ApiClient.with(context)
                .showLoading(false)
                .build()
                .create(ChatRoomApi.class)
                .getChatRoomThemeList(ChatRoomParamsMapUtils.getRoomThemeListParams(type))
                .compose(new SchedulerTransformer<List<RoomThemes>>());
    }

    /**
     * Uses the same endpoint as getThemesList, but is keyed by the user id instead of a type.
     */
    @Override
    public Observable<List<RoomThemes>> getMyThemeList(String userId) {
        return ApiClient.withoutContext()
                .build()
                .create(ChatRoomApi.class)
                .getChatRoomThemeList(ChatRoomParamsMapUtils.getMyThemeListParams(userId))
                .compose(new SchedulerTransformer<List<RoomThemes>>());
    }

    @Override
    public Observable<String> onMyThemeChange(String roomId, String themeId) {
        return ApiClient.withoutContext()
                .build()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getMyThemeChangeParams(roomId,themeId))
                .compose(new SchedulerTransformer<String>());
    }

    /**
     * Only the theme id is sent; no room id is involved in deletion.
     */
    @Override
    public Observable<String> deleteMyTheme(String themeId) {
        return ApiClient.withoutContext()
                .build()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.deleteMyTheme(themeId))
                .compose(new SchedulerTransformer<String>());
    }
}
