/*
 * Exposes the web-view screen's data operations as RxJava Observables that run network calls,
 * uploads and file work off the main thread. Callback-based helpers (UploadManager,
 * VideoCompressor, Compressor) are wrapped in Observable.create and chained with flatMap, and
 * every callback emission is guarded by emitter.isDisposed. A video goes from URI to local path,
 * is compressed into a temp file, then uploaded with progress. A share image goes from a rendered
 * view bitmap to a saved file, a compressed copy and an uploaded URL. Intermediate files are
 * deleted along the way, and results arrive on MainThreadScheduler or through
 * SchedulerTransformer.
 */
package com.lorvofen.liaoba.model.common

import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.view.View
import images.LiveControlDialog
import app.util.FileHelper
import chat.upload.UploadManager
import chat.upload.UploadManager.UploadCallback
import com.dorvarex.base.net.exception.ResponseThrowable
import network.ApiClient
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.bean.mine.FeedbackImageBean
import com.lorvofen.liaoba.bean.mine.VideoBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.VideoCompress.VideoCompressor
import com.lorvofen.liaoba.model.HomeParamsMapUtils
import com.lorvofen.liaoba.presenter.common.interfaces.WebViewContract
import schedulers.IoScheduler
import mainthread.MainThreadScheduler
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import app.compress.Compressor
import app.compress.OnCompressListener
import java.io.File

/**
 * Holds no state, so each method builds an independent chain that only starts when subscribed.
 */
class WebViewLogic : WebViewContract.Model {

    override fun subscribe(
        activityId: String,
        isSubscribe: Boolean,
    ): Observable<String> {
        // Request signing is turned off for this client before building; SchedulerTransformer
        // applies the threading for the result.
        return ApiClient.getInstance().setSignEnabled(false).build().create(CommonApi::class.java)
            .postResult(HomeParamsMapUtils.getActivityFollowParams(activityId, isSubscribe))
            .compose(SchedulerTransformer())
    }

    override fun uploadPhoto(path: String): Observable<String> {
        // Emits the remote URL once on success; no onComplete is sent, so subscribers receive only
        // the value or an error.
        return Observable.create<String> { emitter ->
            BaseApplication.getInstance().cache.uploadImage(path,
                "activity/image/", object : UploadManager.UploadCallback {
                    override fun onSuccess(url: String, option: String) {
                        if (!emitter.isDisposed) {
                            emitter.onNext(url)
                        }
                    }

                    override fun onFailure(message: String) {
                        if (!emitter.isDisposed) {
                            // The upload message is not carried into the emitted Throwable.
                            emitter.onError(Throwable())
                        }
                    }
                })
        }.subscribeOn(IoScheduler.get()).observeOn(MainThreadScheduler.get())
    }

