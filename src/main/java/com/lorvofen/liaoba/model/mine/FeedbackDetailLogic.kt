/*
 * Backs a feedback conversation: it loads one feedback ticket and reshapes it into a display list,
 * posts replies, uploads images and videos, and sends a rating. Loading fetches the ticket, then
 * hops to the IO scheduler, where a flatMap splits each entry's pipe-separated image string into
 * FeedbackImageBean items and prepends entries built from the original question and the staff
 * reply before returning to the main thread. Photo uploads wrap one UploadManager callback in an
 * Observable; video uploads first compress into the cache's outputs folder, then upload the result
 * while emitting progress. Replies and ratings are plain posts through the shared ApiClient.
 */
package com.lorvofen.liaoba.model.mine

import android.content.Context
import chat.upload.UploadManager
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.bean.mine.FeedbackDetailBean
import com.lorvofen.liaoba.bean.mine.FeedbackImageBean
import com.lorvofen.liaoba.bean.mine.VideoBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.VideoCompress.VideoCompressor
import com.lorvofen.liaoba.model.CommonParamsMapUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.mine.interfaces.FeedbackDetailContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import app.util.FileHelper
import schedulers.IoScheduler
import io.reactivex.Observable
import mainthread.MainThreadScheduler
import network.ApiClient
import java.io.File

class FeedbackDetailLogic : FeedbackDetailContract.Model {
    
