/*
 * Requests one page of rankings for a type from the model and routes it to the view. On page 1 the
 * response is cached under a type-specific key, then split into a top-three section and the
 * remaining list. Later pages are sent whole to getRankingList.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.presenter.home.interfaces.RankingListContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;

import cache.CacheManager;

import java.util.List;

public class RankingListPresenterImp extends RankingListContract.Presenter {
    @Override
    public void getRankingList(final int page, final int type) {
        if(mModel == null){return;}
        mModel.getRankingList(mContext,page,type).subscribe(new CallbackObserver<List<Rankings>>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {
                mView.showErrorWithStatus(throwable.message);
            }

            @Override
            public void onSuccess(List<Rankings> list) {
                if(list != null && mView != null){
                    if(page == 1) {
                        addACache(type, list);
                        // With 10 entries, items 0 to 2 go to getTop3 and items 3 to 9 to
                        // getRankingList. Both are subList views over the same cached list. With 3
                        // or fewer entries only getTop3 is called, so the view gets no page-1
                        // list.
                        if(list.size() > 3){
                            mView.getTop3(list.subList(0,3));
                            mView.getRankingList(page,list.subList(3,list.size()));
                        }else {
                            mView.getTop3(list);
                        }
                    }else {
                        mView.getRankingList(page,list);
                    }
                }
            }
        });
    }

    private void addACache(int type,List<Rankings> list){
        // CacheManager.getInstance is called on every write, and the key is, for example,
        // "ranking_cache2" for type 2.
        CacheManager cache = CacheManager.getInstance(BaseApplication.getInstance());
        cache.put("ranking_cache" + type,list);
    }


}
