/*
 * Drives in-room games, combining thin server calls with local management of downloaded game
 * packages. The server calls cover create, join, start, kick, cancel, invite, version list,
 * forfeit info and the H5 list. gameLoadIn decides whether a game's extracted web bundle under
 * cacheDir/games/<name>/web-mobile is current. It compares the version stored in CacheManager
 * under "game_version_<id>" with the server's version, and if needed it deletes the old bundle,
 * downloads the zip, extracts it, records the new version and removes the zip. saveLudoLastVersion
 * writes that cache key and getLudoCurrentVersion reads it, so together they form the shared
 * state. uploadGameLog appends to a local log file and can then upload it.
 */
package com.lorvofen.liaoba.model.chatRoom

import analytics.AnalyticsTracker
import android.text.TextUtils
import android.util.Log
import app.download.MediaDownloader
import app.util.FileUtils2
import cache.CacheManager
import chat.upload.UploadManager
import chatroom2.ChatRoomManager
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
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import io.reactivex.Observable
import schedulers.IoScheduler
import mainthread.MainThreadScheduler
import network.ApiClient
import zip.ZipExtractor
import java.io.File

class ChatRoomGameLogic : ChatRoomGameContract.Model {



    // 通过gameId去查询本地存储的game版本号数字
    private fun getLudoCurrentVersion(gameId: String): Int {

        // An empty id cannot form a cache key; returning 0 makes it look as if nothing is
        // installed.
        if (TextUtils.isEmpty(gameId)) {
            Log.d("load_game_info", "gameId is empty")
            return 0
        }

        try
        {
            // The key must match the one built in saveLudoLastVersion, or the version check never
            // sees saved versions.
            val versinInfo = CacheManager.getInstance()
                .getString("game_version_" + gameId)

            // If the stored text is not a decimal integer, parseInt throws, and the catch falls
            // through to return 0.
            return  Integer.parseInt(versinInfo);
        }catch ( e : Exception) {
            e.printStackTrace()
        }

        return 0;
    }

    // 通过gameId去本地存储game版本号数字
    private fun saveLudoLastVersion(version:Int, gameId: String) {

        // With no id no version is stored, so the next load of that game compares against 0.
        if (TextUtils.isEmpty(gameId)) {
            Log.d("load_game_info", "gameId is empty")
            return
        }

        CacheManager.getInstance().putInt("game_version_" + gameId,version);

    }


    /**
     * Forwards every game setting to the create params builder and returns the server's game info.
     */
    override fun create(type: Int, roomId: String, duration: Int, winScore: Int, interScore: Int, score: Int): Observable<LudoInfoBean> {
        return ApiClient.getInstance().retrofit.create(ChatRoomApi::class.java)
            .getLudoInfo(ChatRoomParamsMapUtils.getGameCreateParams(type,roomId,duration,winScore, interScore, score))
            .compose(SchedulerTransformer())
    }

    /**
     * The join, kick, start and cancel actions all post to the common result endpoint and differ
     * only in their params builder.
     */
    override fun joinGame(type: Int, roomId: String, gameId: String): Observable<String> {
        return ApiClient.getInstance().retrofit.create(CommonApi::class.java)
            .postResult(ChatRoomParamsMapUtils.getGameJoinParams(type,roomId,gameId))
            .compose(SchedulerTransformer())
    }

    override fun killOut(type: Int, roomId: String, gameId: String, userId: String): Observable<String> {
        return ApiClient.getInstance().retrofit.create(CommonApi::class.java)
            .postResult(ChatRoomParamsMapUtils.getGameKillOutParams(type,roomId,gameId,userId))
            .compose(SchedulerTransformer())
    }

    override fun startGame(type: Int, roomId: String, gameId: String): Observable<String> {
        return ApiClient.getInstance().retrofit.create(CommonApi::class.java)
            .postResult(ChatRoomParamsMapUtils.getGameStartParams(type,roomId,gameId))
            .compose(SchedulerTransformer())
    }

    /**
     * userId identifies whose cancel or exit is sent; the server decides which of the two applies.
     */
    override fun cancelOrExit(
        type: Int,
        roomId: String,
        gameId: String,
        userId: String
    ): Observable<String> {
        return ApiClient.getInstance().retrofit.create(CommonApi::class.java)
            .postResult(ChatRoomParamsMapUtils.getGameCancelParams(type,roomId,gameId,userId))
            .compose(SchedulerTransformer())
    }

