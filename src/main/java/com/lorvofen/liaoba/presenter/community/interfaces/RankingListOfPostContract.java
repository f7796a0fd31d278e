/*
 * Declares the contract for the post ranking list. The Presenter turns a type and page number into
 * a RequestBody for the Model and gives the View the resulting RankingListOfPostBean together with
 * the page number it asked for.
 */
package com.lorvofen.liaoba.presenter.community.interfaces;

import app.module.CommunityPresenter;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.community.RankingListOfPostBean;

import okhttp3.RequestBody;

import io.reactivex.Observable;

/**
 * <pre>
 *     desc  : 社区帖子排行榜页契约
 * </pre>
 */
public interface RankingListOfPostContract {
    interface Model extends BaseModel {

        Observable<RankingListOfPostBean> getRankingListByType(RequestBody body);

    }

    interface View extends BaseView<Object> {

        /**
         * pn comes first so the View can tell which page the data fills.
         */
        void getRankingListByType(int pn, RankingListOfPostBean data);

    }

    /**
     * Based on CommunityPresenter rather than PostMeasurePresenter.
     */
    abstract class Presenter extends CommunityPresenter<RankingListOfPostContract.View, RankingListOfPostContract.Model> {

        public abstract void getRankingListByType(int type, int pn);

    }
}
