/*
 * Sends a new medal order to the model and tells the view whether it succeeded as a boolean. The
 * response body is ignored, and nothing happens without a model.
 */
package com.lorvofen.liaoba.presenter.mine.impl

import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.presenter.mine.interfaces.UserDetailsPageContract
import com.lorvofen.liaoba.rxjava2.CallbackObserver

class MedalSortPresenterImp : UserDetailsPageContract.MedalSortPresenter() {

    override fun sortMedal(data: MutableList<String>) {
        mModel?.let {model ->
            model.sortMedal(data)?.subscribe(object : CallbackObserver<String?>(disposable){
                override fun onSuccess(data: String?) {
                    mView?.sortMedal(true)
                }
                override fun onError(ex: ResponseThrowable?) {
                    mView?.sortMedal(false)
                }
            })
        }
    }
}
