/*
 * Declares the question library contract: the presenter checks a question's status, loads its
 * details and saves it, and the model returns an observable for each step.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.mine.QuestionBean;
import io.reactivex.Observable;

public interface FeedbackLibContract {

    interface Model extends BaseModel {
        Observable<Boolean> getQuestionStatus(String id);
        Observable<QuestionBean> getDetails(String id);
        /**
         * Saving emits a String, while the view is told only a boolean saved flag.
         */
        Observable<String> saveQuestion(boolean bool, QuestionBean bean);
    }

    interface View extends BaseView {
        void getDetails(QuestionBean bean);
        void saveQuestion(boolean saved);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * The status check has no view callback of its own.
         */
        public abstract void getQuestionStatus(String id);
        public abstract void getDetails(String id);
        public abstract void saveQuestion(boolean save, QuestionBean bean);
    }
}
