/*
 * Drives the post and comment editor: it builds JSON request bodies for new posts and comments,
 * filters picked media, uploads images one after another, uploads voice clips and runs a
 * one-second tick timer. Streams built here do their work on a background scheduler and deliver
 * results on the Android main thread. Most failures go to showErrorWithStatus. currentPosition is
 * shared across the recursive uploadImage calls. isRecord, times and job are shared by startTimer,
 * countTimer and stopTimer, so stopTimer is meant to follow a startTimer call.
 */
package com.lorvofen.liaoba.presenter.community.impl

import com.luck.picture.lib.entity.LocalMedia
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.MediaBean
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.presenter.community.interfaces.PostCreateContract
import com.lorvofen.liaoba.rxjava2.CallbackObserver
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import media.MediaPathUtils
import org.json.JSONObject
import app.util.DisplayUtils

class PostCreatePresenterImp : PostCreateContract.Presenter() {

    /**
     * Set by startTimer and read by countTimer and stopTimer; it is true until startTimer changes
     * it.
     */
    private var isRecord = true

    /**
     * Tick count that startTimer resets to 0; countTimer reports the value and then increments it.
     */
    private var times = 0

    /**
     * The looping coroutine launched by startTimer; stopTimer cancels it.
     */
    private var job: Job? = null

    /**
     * Posts the current count to the view on the main dispatcher and then increments it, so
     * successive ticks report 0, 1, 2 and so on.
     */
    private fun countTimer() {
        GlobalScope.launch(Dispatchers.Main) {
            mView?.timerListener(times++, isRecord)
        }
    }

    /**
     * Index of the next image for uploadImage; it is reset to 0 when the sequence finishes or
     * fails.
     */
    private var currentPosition = 0

    /**
     * Looks up each media path of list1 as a key in list2 and joins the found values with "|" in
     * list1 order. For example, paths a, b, c with a→x, c→z and b unmapped give "x|z". No matches
     * give an empty string.
     */
    override fun compare(list1: List<MediaBean>, list2: Map<String, String>) {
        Observable.create<String> { e->
            run {
                val compare = ArrayList<String>()
                for (item in list1) {
                    val retCompare = list2.contains(item.path)
                    if (retCompare) {
                        list2[item.path]?.let { compare.add(it) }
                    }
                }
                var flag = ""
                // The separator is added after every value except the last, so the result has no
                // trailing "|".
                for (i in 0 until compare.size) {
                    flag = if (i == compare.size - 1) "$flag${compare[i]}" else "$flag${compare[i]}|"
                }
                if (!e.isDisposed) {
                    e.onNext(flag)
                }
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : CallbackObserver<String>(disposable) {
                    override fun onError(ex: ResponseThrowable) {
                        mView?.showErrorWithStatus(ex.msg)
                    }

                    override fun onSuccess(t: String) {
                        mView?.compareSuccess(t)
                    }

                })
    }

    /**
     * Sends type, object_id, trimmed content, image, voice and seconds as one JSON body, and hands
     * the created comment to the view.
     */
    override fun createComment(type: Int, objectId: Int, content: String, image: String, voice: String, seconds: Int) {
        mModel?.run {
            createComment(
                getRequestBody(
                    JSONObject().apply {
                        put("type", type)
                        put("object_id", objectId)
                        put("content", content.trim())
                        put("image", image)
                        put("voice", voice)
                        put("seconds", seconds)
                    }.toString()
                )
            ).subscribe(object : CallbackObserver<CommentBean>(disposable) {
                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }

                override fun onSuccess(t: CommentBean) {
                    mView?.createComment(t)
                }

            })
        }

    }

