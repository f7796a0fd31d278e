/*
 * Presenter that asks mModel for one page of friend-square entries, passing the page number and
 * the current list, and forwards the result to mView, or the server message on failure.
 */
package com.lorvofen.liaoba.presenter.friend.impl

import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.friend.FriendSquareBean
import com.lorvofen.liaoba.presenter.friend.interfaces.FriendSquareContract
import com.lorvofen.liaoba.rxjava2.CallbackObserver

class FriendSquarePresenterImp : FriendSquareContract.Presenter() {

    override fun getFriendSquareData(page: Int, data: List<FriendSquareBean>) {
        mModel?.getFriendSquareData(page, data)?.let {
            it.subscribe(object : CallbackObserver<List<FriendSquareBean>>(disposable) {

                override fun onSuccess(t: List<FriendSquareBean>) {
                    // The view receives the requested page number unchanged, alongside the new
                    // entries.
                    mView?.getDataList(page, t)
                }

                override fun onError(e: ResponseThrowable?) {
                    mView?.showErrorWithStatus(e?.msg)
                }
            })
        }
    }
}
