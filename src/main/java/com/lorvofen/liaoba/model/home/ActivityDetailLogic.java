/*
 * Backs the activity detail screen by turning each request into an Observable: server calls for
 * reading, deleting, following, un-recommending and counting shares of an activity, loading the
 * users who shared it, and building a share poster. The poster path captures two views on the main
 * thread, overlays one bitmap on the other, and writes the result to a file on the io scheduler.
 * downloadPoster returns that local path, while getShareImageUrl also uploads the file and emits
 * the remote URL. The share-user list gets its badge levels filled in on the computation scheduler
 * before it reaches the main thread.
 */
package com.lorvofen.liaoba.model.home;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import chat.upload.UploadHelper;
import chat.upload.UploadManager;

import images.LiveControlDialog;
import util.MediaStoreHelper;
import app.util.RoomBadgeUtils;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.api.HomeApi;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.home.ActivityBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.model.HomeParamsMapUtils;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.presenter.home.interfaces.ActivityDetailContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import schedulers.IoScheduler;
import mainthread.MainThreadScheduler;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import network.ApiClient;

import java.util.List;

public class ActivityDetailLogic implements ActivityDetailContract.Model {

    @Override
    public Observable<String> cancelRecommend(final String orderId) {
        return ApiClient.sessionBuilder()
                .create(CommonApi.class)
                .postResult(new RequestParamsBuilder()
                        .put("op", "edit_active")
                        .put("active_id", orderId)
                        .buildParam("room_task"))
                .compose(new SchedulerTransformer<String>());
    }

    @Override
    public Observable<String> deleteActivity(String activityId) {
        // Sends the activity id with op "active_delete" to the "index_active_rank" module, with
        // request logging turned off.
        return ApiClient.builder()
                .setLogEnabled(false)
                .build()
                .create(CommonApi.class)
                .postResult(new RequestParamsBuilder()
                        .add("active_id", activityId)
                        .add("op", "active_delete")
                        .build("index_active_rank"))
                .compose(new SchedulerTransformer<String>());
    }

    @Override
    public Observable<String> downloadPoster(String activityId, View tvTitle, View top) {
        // Emits the saved file path on the main thread, so the caller can update the UI straight
        // from onNext.
        return savePoster(activityId, tvTitle, top).observeOn(MainThreadScheduler.main());
    }

    /** The views are drawn on the main thread; the stitched bitmap is saved on io. Emits the path. */
    private Observable<String> savePoster(String activityId, View tvTitle, View top) {
        // Bitmap.createBitmap throws when a view still has zero width or height, for example
        // before layout, and the catch below turns that into onError instead of a crash.
        return Observable.<Bitmap>create(e -> {
            try {
                Bitmap topBitmap = getViewBitmap(tvTitle);
                Bitmap bottomBitmap = getViewBitmap(top);
                // The tvTitle capture is the background canvas and the top capture is drawn over
                // it.
                e.onNext(stitchBitmapVertical(topBitmap, bottomBitmap));
            } catch (Exception exception) {
                e.onError(exception);
            }
        }).subscribeOn(MainThreadScheduler.main())
                .observeOn(IoScheduler.io())
                .map(share -> {
                    // The file name is built from the activity id, so saving the same activity
                    // again uses the same name.
                    String path = LiveControlDialog.saveBitmapToFile(BaseApplication.getInstance(), share, "activity_" + activityId);
                    long date = System.currentTimeMillis();
                    // Registers the saved file with the media store under the current time, so
                    // gallery apps can list the poster.
                    MediaStoreHelper.addImage(BaseApplication.getInstance(), path, date);
                    return path;
                });
    }

    @Override
    public Observable<ActivityBean> getActivity(String orderId) {
        return ApiClient.builder()
                .setLogEnabled(false)
                .build()
                .create(HomeApi.class)
                .getActivityDetail(HomeParamsMapUtils.getActivityDetail(orderId))
                .compose(new SchedulerTransformer<ActivityBean>());
    }

