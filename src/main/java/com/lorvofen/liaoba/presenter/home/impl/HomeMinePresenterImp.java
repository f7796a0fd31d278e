/*
 * Drives the home page's own room lists and the room actions on them. getChatRoomByType shows a
 * cached first page, then loads rooms from the model, stamps each with its category, adds header
 * or placeholder items for some categories and caches page 1 without its first such item; two
 * flags keep the cache read one-shot and allow one load at a time. The remaining methods each send
 * one room action to the model and report success or the error message to the view; a successful
 * join of recommended rooms reloads the first page of category 3 through the same list loader.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import analytics.AnalyticsTracker;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.home.HomeRecommendUser;
import com.lorvofen.liaoba.presenter.home.interfaces.HomeMineContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;

import app.catalog.ChatRoomListUtil;
import app.util.MmkvStore;
import app.util.RoomBadgeUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import schedulers.IoScheduler;
import mainthread.MainThreadScheduler;

public class HomeMinePresenterImp extends HomeMineContract.Presenter {
    /**
     * One flag for all categories: once any category's page 1 has shown its cache, other
     * categories skip their cache too until setHadLoadCache re-arms it.
     */
    private boolean hadLoadCache = false;
    /**
     * True while a list request is in flight; later calls still show the cache but make no
     * request, and both callbacks clear it. A call made while it is set is dropped, not queued.
     */
    private boolean isLoading = false;

    @Override
    public void getChatRoomByType(int category, int page) {

        if (!hadLoadCache && page == 1 && mView != null) {
            hadLoadCache = true;
            // Cache keys append the category number, e.g. category 2 reads home_mine_cache2, the
            // same key onSuccess writes for that category.
            List<ChatRoom> rooms = MmkvStore.getInstance().getList("home_mine_cache" + category, ChatRoom.class);
            if (null != rooms && rooms.size() > 0) {
                mView.getChatRoomByType(rooms, category, 1);
            }
        }

        if (null == mModel || isLoading) {
            return;
        }
        isLoading = true;

        Observable<List<ChatRoom>> source;

        // Only page 1 of category 2 also fetches recommended users; zip waits for both requests
        // and fails if either fails, so a failed user request fails the whole page.
        if (page == 1 && category == 2) {
            source = Observable.zip(
                    mModel.getChatRoomByType(category, page),
                    mModel.getRecommendUsers(),
                    (rooms1, users) -> {
                        if (rooms1 == null) {
                            rooms1 = new ArrayList<>();
                        }

                        // A non-empty user list becomes a header item of item type 1 at index 0,
                        // ahead of the rooms.
                        if (users != null && !users.isEmpty()) {
                            ChatRoom room = new ChatRoom();
                            room.setItemType(1);
                            room.setRecommendUsers(users);
                            rooms1.add(0, room);
                        }

                        return rooms1;
                    }
            );
        } else {
            source = mModel.getChatRoomByType(category, page);
        }

        source
                .observeOn(IoScheduler.getSingle())
                .flatMap(rooms -> Observable.<List<ChatRoom>>create(emitter -> {
                    // Each room is stamped with the requested category on the single IO scheduler,
                    // before the view sees the list.
                    List<ChatRoom> chatRooms = ChatRoomListUtil.orEmptyChatRooms(rooms);

                    for (int i = 0; i < chatRooms.size(); i++) {
                        ChatRoom room = chatRooms.get(i);
                        room.setCategory(category);
                    }

                    // For category 4, an empty result becomes one placeholder of item type 2;
                    // otherwise the first room's id, text room, avatar and online count are passed
                    // to RoomBadgeUtils.saveFirstRoom.
                    if (category == 4) {
                        if (chatRooms.isEmpty()) {
                            ChatRoom room = new ChatRoom();
                            room.setItemType(2);
                            chatRooms.add(room);
                        } else {
                            RoomBadgeUtils.saveFirstRoom(
                                    chatRooms.get(0).getRoom_id(),
                                    chatRooms.get(0).getText_room(),
                                    chatRooms.get(0).getRoom_avatar(),
                                    chatRooms.get(0).getOnline_num()
                            );
                        }
                    }

                    if (!emitter.isDisposed()) {
                        emitter.onNext(chatRooms);
                    }
                }))
                .observeOn(MainThreadScheduler.get())
                .subscribe(new CallbackObserver<List<ChatRoom>>(getDisposable()) {
                    @Override
                    public void onSuccess(List<ChatRoom> datas) {
                        isLoading = false;
                        if (mView != null) {
                            mView.getChatRoomByType(datas, category, page);
                        }
                        // Page 1 is cached without its first item whose item type is not 0,
                        // working on a copy so the list given to the view keeps it; only that one
                        // item is removed. Examples: category 2 [header, R1, R2] is cached as [R1,
                        // R2], and category 4's lone placeholder [P] is cached as an empty list.
                        if (page == 1 && datas.size() > 0) {
                            List<ChatRoom> chatRooms = new ArrayList<>(datas);
                            Iterator<ChatRoom> iterator = chatRooms.iterator();
                            while (iterator.hasNext()) {
                                if (iterator.next().getItemType() != 0) {
                                    iterator.remove();
                                    break;
                                }
                            }
                            MmkvStore.getInstance().putList("home_mine_cache" + category, chatRooms);
                        }
                    }

                    @Override
                    protected void onError(ResponseThrowable ex) {
                        isLoading = false;
                        if (mView == null) return;

                        // A failed later page sends an empty list with page -1 to the view; a
                        // failed first page only shows the message, leaving whatever cached rows
                        // were already shown.
                        if (page != 1) {
                            mView.getChatRoomByType(new ArrayList<>(), category, -1);
                        }

                        mView.showErrorWithStatus(ex.message);
                    }
                });
    }

    @Override
    public void recommendRoom(String room_id, boolean require) {
        if (null == mModel) {
            return;
        }
        mModel
                .roomSet(room_id, require ? 2 : 1)
                .subscribe(new CallbackObserver<String>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable ex) {
                        if (mView == null)
                            return;
                        mView.showErrorWithStatus(ex.message);
                    }

                    @Override
                    public void onSuccess(String success) {
                        if (mView != null)
                            mView.recommendRoom(room_id, require);
                    }
                });
    }

    @Override
    public void shareMessage(int target, String content, String text_room, String room_id) {
        if (null == mModel) {
            return;
        }
        mModel
                .shareMessage(target, content, text_room, room_id)
                .subscribe(new CallbackObserver<String>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable ex) {
                        if (mView == null)
                            return;
                        mView.showErrorWithStatus(ex.message);
                    }

                    @Override
                    public void onSuccess(String success) {
                        // Only the share target is passed back to the view; the content and room
                        // fields are not.
                        if (mView != null)
                            mView.shareMessage(target);
                    }
                });
    }

    @Override
    public void getRecommendRoom() {
        if (null == mModel) {
            return;
        }
        mModel
                .getRecommendRooms()
                .subscribe(new CallbackObserver<List<ChatRoom>>(getDisposable()) {
                    @Override
                    public void onSuccess(List<ChatRoom> datas) {
                        // The recommended list goes to the view as is, null included; failures are
                        // ignored.
                        mView.getChatRoomRecommendJoinList(datas);
                    }

                    @Override
                    protected void onError(ResponseThrowable ex) {

                    }
                });
    }

    @Override
    public void joinAllRecommendRooms(final List<String> texts) {
        if (mModel == null) {
            return;
        }
        mModel
                .joinAllRecommendRooms(texts)
                .subscribe(new CallbackObserver<String>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable ex) {
                        mView.showErrorWithStatus(ex.message);
                    }

                    @Override
                    public void onSuccess(String success) {
                        // Reloads category 3 page 1 after the join; this reload is skipped if
                        // another list load still has isLoading set, and shows no cache if
                        // hadLoadCache is already set.
                        getChatRoomByType(3, 1);
                    }
                });
    }

    @Override
    public void blockRoom(ChatRoom room) {
        if (mModel == null) {
            return;
        }
        mModel
                .blockRoom(room)
                .subscribe(new CallbackObserver<String>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable ex) {
                        if (mView == null) {
                            return;
                        }
                        mView.showErrorWithStatus(ex.message);
                    }

                    @Override
                    public void onSuccess(String success) {
                        if (mView != null)
                            mView.blockRoom(room.getRoom_id());
                    }
                });
    }

    @Override
    public void getRecommendUsers() {
        if (mModel == null) {
            return;
        }
        mModel
                .getRecommendUsers()
                .subscribe(new CallbackObserver<List<HomeRecommendUser>>(getDisposable()) {

                    @Override
                    public void onSuccess(List<HomeRecommendUser> homeRecommendUsers) {
                        // Nothing reaches the view for a null or empty list; otherwise the users
                        // are wrapped in the same item-type-1 header item that the category 2
                        // first page puts at index 0.
                        if (null == homeRecommendUsers || homeRecommendUsers.isEmpty())
                            return;

                        ChatRoom room = new ChatRoom();
                        room.setItemType(1);
                        room.setRecommendUsers(homeRecommendUsers);

                        if (mView != null)
                            mView.getRecommendUsers(room);
                    }

                    @Override
                    protected void onError(ResponseThrowable ex) {

                    }
                });
    }

    @Override
    public void createRoom() {
        mModel
                .createRoom(mContext)
                .subscribe(new CallbackObserver<ChatRoom>(getDisposable()) {

                    @Override
                    protected void onError(ResponseThrowable ex) {
                        mView.showErrorWithStatus(ex.message);
                    }

                    @Override
                    public void onSuccess(ChatRoom chatRoom) {
                        // The new room is marked category 4 before it reaches the view, and the
                        // Create_Room event is logged only after a successful create.
                        chatRoom.setCategory(4);
                        mView.createRoom(chatRoom);
                        AnalyticsTracker.getInstance().logSdkEvent("Create_Room", null);
                    }
                });
    }

    @Override
    public void deleteRecentlyRoom(String roomid, final int position) {
        mModel
                .deleteRecentlyRoom(mContext, roomid)
                .subscribe(new CallbackObserver<String>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable ex) {
                        mView.showErrorWithStatus(ex.message);
                    }

                    @Override
                    public void onSuccess(String success) {
                        // deleteRecentlyRoom, unfollowRoom and exitRoom all report success through
                        // the view's deleteRecentlyRoom with the room id and list position they
                        // were given.
                        mView.deleteRecentlyRoom(roomid, position);
                    }
                });
    }

    @Override
    public void unfollowRoom(String roomId, int position) {
        if (mModel == null) {
            return;
        }
        mModel
                .unfollowRoom(roomId)
                .subscribe(new CallbackObserver<String>(getDisposable()) {

                    @Override
                    public void onSuccess(String s) {
                        mView.deleteRecentlyRoom(roomId, position);
                    }

                    @Override
                    protected void onError(ResponseThrowable ex) {
                        if (mView == null) {
                            return;
                        }
                        mView.showErrorWithStatus(ex.message);
                    }
                });
    }

    @Override
    public void exitRoom(String roomId, int position) {
        if (mModel == null) {
            return;
        }
        mModel
                .exitRoom(roomId)
                .subscribe(new CallbackObserver<String>(getDisposable()) {
                    @Override
                    public void onSuccess(String success) {
                        mView.deleteRecentlyRoom(roomId, position);
                    }

                    @Override
                    protected void onError(ResponseThrowable ex) {
                        if (mView == null) {
                            return;
                        }
                        mView.showErrorWithStatus(ex.message);
                    }
                });
    }


    /**
     * Lets the caller re-arm the one-shot cache read, e.g. setting false makes the next page-1
     * load show the cached list again.
     */
    public void setHadLoadCache(boolean hadLoadCache) {
        this.hadLoadCache = hadLoadCache;
    }
}