    /**
     * Emits several VideoBean values: one per upload progress tick with an empty URL, then a final
     * one with progress 100 and the remote URL.
     */
    override fun uploadVideo(uri: Uri): Observable<VideoBean> {
        //视频压缩
        //视频上传

        return FileHelper.getPathFromUri(uri).subscribeOn(IoScheduler.get())
            .observeOn(IoScheduler.get()).flatMap { rawPath ->
                Observable.create<FeedbackImageBean>(ObservableOnSubscribe { emitter ->
                    // 创建临时视频存放目录
                    val dir = File(BaseApplication.appContext.cacheDir, "outputs")
                    // mkdir creates only this last level, relying on cacheDir already existing.
                    if (!dir.exists()) {
                        dir.mkdir()
                    }
                    // createTempFile adds a unique suffix, so repeated calls never overwrite an
                    // earlier compressed output.
                    val outputPath = File.createTempFile("compress", ".mp4", dir).path
                    VideoCompressor.compress(rawPath, outputPath,
                        object : VideoCompressor.CompressListener {
                            override fun onStart() {
                            }

                            override fun onSuccess() {
                                // 压缩成功后删除缓存文件
                                val fileHelper = FileHelper
                                // The raw file is deleted only when FileHelper marks it as a temp
                                // copy, so user-owned originals are kept.
                                if (fileHelper.isTempEnabled) {
                                    fileHelper.deleteTempFile(File(rawPath))
                                }
                                //压缩成功
                                if (!emitter.isDisposed) {
                                    // The second argument is 0 here and -1 on the failure path,
                                    // which is how the compressed output is told apart from the
                                    // original file.
                                    emitter.onNext(FeedbackImageBean(outputPath, 0, 0))
                                }
                            }

                            override fun onFail() {
                                //压缩失败，使用原文件
                                if (!emitter.isDisposed) {
                                    // A failed compression does not fail the chain; the original
                                    // path is uploaded instead.
                                    emitter.onNext(FeedbackImageBean(rawPath, -1, 0))
                                }
                            }

                            override fun onProgress(percent: Float) {
                            }
                        })
                })
            }.subscribeOn(IoScheduler.get()).observeOn(IoScheduler.get())
            .flatMap { bean: FeedbackImageBean ->
                Observable.create(ObservableOnSubscribe<VideoBean> { emitter: ObservableEmitter<VideoBean> ->
                    BaseApplication.getInstance().cache.uploadVideo(
                        bean.url,
                        "activity/video/", object : UploadCallback {
                            override fun onProgress(progress: Int) {
                                if (!emitter.isDisposed) {
                                    // For example, a callback of 42 emits VideoBean(42, ""), and
                                    // the empty URL marks the upload as still in progress.
                                    emitter.onNext(
                                        VideoBean(progress, "")
                                    )
                                }
                            }

                            override fun onSuccess(url: String, option: String?) {
                                // 上传成功后删除缓存文件
                                if (bean.type == 0 || FileHelper.isTempEnabled) {
                                    FileHelper
                                        .deleteTempFile(File(bean.url))
                                }
                                if (!emitter.isDisposed) {
                                    emitter.onNext(VideoBean(100, url))
                                }
                            }

                            override fun onFailure(message: String?) {
                                if (!emitter.isDisposed) {
                                    // Upload failure ends the whole chain with an error, and no
                                    // final VideoBean is sent.
                                    emitter.onError(ResponseThrowable("", "upload fail"))
                                }
                            }
                        })
                })
            }.observeOn(MainThreadScheduler.get())
    }

    override fun getMyRoom(): Observable<String> {
        // The arguments 4 and 1 are passed to getChatRoomByType unchanged.
        return ApiClient.getInstance().setSignEnabled(false).build()
            .create(HomeApi::class.java)
            .getChatRoomList(HomeParamsMapUtils.getChatRoomByType(4, 1))
            .compose(SchedulerTransformer())
            .map { bean ->
                if (bean.isEmpty()) {
                    ""
                } else {
                    // Only the first room's id is used; an empty list maps to "", so callers must
                    // treat "" as having no room.
                    bean[0].room_id
                }
            }
    }

