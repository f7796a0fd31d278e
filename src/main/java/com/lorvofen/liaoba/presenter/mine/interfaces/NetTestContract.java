/*
 * Declares a network test: the model's startTest emits Integer values, which match the int the
 * view's onProgress takes. The model can also run uploadAgoraLog, which the presenter does not
 * expose.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import io.reactivex.Observable;

public interface NetTestContract {

    interface Model extends BaseModel {
        Observable<Integer> startTest();
        Observable<Boolean> uploadAgoraLog();
    }

    interface View extends BaseView {
        void onProgress(int progress);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void startTest();
    }
}
