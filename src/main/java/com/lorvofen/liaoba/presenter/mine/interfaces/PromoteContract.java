/*
 * Declares the contract for the promotion screen: loading a Promote summary and requesting a
 * withdrawal. Presenter methods omit the Context each Model call needs. The withdrawal result
 * reaches the View as a no-data callback.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.mine.Promote;

import io.reactivex.Observable;

/**
 * <b>功能描述：</b>推广<br><br>
 */
public interface PromoteContract {

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getPromoteDetail();

        public abstract void withdrawal();
    }

    interface Model extends BaseModel {
        Observable<Promote> getPromoteDetail(Context context);

        Observable<String> withdrawal(Context context);
    }

    interface View extends BaseView{

        void PromoteDetail(Promote promote);

        void withdrawal();
    }
}
