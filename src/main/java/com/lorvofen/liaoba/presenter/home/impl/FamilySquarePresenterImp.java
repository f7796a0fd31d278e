/*
 * Loads family ranking and recommendation pages and caches each first page per rank type. The
 * first ranking page is split into a top three and the rest, and ranking also delivers activity
 * info to the view on page 1. Each cache write gets a CacheManager from BaseApplication on every
 * call and stores under a key built from a prefix and rankType.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.FamilyBean;
import com.lorvofen.liaoba.bean.guild.ActivityInfo;
import com.lorvofen.liaoba.bean.guild.FamilyRankingBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.presenter.home.interfaces.FamilySquareContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;

import cache.CacheManager;

import java.util.ArrayList;
import java.util.List;

public class FamilySquarePresenterImp extends FamilySquareContract.Presenter {
    @Override
    public void getFamilyRankingList(int page, int rankType) {
        // Returns without any request when no model is attached.
        if (mModel == null) {return;}
        mModel.getFamilyRankingList(page, rankType)
                .subscribe(new CallbackObserver<FamilyRankingBean>(getDisposable()) {
                    @Override
                    public void onSuccess(FamilyRankingBean familyRankingBean) {
                        List<FamilyBean> list = familyRankingBean.getList();
                        ActivityInfo activityInfo = familyRankingBean.getActivityInfo();
                        // Checked after reading the response, so a detached view drops the whole
                        // result, including the cache write below.
                        if (mView == null) {return;}
                        if (list != null) {
                            if (page == 1) {
                                // The cache holds the full first page, top three included, and is
                                // written before the view is updated.
                                addRankingCache(rankType,list);
                                // With 10 entries, getTop3 gets indices 0 to 2 and getFamilyList
                                // gets the 7 entries from 3 to 9.
                                if (list.size() > 3) {
                                    mView.getTop3(list.subList(0, 3));
                                    mView.getFamilyList(page, list.subList(3, list.size()));
                                } else {
                                    // With three or fewer entries, all go to getTop3, and the
                                    // family list for page 1 is replaced with an empty list.
                                    mView.getTop3(list);
                                    mView.getFamilyList(page, new ArrayList<>());
                                }
                            } else {
                                // Later pages go to the list unchanged; the top three come only
                                // from page 1.
                                mView.getFamilyList(page, list);
                            }
                        }
                        if (activityInfo != null) {
                            // Activity info from later pages is ignored.
                            if (page == 1) {
                                mView.getActivityInfo(activityInfo);
                            }
                        }
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        if (mView != null) mView.showErrorWithStatus(e.getMsg());
                    }
                });
    }

    @Override
    public void getRecommendFamilyList(int page, int rankType) {
        mModel.getRecommendFamilyList(page, rankType)
                .subscribe(new CallbackObserver<List<FamilyBean>>(getDisposable()) {
                    @Override
                    public void onSuccess(List<FamilyBean> familyBeans) {
                        // The list is handed to the view as received, null included, so a view
                        // must be attached here.
                        mView.getFamilyList(page, familyBeans);
                        // Only a non-null first page is cached, and only after the view has it.
                        if (page == 1&& familyBeans!=null) {
                            addRecommendCache(rankType,familyBeans);
                        }
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        if (mView != null) mView.showErrorWithStatus(e.getMsg());
                    }
                });
    }

    /**
     * 保存家族榜缓存数据
     */
    private void addRankingCache(int rankType, List<FamilyBean> list) {
        CacheManager cache = CacheManager.getInstance(BaseApplication.getInstance());
        // The key is the prefix plus rankType, so rankType 2 gives "ranking_guild_cache2".
        cache.putList("ranking_guild_cache" + rankType,list);
    }

    /**
     * 保存家族推荐缓存数据
     */
    private void addRecommendCache(int rankType, List<FamilyBean> list) {
        CacheManager cache = CacheManager.getInstance(BaseApplication.getInstance());
        // The separate prefix keeps the ranking and recommendation caches for the same rankType
        // from sharing a key.
        cache.putList("guild_recommend_cache" + rankType,list);
    }
}
