/*
 * Declares the two steps for binding an Alipay account: the presenter first requests a code, then
 * binds with the account, the name and that code; the model performs both steps with a Context.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import android.content.Context;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import io.reactivex.Observable;

public interface AliPayBindContract {

    interface Model extends BaseModel {
        Observable<String> getCode(Context context);
        Observable<String> bind(Context context, String aliAccount, String aliName, String code);
    }

    interface View extends BaseView {
        void getCode();
        /**
         * Both view callbacks carry no data and report only that the step succeeded.
         */
        void bind();
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void bind(String account, String name, String code);
        public abstract void getCode();
    }
}
