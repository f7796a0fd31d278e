/*
 * Presenter for the column feature: each method asks the model for an RxJava stream and subscribes
 * with a CallbackObserver built on the presenter's disposable. The result goes to the view on
 * success, and the error message goes to the view on failure. When mModel or mView is null, that
 * step is skipped silently.
 */
package com.lorvofen.liaoba.presenter.home.impl

import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.presenter.home.interfaces.HomeMineContract
import com.lorvofen.liaoba.rxjava2.CallbackObserver

class ColumnPresenterImp  : HomeMineContract.ColumnPresenter() {

    override fun getMyRoomList() {
        mModel?.let {
            it.getMyRoomList()?.run{
                subscribe(object :CallbackObserver<List<ChatRoom>>(disposable){
                    override fun onError(throwable: ResponseThrowable?) {
                        // A missing message is shown as an empty string rather than skipped.
                        mView?.let {view ->
                            view.showErrorWithStatus(throwable?.msg?:"")
                        }
                    }
                    override fun onSuccess(list: List<ChatRoom>) {
                        mView?.let {view ->
                            view.getMyRoomList(list)
                        }
                    }

                })
            }
        }
    }

    /**
     * The non-null assertions throw a NullPointerException before any request if id, roomId or
     * apply_money is null; apply_describe is non-null by type.
     */
    override fun applyColumn(id:String?,roomId:String?,apply_money:Long?,apply_describe:String,) {
        doApplyColumn(id!!,roomId!!,apply_money!!,apply_describe)
    }
    private fun doApplyColumn(
        id:String,
        roomId:String,
        apply_money:Long,
        desc:String,) {
        mModel?.let {
            it.applyColumn(id ,roomId,apply_money,desc)?.run{
                subscribe(object : CallbackObserver<String>(disposable){
                    override fun onError(throwable: ResponseThrowable?) {
                        mView?.let {view ->
                            view.showErrorWithStatus(throwable?.msg?:"")
                        }
                    }
                    // The returned string is ignored; the view is only told the application went
                    // through.
                    override fun onSuccess(t: String) {
                        mView?.let {view ->
                            view.applyColumn()
                        }
                    }
                })
            }
        }
    }

}
