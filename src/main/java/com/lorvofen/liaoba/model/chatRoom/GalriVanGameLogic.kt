/*
 * Model layer for a chat-room betting game: each method builds a parameter map, calls a Retrofit
 * API obtained from ApiClient and returns an Observable passed through SchedulerTransformer.
 * getGameDetails, getGameRateInfo and getResultDetail all call the same detail endpoint and differ
 * only in the parameter map they send. getGalriVanRecord adds a pass that copies a winning bet's
 * gold onto its record. shareGameToCommunity chains a view screenshot, a JPEG cache file, an
 * upload and post creation into one stream. No state is kept between calls.
 */
package com.lorvofen.liaoba.model.chatRoom

import android.graphics.Bitmap
import android.view.View
import app.util.BitmapUtils
import app.util.StringFormats
import chat.upload.UploadManager
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.CommunityApi
import com.lorvofen.liaoba.bean.chatRoom.games.GalriVanGameInfo
import com.lorvofen.liaoba.bean.chatRoom.games.GalriVanRecordBean
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.bean.home.User
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils
import com.lorvofen.liaoba.model.CommunityParamsMapUtils
import com.lorvofen.liaoba.model.UserParamsMapUtils
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.GalriVanGameContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.schedulers.Schedulers
import network.ApiClient
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream

class GalriVanGameLogic : GalriVanGameContract.Model {
    override fun getGalriVanRanking(page: Int): Observable<List<User?>?> {
        // Ranking and record share one params builder, and the first argument picks the list: 1
        // here, 2 in getGalriVanRecord.
        return ApiClient.getInstance().getRetrofit().create(ChatRoomApi::class.java)
                .getGalriVanRanking(ChatRoomParamsMapUtils.getGalriVanDetailParams(1, page))
                .compose(SchedulerTransformer())
    }

    override fun getGameDetails(): Observable<GalriVanGameInfo> {
        return ApiClient.getInstance().getRetrofit().create(ChatRoomApi::class.java)
                .getGalriVanGameDetail(ChatRoomParamsMapUtils.getGalriVanGameDetailParams())
                .compose(SchedulerTransformer())
    }

    /**
     * Sends the balance parameters from UserParamsMapUtils to the game-detail endpoint, so the
     * same GalriVanGameInfo type carries the rate and balance data.
     */
    override fun getGameRateInfo(): Observable<GalriVanGameInfo?> {
        return ApiClient.getInstance().getRetrofit().create(ChatRoomApi::class.java)
                .getGalriVanGameDetail(UserParamsMapUtils.getBalance())
                .compose(SchedulerTransformer())
    }

    override fun getResultDetail(gameId: String): Observable<GalriVanGameInfo> {
        return ApiClient.getInstance().getRetrofit().create(ChatRoomApi::class.java)
                .getGalriVanGameDetail(ChatRoomParamsMapUtils.getGalriVanGameResultParams(gameId))
                .compose(SchedulerTransformer())
    }

    /**
     * isSelectedAll and money go straight into the bet parameters; the server's raw string result
     * is returned unchanged.
     */
    override fun placeBet(gameId: String, itemId: String, money: String, isSelectedAll: Boolean): Observable<String> {
        return ApiClient.getInstance().getRetrofit().create(CommonApi::class.java)
                .postResult(ChatRoomParamsMapUtils.getGalriVanGamePlaceBetParams(gameId, itemId, money, isSelectedAll))
                .compose(SchedulerTransformer())
    }

