/*
 * Fetches the home discovery screen's data from the model and hands each result to the view,
 * caching some results in MmkvStore. Each method returns at once when no model is set and
 * subscribes with an observer built on getDisposable(). Errors are dropped silently except in
 * getDiscoveryActivity, which reports an empty first page instead; no method here reads back the
 * values it caches.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.discovery.DisModelBean;
import com.lorvofen.liaoba.bean.home.ActivityTopicBean;
import com.lorvofen.liaoba.bean.home.HomeDiscoverBean;
import com.lorvofen.liaoba.bean.home.HomeDiscoverTopBean;
import com.lorvofen.liaoba.bean.home.NewHomeDiscoverBean;
import com.lorvofen.liaoba.presenter.home.interfaces.HomeDiscoveryContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;

import app.util.MmkvStore;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import schedulers.IoScheduler;
import mainthread.MainThreadScheduler;

public class HomeDiscoveryPresenterImp extends HomeDiscoveryContract.Presenter {
    @Override
    public void getDiscoverData() {
        if (null == mModel) {
            return;
        }
        mModel.getDiscoverData()
                .subscribe(new CallbackObserver<List<NewHomeDiscoverBean>>(getDisposable()) {
                    @Override
                    public void onSuccess(List<NewHomeDiscoverBean> datas) {
                        // The list is cached under this key before the view is checked, so it is
                        // stored even when no view is attached.
                        MmkvStore.getInstance().putList("NEW_DISCOVER_COUNTRY_LIVE_ACTIVITY", datas);
                        if (mView != null)
                            mView.getDiscoverData(datas);
                    }

                    @Override
                    protected void onError(ResponseThrowable ex) {

                    }
                });
    }

    @Override
    public void getRecommendInfo() {
        if (mModel == null) {
            return;
        }
        mModel.getRecommendInfo()
                .subscribe(new CallbackObserver<HomeDiscoverTopBean>(getDisposable()) {
                    @Override
                    public void onSuccess(HomeDiscoverTopBean bean) {
                        // The bean is forwarded unchanged, including null; failures are ignored,
                        // so the view gets no call at all.
                        if (mView != null)
                            mView.getRecommendInfo(bean);
                    }

                    @Override
                    protected void onError(ResponseThrowable ex) {

                    }
                });
    }

    @Override
    public void getDiscoveryActivity(final int page) {
        if (mModel == null) {
            return;
        }
        // Each item's item type is set to 1 on the IO scheduler and the list is re-emitted, then
        // delivery moves back to the main thread for the view.
        mModel
                .getDiscoverActivity(page)
                .observeOn(IoScheduler.get())
                .flatMap(list -> Observable.<List<HomeDiscoverBean>>create(emitter -> {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setItemType(1);
                    }
                    if (!emitter.isDisposed()) {
                        emitter.onNext(list);
                    }
                }))
                .observeOn(MainThreadScheduler.get())
                .subscribe(new CallbackObserver<List<HomeDiscoverBean>>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable ex) {
                        // A failure for any page is reported as page 1 with an empty list, not as
                        // the requested page.
                        if (mView != null)
                            mView.getDiscoveryActivity(1, new ArrayList<>());
                    }

                    @Override
                    public void onSuccess(List<HomeDiscoverBean> datas) {
                        if (mView != null)
                            mView.getDiscoveryActivity(page, datas);
                    }
                });
    }

    @Override
    public void getDiscoveryRoom(int page) {
        if (mModel == null) {
            return;
        }
        // Makes no model request: the view always gets page 1 with a null list, whatever page was
        // asked for.
        mView.getDiscoveryRoom(1, null);
    }

    @Override
    public void getTagAndCountry() {
        if (mModel == null) {
            return;
        }
        mModel
                .getTagAndCountry()
                .subscribe(new CallbackObserver<DisModelBean>(getDisposable()) {
                    @Override
                    public void onSuccess(DisModelBean model) {
                        // Tag list, country list and own country are forwarded separately, each
                        // only when present; the whole model is cached under discovery_cache even
                        // when some of the three parts are null.
                        if (model != null) {
                            //设置标签
                            if (model.getTag_list() != null) {
                                mView.getTagList(model.getTag_list());
                            }
                            //设置国家
                            if (model.getCountry() != null) {
                                mView.getCountryList(model.getCountry());
                            }
                            //我的国家
                            if (model.getMyCountry() != null) {
                                mView.getMyCountry(model.getMyCountry());
                            }
                            MmkvStore.getInstance().putObject("discovery_cache", model);
                        }
                    }

                    @Override
                    protected void onError(ResponseThrowable ex) {

                    }
                });
    }

    @Override
    public void getActivityTopic() {
        if (null == mModel) {
            return;
        }
        mModel
                .getActivityTopic()
                .subscribe(new CallbackObserver<List<ActivityTopicBean>>(getDisposable()) {
                    @Override
                    public void onSuccess(List<ActivityTopicBean> activityTopicBeen) {
                        // The view receives the result even when it is null or empty, but only a
                        // non-empty list replaces the cached copy, so an empty reply leaves the
                        // previous cache in place.
                        mView.getActivityTopic(activityTopicBeen);
                        if (null != activityTopicBeen && activityTopicBeen.size() > 0)
                            MmkvStore.getInstance().putList("dis_activity_topic", activityTopicBeen);
                    }

                    @Override
                    protected void onError(ResponseThrowable ex) {

                    }
                });
    }

    @Override
    public void deleteBanner(final int position, final String id) {
        if (null == mModel) {
            return;
        }
        mModel
                .deleteBanner(id)
                .subscribe(new CallbackObserver<String>(getDisposable()) {
                    @Override
                    public void onSuccess(String success) {
                        // The view gets back the position and id it passed in, so it can drop that
                        // banner; a failed delete leaves it untouched because errors are ignored.
                        mView.deleteBanner(position, id);
                    }

                    @Override
                    protected void onError(ResponseThrowable ex) {

                    }
                });
    }

}
