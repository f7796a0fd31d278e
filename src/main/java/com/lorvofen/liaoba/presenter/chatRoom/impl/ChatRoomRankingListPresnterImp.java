/*
 * Loads one page of a room's ranking list, filtered by type and sex, and passes the page number
 * back to the view together with the rankings. The subscription is added to the presenter's
 * disposable collection, and errors are ignored, leaving the view unchanged.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl;

import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomRankingListContract;
import com.dorvarex.base.net.callback.RxSubscriber;
import com.dorvarex.base.net.exception.ResponseThrowable;

import java.util.List;

public class ChatRoomRankingListPresnterImp extends ChatRoomRankingListContract.Presenter {

    @Override
    public void getRankingList(String room_id, int type, int sex, final int page) {
        disposable.add(mModel.getRankingList(mContext, room_id, type, sex, page).subscribeWith(new RxSubscriber<List<Rankings>>() {
            @Override
            public void onSuccess(List<Rankings> beans) {
                mView.getRankingList(page, beans);
            }

            @Override
            protected void onError(ResponseThrowable ex) {

            }
        }));
    }
}
