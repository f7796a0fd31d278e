/*
 * Gives the album screen its data operations as Observables for the presenter to subscribe to.
 * Three methods build a Retrofit call through ApiClient, each selecting a server action by its
 * parameters, and pass the result through SchedulerTransformer. uploadImage instead turns the
 * application cache's callback-based upload into an Observable that subscribes on the IO scheduler
 * and delivers on the main thread.
 */
package com.lorvofen.liaoba.model.mine

import chat.upload.UploadHelper
import chat.upload.UploadManager
import network.ApiClient
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.UserAlbumBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.model.UserParamsMapUtils
import com.lorvofen.liaoba.presenter.mine.interfaces.MyAlbumContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import schedulers.IoScheduler
import mainthread.MainThreadScheduler
import app.util.AppHelper
import io.reactivex.Observable

class MyAlbumLogic : MyAlbumContract.Model {

    override fun getUserInfo(): Observable<User> {
        // Requests details for the user whose id AppHelper currently reports.
        return ApiClient.get().retrofit().create<UserApi>(UserApi::class.java!!)
                .getUserInfo(UserParamsMapUtils.getUserDetailParams(AppHelper.getUserId()))
                .compose(SchedulerTransformer())
    }

    override fun uploadImage(path: String): Observable<String> {
        // One successful upload emits exactly one value, the remote url; the thumbnail url is
        // ignored.
        return Observable.create<String> { subscribe ->
            // Upload is skipped when no upload manager is available
            BaseApplication.getInstance().cache?.uploadImage(path, "user/album/", object : UploadManager.UploadCallback {
                override fun onProgress(progress: Int) {
                    UploadHelper.notifyStatus(this,progress)
                }
                override fun onSuccess(url: String, thumbUrl: String) {
                    // The disposed check drops results that arrive after the subscriber has gone
                    // away, so nothing is delivered to a dead emitter.
                    if (!subscribe.isDisposed) {
                        subscribe.onNext(url)
                    }
                }
                override fun onFailure(errCode: String) {
                    if (!subscribe.isDisposed) {
                        // The error code becomes the message of a plain Throwable, so subscribers
                        // read it from the message.
                        subscribe.onError(Throwable(errCode))
                    }
                }
            })
        }.subscribeOn(IoScheduler.get()).observeOn(MainThreadScheduler.get())
    }

    /**
     * The whole list is sent as the array parameter "image_arr" under "change", and the reply is
     * parsed as album entries.
     */
    override fun saveAlbumChange(list: List<String>): Observable<List<UserAlbumBean>> {
        return ApiClient.get().retrofit().create<UserApi>(UserApi::class.java!!)
                .getUserAlbumList(RequestParamsBuilder()
                        .add("op", "upload_album")
                        .buildWithArrayParam("change",
                                "image_arr", list))
                .compose(SchedulerTransformer())
    }

    /**
     * Removes one album entry by its id, and the reply is read as a single string through the
     * shared CommonApi endpoint.
     */
    override fun deleteImage(id: String): Observable<String> {
        return ApiClient.get().retrofit().create<CommonApi>(CommonApi::class.java!!)
                .postResult(RequestParamsBuilder()
                        .add("op", "delete_album")
                        .add("id", id)
                        .build("change"))
                .compose(SchedulerTransformer())
    }
}
