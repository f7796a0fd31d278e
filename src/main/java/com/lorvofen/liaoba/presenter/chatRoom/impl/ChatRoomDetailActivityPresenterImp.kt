/*
 * Presenter for a room's activity list and follow action. Each call goes through the model, and
 * the caller's page, id or position is echoed back to ChatRoomDetailActivityContract.View along
 * with the result.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.home.ActivityBean
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomDetailActivityContract
import com.lorvofen.liaoba.rxjava2.CallbackObserver

class ChatRoomDetailActivityPresenterImp :ChatRoomDetailActivityContract.Presenter(){
    /**
     * 获取窗口乱七八糟的活动
     */
    override fun getActivityList(page:Int,id: String?) {
       mModel?.getActivityList(page,id)?.subscribe(object : CallbackObserver<List<ActivityBean>>(disposable){
           override fun onSuccess(activityBeans: List<ActivityBean>?) {
               (mView as ChatRoomDetailActivityContract.View?)?.getActivityList(page, activityBeans)
           }
           // A failure uses the same callback with page -1 and a null list, so the view tells a
           // failure apart from real data by the page value.
           override fun onError(ex: ResponseThrowable?) {
               (mView as ChatRoomDetailActivityContract.View?)?.getActivityList(-1, null)
           }
       })
    }

    override fun subscribe(id: String, isFollowed:Boolean,position:Int) {
        mModel?.subscribe(id, isFollowed)?.subscribe(object : CallbackObserver<String>(disposable){
            // id, isFollowed and position are returned exactly as passed, and the response string
            // t is ignored.
            override fun onSuccess(t: String?) {
                (mView as ChatRoomDetailActivityContract.View?)?.subscribeSuccess(id,isFollowed,position)
            }

            override fun onError(ex: ResponseThrowable) {
                (mView as ChatRoomDetailActivityContract.View?)?.showErrorWithStatus(ex.msg)
            }

        })
    }
}
