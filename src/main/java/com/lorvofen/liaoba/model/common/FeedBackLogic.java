/*
 * Sends user feedback and reports, and uploads the images and videos attached to them. Plain
 * requests go through ApiClient and SchedulerTransformer. The private helpers each wrap one
 * request, and the toFeedBack overload that takes fromRoom combines them with Observable.zip so
 * the room actions and the report go out together. blockRoom writes a blocked-room record to the
 * local database under the current user id, and checkBlockRoom reads that record back. uploadVideo
 * compresses the clip first and then streams upload progress as VideoBean values.
 */
package com.lorvofen.liaoba.model.common;

import android.content.Context;
import android.text.TextUtils;

import chat.upload.UploadHelper;
import chat.upload.UploadManager;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.mine.FeedBackType;
import com.lorvofen.liaoba.bean.mine.VideoBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.utils.VideoCompress.VideoCompressor;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.model.CommonParamsMapUtils;
import com.lorvofen.liaoba.model.HomeParamsMapUtils;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.model.UserParamsMapUtils;
import com.lorvofen.liaoba.presenter.common.interfaces.FeedBackContract;
import com.lorvofen.liaoba.room.LocalDb;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import app.util.AppHelper;
import app.util.FileHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import schedulers.IoScheduler;
import mainthread.MainThreadScheduler;

import network.ApiClient;

import java.io.File;
import java.util.List;

