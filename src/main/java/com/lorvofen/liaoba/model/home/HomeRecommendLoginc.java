/*
 * Serves the recommend tab. It loads the home recommendation page and strips out rooms recorded
 * locally, uploads and sets a live room cover, picks one operation entry to show, and sends live,
 * sign-in and room-setting requests. blockRoom writes a room into the local recent-room table, and
 * getHomeRecommend reads that same table for the current user to remove those rooms from the rank,
 * roll and room lists, so a blocked room is left out on the next load. compareData treats ids
 * found in the "operations" list kept in MmkvStore as already shown.
 */
package com.lorvofen.liaoba.model.home;

import android.content.Context;
import android.text.TextUtils;

import chat.upload.UploadHelper;
import chat.upload.UploadManager;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.api.HomeApi;
import com.lorvofen.liaoba.api.UserApi;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.MatchUserBean;
import com.lorvofen.liaoba.bean.MimeTypeBean;
import com.lorvofen.liaoba.bean.OperationBean;
import com.lorvofen.liaoba.bean.friend.FriendGreetBean;
import com.lorvofen.liaoba.bean.friend.ResponseListBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.model.HomeParamsMapUtils;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.model.UserParamsMapUtils;
import com.lorvofen.liaoba.model.home.bean.HomeRecommend;
import com.lorvofen.liaoba.presenter.home.interfaces.HomeRecommendContract;
import com.lorvofen.liaoba.room.LocalDb;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;
import com.lorvofen.starvoice.R;

import entity.RecentRoomEntity;
import app.util.AppHelper;
import app.util.FileHelper;
import app.util.MmkvStore;
import app.util.RoomBadgeUtils;
import app.util.StringFormats;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import schedulers.IoScheduler;
import mainthread.MainThreadScheduler;
import network.ApiClient;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

public class HomeRecommendLoginc implements HomeRecommendContract.Model {

