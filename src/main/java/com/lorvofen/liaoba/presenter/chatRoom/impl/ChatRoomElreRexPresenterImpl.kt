/*
 * Presenter for the ElreRex game screen. Each method asks the model for an observable and
 * subscribes a CallbackObserver that is given the presenter's disposable. Non-null results are
 * forwarded to the view. When mModel or the returned observable is null, the call does nothing and
 * the view receives no callback. getElreRexInfo splits one response across up to three view
 * callbacks, while the balance, record and result-gift calls each feed a single view method.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import android.view.View
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexGift
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexInfo
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexRecord
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomElreRexContract
import com.lorvofen.liaoba.rxjava2.CallbackObserver

class ChatRoomElreRexPresenterImpl: ChatRoomElreRexContract.Presenter() {
    override fun getElreRexInfo(roomId:String,refresh:Boolean) {
        mModel?.let{
            // The info may hold any mix of gift list, round list and rank info.
            it.getElreRexInfo(roomId)?.let{ observable ->
                observable.subscribe(object : CallbackObserver<ElreRexInfo?>(disposable) {
                    override fun onSuccess(info: ElreRexInfo?) {
                        // Each part reaches the view only when it is non-null, so a response
                        // carrying only rank info updates only the rank. A null info skips all
                        // three.
                        info?.also {
                            mView?.let { view ->
                                it.giftList?.let { list ->
                                    view.getGiftList(refresh,list)
                                }
                                it.roundList?.let { list ->
                                    view.getWinAnnouncement(list)
                                }
                                it.rankInfo?.let { rankInfo ->
                                    view.getRankInfo(rankInfo)
                                }
                            }
                        }
                    }
                    override fun onError(ex: ResponseThrowable?) {

                    }
                })
            }
        }
    }

    /**
     * Reduces the returned user to its credit1 value. A null user or null credit1 reaches the view
     * as 0.0, so a successful call always delivers a number.
     */
    override fun getMyBalance(roomId: Long) {
        mModel?.let{
            it.getMyBalance(roomId)?.let{ observable ->
                observable.subscribe(object : CallbackObserver<User?>(disposable) {
                    override fun onSuccess(user: User?) {
                        mView?.let { view ->
                            view.getMyBalance(user?.credit1 ?: 0.0)
                        }
                    }
                    override fun onError(ex: ResponseThrowable?) {
                    }
                })
            }
        }
    }

    /**
     * The requested page number goes back to the view with the list, so the result stays tied to
     * the page that was asked for. A null list sends nothing.
     */
    override fun getMyRecord(page:Int) {
        mModel?.let{
            it.getMyRecord(page)?.let{ observable ->
                observable.subscribe(object : CallbackObserver<List<ElreRexRecord>?>(disposable) {
                    override fun onSuccess(list: List<ElreRexRecord>?) {
                        list?.let { list ->
                            mView?.let { view ->
                                view.getMyRecord(page,list)
                            }
                        }
                    }

                    override fun onError(ex: ResponseThrowable?) {

                    }


                })
            }
        }
    }

    override fun getResultGiftList(type:Int,roomId:String) {
        mModel?.let{
            it.getResultGiftList(type,roomId)?.let{ observable ->
                observable.subscribe(object : CallbackObserver<List<ElreRexGift>?>(disposable) {
                    override fun onSuccess(list: List<ElreRexGift>?) {
                        list?.let { list ->
                            mView?.let { view ->
                                view.getResultGiftList(list)
                            }
                        }
                    }

                    override fun onError(ex: ResponseThrowable?) {
                        // This is the only request here whose failure reaches the view. It passes
                        // the exception's message, which is null when either ex or its msg is
                        // null.
                        mView?.showErrorWithStatus(ex?.msg)
                    }


                })
            }
        }
    }

    override fun shareGameToCommunity(view: View?, content:String) {

        // Uses safe calls instead of let blocks, so a null model or null observable skips the
        // subscription.
        mModel?.shareGameToCommunity(view, content)
            ?.subscribe(object : CallbackObserver<PostListBean?>(disposable) {
                override fun onSuccess(bean: PostListBean?) {
                }

                override fun onError(ex: ResponseThrowable?) {
                }
            })
    }


}
