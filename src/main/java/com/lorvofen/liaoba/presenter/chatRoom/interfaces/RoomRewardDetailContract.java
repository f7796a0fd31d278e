/*
 * Declares only the Model side of the room reward screen: fetching a room's reward detail and
 * withdrawing an amount, given as a String, from it, each as an RxJava Observable.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.liaoba.bean.chatRoom.RoomRewardBean;
import io.reactivex.Observable;

public interface RoomRewardDetailContract {

    interface Model extends BaseModel {
        Observable<RoomRewardBean> getRoomRewardDetail(String roomId);
        Observable<String> withdraw(String roomId, String money);
    }
}