    /**
     * Builds the post JSON and submits it. The returned post is then measured on the io scheduler
     * before the view receives it on the main thread.
     */
    override fun createPost(topicId: Int, content: String, voice: String, seconds: Int, look_rang: Int, location: String, images: String, vote: String, vote_time: Int, isShare: Boolean) {
        mModel?.run {
            val jsonObject = JSONObject()
            jsonObject.put("topic_id", topicId)
            jsonObject.put("content", content.trim())
            jsonObject.put("image", images)
            jsonObject.put("voice", voice)
            jsonObject.put("seconds", seconds)
            jsonObject.put("look_rang", look_rang)
            jsonObject.put("location_address", location)
            jsonObject.put("is_share", if (isShare) 1 else 0)
            // Vote fields are sent only when vote is neither empty nor the empty-array text "[]";
            // is_vote is then set to 2.
            if (vote != "" && vote != "[]") {
                jsonObject.put("is_vote", 2)
                jsonObject.put("vote_time", vote_time)
                jsonObject.put("vote_options", vote)
            }
            val content = jsonObject.toString()
            createPost(
                getRequestBody(
                    content
                )
            ).observeOn(Schedulers.io()).flatMap {
                Observable.create<PostListBean> { e ->
                    run {
                        (mContext.resources.displayMetrics.density).also { density ->
                            val measuredBodyWidth = run {
                                // Total horizontal padding is 27 density units converted to
                                // pixels. At density 3.0 that is 81 px, so a 1080 px screen gives
                                // a body width of 999 px, and measurePostSize receives 999 * 3 / 4
                                // = 749 after integer division.
                                val padding = (10f * 2.7f * density).toInt()//左右边距
                                DisplayUtils.getScreenWidth(mContext) - padding
                            }
                            measurePostSize(it, measuredBodyWidth * 3 / 4, density)
                            if (!e.isDisposed) {
                                e.onNext(it)
                            }
                        }

                    }
                }
            }.observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : CallbackObserver<PostListBean>(disposable) {
                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }

                override fun onSuccess(t: PostListBean) {
                    mView?.createPost(t)
                }

            })
        }
    }

    override fun getHotTopic() {
        mModel?.run {
            getHotTopic().subscribe(object : CallbackObserver<List<TopicBean>>(disposable) {
                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }

                override fun onSuccess(t: List<TopicBean>) {
                    // Only the first two hot topics are passed on; a shorter list is passed
                    // unchanged.
                    if (t.size >= 2) {
                        mView?.getHotTopic(ArrayList(t.subList(0, 2)))
                    } else {
                        mView?.getHotTopic(t)
                    }
                }

            })

        }
    }

    override fun handlePhoto(data: List<LocalMedia>) {
        // Records how many items were picked, so the result can report whether any were filtered
        // out.
        val oldSize = data.size
        Observable.create<List<MediaBean>> { e ->
            run {
                val list = ArrayList<MediaBean>()
                for (item in data) {
                    // skip images smaller than 30px on either side
                    if (item.width < 30 || item.height < 30) {
                        continue
                    }
                    list.add(MediaPathUtils.getMediaBean(item))
                }
                if (!e.isDisposed) {
                    e.onNext(list)
                }
            }
        }.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CallbackObserver<List<MediaBean>>(disposable) {
                override fun onSuccess(t: List<MediaBean>) {
                    val size = t.size
                    // The flag is true only when the size filter dropped nothing.
                    mView?.handlePhotoSuccess(t, oldSize == size)
                }

                override fun onError(throwable: ResponseThrowable?) {
                }
            })

    }

    /**
     * Resets the count to 0 and launches an endless loop on GlobalScope's default dispatcher. The
     * loop calls countTimer once a second until stopTimer cancels job.
     */
    override fun startTimer(isRecord: Boolean) {
        this.isRecord = isRecord
        times = 0
        job = GlobalScope.launch {
            while (true) {
                countTimer()
                delay(1000)
            }
        }
    }

    override fun stopTimer() {
        job?.cancel()
        // When isRecord is false, the view also resets its voice state.
        if (!isRecord) {
            mView?.resetVoice()
        }
    }

    /**
     * Uploads images one at a time. Each success reports the uploaded bean, advances
     * currentPosition and recurses for the next image. With three images, the view gets three
     * uploadImageSuccess calls and currentPosition ends back at 0. An empty list reports null at
     * once.
     */
    override fun uploadImage(images: List<MediaBean>) {
        if (images.isEmpty()) {
            mView?.uploadImageSuccess(null)
            return
        }
        mModel?.uploadImage(images[currentPosition])
            ?.subscribe(object : CallbackObserver<MediaBean>(disposable) {
                override fun onSuccess(t: MediaBean) {
                    mView?.uploadImageSuccess(t)
                    currentPosition++
                    if (currentPosition < images.size) {
                        uploadImage(images)
                    } else {
                        currentPosition = 0
                    }
                }

                override fun onError(throwable: ResponseThrowable?) {
                    // A failure stops the chain and resets the index, so the next call starts
                    // again from the first image.
                    mView?.uploadImageFail(throwable?.msg ?: "")
                    currentPosition = 0
                }
            })
    }

    /**
     * Passes the string returned by the model's voice upload to the view; errors are shown through
     * showErrorWithStatus.
     */
    override fun uploadVoice(path: String) {
        mModel?.uploadVoice(path)?.subscribe(object : CallbackObserver<String>(disposable) {
            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }

            override fun onSuccess(t: String) {
                mView?.uploadVoice(t)
            }

        })
    }
}
