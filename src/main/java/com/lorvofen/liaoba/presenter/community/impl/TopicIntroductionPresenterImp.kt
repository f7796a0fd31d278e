/*
 * Loads the members following a topic one page at a time and passes each page to the view.
 */
package com.lorvofen.liaoba.presenter.community.impl

import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.presenter.community.interfaces.TopicIntroductionContract
import com.lorvofen.liaoba.rxjava2.CallbackObserver
import org.json.JSONObject

class TopicIntroductionPresenterImp : TopicIntroductionContract.Presenter(){

    /**
     * Posts id and pn, and echoes page to the view alongside a list that may be null. Errors show
     * ex.msg.
     */
    override fun getFollowMemberList(page: Int, id: Int) {
        mModel?.let {
            val json = JSONObject()
            json.put("id",id)
            json.put("pn",page)
            it.getFollowMemberList(getRequestBody(json.toString()))?.subscribe(object : CallbackObserver<List<User>>(disposable){
                override fun onSuccess(list: List<User>?) {
                    mView?.getFollowMemberList(page,list)
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
        }

    }


}
