/*
 * Requests one page of chat rooms for a country and tag from the model and hands the result to the
 * view together with the page number it asked for. The model's list goes through a flatMap on the
 * scheduler from IoScheduler.get(), where it is re-emitted after
 * ChatRoomListUtil.orEmptyChatRooms. It then moves to the scheduler from MainThreadScheduler.get()
 * before reaching the observer.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.presenter.home.interfaces.ChatRoomOfCountryContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;

import io.reactivex.Observable;

import java.util.List;

import app.catalog.ChatRoomListUtil;
import schedulers.IoScheduler;
import mainthread.MainThreadScheduler;

/**
 * 顶部国家馆右侧房间列表网络请求
 */
public class ChatRoomOfCountryPresenterImp extends ChatRoomOfCountryContract.Presenter {
    @Override
    public void getChatRoomList(final int page, String countryId, String tag) {
        mModel.getChatRoomList(mContext, page, countryId,tag)
                .observeOn(IoScheduler.get())
                .flatMap(chatRooms -> Observable.<List<ChatRoom>>create(emitter -> {
                    // If the subscription was disposed before this runs, nothing is emitted and
                    // the chain ends silently.
                    if (emitter.isDisposed()) {return;}
                    emitter.onNext(ChatRoomListUtil.orEmptyChatRooms(chatRooms));
                    emitter.onComplete();
                }))
                .observeOn(MainThreadScheduler.get())
                .subscribe(new CallbackObserver<List<ChatRoom>>(getDisposable()) {
                    @Override
                    public void onSuccess(List<ChatRoom> list) {
                        if (list != null) {
                            // The page is echoed back unchanged so the view can tell a first page
                            // from a later one.
                            mView.getChatRoomList(page,list);
                        }
                    }

                    // Errors are swallowed, and the view receives no callback on failure.
                    @Override
                    protected void onError(ResponseThrowable e) {
                    }
                });
    }
}