    override fun getFeedbackDetailById(feedbackId: String?, userId: String?, orderNumber: String?): Observable<FeedbackDetailBean?> {
        return ApiClient.getInstance()!!.setShowLoading(false)!!.build()!!.create(
                CommonApi::class.java)
            .getFeedbackDetailById(
                CommonParamsMapUtils.getFeedbackDetailById(
                    feedbackId,
                    userId,
                    orderNumber
                )
            )
            .compose(SchedulerTransformer())
            .observeOn(IoScheduler.io())
            .flatMap { value ->
                Observable.create<FeedbackDetailBean> { it ->
                    for (`val` in value!!.list!!) {
                        // Entries whose images string is empty keep their current imageList
                        // untouched; only non-empty strings are rebuilt below.
                        if (`val`!!.images.isEmpty()) {
                            continue
                        }
                        var list: MutableList<String?>?
                        list = if (`val`!!.images.contains("|")) {
                            val str = `val`!!.images
                            val strings = str.split("|")
                            ArrayList(strings)
                        } else {
                            arrayListOf(`val`!!.images)
                        }
                        // An entry counts as video whenever its videoTime is anything but "0";
                        // then every URL in it is tagged type 1 with that same videoTime, and
                        // otherwise all are tagged 0.
                        `val`!!.imageList = sortImageResource(
                            list,
                            `val`!!.videoTime != "0",
                            `val`!!.videoTime
                        )
                    }
                    // The staff reply is stored as flat fields on the ticket; when reply_time is
                    // set, they are copied into a type-1 FeedbackReply and inserted at the head of
                    // the list.
                    if (!value!!.reply_time.isNullOrEmpty()) {
                        val reply = value!!.FeedbackReply()
                        reply.content = value!!.reply_desc
                        reply.submitId = value!!.reply_id
                        reply.addTime = value!!.reply_time
                        reply.type = 1
                        reply.imageList =
                            sortImageResource(
                                value!!.reply_images,
                                value!!.reply_video_time != "0",
                                value!!.reply_video_time
                            )
                        value!!.list!!.add(0, reply)
                    }
                    
                    // The original question always becomes a type-2 entry, also inserted at index
                    // 0, so before reordering the list reads question, staff reply if present,
                    // then the server's entries.
                    val reply = value!!.FeedbackReply()
                    reply.type = 2
                    reply.orderNumber = value!!.order_number
                    reply.addTime = value!!.createTime
                    reply.content = value!!.question_des
                    reply.submitId = value!!.user_id
                    reply.imageList =
                        sortImageResource(
                            value!!.images,
                            value!!.video_time != "0",
                            value!!.video_time
                        )
                    value!!.list!!.add(0, reply)
                    
                    //调换顺序
                    val newList: MutableList<FeedbackDetailBean.FeedbackReply> = ArrayList()
                    // Removing through the iterator lets the loop pull entries out while
                    // traversing without a ConcurrentModificationException. Every type-2 entry
                    // moves, in order, ahead of the rest: with server entries [A type 1, B type
                    // 2], the list [Q, R, A, B] becomes [Q, B, R, A].
                    var iterator = value!!.list!!.iterator()
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        if (next.type == 2) {
                            newList.add(next)
                            iterator.remove()
                        }
                    }
                    newList.addAll(value!!.list!!)
                    value!!.list = newList
                    // The disposed check drops the result if the subscriber has already gone.
                    if (!it.isDisposed) {
                        it.onNext(value!!)
                    }
                }
            }
            .observeOn(MainThreadScheduler.mainThread())
    }
    
    
    override fun replyFeedback(
        isType2: Boolean,
        id: String,
        content: String,
        videoTime: String,
        images: MutableList<String?>,
        bankId: String,
        isClose: Boolean
    ): Observable<String?> {
        // Joins the image URLs with "|" and no trailing separator: ["x", "y"] gives "x|y", an
        // empty list gives an empty string, and a null element is written as the text "null".
        val s = StringBuilder()
        for (i in images.indices) {
            if (i == images.size - 1) {
                s.append(images[i])
            } else {
                s.append(images[i]).append("|")
            }
        }
        // The flags go out as strings: isType2 sends "type" as "2" or "1", and isClose sends
        // "is_close" as "1" or "0".
        return ApiClient.getInstance()!!.setShowLoading(false)!!.build()!!.create(
            CommonApi::class.java
        )
            .postResult(
                RequestParamsBuilder().add("op", "reply_question")
                    .add("qid", id)
                    .add("video_time", videoTime)
                    .add("content", content)
                    .add("images", s.toString())
                    .add("type", if (isType2) "2" else "1")
                    .add("bank_id", bankId)
                    .add("is_close", if (!isClose) "0" else "1")
                    .build("index_center_service")
            )
            .compose(SchedulerTransformer())
    }
    
    private fun sortImageResource(
        image: List<String?>?,
        isVideo: Boolean,
        videoTime: String
    ): MutableList<FeedbackImageBean> {
        // A null input yields an empty mutable list, so callers can assign imageList without their
        // own null check.
        if (null == image) {
            return ArrayList()
        }
        val list: MutableList<FeedbackImageBean> = ArrayList()
        for (url in image) {
            list.add(FeedbackImageBean(url, if (isVideo) 1 else 0, videoTime))
        }
        return list
    }
    
    override fun uploadPhoto(path: String): Observable<String> {
        return Observable.create<String> {
            // Only the uploaded URL is emitted; the second success value is ignored, and a
            // failure's errorMessage is replaced by a generic ResponseThrowable.
            BaseApplication.getInstance()!!.getCache()!!
                .uploadImagePath(path, "feedback/image/",
                    object : UploadManager.UploadCallback {
                        override fun onSuccess(url: String, obj: String) {
                            if (!it.isDisposed) {
                                it.onNext(url)
                            }
                        }
                        
                        override fun onFailure(errorMessage: String) {
                            if (!it.isDisposed) {
                                it.onError(ResponseThrowable("", "upload fail"))
                            }
                        }
                    })
        }
            .subscribeOn(IoScheduler.io())
            .observeOn(MainThreadScheduler.mainThread())
    }
    
    override fun uploadVideo(path: String): Observable<VideoBean> {
        return Observable.create<String> {
            val context: Context = BaseApplication.appContext
            // Compressed files go to an outputs folder under the app cache directory, created on
            // first use; createTempFile then gives each run a unique compress*.mp4 name.
            val outputPath: File = File(context!!.getCacheDir(), "outputs")
            if (!outputPath.exists()) {
                outputPath.mkdir()
            }
            val output: String? =
                File.createTempFile("compress", ".mp4", outputPath).getPath()
            VideoCompressor.compress(
                path,
                output,
                object : VideoCompressor.CompressListener {
                    override fun onStart() {}
                    // After a successful compression, the source file at path is deleted and the
                    // compressed copy's path is passed on to the upload stage.
                    override fun onSuccess() {
                        FileHelper.deleteFile(File(path))
                        if (!it.isDisposed) {
                            it.onNext(output!!)
                        }
                    }
                    
                    // If compression fails, the original path is passed on instead, so the video
                    // is still uploaded uncompressed.
                    override fun onFail() {
                        if (!it.isDisposed) {
                            it.onNext(path)
                        }
                    }
                    
                    override fun onProgress(percent: Float) {}
                })
        }
            .subscribeOn(IoScheduler.io())
            .observeOn(IoScheduler.io())
            .flatMap { cachePath ->
                Observable.create<VideoBean> {
                    BaseApplication.getInstance()!!.getCache()!!
                        .uploadVideoPath(
                            cachePath,
                            "feedback/video/",
                            object : UploadManager.UploadCallback {
                                override fun onSuccess(url: String, obj: String?) {
                                    // cachePath differs from path only when compression produced a
                                    // temp copy; that copy is deleted after upload success or
                                    // failure, while an uncompressed original is left in place.
                                    if (cachePath != path) {
                                        FileHelper.deleteFile(File(cachePath))
                                    }
                                    if (!it.isDisposed) {
                                        // The final event carries progress 100 with the real URL,
                                        // while progress events carry an empty URL, so a non-empty
                                        // URL marks completion.
                                        it.onNext(VideoBean(100, url))
                                    }
                                }
                                
                                override fun onFailure(errorMessage: String?) {
                                    if (cachePath != path) {
                                        FileHelper.deleteFile(File(cachePath))
                                    }
                                    if (!it.isDisposed) {
                                        it.onError(ResponseThrowable("", "upload fail"))
                                    }
                                }
                                
                                override fun onProgress(progress: Int) {
                                    if (!it.isDisposed) {
                                        it.onNext(VideoBean(progress, ""))
                                    }
                                }
                            })
                }
            }
            .observeOn(MainThreadScheduler.mainThread())
    }
    
    override fun userEvaluation(id: String, score: String): Observable<String> {
        return ApiClient.getInstance()!!.setShowLoading(false)!!.build()!!.create(
            CommonApi::class.java)
            .postResult(CommonParamsMapUtils.userEvaluation(id, score))
            .compose(SchedulerTransformer())
    }
}
