/*
 * Connects the community square screen to its model: each method subscribes to a model request
 * and, on success, passes a result to the view. Every error handler is empty, so failures are
 * silently dropped. If mModel is null, the methods do nothing; if mView is null, results are
 * discarded.
 */
package com.lorvofen.liaoba.presenter.community.impl

import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.community.CreatePostPermissionBean
import com.lorvofen.liaoba.presenter.community.interfaces.HomeMainSquareContract
import com.lorvofen.liaoba.rxjava2.CallbackObserver

class HomeMainSquarePresenterImp : HomeMainSquareContract.Presenter() {

    override fun getPermission() {
        mModel?.getPermission()?.subscribe(object : CallbackObserver<CreatePostPermissionBean?>(disposable) {
            override fun onError(throwable: ResponseThrowable?) {
            }

            override fun onSuccess(bean: CreatePostPermissionBean?) {
                // A null bean or a null flag is passed on as false, so the view is told there is
                // no permission.
                mView?.getPermission(bean?.createPostPermission ?: false)
            }

        })
    }

    override fun getUnReadInfo() {
        mModel?.getUnReadInfo()?.subscribe(object : CallbackObserver<Map<String,Boolean>?>(disposable) {
            override fun onError(throwable: ResponseThrowable?) {
            }

            override fun onSuccess(map: Map<String,Boolean>?) {
                // The view is notified only when the map holds is_follow mapped to true. A null
                // map, a missing key or a false value leaves the view untouched.
                if (map != null && map.containsKey("is_follow") && map.get("is_follow") == true) {
                    mView?.getUnReadInfo()
                }
            }

        })
    }


    override fun updateUnReadInfo() {
        mModel?.updateUnReadInfo()?.subscribe(object : CallbackObserver<Any?>(disposable) {
            override fun onError(throwable: ResponseThrowable?) {

            }

            override fun onSuccess(map: Any?) {
                mView?.updateUnReadInfo()
            }


        })
    }

}
