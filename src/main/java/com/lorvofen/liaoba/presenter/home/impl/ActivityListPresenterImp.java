/*
 * Loads a page of activities, caches the first page per type, and splits the page by status into
 * three view lists. getActivityList fetches through the model and hands the full page to the view.
 * It then distributes the same page into the partying, coming-soon and over callbacks. subscribe
 * toggles a subscription and reports the list index back so the view can update that row.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.home.ActivityBean;
import com.lorvofen.liaoba.presenter.home.interfaces.ActivityContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;

import java.util.ArrayList;
import java.util.List;

import cache.CacheManager;

public class ActivityListPresenterImp extends ActivityContract.PresenterList {


    public void getActivityList(int page, int type) {
        // The caller's second argument becomes pageType, and the model type is fixed at 1.
        getActivityList(page, type, 1);
    }

    @Override
    public void getActivityList(int page, int pageType, int type) {
        // Only type reaches the model and the cache key; pageType affects nothing but the status
        // split below.
        mModel.getActivityList(mContext, page, type).subscribe(new CallbackObserver<List<ActivityBean>>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable ex) {
                mView.showErrorWithStatus(ex.getMsg());
            }

            @Override
            public void onSuccess(List<ActivityBean> activityBeanList) {
                mView.getActivityList(page, activityBeanList);
                // Only a non-empty first page is cached, under "activity_cache" plus the type. For
                // example, type 1 gives the key "activity_cache1".
                if (page == 1 && activityBeanList != null && !activityBeanList.isEmpty()) {
                    addCache(activityBeanList, type);
                }
                List<ActivityBean> activityBeanList1 = new ArrayList<>(), activityBeanList2 = new ArrayList<>(), activityBeanList3 = new ArrayList<>();
                //1等待 2进行中 3已结束
                if (pageType == 3) {
                    activityBeanList3.addAll(activityBeanList);
                } else {
                    for (int i = 0; i < activityBeanList.size(); i++) {
                        // Status 2 goes to the partying list, 1 to coming soon and 3 to over. Any
                        // other status is left out of all three.
                        switch (activityBeanList.get(i).getStatus()) {
                            case 2:
                                activityBeanList1.add(activityBeanList.get(i));
                                break;
                            case 1:
                                activityBeanList2.add(activityBeanList.get(i));
                                break;
                            case 3:
                                activityBeanList3.add(activityBeanList.get(i));
                                break;
                        }
                    }
                }
                // All three callbacks run on every success, often with some lists empty.
                mView.getPartyingActivity(page, activityBeanList1);
                mView.getComingSoonActivity(page, activityBeanList2);
                mView.getOverActivity(page, activityBeanList3);
            }
        });
    }

    private void addCache(List<ActivityBean> activityBeanList, int type) {
        CacheManager.getInstance().put("activity_cache" + type, activityBeanList);
    }

    @Override
    public void subscribe(String id, boolean isSubscribe, int index) {
        mModel.subscribe(mContext, id, isSubscribe).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable ex) {
                mView.showErrorWithStatus(ex.getMsg());
            }

            @Override
            public void onSuccess(String s) {
                // The id, flag and index are passed back unchanged so the view can locate the item
                // it changed.
                mView.subscribeSuccess(id, isSubscribe, index);
            }
        });
    }
}
