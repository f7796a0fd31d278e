/*
 * Fetches data for a chat-room game through the main API client and returns it as Observables,
 * most of them passed through SchedulerTransformer. The class keeps no state, so its methods can
 * be called in any order. Two methods do local work off the main thread. getWeekRewardInfo fills
 * progress percentages into the weekly reward tiers in place. shareGameToCommunity renders a view
 * to a JPEG, uploads it, and then creates a community post from the returned URL.
 */
package com.lorvofen.liaoba.model.chatRoom

import android.graphics.Bitmap
import android.view.View
import app.util.BitmapUtils
import chat.upload.UploadManager
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.CommunityApi
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexGift
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexInfo
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexRecord
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexReward
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexRewardInfo
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils
import com.lorvofen.liaoba.model.CommunityParamsMapUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.model.UserParamsMapUtils
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomElreRexContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import schedulers.IoScheduler
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import mainthread.MainThreadScheduler
import org.json.JSONObject
import network.ApiClient
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

/**
 * Describe: 幸运宝箱model层
 */
class ChatRoomElreRexLogic : ChatRoomElreRexContract.Model {

    /**
     * Fetches the game info for one room; the room id goes only into the request parameters, and
     * the response is passed through unchanged.
     */
    override fun getElreRexInfo(roomId: String): Observable<ElreRexInfo> {
        return ApiClient.getInstance().mainClient().create(ChatRoomApi::class.java).getElreRexInfo(ChatRoomParamsMapUtils.getElreRexInfoParams(roomId)).compose(SchedulerTransformer())
    }

    /**
     * A positive delay holds the balance request behind an IO timer of that many milliseconds and
     * starts it from flatMap. Zero or a negative delay sends the request at once.
     */
    override fun getMyBalance(delay: Long): Observable<User> {
        return if (delay > 0) {
            Observable.timer(delay, TimeUnit.MILLISECONDS).subscribeOn(IoScheduler.io()).observeOn(IoScheduler.io())
                .flatMap { ApiClient.getInstance().mainClient().create(UserApi::class.java).getUserInfo(UserParamsMapUtils.getBalance()).compose(SchedulerTransformer()) }
        } else
            ApiClient.getInstance().mainClient().create(UserApi::class.java).getUserInfo(UserParamsMapUtils.getBalance()).compose(SchedulerTransformer())
    }

    override fun getMyRecord(page: Int): Observable<List<ElreRexRecord>> {
        return ApiClient.getInstance().mainClient().create(ChatRoomApi::class.java).getElreRexRecord(ChatRoomParamsMapUtils.getElreRexRecordParams(page)).compose(SchedulerTransformer())
    }

    override fun getResultGiftList(index: Int, roomId: String): Observable<List<ElreRexGift>> {
        return ApiClient.getInstance().mainClient().create(ChatRoomApi::class.java).getElreRexPrize(ChatRoomParamsMapUtils.getElreRexResult(index, roomId)).compose(SchedulerTransformer())

    }

    /**
     * Posts op get_week_reward for one reward id, wrapped as a JSON object parameter under
     * room_game, and emits the server's raw string result.
     */
    override fun getWeekReward(id: String): Observable<String> {
        return ApiClient.getInstance().mainClient().create(CommonApi::class.java)
            .postResult(RequestParamsBuilder().put("op", "get_week_reward").put("id", id).buildJsonObjectParam("room_game")).compose(SchedulerTransformer())

    }

