/*
 * Wraps local-music work as RxJava Observables that run on the I/O scheduler and deliver results
 * on the main thread. Listing and id lookup hand the work to a MusicLoader. Search filters the
 * static MusicLoader.playList in memory. Deletion removes the file and, under scoped storage with
 * a media id, also the MediaStore row. Each observable emits through onNext and none of them calls
 * onComplete.
 */
package com.lorvofen.liaoba.model.chatRoom

import android.media.MediaScannerConnection
import android.provider.MediaStore
import android.text.TextUtils

import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.MyMusicContract
import com.lorvofen.liaoba.view.chatRoom.helper.MusicLoader

import app.util.FileHelper

import io.reactivex.Observable

import schedulers.IoScheduler

import mainthread.MainThreadScheduler

import java.io.File
import java.util.ArrayList
import java.util.Collections

/**
 * 我的本地乐库
 */
class MyMusicLogic: MyMusicContract.Model {

    /**
     * 获取系统本地音乐列表
     */
    override fun getLocalMusic(musicLoader: MusicLoader?, isDel: Boolean): Observable<List<MusicLoader.MusicInfo>> {
        return Observable.create<List<MusicLoader.MusicInfo>> {
            // A missing loader still produces a result: subscribers get an empty list instead of
            // no emission.
            if (musicLoader == null) {
                if (!it.isDisposed) it.onNext(ArrayList<MusicLoader.MusicInfo>())
                return@create
            }
            // The loader reports through a callback, and isDel is passed through to it unchanged.
            musicLoader.loadMusic({ dataList ->
                for (musicInfo in dataList) if (TextUtils.equals(MediaStore.UNKNOWN_STRING, musicInfo.artist)) musicInfo.artist = ""
                // The isDisposed check keeps a late callback from emitting to a subscriber that
                // has already gone.
                if (!it.isDisposed) it.onNext(dataList)
            }, isDel)
        }.subscribeOn(IoScheduler.io()).observeOn(MainThreadScheduler.mainThread())
    }

    /**
     * 获取本地音乐id
     */
    override fun getLocalMusicId(musicInfo: MusicLoader.MusicInfo, musicLoader: MusicLoader): Observable<MusicLoader.MusicInfo> {
        return Observable.create<MusicLoader.MusicInfo> {
            // The passed MusicInfo is changed in place, and that same object is emitted with its
            // looked-up id.
            musicInfo.musicId = musicLoader.findMusicId(musicInfo)
            if (!it.isDisposed) it.onNext(musicInfo)
        }.subscribeOn(IoScheduler.io()).observeOn(MainThreadScheduler.mainThread())
    }

    /**
     * 搜索歌曲
     */
    override fun searchMusic(key: String): Observable<List<MusicLoader.MusicInfo>> {
        return Observable.create<List<MusicLoader.MusicInfo>>() {
            // Matches collect here and are then ordered shortest title first; for example, "Hello"
            // (5 characters) comes before "Hello World" (11).
            val searchList = ArrayList<MusicLoader.MusicInfo>()
            // 从本地播放列表查找
            for (musicInfo in MusicLoader.playList) {
                // Null playlist slots and entries without a title are skipped.
                if (musicInfo == null) continue
                val musicName = musicInfo.title
                // The match is a case-sensitive substring test, so the key "Love" matches "Love
                // Story" but not "love song". An empty key matches every titled entry.
                if (musicName != null && musicName.contains(key))
                    searchList.add(musicInfo)
            }
            // 列表排序（按标题长度）
            Collections.sort(searchList) { t1, t2 -> t1.title!!.length - t2.title!!.length }
            it.onNext(searchList)
        }.subscribeOn(IoScheduler.io()).observeOn(MainThreadScheduler.mainThread())
    }

    /**
     * 删除本地音乐
     */
    override fun musicDelete(filePath: String, mediaId: String?): Observable<Boolean> {
        return Observable.create<Boolean> {
            val file = File(filePath)
            var isSucc = false
            try {
                var isDelete = false
                // Only an existing regular file is deleted. A missing path or a directory leaves
                // isDelete false.
                if (file.exists() && file.isFile) {
                    isDelete = file.delete()
                    if (isDelete)
                        // After a successful delete, a media scan of the removed path lets the
                        // media index notice that the file is gone.
                        MediaScannerConnection.scanFile(BaseApplication.getInstance(), arrayOf(file.absolutePath), null, null)
                }
                // Under scoped storage with a non-empty mediaId, the result comes from deleting
                // the MediaStore row with that _ID. Otherwise it is the file-deletion result
                // alone.
                if (FileHelper.isScopedStorage() && !TextUtils.isEmpty(mediaId)) {
                    val deleteMusicCount = BaseApplication.getInstance().contentResolver
                            .delete(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, MediaStore.Audio.Media._ID + "=?", arrayOf(mediaId))
                    isSucc = deleteMusicCount >= 0
                } else {
                    isSucc = isDelete
                }
            } catch (e: Exception) {
                // Any exception is printed and swallowed. isSucc keeps its value, so the stream
                // still emits instead of erroring.
                e.printStackTrace()
            }
            it.onNext(isSucc)
        }.subscribeOn(IoScheduler.io()).observeOn(MainThreadScheduler.mainThread())
    }
}