    /**
     * Returns record pages with each record's winGold set from its winning bet; the list is
     * changed in place and then re-emitted.
     */
    override fun getGalriVanRecord(page: Int): Observable<List<GalriVanRecordBean?>?> {
        return ApiClient.getInstance().getRetrofit().create(ChatRoomApi::class.java)
                .getGalriVanRecord(ChatRoomParamsMapUtils.getGalriVanDetailParams(2, page))
                .compose(SchedulerTransformer())
                .observeOn(Schedulers.io())
                .flatMap { list ->
                    Observable.create { emitter: ObservableEmitter<List<GalriVanRecordBean?>?> ->
                        //跟我开的是多少
                        for (recordBean in list) {
                            // A record with a null bet list is skipped and keeps its server
                            // winGold.
                            val bets = recordBean.list ?: continue
                            for (mBet in bets) {
                                // A bet is taken only if winType parses to a positive number,
                                // equals the bet's type as a string and the bet won gold. For
                                // example, with winType "2" and bets of type "1" (winGold 0) and
                                // "2" (winGold 50), the record gets 50. The break keeps the first
                                // such bet.
                                if (StringFormats.parseIntSafe(recordBean.winType) > 0 && recordBean.winType == mBet.type && mBet.winGold > 0) {
                                    recordBean.winGold = mBet.winGold
                                    break
                                }
                            }
                        }
                        // Emits the adjusted list once, and only while the subscriber is still
                        // attached.
                        if (!emitter.isDisposed) {
                            emitter.onNext(list)
                        }
                    }
                }
                .subscribeOn(Schedulers.computation())
    }

    /**
     * A null view or a failed capture ends the stream with "bitmap is null" before any file or
     * network work is done.
     */
    override fun shareGameToCommunity(view: View?, content: String): Observable<PostListBean?>? {
        return Observable.create { emitter: ObservableEmitter<String> ->
            if (view == null) {
                if (!emitter.isDisposed) {
                    emitter.onError(ResponseThrowable("", "bitmap is null"))
                }
                return@create
            }
            val compressBitmap = BitmapUtils.getBitmapFromView(view)
            if (compressBitmap != null) {
                // The size is read before recycle() because it is appended to the uploaded URL
                // later.
                val width = compressBitmap.width
                val height = compressBitmap.height
                val fileDir = BaseApplication.appContext.cacheDir.toString() + "/ScreenPtr"
                val dirFile = File(fileDir)
                if (!dirFile.exists()) dirFile.mkdirs()
                // A millisecond timestamp names each screenshot, so repeated shares write separate
                // files under cacheDir/ScreenPtr.
                val screenFile = File(dirFile.absolutePath, System.currentTimeMillis().toString() + ".jpg")
                val fos = FileOutputStream(screenFile)
                compressBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                // The bitmap is recycled right after compression and must not be touched again;
                // the stream is flushed and closed only after this.
                compressBitmap.recycle()
                fos.flush()
                fos.close()
                // Upload success emits the URL with the captured size, e.g. a 1080×1920 capture
                // gives "<url>?w=1080&h=1920". Failure becomes an "upload fail" error.
                BaseApplication.getInstance().cache.uploadFile(screenFile, "community/image/", object : UploadManager.UploadCallback {
                    override fun onSuccess(url: String, extra: String?) {
                        if (!emitter.isDisposed) {
                            emitter.onNext("$url?w=$width&h=$height")
                        }
                    }

                    override fun onFailure(error: String) {
                        if (!emitter.isDisposed) {
                            emitter.onError(ResponseThrowable("", "upload fail"))
                        }
                    }
                })
            } else {
                if (!emitter.isDisposed) {
                    emitter.onError(ResponseThrowable("", "bitmap is null"))
                }
            }
        }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap { imageUrl: String ->
                    ApiClient.getInstance().getCommunityRetrofit().create(CommunityApi::class.java).createPost(CommunityParamsMapUtils.getBaseHeader(),
                            JSONObject().apply {
                                // The image URL and the caller's text form the JSON body of the
                                // community post, sent with the base community header.
                                put("image", imageUrl)
                                put("content", content)
                                put("look_rang", 1)
                                put("is_share", 1)
                            }.toString().toRequestBody("application/json; charset=utf-8".toMediaType()))
                }
                .compose(SchedulerTransformer())
    }
}
