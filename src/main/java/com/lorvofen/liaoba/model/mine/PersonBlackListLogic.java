/*
 * Model for black lists, which are either the user's own list or a group's list. Every method
 * decides with TextUtils.isEmpty(groupId), so a null or empty groupId selects the personal
 * request. Personal requests take their maps from CommonParamsMapUtils. Group requests build their
 * maps inline with RequestParamsBuilder under the "group" module. All results pass through
 * SchedulerTransformer, and none use a Context.
 */
package com.lorvofen.liaoba.model.mine;

import android.text.TextUtils;

import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.bean.BlackMember;
import com.lorvofen.liaoba.model.CommonParamsMapUtils;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.presenter.mine.interfaces.PersonBlackListContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import network.ApiClient;

public class PersonBlackListLogic implements PersonBlackListContract.Model {

    @Override
    public Observable<List<BlackMember>> getBlackList(String groupId, int page) {
        if (TextUtils.isEmpty(groupId)) {
            return ApiClient.builder().setLoading(true)
                    .build()
                    .create(CommonApi.class)
                    .getBlackList(CommonParamsMapUtils.getPersonBlackList(page))
                    .compose(new SchedulerTransformer<>());
        } else {
            // The group list request uses op group_black_list with the group id and page.
            return ApiClient.builder().setLoading(true)
                    .build()
                    .create(CommonApi.class)
                    .getBlackList(new RequestParamsBuilder()
                            .add("op", "group_black_list")
                            .add("id", groupId)
                            .add("page", page + "")
                            .build("group"))
                    .compose(new SchedulerTransformer<>());
        }
    }

    @Override
    public Observable<BlackMember> getSearchList(String groupId, String keyword) {
        if (TextUtils.isEmpty(groupId)) {
            // Only this branch leaves loading at the builder default; the group branch turns it
            // on.
            return ApiClient.builder().build()
                    .create(CommonApi.class)
                    .getSearchBlackUser(CommonParamsMapUtils.getBlackListSearchParams(keyword, 1, ""))
                    .compose(new SchedulerTransformer<>());
        } else {
            return ApiClient.builder().setLoading(true)
                    .build()
                    .create(CommonApi.class)
                    .getBlackList(new RequestParamsBuilder()
                            .add("op", "group_black_list")
                            .add("id", groupId)
                            .add("page", "1")
                            .add("key_word", keyword)
                            .build("group"))
                    .compose(new SchedulerTransformer<>())
                    .flatMap(new Function<List<BlackMember>, Observable<BlackMember>>() {
                        @Override
                        public Observable<BlackMember> apply(List<BlackMember> blackMembers) throws Exception {
                            // An empty result becomes Observable.empty(), so the subscriber gets
                            // onComplete with no item rather than an error. With several matches
                            // only index 0 is kept, so [a, b] emits a.
                            if (blackMembers.isEmpty()) {
                                return Observable.empty();
                            } else {
                                return Observable.just(blackMembers.get(0));
                            }
                        }
                    });
        }
    }

    @Override
    public Observable<String> removeBlackList(String groupId, String openId) {
        if (TextUtils.isEmpty(groupId)) {
            return ApiClient.builder().setLoading(false)
                    .build()
                    .create(CommonApi.class)
                    .postResult(CommonParamsMapUtils.getRemoveBlackListParams(openId))
                    .compose(new SchedulerTransformer<>());
        } else {
            // The group is named by id and the member to remove by other_id, under op
            // group_black_delete.
            return ApiClient.builder().setLoading(true)
                    .build()
                    .create(CommonApi.class)
                    .postResult(new RequestParamsBuilder()
                            .add("op", "group_black_delete")
                            .add("id", groupId)
                            .add("other_id", openId)
                            .build("group"))
                    .compose(new SchedulerTransformer<>());
        }
    }
}
