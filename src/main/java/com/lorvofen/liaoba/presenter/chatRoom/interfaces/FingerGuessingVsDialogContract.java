/*
 * Declares the MVP contract for a finger guessing PK against another user: the Presenter sends the
 * challenge and the View receives the FingerGuessingVsResult.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.bean.chatRoom.FingerGuessingVsResult;

import io.reactivex.Observable;

/**
 * 观战
 */
public interface FingerGuessingVsDialogContract {

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * Takes the whole FingerGuessing message and ChatRoomUser, while Model.toFingerPk needs
         * only a target user id string and the type. The implementation must derive that id from
         * these objects.
         */
        public abstract void toFingerPk(String roomId, int type, ChatRoomMessage.FingerGuessing chatRoomMessage, ChatRoomUser chatRoomUser);
    }


    interface Model extends BaseModel {

        //发起pk
        Observable<FingerGuessingVsResult> toFingerPk(Context context, String roomId, String targetuserId, int type);
    }


    interface View extends BaseView {

        void getFingerVsResult(FingerGuessingVsResult fingerGuessingVsResult);
    }
}
