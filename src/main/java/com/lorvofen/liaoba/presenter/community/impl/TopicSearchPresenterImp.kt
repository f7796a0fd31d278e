/*
 * Sends a topic search for one query string and hands the resulting list to the view, or the error
 * message to showErrorWithStatus.
 */
package com.lorvofen.liaoba.presenter.community.impl

import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.presenter.community.interfaces.TopicSearchContract
import com.lorvofen.liaoba.rxjava2.CallbackObserver
import org.json.JSONObject

class TopicSearchPresenterImp : TopicSearchContract.Presenter(){
    override fun searchTopic(request: String) {
        // JSONObject escapes the query, so quotes in user input still give valid JSON such as
        // {"index":"a\"b"}.
        val params = getRequestBody(
            JSONObject().put("index", request).toString()
        )
        mModel?.searchTopic(params)
            ?.subscribe(object : CallbackObserver<List<TopicBean>>(disposable) {
                override fun onSuccess(list: List<TopicBean>?) {
                    // The list is nullable here and goes to the view without a null check.
                    mView?.searchTopic(list)
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
    }
}