    /**
     * Returns true if recommend's id equals the id of any entry in showed; a null or empty showed
     * list means nothing has been shown, so the answer is false. equals is called on the id of the
     * showed entry.
     */
    private boolean isShowed(OperationBean recommend, List<OperationBean> showed) {
        if (showed == null || showed.isEmpty()) {
            return false;
        }
        for (OperationBean bean : showed) {
            if (bean.getId().equals(recommend.getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Three server posts and a local insert zipped together, emitting "" once all four have
     * emitted; a failure in any one fails the call. The steps match blockRoom in HomeMineLogic.
     */
    @Override
    public Observable<String> blockRoom(ChatRoom chatRoom) {
        Observable<String> result = Observable.zip(
                ApiClient.getRetry()
                        .createService(CommonApi.class)
                        .postResult(HomeParamsMapUtils.deleteRecentlyRoom(chatRoom.getRoom_id()))
                        .compose(new SchedulerTransformer<>()),
                ApiClient.getRetry().
                        createService(CommonApi.class)
                        .postResult(ChatRoomParamsMapUtils.getChatRoomAttentionParams(chatRoom.getRoom_id(), 2))
                        .compose(new SchedulerTransformer<>()),
                ApiClient.getRetry()
                        .createService(CommonApi.class)
                        .postResult(ChatRoomParamsMapUtils.getGiveUpRoleParams(chatRoom.getRoom_id()))
                        .compose(new SchedulerTransformer<>()),
                Observable.create(emitter -> {
                    // This insert is what getHomeRecommend later reads back with queryRecentRooms
                    // to filter the recommended rooms.
                    LocalDb.Companion.getDatabase(BaseApplication.getInstance())
                            .getMessageDao()
                            .insertRecentRoom(AppHelper.getUserId(), chatRoom.getRoom_id(), chatRoom);

                    if (!emitter.isDisposed()) {
                        emitter.onNext("");
                    }
                }),
                (s, s2, s3, mineRecentlyBean) -> {
                    return "";
                });

        return result.subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.main());
    }

    /**
     * prepareFile yields a MimeTypeBean, the file is checked and uploaded, and the uploaded url is
     * then sent as the room setting with live_room_set. The final value is that server reply,
     * delivered on the main thread.
     */
    @Override
    public Observable<String> changeLiveCover(String path, String roomId) {
        return FileHelper.Companion.prepareFile(path, false)
                .subscribeOn(IoScheduler.io())
                .observeOn(IoScheduler.io())
                .flatMap(new Function<MimeTypeBean, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(MimeTypeBean mimeType) throws Exception {
                        return Observable.create(emitter -> {
                            // Only GIFs are size-checked, against 5 * 1024 * 1024 = 5,242,880
                            // bytes. A 6 MB GIF fails with the formatted file_size_limit message,
                            // while a 6 MB non-GIF file goes on to upload.
                            if (mimeType.isGif() && mimeType.getSize() >= 5 * 1024 * 1024) {
                                if (!emitter.isDisposed()) {
                                    emitter.onError(new ResponseThrowable("",
                                            StringFormats.formatResource(R.string.file_size_limit, "5M")));
                                }
                            } else {
                                // Uploads into the "liveroomavatar/" folder and tells the uploader
                                // whether the file is a GIF.
                                BaseApplication.getInstance().getCache().uploadFileImageOrGif(mimeType.getFile(),
                                        "liveroomavatar/", mimeType.isGif(),
                                        new UploadManager.UploadCallback() {
                                            @Override
                                            public void onSuccess(String url, String key) {
                                                // The prepared file is deleted once the upload ends,
                                                // whether it succeeded or failed.
                                                FileHelper.Companion.deleteFile(mimeType.getFile());
                                                if (!emitter.isDisposed()) {
                                                    emitter.onNext(url);
                                                }
                                            }
                                            @Override
                                            public void onFailure(String msg) {
                                                FileHelper.Companion.deleteFile(mimeType.getFile());
                                                if (!emitter.isDisposed()) {
                                                    // The upload message is used for both arguments of
                                                    // ResponseThrowable.
                                                    emitter.onError(new ResponseThrowable(msg, msg));
                                                }
                                            }
                                            @Override
                                            public void onProgress(int progress) {
                                                // Forwards upload progress to
                                                // UploadHelper.notifyStatus, passing this callback.
                                                UploadHelper.notifyStatus(this, progress);
                                            }
                                        });
                            }
                        });
                    }
                })
                .observeOn(IoScheduler.io())
                .flatMap(new Function<String, ObservableSource<String>>() {
                    // Runs once for each uploaded url. The url goes in as "operation" with type
                    // "6" on the "room_live" endpoint.
                    @Override
                    public ObservableSource<String> apply(String picUrl) throws Exception {
                        return ApiClient.getRetry().createService(CommonApi.class)
                                .postResult(new RequestParamsBuilder()
                                        .put("type", "6")
                                        .put("room_id", roomId)
                                        .put("operation", picUrl)
                                        .put("op","live_room_set")
                                        .buildParam("room_live"))
                                .compose(new SchedulerTransformer<>());
                    }
                })
                .observeOn(MainThreadScheduler.main());
    }

    /**
     * Waits one second, then emits at most one entry: the first in recommendList order that is not
     * in the stored "operations" list and whose level is unlocked. If no entry qualifies, nothing
     * is emitted.
     */
    @Override
    public Observable<OperationBean> compareData(List<OperationBean> recommendList) {
        return Observable.timer(1, TimeUnit.SECONDS)
                .subscribeOn(IoScheduler.io())
                .observeOn(IoScheduler.computation())
                .flatMap(aLong -> Observable.create((ObservableOnSubscribe<OperationBean>) emitter -> {
                    // The stored list is read fresh on each call rather than kept in a field.
                    List<OperationBean> showed = MmkvStore.getInstance().getList("operations", OperationBean.class);
                    for (OperationBean recommend : recommendList) {
                        if (!isShowed(recommend, showed) && RoomBadgeUtils.isLevelUnlocked(recommend.getLevel())) {
                            emitter.onNext(recommend);
                            // break stops at the first match, so later candidates are never
                            // emitted.
                            break;
                        }
                    }
                }))
                .observeOn(MainThreadScheduler.main());
    }

    /**
     * Posts live_down for roomId together with otherId to "room_live".
     */
    @Override
    public Observable<String> endLive(String roomId, String otherId) {
        return ApiClient.getRetry()
                .createService(CommonApi.class)
                .postResult(new RequestParamsBuilder()
                        .put("op","live_down")
                        .put("room_id",roomId)
                        .put("other_id",otherId)
                        .buildParam("room_live"))
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Requests page "1" of call_list on "buddy"; only that first page is fetched.
     */
    @Override
    public Observable<ResponseListBean<FriendGreetBean>> getGreetCount() {
        return ApiClient.getDefault()
                .setCache(false)
                .build()
                .create(UserApi.class)
                .getFriendGreetList(new RequestParamsBuilder()
                        .add("op", "call_list")
                        .add("page", "1")
                        .build("buddy"))
                .compose(new SchedulerTransformer<>());
    }

    /**
     * This is the only request in these files that calls setCache(true). After the response
     * arrives, the recent-room filtering runs on IoScheduler.io(), and the edited HomeRecommend is
     * delivered on the main thread.
     */
    @Override
    public Observable<HomeRecommend> getHomeRecommend(Context context, int page) {
        return ApiClient.getWithContext(context)
                .setCache(true)
                .build()
                .create(HomeApi.class)
                .getHomeRecommend(HomeParamsMapUtils.getHomeRecommendParams(page))
                .compose(new SchedulerTransformer<>())
                .observeOn(IoScheduler.io())
                .flatMap(homeRecommend -> Observable.create((ObservableOnSubscribe<HomeRecommend>) emitter -> {
                    // Recent rooms are read under the current user id, the same key blockRoom
                    // writes under.
                    List<RecentRoomEntity> recentRooms = LocalDb.Companion.getDatabase(BaseApplication.getInstance())
                            .getMessageDao().queryRecentRooms(AppHelper.getUserId());
                    if (recentRooms != null && recentRooms.size() > 0) {
                        for (RecentRoomEntity bean : recentRooms) {
                            // Entries with a null or empty room id are skipped. TextUtils.equals
                            // treats two nulls as equal, so without this skip a blank entry would
                            // remove recommended rooms that also have no id.
                            if (TextUtils.isEmpty(bean.getRoomId())) {
                                continue;
                            }
                            // The three lists are filtered in place with iterator.remove, so they
                            // must be mutable. For example, recent ids a and b turn a room_list of
                            // a, c, b into just c.
                            if (homeRecommend.getRank_room() != null && homeRecommend.getRank_room().size() > 0) {
                                Iterator<ChatRoom> iterator = homeRecommend.getRank_room().iterator();
                                while (iterator.hasNext()) {
                                    ChatRoom room = iterator.next();
                                    if (TextUtils.equals(bean.getRoomId(), room.getRoom_id())) {
                                        iterator.remove();
                                    }
                                }
                            }
                            if (homeRecommend.getRoll_list() != null && homeRecommend.getRoll_list().size() > 0) {
                                Iterator<ChatRoom> iterator = homeRecommend.getRoll_list().iterator();
                                while (iterator.hasNext()) {
                                    ChatRoom room = iterator.next();
                                    if (TextUtils.equals(bean.getRoomId(), room.getRoom_id())) {
                                        iterator.remove();
                                    }
                                }
                            }
                            if (homeRecommend.getRoom_list() != null && homeRecommend.getRoom_list().size() > 0) {
                                Iterator<ChatRoom> iterator = homeRecommend.getRoom_list().iterator();
                                while (iterator.hasNext()) {
                                    ChatRoom room = iterator.next();
                                    if (TextUtils.equals(bean.getRoomId(), room.getRoom_id())) {
                                        iterator.remove();
                                    }
                                }
                            }
                        }
                    }

                    // The same HomeRecommend object is emitted after the removals, unless the
                    // subscriber has already been disposed.
                    if (!emitter.isDisposed()) {
                        emitter.onNext(homeRecommend);
                    }
                }))
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.main());
    }

    /**
     * Loads find_history from the "find" endpoint, leaving caching at the client default.
     */
    @Override
    public Observable<List<MatchUserBean>> getMatchUserList() {
        return ApiClient.getDefault()
                .build()
                .create(HomeApi.class)
                .getMatchUserList(new RequestParamsBuilder()
                        .add("op",  "find_history")
                        .build("find"))
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Returns the sign_history result from "task" as a map from String to Integer.
     */
    @Override
    public Observable<Map<String, Integer>> getSignInfo() {
        return ApiClient.getDefault()
                .setCache(false)
                .build()
                .create(CommonApi.class)
                .getSignInfo(new RequestParamsBuilder()
                        .add("op", "sign_history")
                        .build("task"))
                .compose(new SchedulerTransformer<>());
    }

    /**
     * languages is sent as a JSONArray under recommend_region.
     */
    @Override
    public Observable<String> recommendLiveRoom(int type, String roomId, JSONArray languages) {
        return ApiClient.getRetry()
                .createService(CommonApi.class)
                .postResult(new RequestParamsBuilder()
                        .put("op","live_recommend")
                        .put("type",type)
                        .put("room_id",roomId)
                        .put("recommend_region",languages)
                        .buildParam("room_live"))
                .compose(new SchedulerTransformer<>());
    }

    /**
     * The same request as roomSet in HomeMineLogic.
     */
    @Override
    public Observable<String> roomSet(String id, int type) {
        return ApiClient.getRetry()
                .createService(CommonApi.class)
                .postResult(new RequestParamsBuilder()
                        .put("op", "room_set")
                        .put("room_id", id)
                        .put("type", type)
                        .buildParam("room_set"))
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Posts the sign-in parameters and expects an Integer reply through postResultForInt.
     */
    @Override
    public Observable<Integer> toSign(Context context) {
        return ApiClient.getWithContext(context)
                .setCache(false)
                .build()
                .create(CommonApi.class)
                .postResultForInt(UserParamsMapUtils.getTaskSignParams())
                .compose(new SchedulerTransformer<>());
    }
}
