/*
 * Declares the ranking screen's three roles: the presenter takes a page and a type, the model
 * fetches an observable list of Rankings for a page and a size, and the view receives each page
 * with its number and also the top three on their own.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import android.content.Context;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.Rankings;
import io.reactivex.Observable;
import java.util.List;

public interface RankingListContract {

    interface Model extends BaseModel {
        Observable<List<Rankings>> getRankingList(Context context, int page, int size);
    }

    interface View extends BaseView {
        void getRankingList(int page, List<Rankings> rankingsList);

        /** The first three places of page 1. */
        void getTop3(List<Rankings> top3);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getRankingList(int page, int type);
    }
}
