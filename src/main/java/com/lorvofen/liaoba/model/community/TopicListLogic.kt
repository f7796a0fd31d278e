/*
 * Supplies the network calls behind the topic list: creating and following topics, listing
 * followed, own or category topics, reading categories, and uploading an image. Each API method
 * builds a CommunityApi client with config(false), sends the base header from
 * CommunityParamsMapUtils with the caller's body where one is taken, and applies
 * SchedulerTransformer. uploadPhoto instead wraps the application cache's callback-based upload in
 * an Observable. That Observable is subscribed on the IO scheduler and observed on the main
 * thread.
 */
package com.lorvofen.liaoba.model.community

import chat.upload.UploadManager
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.CommunityApi
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.bean.community.TopicCateBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.CommunityParamsMapUtils
import com.lorvofen.liaoba.presenter.community.interfaces.TopicListContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import okhttp3.RequestBody
import schedulers.IoScheduler
import io.reactivex.Observable
import mainthread.MainThreadScheduler
import network.ApiClient

class TopicListLogic : TopicListContract.Model {

    override fun createTopic(body: RequestBody): Observable<Any> {
        return ApiClient.instance.config(false)
                .build().create(CommunityApi::class.java)
                .newCreateTopic(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    override fun followTopic(body: RequestBody): Observable<Any> {
        return ApiClient.instance.config(false)
                .build()
                .create(CommunityApi::class.java)
                .followTopic(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    override fun getFollowTopicList(body: RequestBody): Observable<MutableList<TopicBean>> {
        return ApiClient.instance.config(false)
                .build()
                .create(CommunityApi::class.java)
                .getFollowTopicList(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    /**
     * Takes no body, so only the base header is sent.
     */
    override fun getMyTopicList(): Observable<MutableList<TopicBean>> {
        return ApiClient.instance.config(false)
                .build()
                .create(CommunityApi::class.java)
                .getMyTopicList(CommunityParamsMapUtils.getBaseHeader())
                .compose(SchedulerTransformer())
    }

    override fun getTopicCate(): Observable<MutableList<TopicCateBean>> {
        return ApiClient.instance.config(false)
                .build()
                .create(CommunityApi::class.java)
                .getTopicCate(CommunityParamsMapUtils.getBaseHeader())
                .compose(SchedulerTransformer())
    }

    /**
     * Served by the getTopicListByCate endpoint, with the body passed through unchanged.
     */
    override fun getTopicList(body: RequestBody): Observable<MutableList<TopicBean>> {
        return ApiClient.instance.config(false)
                .build()
                .create(CommunityApi::class.java)
                .getTopicListByCate(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    /**
     * Uploads the local file at path under the "attachment/" prefix through the application cache
     * and emits the returned URL once.
     */
    override fun uploadPhoto(path: String): Observable<String> {
        return Observable.create<String> { emitter ->
            BaseApplication.getInstance().cache.uploadImagePath(path, "attachment/", object : UploadManager.UploadCallback {
                // The callback's message is dropped, and every failure becomes a ResponseThrowable
                // carrying "upload fail".
                override fun onFailure(message: String?) {
                    emitter.takeIf { !it.isDisposed }
                            ?.onError(ResponseThrowable("", "upload fail"))
                }

                // Only url is emitted; the second callback value s is ignored.
                override fun onSuccess(url: String, s: String?) {
                    emitter.takeIf { !it.isDisposed }
                            ?.onNext(url)
                }
            })
        }.subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.main())
    }


}
