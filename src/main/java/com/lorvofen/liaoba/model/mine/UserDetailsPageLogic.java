/*
 * Supplies the user-details screen with its data and actions as RxJava Observables. Most methods
 * build a parameter map, send it through a Retrofit service from ApiClient and apply
 * SchedulerTransformer, so each call is a single request and this class keeps no state of its own.
 * A few methods do local work instead: chatWithUnfollow and insertOrUpdateVipChatTimes read and
 * write chat-time records through the local database's cache DAO, the upload methods wrap
 * callback-based uploaders (a video is compressed before upload), and loadNameplateSvga decodes an
 * SVGA animation into a drawable. The only shared state sits outside the class, in CacheManager's
 * say-hi set and the local database. Where a chain sets it explicitly, results are delivered on
 * the main thread.
 */
package com.lorvofen.liaoba.model.mine;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Pair;

import androidx.collection.ArraySet;

import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.api.CommunityApi;
import com.lorvofen.liaoba.api.UserApi;
import com.lorvofen.liaoba.bean.GiftWall;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.mine.BackPacket;
import com.lorvofen.liaoba.bean.mine.NameplateLoadData;
import com.lorvofen.liaoba.bean.mine.RecentStatusBean;
import com.lorvofen.liaoba.bean.mine.SpecialRelationInfo;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.utils.VideoCompress.VideoCompressor;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.model.CommunityParamsMapUtils;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.model.UserParamsMapUtils;
import com.lorvofen.liaoba.presenter.mine.interfaces.UserDetailsPageContract;
import com.lorvofen.liaoba.room.LocalDb;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;
import com.lorvofen.starvoice.R;

import cache.CacheManager;

import chat.ConversationDao;

import app.question.ChatTimeRecord;

import okhttp3.RequestBody;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;

import mainthread.MainThreadScheduler;

import network.ApiClient;

import schedulers.IoScheduler;

import svga.SvgaDrawable;

import toast.ToastUtils;

import chat.upload.UploadHelper;
import chat.upload.UploadManager;

import app.util.AppHelper;
import app.util.DisplayUtils;
import app.util.FileHelper;
import app.util.GsonUtils;
import app.util.ResourceUtils;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

/**
 * Declares no fields, so any number of instances behave the same; every method builds a fresh
 * Observable on each call.
 */
public class UserDetailsPageLogic implements UserDetailsPageContract.Model {