    /**
     * Reports failure as false instead of throwing; gameLoadIn turns a false result into its own
     * exception.
     */
    internal fun unZipFile(zipPath : String, targetDir : String) : Boolean {
        try {
            val extractor = ZipExtractor(zipPath)
            extractor.extract(targetDir)
            return true
        } catch (e: Exception) {
            return false;
        }
    }

    /**
     * Deletes depth-first, because a directory can only be deleted once it is empty.
     */
    internal fun deleteDir(file: File) {
        if (!file.exists()) {
            return
        }

        if (file.isDirectory) {
            val files = file.listFiles()
            if (files == null || files.isEmpty()) {
                file.delete()
            } else {
                // Each child is removed first so the final delete below can remove this now-empty
                // directory.
                for (f in files) {
                    deleteDir(f)
                }
            }
        }
        // For a plain file this is the only delete; for a directory it runs after its children are
        // gone.
        file.delete()
    }

    /**
     * type picks the folder and zip name: 1 Ludo, 2 Domino, 3 OKey, 4 Drum. Any other type gives
     * an empty name.
     */
    override fun gameLoadIn(type: Int, info: GameVersionInfo): Observable<String> {

        val gameName =
             when (type) {
                 // ludo
                 1 -> {
                     "Ludo"
                 }
                 // domino
                 2 -> {
                     "Domino"
                 }

                 // OKey
                 3-> {
                     "OKey"
                 }

                 // Drum
                 4->{
                     "Drum"
                 }
                 else -> {
                     ""
                 }

             }

        // Work starts on the IO subscribe scheduler and results arrive on the main thread. Success
        // is always signalled as an empty string, whether the game was already current or was just
        // downloaded.
        return Observable.create<String> { emitter ->

            // 本地有的话，不用进行下载了
            val fileExist = File(BaseApplication.appContext.cacheDir.toString() + "/games/$gameName/web-mobile/index.html").exists()

            // Downloading is skipped only when index.html exists and the stored version is at
            // least the server's version; a missing bundle always downloads.
            if (fileExist) {

                // 检查当前版本是否比本地版本新
                val lastVersion = getLudoCurrentVersion(info.id.toString())

                // Example: stored 3 and server 4 gives 3 >= 4 as false, so the old bundle is
                // deleted and a new one is fetched. Stored 4 and server 4 keeps the local copy.
                if (lastVersion >= info.version) {

                    emitter.onNext("")
                    return@create
                } else {

                    if (type  == 2) {
                        AnalyticsTracker.getInstance().logEvent2("SC_Game_Domino_Started_Update")
                    }

                    Log.d("ludo_game_info","版本过旧，需要更新下载" + lastVersion)

                    // Clears the outdated bundle before extracting, so files dropped from the new
                    // version do not linger.
                    deleteDir(File(BaseApplication.appContext.cacheDir.toString() + "/games/$gameName/web-mobile"))
                }
            }

            BaseApplication.getInstance().cache.apply {

                // The download target sits beside the game folder; its parent directories and an
                // empty file are created first so the downloader has a path to write to.
                val file = File(BaseApplication.appContext.cacheDir, "games/$gameName.zip")

                if (!file.exists()) {
                    file.parentFile?.mkdirs()
                    file.createNewFile()
                }

                val url = info.gameDownUrl ?: ""

                // The callbacks fire later, after this lambda has returned, so each one checks
                // that the subscriber is still there before emitting.
                MediaDownloader.downloadFile(url  ,file.absolutePath,object :

                    MediaDownloader.DownloadCallback {
                    override fun onSuccess(path: String) {
                        try {
                            // 解压路径为包名路径
                            //1.下载游戏压缩包成功，解压
                            if (!unZipFile(file.absolutePath, BaseApplication.appContext.cacheDir.toString() + "/games/$gameName")) {
                                throw Exception("unzip $gameName failed")
                            }

                            // 将版本号数字保存到本地 key就是gameId
                            saveLudoLastVersion(info.version,info.id.toString())

                            Log.d("ludo_game_info","下载压缩成功——" + gameName )
                            // 压缩包解压后不需要了
                            deleteDir(file)


                            if (!emitter.isDisposed) emitter.onNext("")

                        }  catch (e: Exception) {
                            e.printStackTrace()

                            // The emitted error carries no message; the cause is only printed
                            // above.
                            if (!emitter.isDisposed) emitter.onError(Throwable())

                        }
                    }

                    override fun onFailure(errMsg: String) {
                        // Download failures pass the downloader's message through to the
                        // subscriber.
                        if (!emitter.isDisposed) emitter.onError(Throwable(errMsg))

                    }

                })


            }
        }.subscribeOn(IoScheduler.getSubscribeScheduler()).observeOn(MainThreadScheduler.getMainScheduler())
    }

