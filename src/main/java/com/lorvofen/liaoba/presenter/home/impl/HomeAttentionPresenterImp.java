/*
 * Presenter for the home attention screen: each method requests data from the model, adds the
 * subscription to the disposable collection and hands the result to the view. getAllChatRoomOfMy
 * shows the user's own rooms and builds typed sections from locally stored browse rooms and the
 * followed, member and family rooms in the response. Creating a room reloads the user's own rooms.
 * The paged loaders pass their page number back with the results; only createRoom and
 * getChatRoomOfMy report errors, while the other requests ignore them.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import toast.ToastUtils;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.home.HomeAttentionBean;
import com.lorvofen.liaoba.common.utils.UserUtils;
import com.lorvofen.liaoba.common.utils.VipUtils;
import com.lorvofen.liaoba.presenter.home.interfaces.HomeAttentionContract;
import com.dorvarex.base.net.callback.RxSubscriber;
import com.dorvarex.base.net.exception.ResponseThrowable;

import java.util.ArrayList;
import java.util.List;

public class HomeAttentionPresenterImp extends HomeAttentionContract.Presenter {

    @Override
    public void createRoom() {
        disposable.add(mModel.createRoom(mContext).subscribeWith(new RxSubscriber<ChatRoom>() {
            @Override
            public void onSuccess(ChatRoom bean) {
                ToastUtils.show(mContext, R.string.chat_room_create_success);
                // Reload the user's rooms so the new one appears; the returned ChatRoom itself is
                // not passed to the view.
                getChatRoomOfMy();
            }

            @Override
            protected void onError(ResponseThrowable ex) {
                mView.showErrorWithStatus(ex.message);
            }
        }));
    }

    @Override
    public void getAllChatRoomOfMy() {
        disposable.add(mModel.getAllChatRoomOfMy(mContext).subscribeWith(new RxSubscriber<HomeAttentionBean>() {
            @Override
            public void onSuccess(HomeAttentionBean bean) {
                // A null response sends nothing to the view, not even an empty section list.
                if (bean != null) {
                    if (bean.getMy_room() != null){
                        mView.getChatRoomOfmy(bean.getMy_room());
                        // Only the first own room is saved through VipUtils, and only when the
                        // list is not empty.
                        if (bean.getMy_room().size()> 0){
                            VipUtils.saveRoomInfo(bean.getMy_room().get(0).getRoom_id(), bean.getMy_room().get(0).getText_room(),bean.getMy_room().get(0).getRoom_avatar());
                        }
                    }

                    // Sections are added in a fixed order with types 2 browse, 3 follow, 4 member
                    // and 5 family; null or empty groups are left out, so with only family rooms
                    // the list holds one section of type 5.
                    List<com.lorvofen.liaoba.bean.home.HomeAttentionBean> list = new ArrayList<>();
                    // Browse rooms come from local storage through UserUtils, not from the server
                    // response.
                    List<ChatRoom> browse = UserUtils.getBrowseRooms();
                    if (browse != null && browse.size() > 0){
                        list.add(new com.lorvofen.liaoba.bean.home.HomeAttentionBean(2, browse));
                    }
                    if (bean.getFollow_room() != null && bean.getFollow_room().size()>0){
                        list.add(new com.lorvofen.liaoba.bean.home.HomeAttentionBean(3, bean.getFollow_room()));
                    }
                    if (bean.getMember_room() != null && bean.getMember_room().size()>0){
                        list.add(new com.lorvofen.liaoba.bean.home.HomeAttentionBean(4, bean.getMember_room()));
                    }
                    if (bean.getFamily_room() != null && bean.getFamily_room().size()>0){
                        list.add(new com.lorvofen.liaoba.bean.home.HomeAttentionBean(5, bean.getFamily_room()));
                    }
                    // The view gets the section list even when every group was empty.
                    mView.getHomeAttentionList(list);

                }
            }

            @Override
            protected void onError(ResponseThrowable ex) {

            }
        }));
    }

    @Override
    public void getChatRoomOfBrowse() {
        // No request is made; the stored browse rooms go straight to the view with 1 as the first
        // argument and are not checked for null.
        List<ChatRoom> browse = UserUtils.getBrowseRooms();

        mView.getChatRoomOfBrowse(1, browse);
    }

    @Override
    public void getChatRoomOfFamily( final int page) {
        disposable.add(mModel.getChatRoomOfFamily(mContext, page).subscribeWith(new RxSubscriber<List<ChatRoom>>() {

            @Override
            public void onSuccess(List<ChatRoom> beans) {
                // The page number is passed back so the view can match the results to the request.
                mView.getChatRoomOfFamily(page, beans);
            }

            @Override
            protected void onError(ResponseThrowable ex) {

            }
        }));
    }

    @Override
    public void getChatRoomOfFollow(final int page) {
        disposable.add(mModel.getChatRoomOfFollow(mContext, page).subscribeWith(new RxSubscriber<List<ChatRoom>>() {
            @Override
            public void onSuccess(List<ChatRoom> beans) {
                mView.getChatRoomOfFollow(page, beans);
            }

            @Override
            protected void onError(ResponseThrowable ex) {

            }
        }));
    }

    @Override
    public void getChatRoomOfJoin(final int page) {
        disposable.add(mModel.getChatRoomOfJoin(mContext, page).subscribeWith(new RxSubscriber<List<ChatRoom>>() {

            @Override
            public void onSuccess(List<ChatRoom> beans) {
                mView.getChatRoomOfJoin(page, beans);
            }

            @Override
            protected void onError(ResponseThrowable ex) {

            }
        }));
    }

    @Override
    public void getChatRoomOfMy() {
        disposable.add(mModel.getChatRoomOfMy(mContext).subscribeWith(new RxSubscriber<List<ChatRoom>>() {
            @Override
            public void onSuccess(List<ChatRoom> beans) {
                mView.getChatRoomOfmy(beans);
            }

            @Override
            protected void onError(ResponseThrowable ex) {
                // Errors here reach the view, unlike the paged loaders above.
                mView.showErrorWithStatus(ex.message);
            }
        }));
    }
}
