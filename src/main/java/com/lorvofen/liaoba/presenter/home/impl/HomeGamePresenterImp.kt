/*
 * Presenter for the game home tab: it finds the user's room, lists games and rooms per game, joins
 * rooms, and runs a repeating 4 second tick. getMyRoom reads a cached room list from MMKV first
 * and calls the model only when that cache is missing or empty. getGameList and joinRoomNow call
 * mModel without the null check the other methods use. The timer keeps one reusable Observable and
 * the Disposable of its latest subscription. startTimer therefore cancels the previous
 * subscription before subscribing again, and cancelTimer stops it.
 */
package com.lorvofen.liaoba.presenter.home.impl

import app.util.AppHelper
import app.util.MmkvStore
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.home.GameInfo
import com.lorvofen.liaoba.bean.home.GameRoomBean
import com.lorvofen.liaoba.bean.home.Room
import com.lorvofen.liaoba.presenter.home.interfaces.HomeGameContract
import com.lorvofen.liaoba.rxjava2.CallbackObserver
import com.lorvofen.starvoice.R
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class HomeGamePresenterImp : HomeGameContract.Presenter() {

    override fun getMyRoom() {
        (MmkvStore.Companion.getInstance().getList("home_mine_cache4", ChatRoom::class.java))?.let {
            // Only the first cached room is used; an empty list falls through to the request just
            // as a missing cache does.
            if (it.size>0) {
                mView?.let{v ->
                    val roomId = it[0].room_id
                    v.getMyRoom(roomId)
                }
                // Returning here keeps the model from being queried once the cache has answered.
                return
            }
        }
        mModel?.let {
            it.getMyRoom()?.run{
                subscribe(object : CallbackObserver<String>(disposable) {
                    override fun onError(throwable: ResponseThrowable) {
                        mView?.let { v ->
                            v.showErrorWithStatus(throwable.msg)
                        }
                    }

                    override fun onSuccess(t: String) {
                        // An empty room id counts as having no room and shows the no_room string
                        // instead of calling getMyRoom.
                        if(t.isEmpty()){
                            mView?.let { v ->
                                v.showErrorWithStatus(AppHelper.getStringById(R.string.no_room))
                            }
                        }else{
                            mView?.let { v ->
                                v.getMyRoom(t)
                            }
                        }
                    }

                })
            }
        }
    }

    override fun getGameList() {
        mModel.getGameList().subscribe(object : CallbackObserver<List<GameInfo>>(disposable){
            override fun onError(ex: ResponseThrowable) {
                mView?.let { v ->
                    v.showErrorWithStatus(ex.msg)
                }
            }

            override fun onSuccess(t: List<GameInfo>) {
                mView?.let { v ->
                    v.getGameList(t)
                }
            }

        })
    }

    override fun joinRoomNow(id: Int,position:Int){
        mModel.joinRoomNow(id).subscribe(object :CallbackObserver<Room>(disposable){
            override fun onError(ex: ResponseThrowable) {
                // Code 1001 reaches the view as a null room with the same position, not as an
                // error message.
                if(ex.code==1001){
                    mView?.let {view ->
                        view.joinRoomNow(null,position)
                    }
                }else{
                    mView?.let { v ->
                        v.showErrorWithStatus(ex.msg)
                    }
                }
            }

            // room is nullable here, so the view can also get null on success.
            override fun onSuccess(room: Room?) {
                mView?.let { v ->
                    v.joinRoomNow(room,position)
                }
            }

        })
    }

    override fun getRoomListByGameId(gameId:Int,page:Int){
        mModel?.let {
            it.getRoomListByGameId(gameId,page)?.let {
                it.subscribe(object :CallbackObserver<List<GameRoomBean>>(disposable){
                    override fun onError(throwable: ResponseThrowable?) {
                        mView?.let{v ->
                            v.showErrorWithStatus(throwable?.msg?:"")
                        }
                    }

                    // gameId and page are passed back with the list, matching the request that
                    // produced it.
                    override fun onSuccess(t: List<GameRoomBean>) {
                        mView?.let{v ->
                            v.getRoomListByGameId(gameId ,t,page)
                        }
                    }

                })
            }
        }
    }

    //定时器
    private var observable:Observable<Long>?=null
    /**
     * Disposable of the current interval subscription, set in onSubscribe; it is the only handle
     * cancelTimer can dispose.
     */
    private var mDisposable: Disposable? =null

    //取消定时器
    override fun cancelTimer(){
        // Does nothing when no timer has started yet or the last one is already disposed.
        if (mDisposable != null && !mDisposable!!.isDisposed) {
            mDisposable?.dispose()
        }
    }
    //开启定时器
    override fun startTimer(){
        // Built once and reused; each new subscription counts from 0 again, with its first tick
        // after 4000 ms.
        if(observable==null){
            observable = Observable.interval(4000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
        }
        //每次执行之前先取消监听定时
        cancelTimer()
        // Without the cancel above, every startTimer would add another live subscription and the
        // view would receive duplicate ticks.
        observable?.subscribe(object :Observer<Long>{
            override fun onSubscribe(d: Disposable) {
                mDisposable=d
            }
            // Every 4 seconds on the main thread this calls view.startTimer; the tick number
            // itself is unused.
            override fun onNext(aLong: Long) {
                mView?.let {view ->
                    view.startTimer()
                }
            }
            override fun onError(e: Throwable) {
            }
            override fun onComplete() {
            }
        })
    }
}
