/*
 * Declares the quick reply picker, which has four paged question queries: a user's history, the
 * library filtered by tag and language, recent entries by tag, and a keyword search.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.mine.QuestionBean;
import io.reactivex.Observable;
import java.util.List;

public interface QuickReplayContract {

    interface Model extends BaseModel {
        Observable<List<QuestionBean>> getQuestionHistoryByTag(String userId, int tagId, int page);
        Observable<List<QuestionBean>> getQuestionLibraryByTag(int tagId, String languageTag, int page);
        Observable<List<QuestionBean>> getQuestionRecentByTag(int tagId, int page);
        Observable<List<QuestionBean>> searchQuestionLibrary(String key, int page);
    }

    interface View extends BaseView {
        /**
         * All four queries share this callback, which carries the page number but not the query
         * that produced the data.
         */
        void getQuestionList(List<QuestionBean> data, int pageNo);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getQuestionLibrary(int tag, String languageTag, int page);
        public abstract void getAnswerLibrary(int tag, int page);
        public abstract void getUserHistory(String userId, int tag, int page);
        public abstract void searchQuestionLibrary(String key, int page);
    }
}