    /**
     * Once the weekly info arrives, the reward tiers are walked on an IO thread and their progress
     * fields are set in place. The same info object is then emitted on the main thread.
     */
    override fun getWeekRewardInfo(): Observable<ElreRexRewardInfo> {
        return ApiClient.getInstance().mainClient().create(ChatRoomApi::class.java)
            .getElreRexRewardInfo(RequestParamsBuilder().put("op", "game_week_info").buildJsonObjectParam("room_game")).compose(SchedulerTransformer())
            .observeOn(IoScheduler.io()).flatMap {
                Observable.create(ObservableOnSubscribe<ElreRexRewardInfo> { result ->
                    var tempNode: ElreRexReward?
                    val size: Int = (it.giftList?.size ?: 0)
                    // Each tier whose level the user's number has reached gets lastProgress 100
                    // and sets the previous tier's nextProgress to 100. The walk stops at the
                    // first tier above number. Example: with levels 100 and 300 and number 200,
                    // tier 0 gets lastProgress 100. At tier 1, tier 0 gets nextProgress =
                    // |200-100|*100/|300-100| = 50.
                    var i = 0
                    while (i < size) {
                        tempNode = it.giftList?.get(i)
                        if (tempNode?.level!! > it.number) {
                            if (i - 1 >= 0) {
                                it.giftList?.get(i - 1)!!.nextProgress = ((Math.abs(it.number - it.giftList?.get(i - 1)!!.level) * 100) / Math.abs(
                                    it.giftList?.get(i)!!.level - it.giftList?.get(i - 1)!!.level
                                ))
                            } else {
                                // A number below the first tier sets only that tier's
                                // lastProgress, e.g. number 50 with level 100 gives 50*100/100 =
                                // 50.
                                it.giftList?.get(i)!!.lastProgress = (it.number * 100 / it.giftList?.get(i)!!.level)
                            }
                            break
                        }
                        tempNode.lastProgress = 100
                        if (i - 1 >= 0)
                            it.giftList?.get(i - 1)!!.nextProgress = 100
                        i++
                    }
                    if (!result.isDisposed!!)
                        result.onNext(it)
                })
            }.observeOn(MainThreadScheduler.mainThread())
    }

    /**
     * A null view, or a view that yields no bitmap, fails the stream with a ResponseThrowable
     * before any file or network work starts.
     */
    override fun shareGameToCommunity(view: View?, content: String): Observable<PostListBean> {
        return Observable.create<String> { result ->
            if (null == view) {
                if (!result.isDisposed)
                    result.onError(ResponseThrowable("", "bitmap is null"))
                return@create
            }
            val bitmap = BitmapUtils.getBitmapFromView(view)
            if (bitmap != null) {
                // Width and height are read before recycle(), since the bitmap can't be used after
                // it, and they are later appended to the uploaded URL.
                val width = bitmap.width
                val height = bitmap.height
                val cache = File(BaseApplication.appContext.cacheDir.toString() + "/ScreenPtr")
                if (cache.exists() == false) cache.mkdirs()
                // The file is named by the current time in milliseconds, inside a ScreenPtr folder
                // under the app cache dir that is created on first use.
                val file = File(cache.absolutePath, System.currentTimeMillis().toString() + ".jpg")
                val out = FileOutputStream(file)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                bitmap.recycle()
                out.flush()
                out.close()
                // The upload reports back by callback. Success emits the URL with size values,
                // e.g. url?w=720&h=1280 for a 720 by 1280 bitmap. Failure emits an upload fail
                // error.
                BaseApplication.getInstance().cache.uploadFile(
                    file,
                    "community/image/",
                    object : UploadManager.UploadCallback {
                        override fun onSuccess(url: String, status: String) {
                            if (!result.isDisposed)
                                result.onNext(url + "?w=" + width + "&h=" + height)
                        }

                        override fun onFailure(status: String) {
                            if (!result.isDisposed)
                                result.onError(ResponseThrowable("", "upload fail"))
                        }

                    })
            } else {
                if (!result.isDisposed)
                    result.onError(ResponseThrowable("", "bitmap is null"))
            }
        }.subscribeOn(IoScheduler.io()).observeOn(IoScheduler.io()).flatMap {
            // Each emitted image URL becomes one community post, sent with the community base
            // header, whose JSON body holds the image, the given content, and look_rang and
            // is_share both set to 1.
            ApiClient.getInstance().communityClient().create(CommunityApi::class.java)
                .createPost(
                    CommunityParamsMapUtils.getBaseHeader(),
                    (JSONObject().let { jo ->
                        jo.put("image", it)
                        jo.put("content", content)
                        jo.put("look_rang", 1)
                        jo.put("is_share", 1)
                        jo
                    }).toString().toRequestBody("application/json; charset=utf-8".toMediaType())
                )
        }.compose(SchedulerTransformer())
    }
}
