/*
 * Model for Ludo and other chat-room games. gameLoadIn makes sure the Ludo web bundle is in the
 * cache directory. If index.html exists and the stored version is current, it emits at once.
 * Otherwise it deletes the old bundle, downloads the zip, checks that the entries stay inside the
 * target folder, extracts them, records the version in CacheManager under "game_version_<id>" and
 * deletes the zip. uploadGameLog appends a line to a log file and can also upload it. The other
 * methods are thin Retrofit wrappers that return SchedulerTransformer-composed Observables.
 */
package com.lorvofen.liaoba.model.chatRoom

import android.text.TextUtils
import android.util.Log
import analytics.AnalyticsTracker
import app.download.MediaDownloader
import app.util.FileUtils2
import cache.CacheManager
import chat.upload.UploadManager
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameMessageBean
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameVersionInfo
import com.lorvofen.liaoba.bean.chatRoom.ludo.LudoInfoBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGameContract
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.LudoContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.ApiClient
import zip.ZipExtractor
import java.io.File
import java.util.zip.ZipFile

class LudoLogic : LudoContract.Model {
    private val versionCodePath = BaseApplication.getInstance().cacheDir.toString() + "/games/version/"
    /**
     * Deletes a file or a whole tree, children first; failed deletions are ignored, and a missing
     * path is a no-op.
     */
    private fun deleteDir(dir: File) {
        if (!dir.exists()) return
        if (dir.isDirectory) {
            val files = dir.listFiles()
            // listFiles() gives null when the directory can't be listed; that case falls through
            // to deleting the directory itself.
            if (files != null && files.size > 0) {
                for (file in files) {
                    deleteDir(file)
                }
            } else {
                dir.delete()
            }
        }
        dir.delete()
    }

