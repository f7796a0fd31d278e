/*
 * Supplies the data for creating community posts and comments: it fetches hot topics, uploads
 * voice and image files through the application's shared upload cache, and sends post and comment
 * bodies to the community API. Each network call builds a new CommunityApi from ApiClient with
 * caching turned off, attaches the base header from CommunityParamsMapUtils and composes
 * SchedulerTransformer. The two uploads wrap a callback-based upload in an Observable, so nothing
 * is uploaded until a caller subscribes. Each callback checks whether the subscriber is disposed
 * before it emits.
 */
package com.lorvofen.liaoba.model.community

import android.text.TextUtils
import chat.upload.UploadHelper
import chat.upload.UploadManager
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.CommunityApi
import com.lorvofen.liaoba.bean.MediaBean
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.CommunityParamsMapUtils
import com.lorvofen.liaoba.presenter.community.interfaces.PostCreateContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import okhttp3.RequestBody
import schedulers.IoScheduler
import io.reactivex.Observable
import mainthread.MainThreadScheduler
import network.ApiClient

/**
 * 创建帖子逻辑处理层
 */
class PostCreateLogic : PostCreateContract.Model {

    override fun getHotTopic(): Observable<List<TopicBean>> {
        return ApiClient.getInstance().setCache(false).jsonRetrofit().create(CommunityApi::class.java)
            .getHotTopicList(CommunityParamsMapUtils.getBaseHeader())
            .compose(SchedulerTransformer())
    }

    /**
     * Uploads the file at the given path under the community audio folder and emits the returned
     * URL; subscription happens on the IO scheduler and results arrive on the main thread.
     */
    override fun uploadVoice(voice: String): Observable<String> {
        return Observable.create<String> {
            BaseApplication.getInstance().cache.uploadAudio(voice,"community/audio/",object : UploadManager.UploadCallback {
                override fun onSuccess(url: String, percent: String?) {
                    // A success callback with a null or empty URL is turned into an error, so a
                    // subscriber never receives an empty address.
                    if (TextUtils.isEmpty(url)) {
                        if (!it.isDisposed) it.onError(ResponseThrowable("","upload fail"))
                    } else {
                        if (!it.isDisposed) it.onNext(url)

                    }
                }

                override fun onProgress(percent: Int) {
                    // Progress is handed only to UploadHelper together with this callback object;
                    // it is never emitted to the subscriber.
                    UploadHelper.notifyStatus(this, percent)
                }

                override fun onFailure(err: String?) {
                    if (!it.isDisposed) it.onError(ResponseThrowable("","upload fail"))
                }
            })
        }.subscribeOn(IoScheduler.io()).observeOn(MainThreadScheduler.mainThread())
    }

    /**
     * Unlike uploadVoice, no schedulers are set on this Observable, so the caller's subscribeOn
     * and observeOn decide the threads.
     */
    override fun uploadImage( media: MediaBean): Observable<MediaBean> {
        return Observable.create<MediaBean> {
            BaseApplication.getInstance().cache.uploadImagePath(media.path,"community/image/",object : UploadManager.UploadCallback {
                override fun onSuccess(url: String, s: String) {
                    // Writes the URL onto the same MediaBean with the image size appended as a
                    // query and emits that same instance; e.g. URL "u" for a 720 by 1280 image
                    // becomes "u?w=720&h=1280".
                    media.url = "$url?w=${media.imageWidth}&h=${media.imageHeight}"
                    if (!it.isDisposed) it.onNext(media)
                }

                override fun onProgress(percent: Int) {
                    UploadHelper.notifyStatus(this, percent)
                }

                override fun onFailure(errorMessage: String) {
                    // Every failure reaches the subscriber as the same ResponseThrowable with
                    // "upload fail"; the uploader's own message is not passed on.
                    if (!it.isDisposed) it.onError(ResponseThrowable("","upload fail"))
                }
            })
        }
    }


    override fun createComment(body: RequestBody ): Observable<CommentBean> {

        return ApiClient.getInstance().setCache(false).jsonRetrofit().create(CommunityApi::class.java)
            .createComment(CommunityParamsMapUtils.getBaseHeader(),body)
            .compose(SchedulerTransformer())
    }

    /**
     * The body is forwarded unchanged, so the post's fields are built by the caller, and the
     * created post comes back as a PostListBean.
     */
    override fun createPost(body: RequestBody): Observable<PostListBean> {
        return ApiClient.getInstance().setCache(false).jsonRetrofit().create(CommunityApi::class.java)
            .createPost(CommunityParamsMapUtils.getBaseHeader(),body)
            .compose(SchedulerTransformer())
    }

}
