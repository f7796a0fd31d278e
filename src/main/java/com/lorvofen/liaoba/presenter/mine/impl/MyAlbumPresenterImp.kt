/*
 * Manages the user's album: it loads the album from the user info, deletes single images, and
 * uploads a batch of local images one at a time before saving them. uploadImages stores the batch
 * in uploadList, and judgeUpload chains the uploads. Each successful upload writes its URL into
 * the batch and calls judgeUpload again. Once no pending image is left, saveChange sends the new
 * URLs. A newer batch replaces the old one, and results that arrive for the old one are dropped.
 */
package com.lorvofen.liaoba.presenter.mine.impl

import android.text.TextUtils

import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.UserAlbumBean
import com.lorvofen.liaoba.presenter.mine.interfaces.MyAlbumContract
import com.lorvofen.liaoba.rxjava2.CallbackObserver
import com.lorvofen.starvoice.R

import app.util.AppHelper

class MyAlbumPresenterImp : MyAlbumContract.Presenter() {

    /**
     * Holds the batch being uploaded. Each uploadImages call replaces it, and uploadImage compares
     * it by identity.
     */
    private var uploadList: MutableList<UserAlbumBean>? = null

    override fun getUserInfo() {
        mModel?.let { model ->
            model.getUserInfo()?.subscribe(object : CallbackObserver<User>(disposable) {
                override fun onSuccess(t: User?) {
                    t?.run {
                        // A user with no album list produces no view call.
                        albumList?.let { list -> mView?.getMyAlbumList(list) }
                    }
                }

                override fun onError(ex: ResponseThrowable?) {
                    mView?.showErrorWithStatus(ex?.msg)
                }
            })
        }
    }

    override fun deleteImage(position: Int, id: String) {
        mModel?.let { model ->
            model.deleteImage(id)?.subscribe(object : CallbackObserver<String?>(disposable) {
                override fun onSuccess(t: String?) {
                    // The position is passed back so the view can remove the matching item.
                    mView?.deleteSuccess(position, id)
                }

                override fun onError(ex: ResponseThrowable?) {
                    mView?.showErrorWithStatus(ex?.msg)
                }

            })
        }
    }

    override fun uploadImages(list: MutableList<UserAlbumBean>) {
        uploadList = list
        judgeUpload()
    }

    override fun uploadImage(position: Int, path: String) {
        // Captures the batch as it is at call time, for the identity check when the result
        // arrives.
        val batch = uploadList
        mModel?.let {model ->
            model.uploadImage(path)?.subscribe(object : CallbackObserver<String?>(disposable) {
                override fun onSuccess(t: String?) {
                    // A null URL ends the chain: judgeUpload is not called again, so the rest of
                    // the batch is not uploaded.
                    t?.let {
                        // A result for a batch that has since been replaced is ignored.
                        if (uploadList !== batch) return@let
                        uploadList?.let{
                            // Guards against the batch having been shortened while this upload was
                            // running.
                            if (position < it.size) {
                                it[position].imageUrl = t
                            }
                        }
                        judgeUpload()
                    }
                }

                override fun onError(ex: ResponseThrowable?) {
                    // A failed upload shows a generic failure text and also ends the chain.
                    mView?.showErrorWithStatus(AppHelper.getStringById(R.string.action_failure_tips))
                }

            })
        }
    }

    // Uploads the first pending local image; once none is left, saves the album change
    fun judgeUpload() {
        uploadList?.run {
            var unUploaded = false
            val size = size
            loop@ for (i in 0 until size) {
                // An item is pending when it is not uploaded and has a local path. For [uploaded,
                // pending, pending], only index 1 starts, and index 2 waits for the next pass.
                if (!this[i].isUploaded() && !TextUtils.isEmpty(this[i].localPath)) {
                    uploadImage(i, this[i].localPath!!)
                    unUploaded = true
                    break@loop
                }
            }
            // saveChange runs when nothing is pending, and that includes an empty batch.
            if (!unUploaded) {
                saveChange()
            }
        }
    }

    private fun saveChange() {
        val list: MutableList<String> = ArrayList()
        uploadList?.let {
            for (bean in it) {
                // Only new items are saved: no server id, an uploaded URL and a local path.
                if (TextUtils.isEmpty(bean.id) && !TextUtils.isEmpty(bean.imageUrl) && !TextUtils.isEmpty(bean.localPath)) {
                    list.add(bean.imageUrl!!)
                }
            }
        }
        // With no new items, no request is sent and the view is not told.
        if (list.isNotEmpty()) {
            mModel?.let {model ->
                model.saveAlbumChange(list)?.subscribe(object : CallbackObserver<MutableList<UserAlbumBean>>(disposable) {
                    override fun onSuccess(t: MutableList<UserAlbumBean>?) {
                        t?.let { albums ->
                            albums.forEach { it.status = 1 }
                            mView?.upLoadSuccess(albums)
                        }
                    }

                    override fun onError(ex: ResponseThrowable?) {
                        mView?.showErrorWithStatus(ex?.msg)
                    }
                })
            }
        }
    }
}
