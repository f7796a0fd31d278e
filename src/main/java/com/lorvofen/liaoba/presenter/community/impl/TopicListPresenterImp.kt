/*
 * Loads and updates the community topic lists for a view through the inherited mModel and mView.
 * Every outcome goes through the nullable mView, so nothing is delivered when it is null. Each
 * request is subscribed with a CallbackObserver built on the shared disposable. getTopicList picks
 * a source by category id: -2 calls the same followed-topics request as getFollowTopicList, -1
 * calls getMyTopicList, and other non-zero ids query by category. First pages that return data are
 * written to CacheManager under a per-list key, and follow changes send the id, state and row
 * position back to the view.
 */
package com.lorvofen.liaoba.presenter.community.impl

import cache.CacheManager
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.bean.community.TopicCateBean
import com.lorvofen.liaoba.presenter.community.interfaces.TopicListContract
import com.lorvofen.liaoba.rxjava2.CallbackObserver
import io.reactivex.Observable
import org.json.JSONObject
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class TopicListPresenterImp : TopicListContract.Presenter() {

    /**
     * Passes the user's topics to the view unchanged; on error, the message goes to
     * showErrorWithStatus.
     */
    override fun getMyTopicList() {
        mModel?.getMyTopicList()
            ?.subscribe(object : CallbackObserver<List<TopicBean>>(disposable) {
                override fun onSuccess(t: List<TopicBean>) {
                    mView?.getMyTopicList(t)
                }

                override fun onError(throwable: ResponseThrowable?) {
                    mView?.showErrorWithStatus(throwable?.msg)
                }
            })
    }

    override fun getTopicCate() {

        // Marks the first category as selected before delivery; an empty list passes through with
        // nothing selected. The flag is set on the model's own objects on the io scheduler, then
        // the result switches to the main thread for the view.
        mModel?.getTopicCate()?.observeOn(Schedulers.io())
            ?.flatMap {
                return@flatMap Observable.create<List<TopicCateBean>> { emitter ->
                    if (it.isNotEmpty())
                        it[0].selected = true
                    emitter.onNext(it)
                }
            }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : CallbackObserver<List<TopicCateBean>>(disposable) {
                override fun onSuccess(t: List<TopicCateBean>) {
                    mView?.getTopicCate(t)
                }

                override fun onError(throwable: ResponseThrowable?) {
                    mView?.showErrorWithStatus(throwable?.msg)
                }
            })
    }


    override fun getTopicList(page: Int, cid: Int) {

        // cid 0 short-circuits: the view gets an empty list reported as page 1 whatever page was
        // asked for, no request is made and the cache is untouched.
        if (cid == 0) {
            mView?.getTopicList(ArrayList(), 1)
            return
        }

        val flow: Observable<List<TopicBean>>? = when (cid) {
            // -1：我的话题，只有第一页有数据
            -1 -> {
                // Only page 1 fetches; later pages yield an empty list, so paging ends after the
                // first load.
                if (page == 1)
                    mModel?.getMyTopicList()
                else
                    Observable.just(arrayListOf<TopicBean>())
            }
            // -2：关注的话题
            -2 -> {
                // The body is built by string concatenation, e.g. page 3 gives {"pn":3}.
                var params = getRequestBody(
                    "{\"pn\":" + page + "}"
                )
                mModel?.getFollowTopicList(params)?.observeOn(Schedulers.io())
                    ?.map {
                        // Every item in the followed list has isFollow forced to 1 before the view
                        // sees it.
                        it.forEach { topic ->
                            topic.isFollow = 1
                        }
                        it
                    }?.observeOn(AndroidSchedulers.mainThread())

            }
            else -> {
                // For example, page 2 and cid 7 give {"pn":2,"cate_id":7}.
                val params = getRequestBody(
                    "{\"pn\":" + page + ",\"cate_id\":" + cid + "}"
                )
                mModel?.getTopicList(params)
            }
        }

        flow?.subscribe(object : CallbackObserver<List<TopicBean>>(disposable) {
            override fun onSuccess(t: List<TopicBean>) {
                mView?.getTopicList(t, page)
                // Only a non-empty first page is cached, and all categories share one key,
                // including -1 and -2. The last first page loaded from any cid replaces the
                // earlier one.
                if (page == 1 && t.isNotEmpty()) {
                    CacheManager.getInstance()
                        .put("community_topic_list_cache", t)
                }
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }
        })

    }

    override fun followTopic(id: Int, follow: Boolean, position: Int) {
        // action is 1 to follow and 2 to unfollow, e.g. id 12 with follow=false sends
        // {"id":12,"action":2}.
        mModel?.followTopic(getRequestBody(JSONObject().apply {
            put("id", id)
            put("action", if (follow) 1 else 2)
        }.toString()))
            ?.subscribe(object : CallbackObserver<Any>(disposable) {
                override fun onSuccess(t: Any?) {
                    // The response body is ignored; the view gets back the id, follow flag and
                    // position it passed in.
                    mView?.followTopicSuccess(id, follow, position)
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
    }

    override fun getFollowTopicList(page: Int) {
        val params = getRequestBody(
            "{\"pn\":" + page + "}"
        )
        // Does the same isFollow marking as getTopicList with cid -2, but on the computation
        // scheduler. The result is cached under its own key, so it never overwrites the category
        // list cache.
        mModel?.getFollowTopicList(params)?.observeOn(Schedulers.computation())
            ?.flatMap {
                return@flatMap Observable.create<List<TopicBean>> { emitter ->
                    it.forEach { topic ->
                        topic.isFollow = 1
                    }
                    emitter.onNext(it)
                }
            }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : CallbackObserver<List<TopicBean>>(disposable) {
                override fun onSuccess(t: List<TopicBean>) {
                    mView?.getFollowTopicList(t, page)
                    if (page == 1 && t.isNotEmpty()) {
                        CacheManager.getInstance()
                            .put("community_follow_topic_list_cache", t)
                    }
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
    }

}
