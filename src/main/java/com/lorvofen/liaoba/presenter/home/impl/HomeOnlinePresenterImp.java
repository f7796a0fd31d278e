/*
 * Loads one page of online users and hands it to the view. For page 1 the first six entries go to
 * the head list, the rest go to the normal list, and the same response's rank info follows. Later
 * pages pass the list through unchanged. A failed request reports page 1 with a null list when
 * page 1 was asked for, and -1 with a null list otherwise.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.home.HomeOnlineModelBean;
import com.lorvofen.liaoba.presenter.home.interfaces.HomeOnlineContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public final class HomeOnlinePresenterImp extends HomeOnlineContract.Presenter {

    @Override
    public void getOnlineList(final int page) {
        Observable<HomeOnlineModelBean> getOnlineList;
        HomeOnlineContract.Model model = this.mModel;
        // Nothing is requested, and the view is never called, when either the model or the
        // observable it returns is null.
        if (model != null && (getOnlineList = model.getOnlineList(page)) != null) {
            getOnlineList.subscribe(new CallbackObserver<HomeOnlineModelBean>(getDisposable()) {
                @Override
                protected void onError(ResponseThrowable error) {
                    // Only a failed first page reports its real page number; every later page
                    // reports -1, so the view cannot tell which later page failed.
                    if (page == 1) {
                        if (mView != null) {
                            mView.getOnlineList(1, null);
                            return;
                        }
                        return;
                    }
                    if (mView != null) {
                        mView.getOnlineList(-1, null);
                    }
                }

                @Override
                public void onSuccess(HomeOnlineModelBean model) {
                    if (model != null) {
                        List<HomeOnlineModelBean.Beauty> onlineList = model.getOnlineList();
                        if (onlineList != null) {
                            // For example, with 10 entries the head list gets indices 0–5 and the
                            // normal list gets the 4 entries at indices 6–9.
                            if (page == 1) {
                                // 第一页：前6条作为头部列表，其余作为普通列表
                                if (onlineList.size() > 6) {
                                    if (mView != null) {
                                        // Both sublists are copied into new ArrayLists, so the
                                        // view gets standalone lists rather than subList views
                                        // backed by onlineList.
                                        mView.getHeadOnlineList(new ArrayList<>(onlineList.subList(0, 6)));
                                    }
                                    if (mView != null) {
                                        mView.getOnlineList(1, new ArrayList<>(onlineList.subList(6, onlineList.size())));
                                    }
                                } else {
                                    if (mView != null) {
                                        // With six or fewer entries, the whole original list
                                        // becomes the head list, and the normal list is replaced
                                        // with an empty one.
                                        mView.getHeadOnlineList(onlineList);
                                    }
                                    if (mView != null) {
                                        mView.getOnlineList(1, new ArrayList<>());
                                    }
                                }
                                // Rank info is sent only for page 1, after both lists.
                                if (mView != null) {
                                    mView.getRankInfo(model);
                                }
                                return;
                            }
                            // If the response or its list is null, nothing reaches the view at
                            // all, not even an empty list.
                            if (mView != null) {
                                mView.getOnlineList(page, onlineList);
                            }
                        }
                    }
                }
            });
        }
    }
}
