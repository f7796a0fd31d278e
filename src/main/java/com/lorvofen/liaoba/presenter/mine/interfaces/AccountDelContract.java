/*
 * Declares the contract for the delete-account screen: fetch account info, submit the delete
 * request, and drive a countdown. Both Model calls take no arguments, so the request identifies
 * the account by itself.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.mine.AccountInfo;

import io.reactivex.Observable;

public interface AccountDelContract {
    abstract class Presenter extends BasePresenter<View,Model>{
        public abstract void getAccountInfo();
        public abstract void applyDeleteAccount();
        /**
         * Countdown ticks never touch the Model; the presenter alone produces the values delivered
         * to View.countdown.
         */
        public abstract void startCountDown(long count);
    }

    interface Model extends BaseModel{
        Observable<AccountInfo> getAccountInfo();
        Observable<String> applyDeleteAccount();
    }

    interface View extends BaseView<Object>{
        void getAccountInfo(AccountInfo info);
        void applyDeleteAccount();
        void countdown(long count);
    }
}
