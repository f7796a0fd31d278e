/*
 * Loads chat room pages either for a country, filtered by the isHot flag, or for a label id, and
 * sends both kinds of result to the same view method. The country request re-emits the list
 * through ChatRoomListUtil.orEmptyChatRooms on the IO scheduler and then switches to the
 * main-thread scheduler. The label request is subscribed to directly. Failures in either request
 * are ignored.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.presenter.home.interfaces.ChatRoomWithCountryContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;

import io.reactivex.Observable;

import java.util.List;

import app.catalog.ChatRoomListUtil;
import schedulers.IoScheduler;
import mainthread.MainThreadScheduler;

public class ChatRoomWithCountryPresenterImp extends ChatRoomWithCountryContract.Presenter {
    @Override
    public void getChatRoomList(final int page, String countryId, boolean isHot) {
        mModel.getChatRoomList(mContext, page, countryId, isHot)
                .observeOn(IoScheduler.get())
                .flatMap(chatRooms -> Observable.<List<ChatRoom>>create(emitter -> {
                    // A disposed subscription stops here without emitting.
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
                        }
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                    }
                });
    }

    @Override
    public void getChatRoomListWithTag(int page, String labelId) {
        // Unlike getChatRoomList, this request gets no scheduler switch and no orEmptyChatRooms
        // pass.
        mModel.getChatRoomListWithTag(mContext, page, labelId)
                .subscribe(new CallbackObserver<List<ChatRoom>>(getDisposable()) {
                    @Override
                    public void onSuccess(List<ChatRoom> list) {
                        if (list != null) {
                            // Uses the same view callback as the country request, so the view
                            // cannot tell which request produced the page.
                            mView.getChatRoomList(page,list);
                        }
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                    }
                });
    }
}