    override fun gameLoadIn(info: GameVersionInfo): Observable<String> {
        return Observable.create { emitter: ObservableEmitter<String> ->
            val ctxPath = BaseApplication.appContext.cacheDir.toString() + "/games/Ludo/web-mobile/index.html"
            // The extracted index.html is the only sign that a bundle is installed; without it,
            // the download always runs.
            if (File(ctxPath).exists()) {
                val lastVersion = getLudoCurrentVersion(info.id.toString())
                // A missing or unreadable stored version reads as 0, so any positive server
                // version forces a fresh download.
                if (lastVersion < info.version) {
                    Log.d("ludo_game_info", "版本过旧，需要更新下载$lastVersion")
                    AnalyticsTracker.getInstance().logEvent2("SC_Game_Ludo_Started_Update")
                    //获取新版本资源 删除旧版本
                    deleteDir(File(BaseApplication.appContext.cacheDir.toString() + "/games/Ludo/web-mobile"))
                } else {
                    //直接进入游戏
                    emitter.onNext("")
                    // Returning here skips the download entirely when the installed bundle is
                    // current.
                    return@create
                }
            }
            //首次进入游戏或需要更新：下载并解压游戏资源
            BaseApplication.getInstance().cache
            // The zip and its parent folder are created up front so the downloader has an existing
            // target path.
            val saveFile = File(BaseApplication.appContext.cacheDir, "games/Ludo.zip")
            if (!saveFile.exists()) {
                val parent = saveFile.parentFile
                parent?.mkdirs()
                saveFile.createNewFile()
            }
            // A null download URL is passed as an empty string and left to the downloader's
            // failure callback.
            MediaDownloader.downloadFile(info.gameDownUrl
                    ?: "", saveFile.absolutePath, object : MediaDownloader.DownloadCallback {
                override fun onSuccess(path: String) {
                    try {
                        val savePath = saveFile.absolutePath
                        // Extraction failures, including entries that would escape the Ludo
                        // folder, are thrown into the catch below and reach the subscriber as
                        // onError.
                        if (!unZipFile(savePath, BaseApplication.appContext.cacheDir.toString() + "/games/Ludo")) {
                            throw IllegalStateException("unzip failed")
                        }
                        // The version is saved only after a successful extraction, so a failed
                        // update is retried on the next load.
                        saveLudoLastVersion(info.version, info.id.toString())
                        Log.d("ludo_game_info", "下载压缩成功——Ludo")
                        // deleteDir on a plain file just deletes it, removing the downloaded zip
                        // once it has been extracted.
                        deleteDir(saveFile)
                        if (!emitter.isDisposed) {
                            emitter.onNext("")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        if (!emitter.isDisposed) {
                            emitter.onError(Throwable())
                        }
                    }
                }

                override fun onFailure(errMsg: String) {
                    if (!emitter.isDisposed) {
                        emitter.onError(Throwable(errMsg))
                    }
                }
            })
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun create(roomId: String, entryAmount: Int, ChipValue: Int, ludoType: Int, seatPosition: Int): Observable<LudoInfoBean?>? {
        return ApiClient.getInstance().getRetrofit().create(ChatRoomApi::class.java).getLudoInfo(ChatRoomParamsMapUtils.getLudoCreateParams(roomId, entryAmount, ChipValue, ludoType, seatPosition)).compose(SchedulerTransformer())
    }

    override fun startGame(roomId: String, ludoId: String): Observable<String?>? {
        return ApiClient.getInstance().getRetrofit().create(CommonApi::class.java).postResult(ChatRoomParamsMapUtils.getLudoStartParams(roomId, ludoId)).compose(SchedulerTransformer())
    }

    override fun cancelOrExit(roomId: String, ludoId: String, userId: String): Observable<String?>? {
        return ApiClient.getInstance().getRetrofit().create(CommonApi::class.java).postResult(ChatRoomParamsMapUtils.getLudoCancelParams(roomId, ludoId, userId)).compose(SchedulerTransformer())
    }

    /**
     * Emits true only when the line was appended and the upload succeeded. A failed append, a
     * failed upload or isUploadOss false all emit false, and none of them raise an error.
     */
    override fun uploadGameLog(info: String, isUploadOss: Boolean): Observable<Boolean> {
        return Observable.create { emitter: ObservableEmitter<Boolean> ->
            val log = FileUtils2.createFile(ChatRoomGameContract.gameLogPath, false)
            val success = FileUtils2.appendLine(info, log)
            if (success && isUploadOss) {
                BaseApplication.getInstance().cache.uploadPlaceholder(ChatRoomGameContract.ossLogObjectName, log.absolutePath, object : UploadManager.UploadCallback {
                    override fun onSuccess(url: String, objectName: String?) {
                        if (!emitter.isDisposed) {
                            emitter.onNext(true)
                        }
                    }

                    override fun onFailure(error: String) {
                        if (!emitter.isDisposed) {
                            emitter.onNext(false)
                        }
                    }

                })
            } else {
                if (!emitter.isDisposed) {
                    emitter.onNext(false)
                }
            }
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun joinGame(roomId: String, ludoId: String): Observable<String?>? {
        return ApiClient.getInstance().getRetrofit().create(CommonApi::class.java).postResult(ChatRoomParamsMapUtils.getLudoJoinParams(roomId, ludoId)).compose(SchedulerTransformer())
    }

    /**
     * Builds the invite request inline as op "invite_game" with type, game_id and room_id, wrapped
     * by buildJsonObjectParam under "find".
     */
    override fun gatherUsesToGame(type: Int, gameId: String, roomId: String): Observable<String?>? {
        return ApiClient.getInstance().getRetrofit().create(CommonApi::class.java).postResult(RequestParamsBuilder()
                .put("op", "invite_game")
                .put("type", type)
                .put("game_id", gameId)
                .put("room_id", roomId).buildJsonObjectParam("find")).compose(SchedulerTransformer())
    }

    override fun getGameVersionList(): Observable<List<GameVersionInfo?>?>? {
        return ApiClient.getInstance().getRetrofit().create(ChatRoomApi::class.java).getGameVersionList(ChatRoomParamsMapUtils.getGameVersionListParams()).compose(SchedulerTransformer())
    }

    /**
     * An empty id, a missing cache entry or a non-numeric value all give 0; a cached "3" gives 3.
     */
    private fun getLudoCurrentVersion(id: String): Int {
        if (TextUtils.isEmpty(id)) {
            Log.d("load_game_info", "gameId is empty")
            return 0
        }
        return try {
            CacheManager.getInstance().getString("game_version_$id").toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    /**
     * With an empty id nothing is stored, so the version check for that id keeps returning 0.
     */
    private fun saveLudoLastVersion(lastCode: Int, id: String) {
        if (TextUtils.isEmpty(id)) {
            Log.d("load_game_info", "gameId is empty")
            return
        }
        CacheManager.getInstance().put("game_version_$id", lastCode)
    }

    /**
     * Any exception from the check or from extraction is turned into false, which gameLoadIn
     * reports as an unzip failure.
     */
    private fun unZipFile(unzipPath: String?, savePath: String): Boolean {
        return try {
            if (!entriesStayInside(unzipPath, savePath)) return false
            ZipExtractor(unzipPath).extractAll(savePath)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Resolves each entry against the canonical target folder. For base /cache/games/Ludo, an
     * entry "../x" resolves to /cache/games/x and is rejected. Adding File.separator to the prefix
     * also rejects a sibling such as /cache/games/Ludo2. A null zip path is rejected as well.
     */
    private fun entriesStayInside(zipPath: String?, savePath: String): Boolean {
        val path = zipPath ?: return false
        val base = File(savePath).canonicalFile
        // use() closes the ZipFile even when the loop returns early.
        ZipFile(path).use { zip ->
            for (entry in zip.entries()) {
                val target = File(base, entry.name).canonicalFile
                if (target != base && !target.path.startsWith(base.path + File.separator)) return false
            }
        }
        return true
    }

    override fun killOut(roomId: String, ludoId: String, userId: String): Observable<String?>? {
        return ApiClient.getInstance().getRetrofit().create(CommonApi::class.java).postResult(ChatRoomParamsMapUtils.getLudoKillOutParams(roomId, ludoId, userId)).compose(SchedulerTransformer())
    }

    override fun getLudoForfeitInfo(ludoId: String): Observable<GameMessageBean?>? {
        return ApiClient.getInstance().getRetrofit().create(ChatRoomApi::class.java).getGameForfeitInfo(ChatRoomParamsMapUtils.getLudoForfeitInfoParams(ludoId)).compose(SchedulerTransformer())
    }

    override fun getH5GamesList(): Observable<List<H5GamesBean?>?> {
        return ApiClient.getInstance().getRetrofit().create(ChatRoomApi::class.java).getH5GamesList(RequestParamsBuilder().put("op", "get_hot_game").buildJsonObjectParam("deploy")).compose(SchedulerTransformer())
    }
}
