/*
 * Drives the home recommend screen. It fetches recommend data and rebuilds the room list on an io
 * thread, inserting synthetic items of several item types; it caches page 1, detects banner
 * changes and delivers the results on the main thread. It also forwards one-shot requests for
 * match users, greet count, sign-in, live cover, room pin, block and unpin, and ending a live.
 * Shared state is bannerList, which is compared across page-1 loads, and a four-second timer whose
 * subscription getHomeRecommend cancels before loading.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.Banner;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.MatchUserBean;
import com.lorvofen.liaoba.bean.OperationBean;
import com.lorvofen.liaoba.bean.friend.FriendGreetBean;
import com.lorvofen.liaoba.bean.friend.ResponseListBean;
import com.lorvofen.liaoba.model.home.bean.HomeRecommend;
import com.lorvofen.liaoba.presenter.home.interfaces.HomeRecommendContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;
import com.lorvofen.starvoice.R;

import app.catalog.ChatRoomListUtil;
import app.couple.dialog.DailyCheckInDialog;
import app.util.AppHelper;
import app.util.MmkvStore;
import app.util.StarChatStore;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;

import org.json.JSONArray;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class HomeRecommendPresenterImp extends HomeRecommendContract.Presenter {
    /**
     * Holds the last banner list seen by checkBannerIsUpdated; it is replaced whenever a new list
     * differs.
     */
    public List<Banner> bannerList = new ArrayList<>();
    private int hotRecommendCount = 0;
    /**
     * Subscription of the running four-second timer; cancelTimer disposes it.
     */
    private Disposable disposable;
    /**
     * Interval source built lazily by the first startTimer call and reused by later calls.
     */
    private Observable<Long> observable;


    @Override
    public void getHomeRecommend(final int page) {
        if (mModel == null) {
            return;
        }
        // Any running timer is stopped before loading; nothing in this method restarts it.
        cancelTimer();
        // The first observeOn moves the list rebuilding onto an io thread; the later observeOn
        // returns to the main thread for the view callbacks.
        mModel.getHomeRecommend(mContext, page).observeOn(Schedulers.io())
                .flatMap(model -> Observable.<HomeRecommend>create(emitter -> {
                    List<ChatRoom> list = ChatRoomListUtil.orEmptyChatRooms(model.getRoom_list());
                    if (page == 1) {
                        for (ChatRoom chatRoom : list) {
                            // Pinned rooms are tagged type 2 first, so the final tagging pass
                            // below leaves them alone.
                            if (chatRoom.isPinned == 1) {
                                chatRoom.homeRecommendType = 2;
                                continue;
                            }
                        }
                        // Only page-1 responses are written to the "home_recommend_cache" entry.
                        MmkvStore.getInstance().putObject("home_recommend_cache", model);
                        // Runs on the io thread and may replace bannerList there.
                        model.isBannerUpdated = checkBannerIsUpdated(model.getAd_list());
                        if (model.getWeek_list() != null && model.getWeek_list().size() > 0) {
                            ChatRoom weekChatRoom = new ChatRoom();
                            weekChatRoom.setItemType(2);
                            weekChatRoom.setHomeWeekActivityRankList(model.getWeek_list());
                            // With 8 rooms the week-rank item goes in at index 5; with 5 or fewer
                            // it is appended. The roll item later inserted at index 0 shifts it
                            // one place further down.
                            if (list.size() > 5) {
                                list.add(5, weekChatRoom);
                            } else {
                                list.add(weekChatRoom);
                            }
                        }
                        List<ChatRoom> rollList = ChatRoomListUtil.orEmptyChatRooms(model.getRoll_list());
                        // The roll gather needs at least two roll rooms. They are tagged type 1,
                        // reversed, wrapped in an item of type 3 and placed at the top of the
                        // list.
                        if (rollList.size() > 1) {
                            // 标记一下homeRecommendType
                            for (ChatRoom chatRoom : rollList) {
                                chatRoom.homeRecommendType = 1;
                            }
                            Collections.reverse(rollList);
                            ChatRoom rollRoom = new ChatRoom();
                            rollRoom.setItemType(3);
                            rollRoom.setHomePopularGather(rollList);
                            list.add(0, rollRoom);
                        }
                        // The last-hour hot item needs at least three ranked rooms and is appended
                        // at the end, after the week item.
                        if (model.getRank_room() != null && model.getRank_room().size() > 2) {
                            ChatRoom item = new ChatRoom();
                            item.setItemType(1);
                            item.setHomePopularLastHourHot(model.getRank_room());

                            list.add(item);
                        }
                    } else if (page == 2) {
                        // Page 2 gets an item of type 4 at index 5, or at the end when the list
                        // has 5 or fewer rooms.
                        ChatRoom adRoom = new ChatRoom();
                        adRoom.setItemType(4);
                        if (list.size() > 5) {
                            list.add(5, adRoom);
                        } else {
                            list.add(adRoom);
                        }
                    }
                    // 未标记类型的房间按新房间、热门房间标记
                    for (ChatRoom chatRoom : list) {
                        if (chatRoom.homeRecommendType != 0) {
                            continue;
                        }
                        if (chatRoom.isNew == 1) {
                            chatRoom.homeRecommendType = 4;
                            continue;
                        }
                        if (chatRoom.isHot == 1) {
                            chatRoom.homeRecommendType = 3;
                            continue;
                        }
                    }
                    model.setRoom_list(list);
                    // The value is emitted only while the downstream subscriber is still attached.
                    if (!emitter.isDisposed()) {
                        emitter.onNext(model);
                    }

                })).observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackObserver<HomeRecommend>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable error) {
                if (mView != null) {
                    mView.showErrorWithStatus(error.message);
                }
                // Every failure shows the error status, but only a page-1 failure also calls
                // loadingError.
                if (page == 1 && mView != null) {
                    mView.loadingError(page, error.message);
                }
            }

            @Override
            public void onSuccess(HomeRecommend model) {
                if (page == 1) {
                    // Banners, with the flag computed on the io thread, and room activities are
                    // sent only for page 1, before the room list.
                    if (model.getAd_list() != null && mView != null) {
                        mView.getBanners(model.getAd_list(), model.isBannerUpdated);
                    }
                    if (mView != null) {
                        mView.getRoomActivity(model.getActivityList());
                    }
                }
                if (mView != null) {
                    mView.getChatRoomList(page, model.getRoom_list());
                }

            }
        });
    }

    @Override
    public void getMatchUserList() {
        if (mModel == null) {
            return;
        }
        // The result reaches the view one second late on the main thread; errors are ignored.
        mModel.getMatchUserList().delay(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackObserver<List<MatchUserBean>>(getDisposable()) {
            @Override
            public void onSuccess(List<MatchUserBean> list) {
                if (mView != null) {
                    mView.getMatchUserList(list);
                }
            }

            @Override
            protected void onError(ResponseThrowable error) {

            }
        });
    }

    @Override
    public void getGreetCount() {
        if (mModel == null) {
            return;
        }
        mModel.getGreetCount().subscribe(new CallbackObserver<ResponseListBean<FriendGreetBean>>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable error) {
                mView.showErrorWithStatus(error.getMsg());
            }

            @Override
            public void onSuccess(ResponseListBean<FriendGreetBean> list) {
                // Only the count of the response list is forwarded.
                mView.getGreetCount(list.getCount());
            }
        });
    }

    @Override
    public void toSign() {
        mModel.toSign(mContext)
                .subscribe(new CallbackObserver<Integer>(getDisposable()) {
                    @Override
                    public void onSuccess(Integer model) {
                        mView.signSuccess(String.valueOf(model));
                    }

                    @Override
                    protected void onError(ResponseThrowable error) {
                        // Only error code 487 has an effect: it stamps
                        // "last_sign_dialog_show_time" with the current time, the same key
                        // getSignInfo sets when the user has already signed in. All other errors
                        // are ignored.
                        if(error.code==487){
                            AppHelper.putLong("last_sign_dialog_show_time", System.currentTimeMillis());
                        }
                    }
                });
    }


    /**
     * 设置直播封面
     */
    @Override
    public void changeLiveCover(String liveId, String coverId) {
        if (mModel == null) {
            return;
        }
        mModel.changeLiveCover(liveId, coverId)
                .subscribe(new CallbackObserver<String>(getDisposable()) {
                    @Override
                    public void onSuccess(String model) {
                        if (mView != null) {
                            // The success toast is followed by changeLiveCover, which blockRoom,
                            // recommendRoom and cancelTopRoom also call on success.
                            mView.toast(R.string.action_success_tips);
                            mView.changeLiveCover();
                        }
                    }

                    @Override
                    protected void onError(ResponseThrowable error) {

                    }
                });
    }

    @Override
    public void compareData(List<OperationBean> list) {
        mModel.compareData(list)
                .subscribe(new CallbackObserver<OperationBean>(getDisposable()) {
                    @Override
                    public void onSuccess(OperationBean model) {
                        // A null comparison result is dropped without telling the view.
                        if (model != null) {
                            mView.compareData(model);
                        }
                    }

                    @Override
                    protected void onError(ResponseThrowable error) {

                    }
                });
    }

    @Override
    public void getSignInfo() {
        if (mModel == null) {
            return;
        }
        mModel.getSignInfo().subscribe(new CallbackObserver<Map<String, Integer>>(getDisposable()) {

            @Override
            protected void onError(ResponseThrowable error) {
                mView.showErrorWithStatus(error.getMsg());
            }

            @Override
            public void onSuccess(Map<String, Integer> model) {
                // Every successful response records its time before any field is read.
                AppHelper.putLong("last_request_sign_info_time", System.currentTimeMillis());
                boolean isSign = false;
                // 0 未签到   1 已签到
                if (model.containsKey("is_sign")) {
                    // Only "is_sign" equal to 1 counts as signed, and being signed also stamps the
                    // sign-dialog time.
                    isSign = (model.get("is_sign") == 1) ? true : false;
                    if (isSign) {
                        AppHelper.putLong("last_sign_dialog_show_time", System.currentTimeMillis());
                    }
                }
                int daysCount = 0;
                if (model.containsKey("days")) {
                    // A missing "days" key leaves the stored "daily_check_in_times" untouched, and
                    // 0 is passed to the view.
                    daysCount = model.get("days");
                    AppHelper.putInt("daily_check_in_times", daysCount);
                }

                boolean isPremium = false;
                if (model.containsKey("is_premium")) {
                    // A missing "is_premium" key, or any value other than 1, means not premium.
                    isPremium = model.get("is_premium") == 1;
                }

                if (model.containsKey("premium_gold")) {
                    // The reward amount goes both to the check-in dialog and to StarChatStore
                    // under "premium_gold".
                    int premiumGold = model.get("premium_gold");
                    DailyCheckInDialog.Companion.setRewardGold(premiumGold);
                    StarChatStore.getInstance().putInt("premium_gold", premiumGold, 0);
                }

                // The view always gets all three values, using defaults for any missing keys.
                mView.getSignInfo(isSign, daysCount, isPremium);
            }
        });
    }




    @Override
    public void recommendLiveRoom(int op, String chat_room, JSONArray list) {
        if (mModel == null) {
            return;
        }
        mModel.recommendLiveRoom(op, chat_room, list)
                .subscribe(new CallbackObserver<String>(getDisposable()) {
                    @Override
                    public void onSuccess(String model) {
                        // Success only shows a toast; failures are ignored.
                        if (mView != null) {
                            mView.toast(R.string.action_success_tips);
                        }
                    }

                    @Override
                    protected void onError(ResponseThrowable error) {

                    }
                });
    }

    @Override
    public void blockRoom(final ChatRoom chat_room) {
        if (mModel == null) {
            return;
        }
        mModel.blockRoom(chat_room)
                .subscribe(new CallbackObserver<String>(getDisposable()) {
                    @Override
                    public void onSuccess(String model) {
                        // A successful block triggers the same view refresh as a cover change; a
                        // failure shows the error message.
                        if (mView != null) {
                            mView.changeLiveCover();
                        }
                    }

                    @Override
                    protected void onError(ResponseThrowable error) {
                        if (mView != null) {
                            mView.showErrorWithStatus(error.message);
                        }
                    }
                });
    }


    @Override
    public void recommendRoom(String chat_room, final boolean is_pinned) {
        if (mModel == null) {
            return;
        }
        // roomSet takes mode 2 when is_pinned is true and 1 when it is false; cancelTopRoom uses
        // mode 3.
        mModel.roomSet(chat_room, (is_pinned) ? 2 : 1)
                .subscribe(new CallbackObserver<String>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable error) {
                        if (mView != null) {
                            mView.showErrorWithStatus(error.message);
                        }
                    }

                    @Override
                    public void onSuccess(String model) {
                        if (mView != null) {
                            mView.changeLiveCover();
                        }
                    }
                });

    }

    @Override
    public void cancelTopRoom(String chat_room) {
        if (mModel == null) {

            return;
        }
        mModel.roomSet(chat_room, 3)
                .subscribe(new CallbackObserver<String>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable error) {
                        if (mView != null) {
                            mView.showErrorWithStatus(error.message);
                        }
                    }

                    @Override
                    public void onSuccess(String model) {
                        if (mView != null) {
                            mView.changeLiveCover();
                        }
                    }
                });

    }


    /**
     * 结束直播
     */
    @Override
    public void endLive(String key, String liveId) {
        if (mModel == null) {
            return;
        }
        mModel.endLive(key, liveId)
                .subscribe(new CallbackObserver<String>(getDisposable()) {
                    @Override
                    public void onSuccess(String model) {
                        // Ending a live only shows a success toast; errors are ignored.
                        if (mView != null) {
                            mView.toast(R.string.action_success_tips);
                        }
                    }

                    @Override
                    protected void onError(ResponseThrowable error) {

                    }
                });
    }

    public void getLivingRoomCountInfo() {
    }

    /**
     * Returns true and adopts newList when the sizes differ or any id at the same index differs,
     * e.g. old ids [a,b] against new ids [a,c] gives true at i=1. A null list on either side, an
     * exception during the comparison, or a full match returns false and keeps bannerList.
     */
    private boolean checkBannerIsUpdated(List<Banner> newList) {
        if (bannerList == null || newList == null) {
            return false;
        }
        if (bannerList.size() != newList.size()) {
            bannerList = newList;
            return true;
        }
        try {
            for (int i = 0; i < newList.size(); i++) {
                if (!newList.get(i).getId().equals(bannerList.get(i).getId())) {
                    bannerList = newList;
                    return true;
                }
            }
        } catch (Exception e) {
            return false;
        }

        return false;
    }

    @Override
    public void cancelTimer() {
        // The timer is disposed only while it is still active, so repeated calls are harmless.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void startTimer() {
        // The interval is created once; each call then subscribes to it again.
        if (observable == null) {
            observable = Observable.interval(4000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        // The previous subscription is cancelled first, so at most one subscription made by this
        // method keeps ticking.
        cancelTimer();
        observable.subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                // The subscription is kept in disposable for cancelTimer and is also added to
                // getDisposable() with the presenter's request subscriptions.
                getDisposable().add(d);
            }

            @Override
            public void onNext(Long time) {
                // Every 4000 ms, on the main thread, the view's startTimer is called; errors and
                // completion are ignored.
                if (mView != null) {
                    mView.startTimer();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