    @Override
    public Observable<String> getShareImageUrl(String activityId, View tvTitle, View top) {
        // Runs the same capture-and-save path as downloadPoster, then uploads the local file to
        // "activity/poster/" and emits the URL from the upload callback instead of the path.
        return savePoster(activityId, tvTitle, top)
                .flatMap(localPath -> Observable.create((ObservableOnSubscribe<String>) emitter ->
                        BaseApplication.getInstance().getCache().uploadImage(localPath, "activity/poster/", new UploadManager.UploadCallback() {
                            @Override
                            public void onFailure(String msg) {
                                if (!emitter.isDisposed()) {
                                    // The upload's own failure message is dropped and every
                                    // failure reaches the subscriber as the same "upload fail"
                                    // error.
                                    emitter.onError(new ResponseThrowable("", "upload fail"));
                                }
                            }

                            @Override
                            public void onProgress(int progress) {
                                // Progress is passed to UploadHelper together with this callback
                                // instance rather than to the subscriber.
                                UploadHelper.notifyStatus(this, progress);
                            }

                            @Override
                            public void onSuccess(String url, String key) {
                                if (!emitter.isDisposed()) {
                                    emitter.onNext(url);
                                }
                            }
                        })))
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.main());
    }

    @Override
    public Observable<List<User>> getShareUserList(String activityId, int page) {
        // The list is fetched, then moved to the computation scheduler for the badge calculations
        // below, and finally delivered on the main thread.
        return ApiClient.builder()
                .setLogEnabled(false)
                .build()
                .create(HomeApi.class)
                .getShareUserList(HomeParamsMapUtils.getShareUserList(activityId, page))
                .compose(new SchedulerTransformer<List<User>>())
                .subscribeOn(IoScheduler.io())
                .observeOn(IoScheduler.computation())
                .flatMap(users -> Observable.<List<User>>create(emitter -> {
                    // Each user's level fields are filled in place from the raw values: active
                    // from the active value, charm from the charm value, and wealth from the
                    // contribution value.
                    for (User user : users) {
                        user.setActiveLevel(RoomBadgeUtils.getRichLevel(user.getActiveValue()));
                        user.setCharmLevel(RoomBadgeUtils.getCharmLevel(user.getCharmValue()));
                        user.setWealthLevel(RoomBadgeUtils.getWealthLevel(user.getContributionValue()));
                    }
                    if (!emitter.isDisposed()) {
                        emitter.onNext(users);
                    }
                }))
                .observeOn(MainThreadScheduler.main());
    }

    /**
     * Draws the view at its current measured size into a new ARGB_8888 bitmap, so it has to run on
     * the main thread after the view has been laid out.
     */
    public Bitmap getViewBitmap(View v) {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Lays the view out again at its own current bounds, which leaves its position unchanged
        // before it is drawn.
        v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
        Drawable bgDrawable = v.getBackground();
        // A view without a background skips this step and draws over transparent pixels.
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        }
        v.draw(canvas);
        return bitmap;
    }

    @Override
    public Observable<String> shareCount(String activityId, int type) {
        return ApiClient.builder()
                .setLogEnabled(false)
                .build()
                .create(CommonApi.class)
                .postResult(HomeParamsMapUtils.shareCount(activityId, type))
                .compose(new SchedulerTransformer<String>());
    }

    /**
     * 垂直拼接
     */
    public Bitmap stitchBitmapVertical(Bitmap topBitmap, Bitmap bottomBitmap) {
        Bitmap bitmap;
        // The result takes only the top bitmap's size and uses RGB_565, so it has no alpha channel
        // and any part of the bottom bitmap that extends past those bounds is clipped.
        bitmap = Bitmap.createBitmap(topBitmap.getWidth(), topBitmap.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(topBitmap, 0, 0, null);//画入上面的图片
        // The bottom image is offset by 1/24 of the top width and 1/26 of the top height. For a
        // 720×1300 top bitmap it starts at (30, 50).
        canvas.drawBitmap(bottomBitmap, topBitmap.getWidth() / 24, topBitmap.getHeight() / 26, null);//画入下面的图片
        return bitmap;
    }

    @Override
    public Observable<String> subscription(String activityId, boolean isFollowed) {
        // Follows or unfollows the activity, using the same parameters as ActivityLogic.subscribe
        // but without a Context-bound client.
        return ApiClient.builder()
                .setLogEnabled(false)
                .build()
                .create(CommonApi.class)
                .postResult(HomeParamsMapUtils.getActivityFollowParams(activityId, isFollowed))
                .compose(new SchedulerTransformer<String>());
    }
}
