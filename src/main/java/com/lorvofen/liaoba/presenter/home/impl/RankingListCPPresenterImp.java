/*
 * Loads CP ranking data, weekly rankings and activity banner info from the model, and deletes a
 * relation, passing each result to the view. The ranking type chooses which list of the
 * RankingCPBeanMain response the view receives. The first page of each type is stored in MmkvStore
 * under a type-specific key. Some callbacks check the model or view for null and others do not,
 * and errors from the banner and weekly requests are dropped.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import app.util.AppHelper;
import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.RankingCPBean;
import com.lorvofen.liaoba.bean.RankingCPBeanMain;
import com.lorvofen.liaoba.bean.RankingCPBeanMainWeekly;
import com.lorvofen.liaoba.bean.home.ActiveBannerInfo;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.presenter.home.interfaces.RankingListCPContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;

import cache.CacheManager;
import app.util.MmkvStore;

import java.util.List;

public class RankingListCPPresenterImp extends RankingListCPContract.Presenter {

    @Override
    public void delCpRelation(final String otherId) {
        // On success the stored "user_couple_id" preference is removed before the view is told, so
        // the view sees the relation already cleared locally.
        mModel.delRelation(mContext,otherId).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {
                mView.showErrorWithStatus(throwable.message);
            }

            @Override
            public void onSuccess(String string) {
                AppHelper.removePref("user_couple_id");
                mView.delCpRelation(otherId);
            }
        });

    }

    @Override
    public void getActivityBannerInfo() {
        if(mModel == null){return;}
        mModel.getActivityBannerInfo().subscribe(new CallbackObserver<ActiveBannerInfo>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {}

            @Override
            public void onSuccess(ActiveBannerInfo bannerInfo) {
                if(null != mView){
                    mView.getActiveBannerInfo(bannerInfo);
                }
            }
        });
    }

    @Override
    public void getCPRankingList(final int page,final int type) {
        mModel.getCPRankingList(mContext,page,type).subscribe(new CallbackObserver<RankingCPBeanMain>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {
                if(mView != null) {
                    mView.showErrorWithStatus(throwable.message);
                }
            }

            @Override
            public void onSuccess(RankingCPBeanMain bean) {
                if(bean != null){
                    // Type 1 sends getNewList and type 2 sends getList, each only when non-null.
                    // Type 3 sends the user rank with the total list. Any other type reaches the
                    // view with nothing, but its page 1 is still cached below.
                    switch (type){
                        case 1:
                            if(bean.getNewList() != null && mView != null) {
                                mView.getCPRankingList(page,bean.getNewList());
                            }
                            break;
                        case 2:
                            if(bean.getList() != null && mView != null) {
                                mView.getCPRankingList(page,bean.getList());
                            }
                            break;
                        case 3:
                            List<RankingCPBean> list = bean.getTotal_list();
                            // swap the first two entries
                            if(list != null && list.size() > 1) {
                                RankingCPBean second = list.get(0);
                                list.set(0, list.get(1));
                                list.set(1, second);
                            }
                            if(mView != null) {
                                mView.getUserRank(bean.getUser_rank(),list);
                            }
                            break;
                    }

                    // Only page 1 is cached, and the whole response bean is stored rather than the
                    // selected list. Type 3 is stored under "ranking_cp_cache3", and for that type
                    // the bean already holds the swapped list because it was changed in place.
                    if(page == 1){
                        addRankCache(type,bean);
                    }
                }

            }
        });

    }

    @Override
    public void getWeeklyCpRankingList() {
        mModel.getWeeklyCpRankingList().subscribe(new CallbackObserver<RankingCPBeanMainWeekly>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {
            }

            @Override
            public void onSuccess(RankingCPBeanMainWeekly bean) {
                if(bean != null){
                    mView.getWeeklyCpRankingList(bean.getList());
                }
            }
        });
    }

    /**
     * Created lazily the first time addWeeklyCache needs it, then reused.
     */
    private CacheManager cache;
    private void addWeeklyCache(List<RankingCPBean> list){
        if(cache == null){
            cache = CacheManager.getInstance(BaseApplication.getInstance());
        }
        // Stores the list under one fixed key, with the expiry value handed to CacheManager.
        cache.putWithExpire("ranking_cp_cache_weekly",list,
                86400);
    }

    private void addRankCache(int type,RankingCPBeanMain list){
        MmkvStore.getInstance().putObject("ranking_cp_cache" + type, list);
    }
}
