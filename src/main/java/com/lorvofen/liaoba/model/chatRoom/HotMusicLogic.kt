/*
 * Music model for the chat room. The hot list and search both call ChatRoomApi.getHotMusicList,
 * differing only in their parameter maps, and reportDownload posts a download record. Those three
 * network calls use SchedulerTransformer. The download wraps MediaDownloader's callback in an
 * Observable, and the local list comes from MusicLoader querying the content resolver. These two
 * set their own schedulers: subscribe on io, observe on the main thread.
 */
package com.lorvofen.liaoba.model.chatRoom

import android.content.Context
import app.download.MediaDownloader
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.bean.chatRoom.HotMusicBean
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.HotMusicContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import com.lorvofen.liaoba.view.chatRoom.helper.MusicLoader
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.schedulers.Schedulers
import network.ApiClient

class HotMusicLogic : HotMusicContract.Model {
    override fun getHotMusicList(page: Int): Observable<List<HotMusicBean>> {
        val params = ChatRoomParamsMapUtils.getHotMusicListParams(page)
        // Only this call runs configure(false) on the client before building Retrofit; the other
        // calls here use the client as it is.
        return ApiClient.instance().configure(false).retrofit().create(ChatRoomApi::class.java).getHotMusicList(params).compose(
            SchedulerTransformer()
        )
    }


    override fun downMusic(id: String, name: String, path: String): Observable<String> {
         // On success the local path is emitted once, with no onComplete. On failure, errMsg
         // becomes the error's message. The isDisposed checks drop a result that arrives after the
         // subscriber has disposed.
         return Observable.create<String> {
             MediaDownloader.downloadMusic(path, name,
                 object : MediaDownloader.DownloadCallback {
                     override fun onFailure(errMsg: String) {
                         if (!it.isDisposed)
                             it.onError(Throwable(errMsg))
                     }

                     override fun onSuccess(localPath: String) {
                         if (!it.isDisposed)
                             it.onNext(localPath)
                     }
                 })
         }
             .subscribeOn(Schedulers.io())
             .observeOn(mainThread())
    }

    override fun reportDownload(id: String): Observable<String> {
        val params = ChatRoomParamsMapUtils.getReportMusicDownParams(id)
        return ApiClient.instance().retrofit().create(CommonApi::class.java).postResult(params).compose(
            SchedulerTransformer()
        )
    }

    override fun searchMusic(key: String): Observable<List<HotMusicBean>> {
        val params = ChatRoomParamsMapUtils.getHotMusicSearchParams(key)

        // Search reuses the hot list endpoint with the search parameters and skips
        // configure(false).
        return ApiClient.instance().retrofit().create(ChatRoomApi::class.java).getHotMusicList(params).compose(
            SchedulerTransformer()
        )
    }

    override fun getDownloadedList(mContext: Context): Observable<List<MusicLoader.MusicInfo>> {
        return Observable.create<List<MusicLoader.MusicInfo>> {
            // applicationContext is used for the content resolver instead of the passed context.
            // The whole list is emitted once on the io thread, with no onComplete.
            val downloaded = MusicLoader(mContext.applicationContext.contentResolver).queryLocalMusic()
            it.onNext(downloaded)
        }.subscribeOn(Schedulers.io())
            .observeOn(mainThread())
    }

}
