/*
 * Loads the discovery gift wall pages for a view, showing a cached first page before the network
 * result arrives. getGiftWall(page) reads the cached list once per presenter instance, then
 * requests the page from the model and, for page 1, reorders and re-caches the result; the country
 * variant only fetches and forwards. Both send failures to the view as a status message, plus a
 * loading error when the failed page is 1.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.discovery.DisGiftWall;
import com.lorvofen.liaoba.presenter.home.interfaces.HomeDiscoveryGiftWallContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;

import java.util.List;

import cache.CacheManager;

public class HomeDiscoveryGiftWallPresenterImp extends HomeDiscoveryGiftWallContract.Presenter {
    /**
     * Set on the first page-1 call that finds a view, so the cache is read at most once per
     * presenter even if page 1 is requested again.
     */
    private boolean hadLoadCache = false;

    @Override
    public void getGiftWall(int page) {

        if (!hadLoadCache && page == 1 && mView != null) {
            hadLoadCache = true;
            List<DisGiftWall> giftWalls = CacheManager.getInstance().getList("home_dis_gift_wall", DisGiftWall.class);
            if (giftWalls != null && giftWalls.size() > 0) {
                mView.getGiftWall(1, giftWalls);
            }
        }

        if (mModel != null) {
            mModel.getGiftWall(mContext, page)
                    .subscribe(new CallbackObserver<List<DisGiftWall>>(getDisposable()) {
                        @Override
                        protected void onError(ResponseThrowable ex) {
                            if (page == 1) {
                                mView.loadingError(page, ex.message);
                            }
                            mView.showErrorWithStatus(ex.message);
                        }

                        @Override
                        public void onSuccess(List<DisGiftWall> success) {
                            if (success != null) {
                                // The first two entries trade places before display and caching,
                                // e.g. [A, B, C] becomes [B, A, C]; the cache therefore holds the
                                // swapped order, which the cache path at the top shows as is. A
                                // one-item page 1 is shown but not cached.
                                if (page == 1 && success.size() > 1) {
                                    DisGiftWall giftWall = success.get(0);
                                    success.set(0, success.get(1));
                                    success.set(1, giftWall);
                                    mView.getGiftWall(page, success);
                                    CacheManager.getInstance().putObject("home_dis_gift_wall", success);
                                } else {
                                    mView.getGiftWall(page, success);
                                }
                            }
                        }
                    });
        }
    }

    @Override
    public void getGiftWall(int page, String country_code) {
        mModel.getGiftWall(mContext, page, country_code)
                .subscribe(new CallbackObserver<List<DisGiftWall>>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable ex) {
                        if (page == 1) {
                            mView.loadingError(page, ex.message);
                        }
                        mView.showErrorWithStatus(ex.message);
                    }

                    @Override
                    public void onSuccess(List<DisGiftWall> success) {
                        if (success != null) {
                            mView.getGiftWall(page, success);
                        }
                    }
                });
    }
}
