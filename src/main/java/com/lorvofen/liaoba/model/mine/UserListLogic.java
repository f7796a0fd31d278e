/*
 * Fetches lists of users for paged list screens and for search, choosing request parameters from
 * requestType. Before the list reaches the main thread, each user's active, charm and wealth
 * levels are derived from their raw values. The class keeps no state, and both methods fill in the
 * returned items in place.
 */
package com.lorvofen.liaoba.model.mine;

import android.text.TextUtils;

import com.lorvofen.liaoba.api.UserApi;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.model.HomeParamsMapUtils;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.model.UserParamsMapUtils;
import com.lorvofen.liaoba.presenter.mine.interfaces.UserListContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import app.util.AppHelper;
import app.util.RoomBadgeUtils;

import schedulers.IoScheduler;
import mainthread.MainThreadScheduler;
import network.ApiClient;

import io.reactivex.Observable;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class UserListLogic implements UserListContract.Model {

    @Override
    public Observable<List<User>> getDataList(int page, String otherUserId, String requestType) {
        // Exactly one of the three branches below assigns params.
        Map<String, String> params = null;

        if (requestType.equals("buddy_list")) {//请求好友数据
            // otherUserId is sent as group_id only when it is non-empty; for example, page 2 with
            // "" sends page "2" and op buddy_list and nothing else.
            RequestParamsBuilder builder = new RequestParamsBuilder()
                    .put("page", page + "")
                    .put("op", requestType);
            if (!TextUtils.isEmpty(otherUserId)) {
                builder.put("group_id", otherUserId);
            }
            params = builder.buildParam("buddy");
        } else if (requestType.equals("cp_zone_visitors")) {
            // For visitor lists, otherUserId becomes see_id and op is replaced by visit_list, in
            // module special.
            params = new RequestParamsBuilder()
                    .put("page", page + "")
                    .put("see_id", otherUserId)
                    .put("op", "visit_list")
                    .buildParam("special");
        } else {
            //对方发现粉丝或者关注列表数据
            params = UserParamsMapUtils.getCommonUserListParams(page, requestType);
        }

        return ApiClient.getInstance()
                .withCache(true)
                .getRetrofit()
                .create(UserApi.class)
                .getUserList(params)
                .compose(new SchedulerTransformer<>())
                .subscribeOn(IoScheduler.io())
                .observeOn(IoScheduler.computation())
                .flatMap(list ->
                        Observable.<List<User>>create(emitter -> {

                            // Runs on the computation scheduler. Each item is changed in place and
                            // the same list is emitted, so callers receive the original list
                            // objects with their levels filled in.
                            for (User item : list) {
                                int activeLevel = RoomBadgeUtils.getRichLevel(item.getActiveValue());
                                item.setActiveLevel(activeLevel);
                                int charmLevel = RoomBadgeUtils.getCharmLevel(item.getCharmValue());
                                item.setCharmLevel(charmLevel);
                                int wealthLevel = RoomBadgeUtils.getWealthLevel(item.getContributionValue());
                                item.setWealthLevel(wealthLevel);
                            }
                            if (!emitter.isDisposed()) {
                                emitter.onNext(list);
                            }
                        })).observeOn(MainThreadScheduler.mainThread());
    }

    @Override
    public Observable<List<User>> searchUser(String requestType, String searchContent, String otherId, boolean isSuper) {

        final Map<String, String> params;
        // When isSuper is true, requestType and otherId are ignored and the home search helper is
        // called with searchContent and 1.
        if (isSuper) {
            params = HomeParamsMapUtils.getSearchUserParams(searchContent, 1);
        } else {
            if (requestType.equals("buddy_list")) {
                RequestParamsBuilder builder = new RequestParamsBuilder()
                        .put("search", searchContent)
                        .put("op", requestType);
                if (!TextUtils.isEmpty(otherId)) {
                    builder.put("group_id", otherId);
                }
                params = builder.buildParam("buddy");
            } else if (requestType.equals("cp_zone_visitors")) {
                params = new RequestParamsBuilder()
                        .put("search", searchContent)
                        .put("see_id", otherId)
                        .put("op", "visit_list")
                        .buildParam("special");
            } else {
                // Any other request type searches in module friends with op set to requestType.
                params = new RequestParamsBuilder()
                        .put("search", searchContent)
                        .put("op", requestType)
                        .buildParam("friends");
            }
        }

        return ApiClient.getInstance()
                .withCache(false)
                .getRetrofit()
                .create(UserApi.class)
                .getUserList(params)
                .compose(new SchedulerTransformer<>())
                .observeOn(IoScheduler.io())
                .flatMap(list ->
                        Observable.<List<User>>create(emitter -> {
                            // Removing through the Iterator avoids the
                            // ConcurrentModificationException that list.remove inside a for-each
                            // loop would throw.
                            for (Iterator<User> it = list.iterator(); it.hasNext(); ) {
                                User item = it.next();
                                // The current user is left out of the search results
                                if (AppHelper.getUserId().equals(item.getId())) {
                                    it.remove();
                                } else {
                                    int activeLevel = RoomBadgeUtils.getRichLevel(item.getActiveValue());
                                    item.setActiveLevel(activeLevel);
                                    int charmLevel = RoomBadgeUtils.getCharmLevel(item.getCharmValue());
                                    item.setCharmLevel(charmLevel);
                                    int wealthLevel = RoomBadgeUtils.getWealthLevel(item.getContributionValue());
                                    item.setWealthLevel(wealthLevel);
                                }
                            }

                            if (!emitter.isDisposed()) {
                                emitter.onNext(list);
                            }
                        })).observeOn(MainThreadScheduler.mainThread());
    }
}
