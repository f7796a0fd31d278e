/*
 * Implements the web page presenter by subscribing to Observables from the Model or from
 * TencentImManager and turning each outcome into a View callback or a toast. Every subscription
 * uses a CallbackObserver built with the presenter's disposable. Calls go through mModel?. and
 * mView?., so a missing model makes a method do nothing and a missing view drops the result.
 * Failures mostly show a generic failure string; the two upload methods show the error's own
 * message instead, and sharing reports false.
 */
package com.lorvofen.liaoba.presenter.common.impl

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import app.share.ShareTarget
import toast.ToastUtils
import app.util.AppHelper
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.mine.VideoBean
import com.lorvofen.liaoba.presenter.common.interfaces.WebViewContract
import com.lorvofen.liaoba.rxjava2.CallbackObserver
import com.lorvofen.liaoba.tencentIM.TencentImManager
import com.lorvofen.starvoice.R

class WebViewPresenterImp : WebViewContract.Presenter() {

    override fun getShareBitmap(view: View, shareMedia: ShareTarget, inviteCode: String) {
        // The three share methods differ only in which slot of getShareImage they fill: the bitmap
        // here, then the image URL, then the path. A null result calls nothing.
        mModel?.getShareBitmap(view)?.apply {
            subscribe(object : CallbackObserver<Bitmap>(disposable) {
                override fun onSuccess(bean: Bitmap?) {
                    bean?.apply {
                        mView?.getShareImage(this, null, null, shareMedia, inviteCode)
                    }
                }

                override fun onError(e: ResponseThrowable?) {
                    mView?.showErrorWithStatus(AppHelper.getStringById(R.string.action_failure_tips))

                }
            })
        }
    }

    override fun getShareImgUrl(view: View, inviteCode: String, shareMedia: ShareTarget) {
        mModel?.getShareImgUrl(view, inviteCode)?.apply {
            subscribe(object : CallbackObserver<String>(disposable) {
                override fun onSuccess(bean: String?) {
                    bean?.apply {
                        mView?.getShareImage(null, null, bean, shareMedia, inviteCode)
                    }
                }

                override fun onError(e: ResponseThrowable?) {
                    mView?.showErrorWithStatus(AppHelper.getStringById(R.string.action_failure_tips))

                }
            })
        }
    }
    override fun getSharePath(view: View, inviteCode: String, shareMedia: ShareTarget) {
        mModel?.getSharePath(view, inviteCode)?.apply {
            subscribe(object : CallbackObserver<String>(disposable) {
                override fun onSuccess(bean: String?) {
                    bean?.apply {
                        mView?.getShareImage(null, this, null, shareMedia, inviteCode)
                    }
                }

                override fun onError(e: ResponseThrowable?) {
                    mView?.showErrorWithStatus(AppHelper.getStringById(R.string.action_failure_tips))

                }
            })
        }
    }

    override fun sendShareMessage(ids: List<String>, url: String, banner: String, title: String) {
        // The message is built and sent through TencentImManager directly, not through mModel.
        val message = TencentImManager.getInstance().createFeedbackOrShareMessage(url, banner, title, 1)
        TencentImManager.getInstance().sendToUsers(ids, message).subscribe(
            object : CallbackObserver<Int>(disposable) {
                override fun onSuccess(bean: Int?) {
                    // Success is reported only when the delivered count equals the number of ids.
                    // With three ids and a count of 2, or with a null count, neither
                    // shareResult(true) nor shareResult(false) is called.
                    val fullLength = ids.size
                    val correctLength = bean
                    if (correctLength != null && fullLength == correctLength) {
                        mView?.shareResult(true)
                    }
                }

                override fun onError(e: ResponseThrowable?) {
                    mView?.shareResult(false)
                }
            }
        )
    }

    override fun uploadPhoto(path: String) {
        mModel?.uploadPhoto(path)?.apply {
            subscribe(object : CallbackObserver<String>(disposable){
                override fun onSuccess(bean: String?) {
                    // A null URL becomes an empty string and is reported with progress 100.
                    mView?.uploadMediaSuccess(bean?: "", 100)
                }
                override fun onError(e: ResponseThrowable?) {
                    mView?.showErrorWithStatus(e?.msg?: "")
                }
            })
        }
    }

    override fun uploadVideo(uri: Uri) {
        mModel?.uploadVideo(uri)?.apply {
            subscribe(object : CallbackObserver<VideoBean>(disposable){
                override fun onSuccess(bean: VideoBean?) {
                    // A null bean or field falls back to an empty URL and progress 100; otherwise
                    // the bean's own percent is passed.
                    mView?.uploadMediaSuccess(bean?.url?: "", bean?.percent?: 100)
                }

                override fun onError(e: ResponseThrowable?) {
                    mView?.showErrorWithStatus(e?.msg?: "")
                }
            })
        }
    }

    override fun subscribe(id: String, isFollowed: Boolean) {
        mModel?.subscribe(id, isFollowed)?.apply {
            // Inside apply the receiver is the Observable, so this call resolves to
            // Observable.subscribe and not to this presenter's subscribe(id, isFollowed).
            subscribe(object : CallbackObserver<String>(disposable) {
                override fun onSuccess(t: String) {
                    // The toast follows the requested state, not the reply: true shows the
                    // subscribe message and false shows the unsubscribe one.
                    if (isFollowed) {
                        ToastUtils.showToast(mContext, R.string.subscribe_success)
                    } else {
                        ToastUtils.showToast(mContext, R.string.unsubscribe_success)
                    }
                }

                override fun onError(e: ResponseThrowable?) {
                    mView?.showErrorWithStatus(AppHelper.getStringById(R.string.action_failure_tips))
                }
            })


        }
    }


    override fun getMyRoom(type: Int, any: Any, gameId: Int) {
        mModel?.getMyRoom()?.apply {
            subscribe(object : CallbackObserver<String>(disposable) {
                override fun onSuccess(t: String) {
                    // The request does not use type, any or gameId; they are handed back unchanged
                    // together with the room string t.
                    mView?.getMyRoom(type, any, gameId, t)
                }

                override fun onError(e: ResponseThrowable?) {
                    mView?.showErrorWithStatus(AppHelper.getStringById(R.string.action_failure_tips))
                }
            })
        }
    }
}
