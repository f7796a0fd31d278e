/*
 * Declares the cash-out screen: the presenter loads the withdrawal options and the bound Alipay
 * details, refreshes the diamond balance and submits a withdrawal by its option id, and the model
 * performs each of these with a Context.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import android.content.Context;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.AliPayInfo;
import com.lorvofen.liaoba.bean.CashProportion;
import com.lorvofen.liaoba.bean.User;
import io.reactivex.Observable;
import java.util.List;

public interface CashContract {

    interface Model extends BaseModel {
        Observable<List<CashProportion>> getCashList(Context context);
        Observable<AliPayInfo> getAliPay(Context context);
        /**
         * The model emits a whole User for the balance refresh, while the view receives only a
         * double, so the value has to be taken from the User before the view is called.
         */
        Observable<User> refreshDaimons(Context context, String userId);
        Observable<String> putForward(Context context, String tixianId);
    }

    interface View extends BaseView {
        void getCashList(List<CashProportion> proportions);
        void putForward(String balanceDiamonds);
        void refreshDiamonds(double diamonds);
        void getAliPay(AliPayInfo aliPayInfo);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getCashList();
        public abstract void refreshDiamond();
        public abstract void putForward(String cash_id);
        public abstract void getAliPayInfo();
    }
}
