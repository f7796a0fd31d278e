/*
 * Presenter for the chat room broadcast and gather square. Each method calls the matching model
 * request, subscribes with a CallbackObserver tied to getDisposable(), and turns the outcome into
 * a view call. Server error codes decide how a failure is shown: 619 on pinning counts as success
 * with a flag, and 529 or 618 on sending, or any gather error carrying data, can become
 * sendBroadcastError; other errors go to showErrorWithStatus. getMemberNum pairs a locally stored
 * GatherInfo with a member count. A successful gather also posts a BroadcastItem on the EventBus.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import android.text.TextUtils
import chatroom2.ChatRoomManager
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.GatherInfo
import com.lorvofen.liaoba.bean.discovery.BroadcastBean
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.CRBroadcastSquContract
import com.lorvofen.liaoba.rxjava2.CallbackObserver
import com.lorvofen.starvoice.R
import discovery.BroadcastItem
import org.greenrobot.eventbus.EventBus
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.BiFunction
import app.util.AppHelper
import app.util.DateUtils
import app.util.MmkvStore
import app.util.RoomBadgeUtils
import app.util.StringFormats
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class CRBroadcastSquPresenterImp : CRBroadcastSquContract.Presenter() {


    /**
     * broadcastId and position come back unchanged so the view can update that row. The flag is
     * false on plain success and true only when the server answers with code 619.
     */
    override fun topBroadcast(broadcastId: String?, position: Int) {
        mModel?.topBroadcast(broadcastId)?.run {
            subscribe(object : CallbackObserver<String>(getDisposable()) {
                override fun onSuccess(value: String?) {
                    mView?.topSuccess(broadcastId, position, false)
                }

                override fun onError(throwable: ResponseThrowable?) {
                    if (throwable?.code==619) {
                        mView?.topSuccess(broadcastId, position, true)
                    }else {
                        mView?.showErrorWithStatus(throwable?.msg)
                    }
                }
            })
        }
    }

    /**
     * Both delete methods report through the same actionSuccess(id, position), so the callback
     * alone does not say which kind was removed.
     */
    override fun deleteGatherMessage(id: String?, type: String?, position: Int) {
        mModel?.deleteGatherMessage(id, type)?.run {
            subscribe(object : CallbackObserver<String>(getDisposable()) {
                override fun onSuccess(value: String?) {
                    mView?.actionSuccess(id, position)
                }

                override fun onError(throwable: ResponseThrowable?) {
                    mView?.showErrorWithStatus(throwable?.msg)
                }
            })
        }
    }

    override fun deleteBroadcast(id: String?, type: String?, position: Int) {
        mModel?.deleteBroadcast(id, type)?.run {
            subscribe(object : CallbackObserver<String>(getDisposable()) {
                override fun onSuccess(value: String?) {
                    mView?.actionSuccess(id, position)
                }

                override fun onError(throwable: ResponseThrowable?) {
                    mView?.showErrorWithStatus(throwable?.msg)
                }
            })
        }
    }

    /**
     * A null success value sends nothing to the view. An error sends page -1 with a null list
     * instead of the requested page.
     */
    override fun getBroadcastList(page: Int) {
        mModel?.getBroadcastList(page)?.run {
            subscribe(object : CallbackObserver<List<BroadcastBean>>(getDisposable()) {
                override fun onSuccess(value: List<BroadcastBean>?) {
                    value?.let {
                        mView?.getBroadcastList(page, it)
                    }
                }

                override fun onError(throwable: ResponseThrowable?) {
                    mView?.getBroadcastList(-1, null)
                }
            })
        }
    }

    /**
     * Unlike getBroadcastList, a null success value is forwarded as it is, so the view can get the
     * real page number with a null list.
     */
    override fun getGatherList(type: Int, page: Int) {
        mModel?.getGatherList(type, page)?.run {
            subscribe(object : CallbackObserver<List<BroadcastBean>>(getDisposable()) {
                override fun onSuccess(value: List<BroadcastBean>?) {
                    mView?.getBroadcastList(page, value)
                }

                override fun onError(throwable: ResponseThrowable?) {
                    mView?.getBroadcastList(-1, null)
                }
            })
        }
    }

    /**
     * The stored GatherInfo is read on an io thread and emitted once. A default GatherInfo is used
     * when nothing is stored under room_gather_info.
     */
    override fun getMemberNum(id: String, type: Int) {
        val gatherInfoObservable = Observable.create(ObservableOnSubscribe<GatherInfo> { emmit ->
            var gatherInfo=MmkvStore.getInstance().getObject("room_gather_info", GatherInfo::class.java)
            if (gatherInfo==null) {
                gatherInfo= GatherInfo()
            }
            if (!emmit.isDisposed) {
                emmit.onNext(gatherInfo)
            }
        }).run {
            this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }

        // For type 0 the network is skipped and an empty string stands as the count; every other
        // type asks the model.
        val memberNumObservable= if (type==0) Observable.just("") else this.mModel?.getMemberNum(id,type)

        // zip waits until both sources have emitted and pairs their first items, so each call
        // yields one Pair, for example (stored info, "") when type is 0.
        Observable.zip(gatherInfoObservable,memberNumObservable, BiFunction<GatherInfo, String, Pair<GatherInfo, String>> { t1, t2 -> t1 to t2 }).run {
            subscribe(object : CallbackObserver<Pair<GatherInfo, String>>(getDisposable()) {
                override fun onSuccess(value: Pair<GatherInfo, String>) {
                    mView?.getMembersNum(value)
                }

                override fun onError(throwable: ResponseThrowable?) {
                }
            })
        }
    }

    /**
     * The server's success value is ignored.
     */
    override fun gather(id: Int, type: String?, content: String?) {
        mModel?.gather(id, type, content)?.run {
            subscribe(object : CallbackObserver<String>(getDisposable()) {
                override fun onSuccess(value: String?) {
                    mView?.gatherSuccess()
                    // Listeners receive an item built locally from the sent content, the current
                    // room and the signed-in user's profile. create_time is in seconds, taken from
                    // DateUtils.currentSeconds.
                    EventBus.getDefault().post(BroadcastItem(BroadcastBean().apply {
                        this.room_id = ChatRoomManager.getInstance().getRoomId()
                        this.create_time = DateUtils.currentSeconds().toString()
                        this.content = content
                        this.setAvatar(AppHelper.getAvatar())
                        this.nickname = AppHelper.getUserName()
                        this.user_id = AppHelper.getUserId()
                        this.user_no = AppHelper.getUserNo()
                        this.vip = RoomBadgeUtils.getNobleLevelEffective()
                        this.vip_time = RoomBadgeUtils.getNobleLevelTime()
                        this.sex = AppHelper.getUserSex()
                        this.text_room = ChatRoomManager.getInstance().getRoomInfo()?.text_room
                    }))
                }

                override fun onError(throwable: ResponseThrowable?) {
                    // Error data is read as a timestamp. If it formats to a date, the view gets
                    // the server code and gather_banned_hint with that time; if it does not
                    // format, the view falls back to msg.
                    if (TextUtils.isEmpty(throwable?.data)) {
                        // The ?: "" guarantees the view never receives a null message here.
                        mView?.showErrorWithStatus(throwable?.msg?:"")
                    }else {
                        val banginTime=DateUtils.formatTimestampString(throwable?.data,"yyyy-MM-dd HH:mm")
                        if (!TextUtils.isEmpty(banginTime)) {
                            mView?.sendBroadcastError(throwable?.code?:0, StringFormats.formatResource(R.string.gather_banned_hint,banginTime))
                        }else {
                            mView?.showErrorWithStatus(throwable?.msg?:"")
                        }
                    }
                }
            })
        }
    }

    override fun sendBroadcast(id: String?, content: String?) {
        mModel?.sendBroadcast(id, content)?.run {
            subscribe(object : CallbackObserver<String>(getDisposable()) {
                override fun onSuccess(value: String?) {
                    // Shares gatherSuccess with gather but posts no EventBus item.
                    mView?.gatherSuccess()
                }

                override fun onError(throwable: ResponseThrowable?) {
                    // For code 529, data is treated as a timestamp and formatted into
                    // broadcast_banned_hint; an unformattable value falls back to msg.
                    if (throwable?.code==529) {
                        val banginTime=DateUtils.formatTimestampString(throwable.data,"yyyy-MM-dd HH:mm")
                        if (!TextUtils.isEmpty(banginTime)) {
                            mView?.sendBroadcastError(529, StringFormats.formatResource(R.string.broadcast_banned_hint,banginTime))
                        }else {
                            mView?.showErrorWithStatus(throwable?.msg?:"")
                        }
                    }else if (throwable?.code==618) {
                        // For code 618 the raw data string is shown as the message, and an empty
                        // one falls back to msg.
                        if (!TextUtils.isEmpty(throwable.data)) {
                            mView?.sendBroadcastError(618, throwable.data)
                        }else {
                            mView?.showErrorWithStatus(throwable.msg?:"")
                        }
                    }else {
                        mView?.showErrorWithStatus(throwable?.msg?:"")
                    }
                }
            })
        }
    }
}
