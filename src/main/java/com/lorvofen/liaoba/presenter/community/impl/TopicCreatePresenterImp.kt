/*
 * Presenter for creating and editing topics. uploadPhoto sends a local path and hands the returned
 * URL string to the view. createTopic and modifyTopic post the topic fields as a JSON body through
 * the model's createTopic call. After a successful save, a toast is shown with mContext before the
 * view's createTopic callback runs.
 */
package com.lorvofen.liaoba.presenter.community.impl

import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.presenter.community.interfaces.TopicListContract
import com.lorvofen.liaoba.rxjava2.CallbackObserver
import com.lorvofen.starvoice.R
import app.util.AppHelper
import org.json.JSONObject
import toast.ToastUtils

class TopicCreatePresenterImp : TopicListContract.CreatePresenter() {

    /**
     * On success the URL string goes to the view, and errors show ex.msg.
     */
    override fun uploadPhoto(path: String) {
        mModel?.let {
            it.uploadPhoto(path)?.subscribe(object : CallbackObserver<String>(disposable){
                override fun onSuccess(url :String) {
                    mView?.uploadPhoto(url)
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
        }
    }

    override fun createTopic(image: String, title: String, desc: String, region: String,
                             cateId: Int, isPrivate: Boolean) {
        mModel?.let {
            val json = JSONObject()
            json.put("title",title)
            json.put("introduce",desc)
            json.put("image",image)
            json.put("region",region)
            json.put("cate_id",cateId)
            // Private topics are sent with type 2, and all others with type 1.
            json.put("type",if (isPrivate) 2 else 1)
            val body = getRequestBody(json.toString())
            it.createTopic(body)?.subscribe(object :CallbackObserver<Any>(disposable){
                override fun onSuccess(result: Any) {
                    ToastUtils.showToast(mContext,R.string.create_success)
                    mView?.createTopic()
                }
                override fun onError(ex: ResponseThrowable) {
                    // Falls back to the un_know_error string when the server message is null.
                    mView?.showErrorWithStatus(if (ex.msg == null) AppHelper.getStringById(R.string.un_know_error) else ex.msg)
                }
            })
        }
    }

    /**
     * Edits go through the same model createTopic call as creation. The body adds id and
     * old_cate_id, with old_cate_id being the category before the edit, and leaves out type.
     * Success shows edit_success and reuses the view's createTopic callback.
     */
    override fun modifyTopic(id: Int, image: String, title: String, desc: String, region: String, cateId: Int,oldCateId : Int) {
        mModel?.let {
            val json = JSONObject()
            json.put("id",id)
            json.put("title",title)
            json.put("introduce",desc)
            json.put("image",image)
            json.put("region",region)
            json.put("cate_id",cateId)
            json.put("old_cate_id",oldCateId)
            val body = getRequestBody(json.toString())
            it.createTopic(body)?.subscribe(object :CallbackObserver<Any>(disposable){
                override fun onSuccess(result: Any) {
                    ToastUtils.showToast(mContext,R.string.edit_success)
                    mView?.createTopic()
                }
                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
        }
    }


}
