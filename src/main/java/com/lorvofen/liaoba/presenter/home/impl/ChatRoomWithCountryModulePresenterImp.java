/*
 * Loads a country's room list and its header module, passes each to the view, and can store them
 * in a CacheManager. Both writes go through one lazily created cache field that the two private
 * helpers share. The room list takes the same path as the other room presenters: a flatMap on the
 * IO scheduler, then the main-thread scheduler. The module request is subscribed to directly, with
 * no scheduler change in this code.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.discovery.CountryModule;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.presenter.home.interfaces.ChatRoomWithCountryContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;

import cache.CacheManager;

import io.reactivex.Observable;

import java.util.List;

import app.catalog.ChatRoomListUtil;
import schedulers.IoScheduler;
import mainthread.MainThreadScheduler;

/**
 * 国家馆首页逻辑处理层
 */
public class ChatRoomWithCountryModulePresenterImp extends ChatRoomWithCountryContract.CountryModulePresenter {

    @Override
    public void getChatRoomList(int page, String countryId, boolean isHot, boolean isCache) {
        mModel.getChatRoomList(mContext, page, countryId, isHot)
                .observeOn(IoScheduler.get())
                .flatMap(chatRooms -> Observable.<List<ChatRoom>>create(emitter -> {
                    if (emitter.isDisposed()) {return;}
                    emitter.onNext(ChatRoomListUtil.orEmptyChatRooms(chatRooms));
                    emitter.onComplete();
                }))
                .observeOn(MainThreadScheduler.get())
                .subscribe(new CallbackObserver<List<ChatRoom>>(getDisposable()) {
                    @Override
                    public void onSuccess(List<ChatRoom> list) {
                        if (list != null) {
                            mView.getChatRoomList(page,list);
                            // Only page 1 is cached, so this key only ever holds a first page;
                            // later pages with isCache true are shown but not stored.
                            if (page == 1 && isCache) {
                                addRoomCache(countryId, list);
                            }
                        }
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                    }
                });
    }

    @Override
    public void getCountryModuleInfo(String countryId,boolean isCache) {
        mModel.getCountryModuleInfo(countryId).subscribe(new CallbackObserver<CountryModule>(getDisposable()) {
            @Override
            public void onSuccess(CountryModule countryModule) {
                mView.getCountryModuleInfo(countryModule);
                // The view gets the module before it is cached; with isCache false nothing is
                // stored.
                if (isCache) {addCountryModuleCache(countryId, countryModule);}
            }

            @Override
            protected void onError(ResponseThrowable e) {
            }
        });
    }


    /**
     * Created on the first cache write and reused by both helpers afterwards.
     */
    private CacheManager cache;

    /**
     * 保存国家馆顶部数据
     */
    private void addCountryModuleCache(String countryId, CountryModule countryModule) {
        if (cache==null) {
            cache = CacheManager.getInstance(BaseApplication.getInstance());
        }
        // The key is the prefix joined with countryId: countryId "12" gives
        // "country_module_cache12", and a null id becomes "country_module_cachenull" through
        // string concatenation.
        cache.put("country_module_cache"+countryId,countryModule);
    }

    /**
     * 保存国家馆房间列表数据
     */
    private void addRoomCache(String countryId, List<ChatRoom> chatRooms) {
        if (cache==null) {
            cache = CacheManager.getInstance(BaseApplication.getInstance());
        }
        // Stored with putList under its own prefix, so the room list and the module for one
        // country never share a key.
        cache.putList("country_chat_room_cache"+countryId,chatRooms);
    }
}
