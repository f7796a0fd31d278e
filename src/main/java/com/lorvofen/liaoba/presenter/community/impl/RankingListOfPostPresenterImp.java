/*
 * Loads a page of the post ranking list by building a JSON request body from the type and page
 * number, subscribing to the Model's Observable and passing either the result or an error message
 * to the View.
 */
package com.lorvofen.liaoba.presenter.community.impl;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.community.RankingListOfPostBean;
import com.lorvofen.liaoba.presenter.community.interfaces.RankingListOfPostContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;

import io.reactivex.Observable;

/**
 * <pre>
 *     desc  :帖子 排行榜presenter 接口实现类
 * </pre>
 */
public final class RankingListOfPostPresenterImp extends RankingListOfPostContract.Presenter {

    @Override
    public void getRankingListByType(int type, int pn) {
        // The Model can be absent, in which case the request is skipped and no callback fires.
        if (mModel != null) {
            // The JSON is made by concatenation, so type 2 and pn 1 give {"type":2,"pn":1}.
            Observable<RankingListOfPostBean> mObservable = mModel.getRankingListByType(getRequestBody(
                    "{\"type\":" + type + ",\"pn\":" + pn + "}"));
            if (mObservable != null) {
                // The observer receives getDisposable() from the base presenter.
                mObservable.subscribe(new CallbackObserver<RankingListOfPostBean>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable e) {
                        // The View may already be detached by the time the response arrives, so
                        // each callback checks for null.
                        if (mView != null) {
                            // A null error or a null message both become an empty string.
                            mView.showErrorWithStatus(e == null || e.getMsg() == null ? "" : e.getMsg());
                        }
                    }

                    @Override
                    public void onSuccess(RankingListOfPostBean data) {
                        if (mView != null) {
                            // Passes the requested pn back so the View knows which page the data
                            // belongs to.
                            mView.getRankingListByType(pn, data);
                        }
                    }
                });
            }
        }
    }
}