    @Override
    public Observable<Pair<User, SpecialRelationInfo>> getUserDataAndSpecialRelationshipInfo(String otherUserId) {
        // Observable.zip waits for one emission from each request and pairs them by position; if
        // either request errors, the combined stream errors and no pair is built. The pair is then
        // delivered on the main thread.
        return Observable.zip(getUserData(otherUserId), getSpecialRelationList(otherUserId),
                (user, specialRelationInfo) -> {
                    // A destroyed user, or one with any positive closure time, keeps its User data
                    // but loses the relation list; for example, closure time 0 and not destroyed
                    // keeps the list, while closure time 1 clears it.
                    if (user.isDestroy() || user.getClosureTime() > 0) {
                        //如果封号或者销毁
                        specialRelationInfo.setList(null);
                    }
                    return new Pair<>(user, specialRelationInfo);
                })
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.mainThread());
    }

    @Override
    public Observable<User> getUserData(String otherUserId) {
        // Turns the cache flag on for this request. getSimpleUserData uses a different parameter
        // helper and does not call withCache. This method is also the first source zipped in
        // getUserDataAndSpecialRelationshipInfo.
        return ApiClient.getInstance()
                .withCache(true)
                .getRetrofit()
                .create(UserApi.class)
                .getUserInfo(UserParamsMapUtils.getUserDetailParams(otherUserId))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<User> getSimpleUserData(String otherUserId) {
        return ApiClient.getInstance()
                .getRetrofit()
                .create(UserApi.class)
                .getUserInfo(UserParamsMapUtils.getSimpleUserDetailParams(otherUserId))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<List<GiftWall>> getGiftWall(String otherUserId, int type) {
        // type is passed unchanged to the parameter helper together with the user id.
        return ApiClient.getInstance()
                .withCache(false)
                .getRetrofit()
                .create(UserApi.class)
                .getPersonGiftWall(UserParamsMapUtils.getGiftWallListParams(otherUserId, type))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<RecentStatusBean> getRecentStatus(RequestBody body) {
        // Community endpoints go through getCommunityRetrofit and take the base header from
        // CommunityParamsMapUtils plus a RequestBody that the caller has already built.
        return ApiClient.getInstance().getCommunityRetrofit().create(CommunityApi.class)
                .getRecentStatus(CommunityParamsMapUtils.Companion.getBaseHeader(), body).compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<Object> banSquare(RequestBody body) {
        return ApiClient.getInstance()
                .withCache(false)
                .getCommunityRetrofit()
                .create(CommunityApi.class)
                .bannedSquare(CommunityParamsMapUtils.Companion.getBaseHeader(), body)
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<SpecialRelationInfo> getSpecialRelationList(String otherUserId) {
        // Also the second source zipped in getUserDataAndSpecialRelationshipInfo, where its list
        // may be cleared.
        return ApiClient.getInstance()
                .withCache(false)
                .getRetrofit()
                .create(UserApi.class)
                .getSpecialRelation(UserParamsMapUtils.getSpecialRelation(otherUserId))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> follow(String otherUserId, boolean currentIsFollow) {
        // The current follow state goes to the parameter helper along with the target id, and the
        // reply string is handed to the caller.
        return ApiClient.getInstance()
                .withCache(false)
                .getRetrofit()
                .create(CommonApi.class)
                .postResult(UserParamsMapUtils.getFollowParams(otherUserId, currentIsFollow))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> addFriendRequest(String otherUserId, String desc) {
        // The message desc is sent as content, with op buddy_apply in module buddy.
        return ApiClient.getInstance()
                .getRetrofit()
                .create(CommonApi.class)
                .postResult(new RequestParamsBuilder()
                        .add("op","buddy_apply")
                        .add("other_id",otherUserId)
                        .add("content",desc)
                        .build("buddy"))
                .compose(new SchedulerTransformer<>());
    }

    // Loads the say-hi list once and serves it from the cache afterwards
    private Observable<ArraySet<String>> getSayHiList() {
        Observable<ArraySet<String>> listObservable = null;
        // The null check is the only load test, so a set stored by an earlier fetch counts as
        // loaded even when it is empty, and no further request is made.
        if (CacheManager.getInstance().getSayHi() == null) {
            listObservable = ApiClient.getInstance()
                    .getRetrofit()
                    .create(CommonApi.class)
                    .checkUnReadNotification(new RequestParamsBuilder()
                            .add("op", "say_hi_list")
                            .build("buddy"))
                    .compose(new SchedulerTransformer<>())
                    .observeOn(IoScheduler.io())
                    .flatMap(list -> Observable.<ArraySet<String>>create(emitter -> {
                        // Copying into an ArraySet drops duplicate ids; for example, a reply of 7,
                        // 7, 9 yields a set of two.
                        ArraySet<String> set = new ArraySet<>();
                        set.addAll(list);
                        CacheManager.getInstance().setSayHi(set);
                        if (!emitter.isDisposed()) {
                            emitter.onNext(set);
                        }
                    }))
                    .observeOn(MainThreadScheduler.mainThread());
        } else {
            // Cache hit: the stored set is wrapped in an Observable without any request.
            listObservable = Observable.create(emitter -> {
                if (!emitter.isDisposed()) {
                    emitter.onNext(CacheManager.getInstance().getSayHi());
                }
            });
        }
        return listObservable;
    }

    @Override
    public Observable<String> bannedBroadcast(String content) {
        // The three remaining helper arguments are empty strings, so only content carries a value.
        return ApiClient.getInstance()
                .getRetrofit()
                .create(CommonApi.class)
                .postResult(UserParamsMapUtils.getSuperBannedBroadcast(content, "", "", ""))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> bannedDevice(String targetId, String remark) {
        return ApiClient.getInstance()
                .withCache(false)
                .getRetrofit()
                .create(CommonApi.class)
                .postResult(UserParamsMapUtils.getSuperBannedDeviceParams(targetId, remark))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> bannedId(String targetId, String content, String controlTime, String remark) {
        return ApiClient.getInstance()
                .withCache(false)
                .getRetrofit()
                .create(CommonApi.class)
                .postResult(UserParamsMapUtils.getSuperBannedIdParams(targetId, content, controlTime, remark))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> remarkUserName(String otherUserId, String remark) {
        // An empty or null remark switches op to buddy_remark_delete, so clearing the field
        // deletes the remark instead of saving an empty one. For example, "" sends
        // buddy_remark_delete and "Sam" sends buddy_remark. This call builds with
        // buildJsonObjectParam, unlike the other buddy calls.
        return ApiClient.getInstance()
                .getRetrofit()
                .create(CommonApi.class)
                .postResult(new RequestParamsBuilder()
                        .put("op", TextUtils.isEmpty(remark) ? "buddy_remark_delete" : "buddy_remark")
                        .put("remark_name", remark)
                        .put("friend_id", otherUserId)
                        .buildJsonObjectParam("buddy"))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> deleteCloseFriendSeat() {
        // op del_special_seat is the only parameter; no user id is sent.
        return ApiClient.getInstance()
                .getRetrofit()
                .create(CommonApi.class)
                .postResult(new RequestParamsBuilder()
                        .put("op", "del_special_seat")
                        .buildParam("special"))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> addToBlack(String otherUserId) {
        // addToBlack and removeFromBlack share one helper and differ only by the flag, 1 to add
        // and 2 to remove.
        return ApiClient.getInstance()
                .withCache(false)
                .getRetrofit()
                .create(CommonApi.class)
                .postResult(UserParamsMapUtils.getSetBlackParams(otherUserId, 1))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> removeFromBlack(String otherUserId) {
        return ApiClient.getInstance()
                .withCache(false)
                .getRetrofit()
                .create(CommonApi.class)
                .postResult(UserParamsMapUtils.getSetBlackParams(otherUserId, 2))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> cancelFriend(String otherUserId) {
        // Uses op buddy_delete in module buddy with the target as other_id.
        return ApiClient.getInstance()
                .getRetrofit()
                .create(CommonApi.class)
                .postResult(new RequestParamsBuilder()
                        .add("op", "buddy_delete")
                        .add("other_id", otherUserId)
                        .build("buddy"))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> warningUser(String otherUserId, String ruleId, String description, String type) {
        return ApiClient.getInstance()
                .withCache(false)
                .getRetrofit()
                .create(CommonApi.class)
                .postResult(UserParamsMapUtils.getWarningUserParams(otherUserId, ruleId, description, type))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> activateGame(String otherId) {
        return ApiClient.getInstance()
                .getRetrofit()
                .create(CommonApi.class)
                .postResult(new RequestParamsBuilder()
                        .put("op", "game_power")
                        .put("other_id", otherId)
                        .buildParam("super_power"))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<Boolean> chatWithUnfollow(String others, String communityId, int sendMsgType) {
        // Decides whether the current user may message this person, based on today's records in
        // the local database. The lookup runs on the io scheduler and the answer arrives on the
        // main thread.
        return Observable.create((ObservableEmitter<Boolean> emitter) -> {
                    LocalDb db = LocalDb.Companion.getDatabase(BaseApplication.getInstance());
                    // A record for this user and community since the start of today means the
                    // conversation is already counted, so true is emitted without checking the
                    // limit.
                    ChatTimeRecord cacheConversation = db.getCacheDao()
                            .findConversation(others, communityId, ConversationDao.Companion.getTodayStartSeconds());

                    if (cacheConversation != null) {
                        ToastUtils.log("rong_chat_time_his==", GsonUtils.createGson().toJson(cacheConversation) + "");
                        if (!emitter.isDisposed()) {
                            emitter.onNext(true);
                        }
                    } else {
                        // Otherwise all of the logged-in user's records since the start of today
                        // are counted against the limit.
                        List<ChatTimeRecord> cacheConversations = db.getCacheDao().queryConversations(AppHelper.getUserId(), ConversationDao.Companion.getTodayStartSeconds());
                        ToastUtils.log("rong_chat_time==", cacheConversations.size() + "");
                        // The chat limit depends on the message type
                        int chatTimesLimit;
                        if (sendMsgType == 5) {
                            chatTimesLimit = 5;
                        } else {
                            chatTimesLimit = 3;
                        }
                        // Example: with 3 records today, sendMsgType 5 gives a limit of 5 and
                        // emits true, while any other type gives a limit of 3 and emits false.
                        // With 2 records, both cases emit true.
                        if (cacheConversations.size() >= chatTimesLimit) {
                            if (!emitter.isDisposed()) {
                                emitter.onNext(false);
                            }
                        } else {
                            if (!emitter.isDisposed()) {
                                emitter.onNext(true);
                            }
                        }
                    }
                }
        ).subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.mainThread());
    }

    @Override
    public Observable<String> insertOrUpdateVipChatTimes(String others, String communityId) {
        return Observable.create((ObservableEmitter<String> emitter) -> {
                    // Writes through the same cache DAO that chatWithUnfollow queries. The empty
                    // string emitted below only signals that the write has finished.
                    LocalDb.Companion.getDatabase(BaseApplication.getInstance()).getCacheDao().insertOrUpdateConversation(others, communityId);
                    ToastUtils.log("rong_chat_time_insertandupdate==", others + "---" + communityId);
                    emitter.onNext("");
                }
        ).subscribeOn(IoScheduler.io()).observeOn(MainThreadScheduler.mainThread());
    }

    @Override
    public Observable<String> delAlbum(String id, String userId) {
        // Module change with op delete_album; userId is sent as other_id.
        return ApiClient.getInstance()
                .getRetrofit()
                .create(CommonApi.class)
                .postResult(new RequestParamsBuilder()
                        .add("op", "delete_album")
                        .add("id", id)
                        .add("other_id", userId)
                        .build("change"))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> sortMedal(List<String> list) {
        // The list is sent as the sort_array array parameter in the order given.
        return ApiClient.getInstance()
                .getRetrofit()
                .create(CommonApi.class)
                .postResult(new RequestParamsBuilder()
                        .add("op", "adjust_medal_sort")
                        .buildWithArrayParam("honorcenter", "sort_array", list)).compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> resetRoomInfo(String targetId, String name, String desc) {
        return ApiClient.getInstance()
                .getRetrofit()
                .create(CommonApi.class)
                .postResult(UserParamsMapUtils.getSuperResetRoomInfo(targetId, name, desc))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> uploadImage(String filePath) {
        // Bridges the callback-based chat image upload into an Observable: success emits the
        // result string, failure emits an error, and progress is passed to UploadHelper.
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                BaseApplication.getInstance().getCache().uploadChatImage(filePath, new UploadManager.UploadCallback() {

                    @Override
                    public void onSuccess(String result, String filePath) {
                        if (!emitter.isDisposed()) {
                            emitter.onNext(result);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        if (!emitter.isDisposed()) {
                            emitter.onError(new Throwable());
                        }
                    }

                    @Override
                    public void onProgress(int uploadProgress) {
                        // Progress is forwarded with this callback instance as the first argument.
                        UploadHelper.notifyStatus(this, uploadProgress);
                    }
                });
            }
        })
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.mainThread());
    }

    @Override
    public Observable<String> uploadPhoto(String filePath) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // Differs from uploadImage only in using uploadImagePath with the "user/banned/"
                // path prefix.
                BaseApplication.getInstance().getCache().uploadImagePath(filePath, "user/banned/", new UploadManager.UploadCallback() {

                    @Override
                    public void onSuccess(String result, String filePath) {
                        if (!emitter.isDisposed()) {
                            emitter.onNext(result);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        if (!emitter.isDisposed()) {
                            emitter.onError(new Throwable());
                        }
                    }

                    @Override
                    public void onProgress(int uploadProgress) {
                        UploadHelper.notifyStatus(this, uploadProgress);
                    }
                });
            }
        })
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.mainThread());
    }

    @Override
    public Observable<String> uploadVideo(String filePath) {
        // Runs in two stages: compression into a temporary file, then upload of whichever path the
        // first stage emits. Both stages run on io, and the uploaded result reaches the main
        // thread.
        return Observable.create(new ObservableOnSubscribe<String>() {

            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // Output goes to an outputs folder under the app cache directory. mkdir creates
                // only that one level, with the cache directory as its parent.
                File outputDir = new File(BaseApplication.appContext.getCacheDir(), "outputs");
                if (!outputDir.exists()) {
                    outputDir.mkdir();
                }
                // createTempFile inserts a unique part between "compress" and ".mp4", so separate
                // compressions get separate files.
                File outputFile = File.createTempFile("compress", ".mp4", outputDir);
                VideoCompressor.compress(filePath, outputFile.getPath(), new VideoCompressor.CompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess() {
                        // After a successful compression the source file is deleted, leaving only
                        // the compressed copy to upload.
                        FileHelper.INSTANCE.deleteFile(new File(filePath));
                        if (!emitter.isDisposed()) {
                            emitter.onNext(outputFile.getPath());
                        }
                    }

                    @Override
                    public void onFail() {
                        if (!emitter.isDisposed()) {
                            // On compression failure the original path is emitted, so the upload
                            // still goes ahead with the uncompressed file.
                            emitter.onNext(filePath);
                        }
                    }

                    @Override
                    public void onProgress(float percent) {
                    }
                });
            }
        })
                .subscribeOn(IoScheduler.io())
                .observeOn(IoScheduler.io())
                .flatMap(new Function<String, Observable<String>>() {
                    @Override
                    public Observable<String> apply(String filePath) {
                        return Observable.create(new ObservableOnSubscribe<String>() {

                            @Override
                            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                                // Uploads under the same "user/banned/" prefix as uploadPhoto.
                                BaseApplication.getInstance().getCache().uploadVideoPath(filePath, "user/banned/", new UploadManager.UploadCallback() {

                                    @Override
                                    public void onSuccess(String result, String filePath) {
                                        // An empty result emits nothing, so in that case the
                                        // caller receives neither a value nor an error.
                                        if (!emitter.isDisposed() && !TextUtils.isEmpty(result)) {
                                            emitter.onNext(result);
                                        }
                                    }

                                    @Override
                                    public void onFailure(String error) {
                                        if (!emitter.isDisposed()) {
                                            // Upload failure becomes a ResponseThrowable with an
                                            // empty code and the message "upload fail".
                                            emitter.onError(new ResponseThrowable("", "upload fail"));
                                        }
                                    }

                                    @Override
                                    public void onProgress(int uploadProgress) {
                                        UploadHelper.notifyStatus(this, uploadProgress);
                                    }
                                });
                            }
                        });
                    }
                })
                .observeOn(MainThreadScheduler.mainThread());
    }

    @Override
    public Observable<NameplateLoadData> loadNameplateSvga(NameplateLoadData nameplateLoadData) {
        // Decodes the SVGA file at the given URL, fills the same NameplateLoadData with the
        // animation size and a drawable, and emits that object.
        return Observable.create(new ObservableOnSubscribe<NameplateLoadData>() {
            @Override
            public void subscribe(ObservableEmitter<NameplateLoadData> emitter) throws Exception {
                try {
                    // A malformed URL is caught below and only printed, so the Observable then
                    // emits nothing.
                    URL url = new URL(nameplateLoadData.getSvgaUrl());
                    SVGAParser.ParseCompletion parseCompletion = new SVGAParser.ParseCompletion() {

                        @Override
                        public void onComplete(SVGAVideoEntity videoItem) {
                            if (!emitter.isDisposed()) {
                                // The float video size is cast to int, which truncates; for
                                // example, 300.8 becomes 300.
                                nameplateLoadData.setSvgaWidth((int) videoItem.getVideoSize().getWidth());
                                nameplateLoadData.setSvgaHeight((int) videoItem.getVideoSize().getHeight());

                                String svgaContent = nameplateLoadData.getSvgaContent();
                                SvgaDrawable drawable = null;
                                // With no text, a plain drawable is built. Otherwise the text is
                                // rendered into the animation's "dynamic_text" slot.
                                if (TextUtils.isEmpty(svgaContent)) {
                                    drawable = new SvgaDrawable(videoItem);
                                } else {
                                    SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                                    TextPaint textPaint = new TextPaint();
                                    textPaint.setColor(ResourceUtils.getColor(R.color.color_FDFFE4));
                                    // Text size is 6.5 sp converted to pixels, drawn antialiased
                                    // in color_FDFFE4.
                                    textPaint.setTextSize(DisplayUtils.spToPx(6.5f));
                                    textPaint.setAntiAlias(true);
                                    // isBoring returns metrics only for simple single-line text.
                                    // Otherwise it returns null and the text goes to a
                                    // StaticLayout that wraps at 112 pixels and is centered.
                                    BoringLayout.Metrics metrics = BoringLayout.isBoring(svgaContent, textPaint);
                                    BoringLayout layout = null;
                                    if (metrics != null) {
                                        // A single line wider than the 112-pixel layout switches
                                        // to ALIGN_OPPOSITE; for example, text measured at 130 px
                                        // is aligned opposite, while 90 px stays centered.
                                        layout = BoringLayout.make(svgaContent,
                                                textPaint,
                                                112,
                                                metrics.width > 112 ? Layout.Alignment.ALIGN_OPPOSITE :
                                                        Layout.Alignment.ALIGN_CENTER,
                                                1f, 0f, metrics, true);
                                        dynamicEntity.setDynamicText(layout, "dynamic_text");
                                    } else {
                                        StaticLayout staticLayout = new StaticLayout(svgaContent, textPaint,
                                                112,
                                                Layout.Alignment.ALIGN_CENTER,
                                                1f, 0f, true);
                                        dynamicEntity.setDynamicText(staticLayout, "dynamic_text");
                                    }
                                    drawable = new SvgaDrawable(videoItem, dynamicEntity);
                                }

                                nameplateLoadData.setSvgaDrawable(drawable);
                                emitter.onNext(nameplateLoadData);
                            }
                        }

                        @Override
                        public void onError() {

                        }
                    };
                    // The parser reports back through parseCompletion, and emission happens only
                    // in its onComplete.
                    SVGAParser.shareParser().decodeFromURL(url, parseCompletion);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
            }
        })
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.mainThread());
    }

    @Override
    public Observable<List<BackPacket>> getBackPacket(String typeId) {
        // typeId is passed to the parameter helper, and cache is turned off for this request.
        return ApiClient.getInstance()
                .withCache(false)
                .getRetrofit()
                .create(UserApi.class)
                .getBackPacket(UserParamsMapUtils.getBackPacketParams(typeId))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> acceptSpecialInvite(String targetUserId) {
        // Differs from refuseSpecialInvite only in the parameter helper used.
        return ApiClient.getInstance()
                .getRetrofit()
                .create(CommonApi.class)
                .postResult(UserParamsMapUtils.getAcceptSpecialInviteParams(targetUserId))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> refuseSpecialInvite(String targetUserId) {
        return ApiClient.getInstance()
                .getRetrofit()
                .create(CommonApi.class)
                .postResult(UserParamsMapUtils.getRefuseSpecialInviteParams(targetUserId))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> resetAvatar(String targetId, String avatar, String desc) {
        return ApiClient.getInstance()
                .withCache(false)
                .getRetrofit()
                .create(CommonApi.class)
                .postResult(UserParamsMapUtils.getSuperResetAvatarParams(targetId, avatar, desc))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<Integer> getRoomUserType(String roomId, String userId) {
        // postResultForInt returns the reply as an Integer instead of a String.
        return ApiClient.getInstance()
                .withCache(false)
                .getRetrofit()
                .create(CommonApi.class)
                .postResultForInt(ChatRoomParamsMapUtils.getUserPermissionParams(roomId, userId))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> uploadCheckResult(String userId, String result) {
        // Sends the user id and the result string through the helper, with cache turned off.
        return ApiClient.getInstance()
                .withCache(false)
                .getRetrofit()
                .create(CommonApi.class)
                .postResult(UserParamsMapUtils.uploadCheckResult(userId, result))
                .compose(new SchedulerTransformer<>());
    }

}