    override fun getSharePath(
        shareView: View,
        inviteCode: String,
    ): Observable<String> {
        // The view is rendered on the IO scheduler, so the view must already be measured and laid
        // out when this is subscribed.
        return Observable.create<String> { emitter ->
            try {
                val bitmap = getViewBitmap(shareView)
                // On API 30 and up, the bitmap is saved through a content Uri and its string form
                // is returned; older versions return a file path.
                val path = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    //android 11
                    val uri: Uri? = LiveControlDialog.saveBitmapToUri(
                        BaseApplication.getInstance(),
                        bitmap,
                        "invite_code_$inviteCode"
                    )
                    // A null Uri becomes "", so subscribers receive an empty string instead of an
                    // error.
                    uri?.toString() ?: ""
                } else {
                    LiveControlDialog.saveBitmapToFile(
                        BaseApplication.getInstance(),
                        bitmap,
                        "invite_code_$inviteCode"
                    )
                }
                // The file name depends only on inviteCode, so the same code produces the same
                // name on every call.
                emitter.onNext(path)
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception from rendering or saving, including a zero-sized view, reaches the
                // subscriber as onError.
                emitter.onError(e)
            }
        }.subscribeOn(IoScheduler.get())
            .observeOn(MainThreadScheduler.get())
    }

    override fun getShareBitmap(shareView: View): Observable<Bitmap> {
        return Observable.create<Bitmap> { emitter ->
            try {
                val bitmap = getViewBitmap(shareView)
                emitter.onNext(bitmap)
            } catch (e: Exception) {
                e.printStackTrace()
                emitter.onError(e)
            }
        }.subscribeOn(IoScheduler.get())
            .observeOn(MainThreadScheduler.get())
    }

    override fun getShareImgUrl(
        shareView: View,
        inviteCode: String,
    ): Observable<String> {
        // Runs three stages: save the rendered bitmap to cache, compress it, then upload it under
        // "invite/poster/".
        return Observable.create<String> { emitter ->
            try {
                val bitmap = getViewBitmap(shareView)
                val path =
                    LiveControlDialog.saveBitmapToCache(
                        BaseApplication.getInstance(),
                        bitmap,
                        "invite_code_$inviteCode"
                    )
                emitter.onNext(path)
            } catch (e: Exception) {
                e.printStackTrace()
                emitter.onError(e)
            }
        }.subscribeOn(IoScheduler.get())
            .observeOn(IoScheduler.get())
            .flatMap { path ->
                Observable.create<String> { emitter ->
                    //压缩
                    Compressor.with(BaseApplication.getInstance())
                        .load(path)
                        .ignoreBy(100)
                        .setCompressListener(object : OnCompressListener {
                            // Intentionally empty; nothing is emitted when compression starts.
                            override fun onStart() {

                            }

                            override fun onSuccess(source: String?, compressFile: File?) {
                                // A null compressFile emits nothing and leaves the cached file in
                                // place, so the chain stays silent.
                                if (compressFile != null) {
                                    // The uncompressed cache file is deleted only after a
                                    // compressed copy exists.
                                    deleteRawFile(File(path))
                                    if (!emitter.isDisposed) {
                                        emitter.onNext(compressFile.path)
                                    }
                                }
                            }

                            override fun onError(source: String?, error: Throwable?) {
                                // The cached original is removed even on failure, so a retry has
                                // to render the view again.
                                deleteRawFile(File(path))
                                if (!emitter.isDisposed) {
                                    emitter.onError(ResponseThrowable("", "Compression failed"))
                                }
                            }

                        }).launch()
                }
            }.observeOn(IoScheduler.get())
            .flatMap { compressPath ->
                Observable.create<String> { emitter ->
                    BaseApplication.getInstance().cache.uploadImage(
                        compressPath,
                        "invite/poster/",
                        object : UploadManager.UploadCallback {
                            override fun onSuccess(url: String, option: String) {
                                // The compressed file is deleted only on success; on failure it
                                // stays on disk.
                                deleteRawFile(File(compressPath))
                                if (!emitter.isDisposed) {
                                    emitter.onNext(url)
                                }
                            }

                            override fun onFailure(message: String) {
                                if (!emitter.isDisposed) {
                                    emitter.onError(ResponseThrowable("", "upload fail"))
                                }
                            }
                        })
                }
            }.observeOn(MainThreadScheduler.get())
    }

    private fun getViewBitmap(view: View): Bitmap {
        // createBitmap throws for a width or height of 0, so an unlaid-out view fails here;
        // callers turn this into onError.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Re-applies the view's current bounds without changing them before drawing.
        view.layout(view.left, view.top, view.right, view.bottom)
        val drawable = view.background
        if (drawable != null) {
            // The background drawable is painted before view.draw, with the view content drawn on
            // top.
            drawable.draw(canvas)
        }
        view.draw(canvas)
        return bitmap
    }

    private fun deleteRawFile(file: File) {
        try {
            // If immediate deletion fails, the file is scheduled for removal when the JVM exits.
            if (!file.delete()) {
                file.deleteOnExit()
            }
        } catch (e: Exception) {
            // Errors are only logged, so a failed cleanup never breaks the calling chain.
            e.printStackTrace()
        }
    }
}
