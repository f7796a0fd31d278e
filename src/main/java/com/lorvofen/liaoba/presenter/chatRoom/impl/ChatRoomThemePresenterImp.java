/*
 * Uploads a custom room theme image in two steps. First the file's MIME info is read, size-checked
 * and uploaded through the app cache's uploader on an IO thread. Then the returned URL is
 * registered with the model together with the room id and day count. GIF handling depends on the
 * user's noble level, which is passed to the MIME lookup. View callbacks are guarded against a
 * detached view. Separately, toGetCustomInfo fetches the room's custom theme info.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl;

import chat.upload.UploadHelper;
import chat.upload.UploadManager;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.MimeTypeBean;
import com.lorvofen.liaoba.bean.chatRoom.RoomThemeCustomBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomThemeContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;
import com.lorvofen.starvoice.R;

import app.util.FileHelper;
import app.util.AppHelper;
import app.util.RoomBadgeUtils;
import app.util.StringFormats;

import io.reactivex.Observable;

import schedulers.IoScheduler;
import mainthread.MainThreadScheduler;

public class ChatRoomThemePresenterImp extends ChatRoomThemeContract.Presenter {

    /**
     * True when the effective noble level is 7 or higher; for example 7 enables GIFs and 6 does
     * not.
     */
    public boolean isEnableGif() {
        return RoomBadgeUtils.getNobleLevelEffective() >= 7;
    }

    @Override
    public void toUpLoadTheme(String roomId, String path, int days) {

        FileHelper.Companion.getMimeType(path, isEnableGif())
                .observeOn(IoScheduler.io())
                .flatMap((MimeTypeBean m) -> {
                    return Observable.<String>create(e -> {
                        // GIFs of 5 MB or more are rejected before upload
                        if (m.isGif() && m.getSize() >= 5 * 1024 * 1024) {
                            // A disposed emitter is skipped so that no error is raised after the
                            // subscriber has gone, which RxJava would otherwise pass to its global
                            // error handler.
                            if (!e.isDisposed()) {
                                e.onError(new ResponseThrowable("", StringFormats.formatResource(R.string.file_size_limit, "5M")));
                            }
                            return;
                        }

                        // Files are stored under the "customTheme/" folder, and the GIF flag from
                        // the MIME lookup decides how the uploader treats them.
                        BaseApplication.getInstance().getCache().uploadImageOrGif(path, "customTheme/", m.isGif(), new UploadManager.UploadCallback() {
                            @Override
                            public void onFailure(String msg) {
                                if (!e.isDisposed()) {
                                    // The uploader's message is dropped. The observer below shows
                                    // its own generic failure text for any error.
                                    e.onError(new Throwable());
                                }
                            }

                            @Override
                            public void onProgress(int progress) {
                                UploadHelper.notifyStatus(this, progress);
                            }

                            @Override
                            public void onSuccess(String url, String cover) {
                                if (!e.isDisposed()) {
                                    // Only the file URL continues down the chain; the cover value
                                    // from the uploader is not used.
                                    e.onNext(url);
                                }
                            }
                        });
                    });
                })
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new CallbackObserver<String>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable e) {
                        if (mView != null) {
                            // Every error in the upload stage, including the GIF size error, ends
                            // in the same generic failure text.
                            mView.showErrorWithStatus(AppHelper.getStringById(R.string.action_failure_tips));
                        }
                    }

                    @Override
                    public void onSuccess(String imgSrc) {
                        if (mModel != null) {
                            // This second request uses the presenter's own getDisposable(), named
                            // through the outer class from inside the anonymous observer. Nothing
                            // is registered if the model has been detached.
                            mModel.toUpLoadTheme(roomId, imgSrc, days).subscribe(new CallbackObserver<String>(ChatRoomThemePresenterImp.this.getDisposable()) {
                                @Override
                                protected void onError(ResponseThrowable e) {
                                    if (mView != null) {
                                        mView.showErrorWithStatus(e.message);
                                    }
                                }

                                @Override
                                public void onSuccess(String s) {
                                    if (mView != null) {
                                        // The view gets the uploaded image URL, not the server's
                                        // reply string.
                                        mView.upLoadTheme(imgSrc);
                                    }
                                }
                            });
                        }
                    }
                });
    }

    @Override
    public void toGetCustomInfo(String roomId) {
        // Failures are ignored, so the view receives nothing if this request fails.
        mModel.toGetCustomInfo(mContext, roomId).subscribe(new CallbackObserver<RoomThemeCustomBean>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable e) {
            }

            @Override
            public void onSuccess(RoomThemeCustomBean customBean) {
                if (mView != null) {
                    mView.toGetCustomInfo(customBean);
                }
            }
        });
    }
}