public class FeedBackLogic implements FeedBackContract.Model {
    @Override
    public Observable<List<FeedBackType>> getFeedBackList(Context context, String type) {
        return ApiClient.getClient(context)
                .setShowLoading(false)
                .build()
                .create(CommonApi.class)
                .getFeedBackTypeList(CommonParamsMapUtils.getFeedBackTypeListParams(type))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> loginFeedback(String account, String pwd, String content,
                                            String contact, List<String> image, String type) {
        return ApiClient.getClient()
                .setShowLoading(false)
                .build()
                .create(CommonApi.class)
                .postResult(CommonParamsMapUtils.loginFeedback(account, pwd, content, contact, image, type))
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Posts the set-black params for userId with the value 1. Only toFeedBack calls this, when a
     * user rather than a room is reported.
     */
    private Observable<String> blockUser(String userId) {
        return ApiClient.getClient()
                .setShowLoading(false)
                .build()
                .create(CommonApi.class)
                .postResult(UserParamsMapUtils.getSetBlackParams(userId, 1))
                .compose(new SchedulerTransformer<>());
    }

    private Observable<String> toFeedback(String type, String content, String contact, String userId, String roomId, String util) {
        return ApiClient.getClient()
                .setShowLoading(false)
                .build()
                .create(CommonApi.class)
                .postResult(UserParamsMapUtils.getFeedBackParams(type, content, contact, userId, roomId, util))
                .compose(new SchedulerTransformer<>());
    }

    private Observable<String> deleteRecent(String roomId) {
       return ApiClient.getClient()
               .setShowLoading(false)
               .build()
               .create(CommonApi.class)
               .postResult(HomeParamsMapUtils.deleteRecentlyRoom(roomId))
               .compose(new SchedulerTransformer<>());
    }

    /**
     * Posts the give-up-role params for the room; it is one of the five sources zipped in
     * toFeedBack.
     */
    private Observable<String> giveUpRole(boolean isRoot, String roomId) {
        return ApiClient.getClient()
                .setShowLoading(false)
                .build()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getGiveUpRoleParams(roomId))
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Posts the room attention params with the value 2 for the room; it is also one of the zipped
     * sources.
     */
    private Observable<String> unFollowRoom(boolean isFollow, String roomId) {
        return ApiClient.getClient()
                .setShowLoading(false)
                .build()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getChatRoomAttentionParams(roomId, 2))
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Saves the room bean as blocked for the current user id in the local database, then emits an
     * empty string so the zip in toFeedBack gets a value from this source. It sets no scheduler of
     * its own, so it runs on the thread the zip is subscribed on.
     */
    private Observable<String> blockRoom(boolean taggedBlock, String roomId, ChatRoom bean) {
        return Observable.create(emitter -> {
            LocalDb.Companion.getDatabase(BaseApplication.getInstance())
                    .getUserBlockRoomDao()
                    .saveBlockRoom(AppHelper.getUserId(), roomId, bean);
            if (!emitter.isDisposed()) {
                emitter.onNext("");
            }
        });
    }

    @Override
    public Observable<Boolean> checkBlockRoom(String roomId) {
        // On the IO scheduler, checks whether the current user has a blocked record for roomId and
        // delivers the Boolean on the main thread. The record it reads is the one blockRoom saves.
        return Observable.<Boolean>create(emitter -> {
            if (!emitter.isDisposed()) {
                emitter.onNext(LocalDb.Companion.getDatabase(BaseApplication.getInstance())
                        .getUserBlockRoomDao()
                        .isRoomBlocked(AppHelper.getUserId(), roomId));
            }
        }).subscribeOn(IoScheduler.getScheduler()).observeOn(MainThreadScheduler.getScheduler());
    }

    @Override
    public Observable<String> toFeedBack(Context context, String type, String content, String contact,
                                         String userId, String roomId, String util, boolean fromRoom,
                                         boolean taggedBlock, boolean isRoot, ChatRoom bean) {

        // There are three cases. From a room with a room id, all five actions run together. From a
        // room with only a user id, the user is blocked and the feedback is sent. In every other
        // case, including every call with fromRoom false, only the feedback request is sent.
        if (fromRoom) {
            if (!TextUtils.isEmpty(roomId)) {
                // zip waits for one item from each source and then emits a single empty string; an
                // error from any source fails the whole result. bean must be non-null here,
                // because isFollow is called on it while the sources are built.
                return Observable.zip(giveUpRole(isRoot, roomId), unFollowRoom(bean.isFollow(), roomId),
                        deleteRecent(roomId), blockRoom(taggedBlock, roomId, bean),
                        toFeedback(type, content, contact, userId, roomId, util),
                        (s, s2, s3, s4, s5)-> {
                    return "";
                }).subscribeOn(IoScheduler.getScheduler()).observeOn(MainThreadScheduler.getScheduler());
            } else if (!TextUtils.isEmpty(userId)) {
                // Same zip pattern with two sources: the block request and the feedback request.
                return Observable.zip(blockUser(userId), toFeedback(type, content, contact, userId, roomId, util),
                        (s, s2)->{
                            return "";
                        }).subscribeOn(IoScheduler.getScheduler()).observeOn(MainThreadScheduler.getScheduler());
            }
        }

        return toFeedback(type, content, contact, userId, roomId, util);
    }

    @Override
    public Observable<String> toFeedBack(Context context, String type,
                                         String content, String phone, boolean anonymous,
                                         String chatId, List<String> images) {

        return ApiClient.getClient(context).setShowLoading(false).build().create(CommonApi.class)
                .postResult(CommonParamsMapUtils.toFeedback(type, content, phone, anonymous, chatId, images))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> toReportGroup(String opId, String feedId, String text, String thumb) {
        return ApiClient.getClient().setShowLoading(false).build().create(CommonApi.class)
                .postResult(new RequestParamsBuilder()
                .put("op", "group_feed_back")
                .put("op_id", opId)
                .put("feed_id", feedId)
                .put("text", text)
                .put("thumb", thumb)
                .build("group"))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> uploadPhoto(String imagePath) {
       return Observable.<String>create(emitter -> {
            BaseApplication.getInstance().getCache().uploadImagePath(imagePath, "feedback/image/", new UploadManager.UploadCallback() {
                @Override
                public void onFailure(String errorInfo) {
                    if (!emitter.isDisposed()) {
                        emitter.onError(new ResponseThrowable("", "upload fail"));
                    }
                }

                @Override
                public void onProgress(int progress) {
                    UploadHelper.notifyStatus(this, progress);
                }

                @Override
                public void onSuccess(String url, String fileKey) {
                    if (!emitter.isDisposed()) {
                        emitter.onNext(url);
                    }
                }
            });
           }).subscribeOn(IoScheduler.getScheduler()).observeOn(MainThreadScheduler.getScheduler());
    }

    @Override
    public Observable<VideoBean> uploadVideo(String videoPath) {
       return Observable.create((ObservableOnSubscribe<String>) emitter -> {
           File outputDir = new File(BaseApplication.appContext.getCacheDir(), "outputs");
           if (!outputDir.exists()) {
               outputDir.mkdir();
           }
           String path = File.createTempFile("compress", ".mp4", outputDir).getPath();
            VideoCompressor.compress(videoPath, path, new VideoCompressor.CompressListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess() {
                    // After a successful compression, the source file at videoPath is passed to
                    // deleteFile and the compressed path is emitted instead, so callers should not
                    // expect the source file to remain.
                    FileHelper.Companion.deleteFile(new File(videoPath));
                    if (!emitter.isDisposed()) {
                        emitter.onNext(path);
                    }
                }

                @Override
                public void onFail() {
                    if (!emitter.isDisposed()) {
                        // If compression fails, the original path is emitted, so the upload still
                        // goes ahead with the uncompressed file.
                        emitter.onNext(videoPath);
                    }
                }

                @Override
                public void onProgress(float percent) {

                }
            });
        })
       .subscribeOn(IoScheduler.getScheduler())
       .observeOn(IoScheduler.getScheduler())
               .flatMap(new Function<String, ObservableSource<VideoBean>>() {
                   @Override
                   public ObservableSource<VideoBean> apply(String s) throws Exception {
                       return Observable.create(emitter -> {
                           BaseApplication.getInstance().getCache().uploadVideoPath(s, "feedback/video/", new UploadManager.UploadCallback() {
                               @Override
                               public void onFailure(String errorInfo) {
                                   // s differs from videoPath only when it is the compressed temp
                                   // file. That copy is deleted once the upload ends, whether it
                                   // failed or succeeded. An original file left by a failed
                                   // compression is kept.
                                   if (!s.equals(videoPath)) {
                                       FileHelper.Companion.deleteFile(new File(s));
                                   }
                                   if (!emitter.isDisposed()) {
                                       emitter.onError(new ResponseThrowable("", "upload fail"));
                                   }
                               }

                               @Override
                               public void onProgress(int progress) {
                                   if (!emitter.isDisposed()) {
                                       emitter.onNext(new VideoBean(progress, ""));
                                   }
                               }

                               @Override
                               public void onSuccess(String url, String fileKey) {
                                   if (!s.equals(videoPath)) {
                                       FileHelper.Companion.deleteFile(new File(s));
                                   }
                                   if (!emitter.isDisposed()) {
                                       VideoBean bean = new VideoBean(100, url);
                                       emitter.onNext(bean);
                                   }
                               }
                           });
                       });
                   }
               }).observeOn(MainThreadScheduler.getScheduler());
    }
}
