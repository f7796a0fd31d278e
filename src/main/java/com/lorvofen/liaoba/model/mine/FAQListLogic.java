/*
 * Feeds the help screens with four queries: FAQ entries by type and key, the user's own feedback,
 * feedback pages by type, and an official info map. getFeedbackListByType adds a step after the
 * reply arrives: it turns three raw values in each entry into a level string through
 * RoomBadgeUtils before passing the bean on. The other three return the server reply as decoded.
 * All four set showLoading false and compose SchedulerTransformer.
 */
package com.lorvofen.liaoba.model.mine;

import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.bean.mine.CustomerFeedbackBean;
import com.lorvofen.liaoba.bean.mine.FAQBean;
import com.lorvofen.liaoba.bean.mine.CustomerFeedbackBean.FeedbackBean;
import com.lorvofen.liaoba.model.CommonParamsMapUtils;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.presenter.mine.interfaces.FAQListContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import app.util.RoomBadgeUtils;

import io.reactivex.Observable;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import network.ApiClient;

public class FAQListLogic implements FAQListContract.Model {
    @Override
    public Observable<List<FAQBean>> getFAQList(int type, String key) {
        return ApiClient.instance().showLoading(false).build().create(CommonApi.class)
                .getFAQList(CommonParamsMapUtils.getFAQListParams(type, key))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<List<FeedbackBean>> getMyFeedbackList(int type) {
        // Fixed values fill the first two arguments of getMyFAQListParams; only type comes from
        // the caller.
        return ApiClient.instance().showLoading(false).build().create(CommonApi.class)
                .getFeedbackList(CommonParamsMapUtils.getMyFAQListParams("",0, type))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<CustomerFeedbackBean> getFeedbackListByType(int type, int page, String key, String questionId) {
        // page, type, key and questionId are reordered so that page comes first when the map is
        // built.
        return ApiClient.instance().showLoading(false).build().create(CommonApi.class)
                .getFeedbackListByType(CommonParamsMapUtils.getFeedbackListByType(page, type, key, questionId))
                .compose(new SchedulerTransformer<>())
                .flatMap(t -> Observable.create(emitter -> {
                    // A null result list skips the level step, but the bean is still emitted.
                    if (t.getResult() != null) {
                        List<CustomerFeedbackBean.FeedbackBean> feedbackBeanList = t.getResult();
                        for (CustomerFeedbackBean.FeedbackBean feedbackBean : feedbackBeanList) {
                            // Each of the three values maps to a level through its own
                            // RoomBadgeUtils method, and the active value uses getRichLevel.
                            int wealthLevel = RoomBadgeUtils.getWealthLevel(feedbackBean.getConValue());
                            int charmLevel = RoomBadgeUtils.getCharmLevel(feedbackBean.getCharmValue());
                            int activeLevel = RoomBadgeUtils.getRichLevel(feedbackBean.getActiveValue());
                            // Levels join as wealth/charm/active, so 3, 7 and 1 give "3/7/1";
                            // Locale.ENGLISH keeps the digits ASCII whatever the device locale.
                            String userLevel = String.format(Locale.ENGLISH, "%d/%d/%d", wealthLevel, charmLevel, activeLevel);
                            feedbackBean.setUserLevel(userLevel);
                        }
                    }
                    // Skips the emission if the subscriber has already disposed.
                    if (!emitter.isDisposed()) {
                        emitter.onNext(t);
                    }
                }));
    }

    @Override
    public Observable<Map<String, String>> getOfficialInfo() {
        // The reply is read as a String-to-String map by potResultStringMap, with op
        // "question_official_room" under "index_center_service".
        return ApiClient.instance().showLoading(false).build().create(CommonApi.class)
                .potResultStringMap(new RequestParamsBuilder().add("op", "question_official_room").build("index_center_service"))
                .compose(new SchedulerTransformer<>());
    }
}
