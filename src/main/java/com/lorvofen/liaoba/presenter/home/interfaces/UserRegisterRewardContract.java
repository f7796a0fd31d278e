/*
 * Declares the single round trip behind the registration reward's recommended room: the
 * presenter's getRecommendRoom has the model fetch one ChatRoom, and the view then receives it
 * through its own getRecommendRoom callback.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.ChatRoom;
import io.reactivex.Observable;

public interface UserRegisterRewardContract {

    interface Model extends BaseModel {
        Observable<ChatRoom> getRecommendRoom();
    }

    interface View extends BaseView {
        void getRecommendRoom(ChatRoom chatRoom);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getRecommendRoom();
    }
}
