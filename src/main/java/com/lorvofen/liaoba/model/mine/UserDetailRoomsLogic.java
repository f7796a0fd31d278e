/*
 * Fetches chat room lists for a given user through HomeApi.getChatRoomList. The three methods
 * differ only in how the request map is built, and none keeps state between calls.
 */
package com.lorvofen.liaoba.model.mine;

import com.lorvofen.liaoba.api.HomeApi;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.model.UserParamsMapUtils;
import com.lorvofen.liaoba.presenter.mine.interfaces.UserDetailRoomsContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import io.reactivex.Observable;

import network.ApiClient;

import java.util.List;
import java.util.Map;

public class UserDetailRoomsLogic implements UserDetailRoomsContract.Model {
    @Override
    public Observable<List<ChatRoom>> getCreateRooms(String userId) {
        return ApiClient.builder().build().create(HomeApi.class).getChatRoomList(UserParamsMapUtils.getUserCreatedRoomParams(userId)).compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<List<ChatRoom>> getJoinedRooms(String userId, int type) {
        return ApiClient.builder().build().create(HomeApi.class).getChatRoomList(UserParamsMapUtils.getUserJoinedRooms(userId, type)).compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<List<ChatRoom>> getRoomList(String userId, int type, int page) {
        Map<String, String> map;
        // Type 0 asks for "my_room" without a page, so the page argument has no effect. Any other
        // type asks for "part_room" with page and type as strings; for example, type 2 and page 3
        // send page "3" and type "2".
        if (type == 0) {

            map = new RequestParamsBuilder().add("op","my_room").add("other_id",userId)
                    .build("index_collect_room");
        } else {

        map = new RequestParamsBuilder().add("page",page+"").add("op","part_room")
                .add("type", type+"").add("other_id",userId)
                .build("index_collect_room");
        }
        // Unlike the other two methods, this one sets showLoading(false) explicitly on the
        // builder.
        return ApiClient.builder().showLoading(false)
                .build().create(HomeApi.class)
                .getChatRoomList(map).compose(new SchedulerTransformer<>());
    }
}
