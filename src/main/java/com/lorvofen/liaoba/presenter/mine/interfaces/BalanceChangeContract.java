/*
 * Declares the contract for balance exchange: converting an amount, reading the current Bate, and
 * getting gold for a count. Presenter methods take no Context while Model methods need one, so the
 * presenter supplies it. Amounts and counts travel as Strings throughout.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.Bate;
import com.lorvofen.liaoba.bean.User;

import io.reactivex.Observable;

/**
 * <b>功能描述：</b>余额兑换<br><br>
 */
public interface BalanceChangeContract {

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void balanceChange(String amount);
        public abstract void getBate();
        public abstract void getGold(String count);

    }

    interface Model extends BaseModel {
        Observable<String> balanceChange(Context context,String amount);
        Observable<Bate> getBate(Context context);
        /**
         * Emits the updated User, so the View can refresh its balances from the returned object
         * rather than refetching.
         */
        Observable<User> getGold(Context context,String count);
    }

    interface View extends BaseView {
        void balanceChange(String message);

        void getBate(Bate bate);

        void getGold(User user);
    }
}