    /**
     * Returns the server's current version per game, which callers pass one by one into
     * gameLoadIn.
     */
    override fun getGameVersionList(): Observable<List<GameVersionInfo>> {
        return ApiClient.getInstance().retrofit.create(ChatRoomApi::class.java)
            .getGameVersionList(ChatRoomParamsMapUtils.getGameVersionListParams())
            .compose(SchedulerTransformer())
    }

    override fun getForfeitInfo(type: Int, gameId: String): Observable<GameMessageBean> {
        return ApiClient.getInstance().retrofit.create(ChatRoomApi::class.java)
            .getGameForfeitInfo(ChatRoomParamsMapUtils.getGameForfeitInfoParams(type,gameId))
            .compose(SchedulerTransformer())
    }

    /**
     * Params are built inline under the "find" group with op invite_game, not through
     * ChatRoomParamsMapUtils.
     */
    override fun gatherUsesToGame(type: Int, gameId: String, roomId: String): Observable<String> {
        return ApiClient.getInstance().retrofit.create(CommonApi::class.java)
            .postResult(RequestParamsBuilder()
                .put("op", "invite_game")
                .put("type", type)
                .put("game_id", gameId)
                .put("room_id", roomId)
                .buildJsonObjectParam("find"))
            .compose(SchedulerTransformer())
    }

    /**
     * Emits true only if the line was appended, upload was requested and the upload succeeded. An
     * append failure, upload set to false, or an upload failure each emit false.
     */
    override fun uploadGameLog(info: String, upload: Boolean): Observable<Boolean> {
        return Observable.create<Boolean> { emitter ->
            val file = FileUtils2.createFile(ChatRoomGameContract.gameLogPath,false)
            if (FileUtils2.appendLine(info, file) && upload) {
                // The file is uploaded under the fixed object name from the contract, so each
                // upload targets the same name.
                BaseApplication.getInstance().cache.uploadPlaceholder(ChatRoomGameContract.ossLogObjectName,file.absolutePath,object :
                    UploadManager.UploadCallback {
                    override fun onSuccess(url: String, s: String) {
                        if (!emitter.isDisposed) emitter.onNext(true)
                    }

                    override fun onFailure(error: String) {
                        if (!emitter.isDisposed) emitter.onNext(false)
                    }
                })

            } else {
                if (!emitter.isDisposed) emitter.onNext(false)
            }
        }.subscribeOn(IoScheduler.getSubscribeScheduler()).observeOn(MainThreadScheduler.getMainScheduler())
    }

    /**
     * The room comes from ChatRoomManager's current room, not from a parameter, so it follows
     * whichever room is active.
     */
    override fun getH5GamesList(): Observable<List<H5GamesBean>> {
        return ApiClient.getInstance().retrofit.create(ChatRoomApi::class.java)
            .getH5GamesList(RequestParamsBuilder()
                .put("op", "get_hot_game")
                .put("room_id", ChatRoomManager.getInstance().roomId)
                .buildJsonObjectParam("deploy"))
            .compose(SchedulerTransformer())
    }

    /**
     * Same as killOut, plus an index passed to the drum params builder.
     */
    override fun drumKillOut(
        type: Int,
        roomId: String,
        gameId: String,
        userId: String,
        index: Int
    ): Observable<String> {
        return ApiClient.getInstance().retrofit.create(CommonApi::class.java)
            .postResult(ChatRoomParamsMapUtils.getGameDrumKillOutParams(type,roomId,gameId,userId,index))
            .compose(SchedulerTransformer())
    }

    /**
     * Same as cancelOrExit, plus the index used by the drum params builder.
     */
    override fun drumCancelOrExit(
        type: Int,
        roomId: String,
        gameId: String,
        userId: String,
        index: Int
    ): Observable<String> {
        return ApiClient.getInstance().retrofit.create(CommonApi::class.java)
            .postResult(ChatRoomParamsMapUtils.getGameDrumCancelParams(type,roomId,gameId,userId,index))
            .compose(SchedulerTransformer())
    }

    /**
     * Joins with an index, built by the drum join params builder.
     */
    override fun joinEvvaVio(type: Int, roomId: String, gameId: String, index : Int): Observable<String> {
        return ApiClient.getInstance().retrofit.create(CommonApi::class.java)
            .postResult(ChatRoomParamsMapUtils.getGameDrumJoinParams(type,roomId,gameId,index))
            .compose(SchedulerTransformer())
    }

}
