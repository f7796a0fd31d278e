/*
 * Presenter for the chat-room user detail page. It asks mModel for three requests about one user
 * in one room, zips them into a single ChatRoomUserDetailBean, and hands the parts to mView in one
 * success callback. It also relays follow and friend-request calls and reports their outcome
 * through the view. Every subscription passes the shared disposable to CallbackObserver. Every
 * view call goes through mView?, so nothing is shown while mView is null.
 */
package com.lorvofen.liaoba.model.chatRoom

import app.util.AppHelper
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.BackPacket
import com.lorvofen.liaoba.presenter.mine.interfaces.UserDetailsPageContract
import com.lorvofen.liaoba.rxjava2.CallbackObserver
import com.lorvofen.starvoice.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers

class ChatRoomUserDetailPresenterImp : UserDetailsPageContract.ChatRoomUserDetailPresenter() {

    /**
     * 获取个人相关信息
     */
    override fun getChatRoomUserDetailInfo(userId: String, roomId : String) {
        // With a null model no request is made and the view gets no callback at all.
        mModel?.run {
            val backPacket = getBackPacket(userId)
            val getUser = getSimpleUserData(userId)
            val roomUserType = getRoomUserType(userId,roomId)

            // zip pairs the first item of each of the three sources and only emits once all three
            // have emitted. An error from any of them ends in onError, so the view never gets a
            // partial page.
            Observable.zip(backPacket, getUser, roomUserType ,
                Function3<List<BackPacket>, User, Int, ChatRoomUserDetailBean> {
                    bp, user, userType ->
                    val medals = ArrayList<BackPacket>()
                    val mounts = ArrayList<BackPacket>()
                    var headerWear : BackPacket? = null
                    var floatingScreen : BackPacket? = null

                    if(bp != null) {
                   // Each item goes into at most one bucket, checked in this order: medal, mount,
                   // used headwear, used floating screen. Other items are dropped. A later used
                   // headwear overwrites an earlier one, so used A then used B leaves B.
                   bp?.forEach {
                       if(it.isMedal) {
                           medals.add(it)
                       } else if (it.isMounts) {
                           mounts.add(it)
                       } else if (it.isHeadwear && it.isUsed) {
                           headerWear = it
                       } else if (it.isFloatScreen && it.isUsed) {
                           floatingScreen = it
                       }
                   }
                  }

                    val ret = ChatRoomUserDetailBean().apply {
                        this.medals = medals
                        this.mounts = mounts
                        this.headerWear = headerWear
                        this.floatingScreen = floatingScreen
                        this.user = user
                        this.type = userType
                    }
                    ret
                }).subscribeOn(Schedulers.io())
                    .subscribeOn(mainThread())
                    .subscribe(object : CallbackObserver<ChatRoomUserDetailBean>(disposable) {
                        override fun onError(e: ResponseThrowable?) {
                            mView?.showErrorWithStatus(e?.message)
                        }

                        // The view is filled in a fixed order: room user type, then user data,
                        // then the backpack groups.
                        override fun onSuccess(t: ChatRoomUserDetailBean) {
                            mView?.getRoomUserType(t.type)
                            mView?.getUserData(t.user)
                            mView?.onBackPacket(t.medals, t.mounts, t.headerWear,t.floatingScreen)
                        }
                    })

        }
    }


    override fun follow(userId: String?, follow: Boolean) {
        mModel?.follow(userId, follow)?.subscribe(object : CallbackObserver<String>(disposable) {
            override fun onSuccess(result: String?) {
                // The view gets the follow flag that was requested, not anything read from result.
                mView?.followResult(follow)
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.message)
            }
        })
    }

    /**
     * 加好友
     */
    override fun addFriendRequest(userId: String?, message: String?) {
        mModel?.addFriendRequest(userId, message) ?.subscribe(object : CallbackObserver<String>(disposable) {
            override fun onSuccess(result: String) {
                // The success hint is shown through showErrorWithStatus, the same view call used
                // for failures.
                mView?.showErrorWithStatus(AppHelper.getStringById(R.string.friend_request_success_hint))
            }
            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(
                    if (ex != null) {
                        // Error code 585 is shown as the friend_add_limit_to_me string. Any other
                        // code shows the server msg, and a null throwable shows an empty string.
                        if (ex.code == 585) AppHelper.getStringById(R.string.friend_add_limit_to_me) else ex.msg
                    } else ""
                )
            }
        })
    }


}
