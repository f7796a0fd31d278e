/*
 * Presenter for the notice screens. Each method builds a request, calls the matching model method
 * and forwards the parsed result or the error message to the view. Square-notice loading and
 * deleteNoticeAndComment send JSON bodies built with JSONObject and getRequestBody, while the
 * other calls pass plain arguments to the model. Every subscription is a CallbackObserver built
 * with the shared disposable, and every call is skipped silently when mModel is null. Loading page
 * 1 of square notices also fires haveRead, only after the first page has arrived.
 */
package com.lorvofen.liaoba.presenter.community.impl

import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.community.NoticeBean
import com.lorvofen.liaoba.bean.mine.FriendNoticeBean
import com.lorvofen.liaoba.bean.mine.GuildNoticeBean
import com.lorvofen.liaoba.presenter.community.interfaces.SquareNoticeContract
import com.lorvofen.liaoba.rxjava2.CallbackObserver
import com.lorvofen.liaoba.tencentIM.ChatManager
import com.lorvofen.starvoice.R
import app.util.AppHelper
import io.reactivex.Observable
import org.json.JSONObject

class SquareNoticePresenterImp : SquareNoticeContract.Presenter() {

    /**
     * Sends uid and pn, and passes page back to the view together with the list. Only page 1
     * triggers haveRead, and it does so after the view already has the list.
     */
    override fun getSquareNotice(page :Int) {
        mModel?.let {
            val json = JSONObject()
            json.put("uid",AppHelper.getUserId())
            json.put("pn",page)
            it.getSquareNotice(getRequestBody(json.toString()))?.subscribe(object :CallbackObserver<List<NoticeBean>>(disposable){
                override fun onSuccess(list: List<NoticeBean>) {
                    mView?.getSquareNoticeList(list,page)
                    if(page == 1){
                        haveRead()
                    }
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
        }
    }

    /**
     * Deletes through the model with plain type and id. On success the view removes the row at
     * position and gets type back. Failures are ignored, so the view keeps the row.
     */
    override fun deleteNotice(type: Int, id: Int,position :Int) {
        mModel?.deleteNotice(type, id)?.subscribe(object :CallbackObserver<String>(disposable){
            override fun onSuccess(message: String?) {
                mView?.deleteNotice(type,position)
            }

            override fun onError(throwable: ResponseThrowable?) {
            }
        })
    }

    /**
     * Gives the same view outcome as deleteNotice, but posts a JSON body in which operate_type
     * carries the caller's type.
     */
    override fun deleteNoticeAndComment(type: Int, id: Int,position: Int) {
        mModel?.let {
            val json = JSONObject()
            json.put("id",id)
            json.put("operate_type",type)
            it.deleteNoticeAndComment(getRequestBody(json.toString()))?.subscribe(object :CallbackObserver<Any>(disposable){
                override fun onSuccess(result: Any?) {
                    mView?.deleteNotice(type,position)
                }

                override fun onError(throwable: ResponseThrowable?) {
                }
            })
        }
    }

    override fun getFriendNotice(page: Int) {
        mModel?.getFriendNotice(page)?.subscribe(object :CallbackObserver<List<FriendNoticeBean>>(disposable){
            override fun onSuccess(list: List<FriendNoticeBean>) {
                // readNum counts the entries whose status equals 1. For example, statuses [1, 0,
                // 1] give 2.
                val readNum = list.filter {
                    it.status == 1
                }.size
                mView?.getFriendNoticeList(list, page, readNum)
            }
            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }
        })
    }

    /**
     * familyId goes straight to the model, and readNum is counted the same way as for friend
     * notices.
     */
    override fun getGuildNotice(page: Int, familyId: String) {
        mModel?.getGuildNotice(page, familyId)?.subscribe(object :CallbackObserver<List<GuildNoticeBean>>(disposable){
            override fun onSuccess(list: List<GuildNoticeBean>) {
                val readNum = list.filter {
                    it.status == 1
                }.size
                mView?.getGuildNoticeList(list, page, readNum)
            }
            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }
        })
    }

    /**
     * Runs the model call, then a second step that sends a tips message to otherId through
     * ChatManager when operation is 2. After that it emits an empty string. Only that emission
     * reaches onSuccess, so the view learns of success after the tip has been sent.
     */
    override fun friendApplyOperation(id: Int, otherId: String, operation: Int, position: Int, extra: Int) {
        mModel?.friendApplyOperation(id, otherId, operation, extra)?.flatMap {
            Observable.create<String>{ emitter ->
                if (operation == 2){
                    ChatManager.getInstance().sendTipsToUser(otherId,0,AppHelper.getStringById(R.string.friend_apply_success_tips))
                }
                // Emits only while the subscriber is still attached, so a disposed subscription
                // gets no callback.
                if(!emitter.isDisposed){
                    emitter.onNext("")
                }
            }
        }?.subscribe(object : CallbackObserver<String>(disposable){
            override fun onSuccess(message: String) {
                mView?.friendOperationSuccess(id,operation,position)
            }

            // The error code selects what the view sees. For 465, data equal to "1" picks
            // blocked_user_hint, and anything else picks blocked_hint. 491 is handled like
            // success, so the view still updates the row. For 585, data is compared with the
            // current user id. Any other code shows msg only when it is non-null.
            override fun onError(throwable: ResponseThrowable?) {
                val code = throwable?.code
                if (code == 465){
                    mView?.showErrorWithStatus(if (throwable.data == "1") AppHelper.getStringById(R.string.blocked_user_hint)
                    else AppHelper.getStringById(R.string.blocked_hint))
                }else if(code == 491){
                    mView?.friendOperationSuccess(id,operation,position)
                }else if (code == 585){
                    /**
                     * 好友申请次数限制
                     */
                    mView?.showErrorWithStatus(if (throwable.data == AppHelper.getUserId()){
                        AppHelper.getStringById(R.string.friend_add_limit_to_me)
                    }else{
                        AppHelper.getStringById(R.string.friend_add_limit_to_other)
                    })
                }else{
                    throwable?.msg?.let { mView?.showErrorWithStatus(it) }
                }
            }
        })
    }

    /**
     * On success the view receives the server's message string along with id, operation and
     * position.
     */
    override fun guildApplyOperation(id: Int, operation: Int, position: Int) {
        mModel?.guildApplyOperation(id, operation)?.subscribe(object :CallbackObserver<String>(disposable){
            override fun onSuccess(message :String) {
                mView?.guildOperationSuccess(id,operation,position,message)
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }
        })
    }

    /**
     * Posts the current user id to the model's haveRead call. The body is built by string
     * interpolation, so uid is inserted without quotes. Both the result and any error are
     * discarded.
     */
    fun haveRead() {
        mModel?.let {
            it.haveRead(getRequestBody("{\"uid\":${AppHelper.getUserId()}}"))?.subscribe(object :CallbackObserver<Any>(disposable){
                override fun onSuccess(result: Any?) {

                }
                override fun onError(throwable: ResponseThrowable?) {
                }
            })
        }
    }
}
