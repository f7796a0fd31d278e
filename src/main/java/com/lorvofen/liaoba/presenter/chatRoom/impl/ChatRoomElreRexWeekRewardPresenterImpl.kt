/*
 * Presenter for the weekly ElreRex reward: it loads the reward info and claims a reward by id,
 * forwarding results to the view through CallbackObserver subscriptions. Both failures show the
 * error message, or an empty string when there is none.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexRewardInfo
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomElreRexContract
import com.lorvofen.liaoba.rxjava2.CallbackObserver

class ChatRoomElreRexWeekRewardPresenterImpl: ChatRoomElreRexContract.WeekRewardPresenter() {

    /**
     * The String body is not read. On success, the view gets back the same id and position it was
     * called with, e.g. getWeekReward("a", 2) ends in view.getWeekReward("a", 2).
     */
    override fun getWeekReward(id: String, position:Int) {
        mModel?.let{
            it.getWeekReward(id)?.let{ observable ->
                observable.subscribe(object : CallbackObserver<String>(disposable) {
                    override fun onSuccess(t: String) {
                        mView?.let { view ->
                            view.getWeekReward(id,position)
                        }
                    }

                    override fun onError(ex: ResponseThrowable?) {

                        mView?.let { view ->
                            view.showErrorWithStatus(ex?.msg?:"")
                        }
                    }

                })
            }
        }
    }

    /**
     * The loaded ElreRexRewardInfo is passed to the view unchanged.
     */
    override fun getWeekRewardInfo() {
        mModel?.let{
            it.getWeekRewardInfo()?.let{ observable ->
                observable.subscribe(object : CallbackObserver<ElreRexRewardInfo>(disposable) {
                    override fun onSuccess(t: ElreRexRewardInfo) {
                        mView?.let { view ->
                            view.getWeekRewardInfo(t)
                        }
                    }

                    override fun onError(ex: ResponseThrowable?) {

                        mView?.let { view ->
                            view.showErrorWithStatus(ex?.msg?:"")
                        }
                    }

                })
            }
        }
    }
}
