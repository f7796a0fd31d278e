/*
 * Declares the one-to-one video call contract. Starting, accepting and cancelling a call go
 * through the Model as Observables of VideoChatInfoBean, and blocking a user returns a String. The
 * View hears about the call channel (name and token), accepted and cancelled calls, a generic
 * action code, and errors with a code and message. Presenter calls return nothing, so results
 * arrive only through these callbacks.
 */
package com.lorvofen.liaoba.presenter.friend.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.videochat.VideoChatInfoBean;
import io.reactivex.Observable;

public interface VideoChatContract {

    interface Model extends BaseModel {
        Observable<VideoChatInfoBean> getCallInfo(String targetId);
        Observable<VideoChatInfoBean> cancelCall(String channelId);
        Observable<VideoChatInfoBean> acceptCall(String channelId);
        Observable<String> block(String targetId);
    }

    interface View extends BaseView {
        void error(int errorCode, String errorMsg);
        void onCallChannelInfo(String channelName, String token);
        void action(int action);
        void acceptCall(VideoChatInfoBean data);
        void cancelCall();
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void block(String targetId);
        public abstract void cancelCall(String channelId);
        public abstract void acceptCall(String channelId);
        public abstract void startCall(String targetId);
    }
}
