/*
 * Declares the contract for the settings screen: privacy and behaviour toggles, the friend level,
 * the getAliPay info, and the local cache. Toggle results are reported to the View through
 * actionSuccess and actionFail, keyed by an int type code. Cache size and clearing have no Model
 * methods, so they do not go through the Model's Observables.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.AliPayInfo;

import io.reactivex.Observable;

public interface SetContract {

    abstract class Presenter extends BasePresenter<View, Model> {

        /**
         * Unlike the toggles, the level is a String and is confirmed through View.setFriendLevel
         * rather than actionSuccess.
         */
        public abstract void setFriendLevel(String status);

        public abstract void setHideRoomState(boolean status);

        public abstract void setGoAfterStatus(boolean status);

        public abstract void setSayHiStatus(boolean status);

        /**
         * Forwards to the Model method named getAliPay, which needs a Context.
         */
        public abstract void getAliPayInfo();

        public abstract void getCacheSize(Context context);

        public abstract void clearCache(Context context);
    }

    interface Model extends BaseModel {
        Observable<String> setFriendLevel(String status);

        Observable<String> setHideRoomState(boolean status);

        Observable<String> setGoAfterStatus(boolean status);

        Observable<String> setSayHiStatus(boolean status);

        Observable<AliPayInfo> getAliPay(Context context);
    }

    interface View extends BaseView {
        void setFriendLevel(String level);

        void getAliPay(AliPayInfo aliPayInfo);

        /**
         * type tells the View which toggle succeeded and status carries its new value, so one
         * callback serves all boolean settings.
         */
        void actionSuccess(int type, boolean status);

        void actionFail(int type, String msg);

        /**
         * The size arrives as a String, formatted before it reaches the View.
         */
        void getCacheSize(String size);
    }

}
