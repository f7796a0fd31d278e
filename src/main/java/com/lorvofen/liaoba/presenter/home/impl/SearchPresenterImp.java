/*
 * Supplies the search screen with data. Recommended rooms and browse history come synchronously
 * from local storage, while recommended users and keyword searches come from model Observables.
 * The search callbacks echo the requested page back to the view together with the results.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import com.google.gson.reflect.TypeToken;
import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.model.home.bean.HomeRecommend;
import com.lorvofen.liaoba.presenter.home.interfaces.SearchContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;

import app.util.AppHelper;
import app.util.GsonUtils;
import app.util.MmkvStore;

import java.util.ArrayList;
import java.util.List;

public class SearchPresenterImp extends SearchContract.Presenter {

    @Override
    public void getRecommendRoom() {
        // The default "[]" makes the Gson parse yield an empty list when no browse history has
        // been saved.
        String history = AppHelper.getString("search_browse_history_room","[]");
        //最近浏览
        List<String> browse = GsonUtils.createGson().fromJson(history,
                new TypeToken<List<String>>(){}.getType());
        //房间
        HomeRecommend recommend = MmkvStore.getInstance()
                .getObject("home_recommend_cache", HomeRecommend.class);
        // Rooms come from the cached home recommendation's roll list, not from a network call.
        List<ChatRoom> recommendRoom;
        if(null != recommend && null != recommend.getRoll_list()){
            recommendRoom = recommend.getRoll_list();
            // The list is capped at 10. For example, 15 cached rooms become the first 10, copied
            // into a new ArrayList so the view does not hold a subList view over the cached
            // object.
            if(recommendRoom.size() > 10){
                recommendRoom = new ArrayList<>(recommendRoom.subList(0,10));
            }
        }else {
            // With no cache or no roll list the view gets an empty list rather than null.
            recommendRoom = new ArrayList<>();
        }

        if(mView != null){
            mView.getRecommendRoom(browse,recommendRoom);
        }
    }

    @Override
    public void getRecommendUser() {
        mModel.getRecommendUser().subscribe(new CallbackObserver<List<String>>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {
                if(mView != null) {
                    mView.getRecommendUser(new ArrayList<>());
                }
            }

            @Override
            public void onSuccess(List<String> list) {
                if(null != mView){
                    mView.getRecommendUser(list);
                }
            }
        });
    }

    @Override
    public void searchChatRoom(final int page, String keyword) {
        mModel.searchChatRoom(mContext,page,keyword).subscribe(new CallbackObserver<List<ChatRoom>>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {

            }

            @Override
            public void onSuccess(List<ChatRoom> list) {
                mView.getChatRoomList(page,list);
            }
        });
    }

    @Override
    public void searchUser(final int page, String keyword) {
        mModel.searchUser(mContext,page,keyword).subscribe(new CallbackObserver<List<User>>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {

            }

            @Override
            public void onSuccess(List<User> list) {
                mView.getUserList(page,list);
            }
        });
    }
}
