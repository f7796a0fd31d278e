/*
 * Backs a chat media viewer: it loads image and video messages around a chosen message from the
 * Tencent IM history, marks GIF images, publishes each page through LiveData and saves a single
 * image or video to the device. initMedia must run first, because it stores the chat id and group
 * flag that loadOlderMedia and loadNewerMedia read. All loads go through fetchHistory and then
 * dispatchResult, which posts the first window to imageResults and later pages to videoResults.
 * Save results and failures are reported as text through onErrorAction.
 */
package com.lorvofen.liaoba.tencentIM

import android.app.ProgressDialog
import android.content.Context
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.download.MediaDownloader
import app.livedata.VersionedMutableLiveData
import app.util.AppHelper
import app.util.BuildChecks
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.starvoice.R
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageListGetOption
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.VideoMessageBean
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser
import com.tencent.qcloud.tuikit.tuichat.util.FileUtil
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils
import core.network.utils.addTo
import io.reactivex.ObservableEmitter
import observables.TimedObservables
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class IMMediaScanViewModel : BaseViewModel() {

    /**
     * medias is a var because dispatchResult swaps in a rebuilt list before posting; position is
     * the index the viewer should show.
     */
    data class MediaResource(var medias: MutableList<TUIMessageBean>, val position: Int, val forward: Boolean = false) {

        override fun toString(): String {
            return "MediaResource(medias=$medias, position=$position, isForward=$forward)"
        }
    }

    /**
     * Receives the first window built by initMedia, while videoResults receives the pages from
     * loadOlderMedia and loadNewerMedia.
     */
    val imageResults by lazy { VersionedMutableLiveData<MediaResource>() }
    val videoResults by lazy { VersionedMutableLiveData<MediaResource>()  }

    private val logTag = IMMediaScanViewModel::class.java.simpleName
    private val pageSize = 20
    /**
     * Empty until initMedia sets it; the paging calls send whatever value it holds.
     */
    private var currentChatId: String = ""  // 聊天ID
    private var isGroup = false

    // 辅助方法：处理数据提取和发布
    private fun dispatchResult(isImage: Boolean, forward: Boolean, resource: MediaResource) {
        // Runs on the IO dispatcher because each image's first bytes are read from disk, and
        // postValue is used because this is not the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val newMedias = mutableListOf<TUIMessageBean>()
            resource.medias.forEach { message ->
                if (message is ImageMessageBean) {
                    // The original image path wins when it is non-empty; otherwise the message's
                    // own data path is checked.
                    var dataPath = message.dataPath
                    val originalPath = TUIChatUtils.getOriginImagePath(message)
                    if (!TextUtils.isEmpty(originalPath)) {
                        dataPath = originalPath
                    }
                    if (!dataPath.isNullOrEmpty()) {
                        try {
                            FileInputStream(File(dataPath)).use { fileInputStream ->
                                val buffer = ByteArray(4)
                                fileInputStream.read(buffer, 0, 4)
                                // A file starting with the bytes "GIF8" gets localCustomInt set to
                                // 1 on its IM message; read errors are ignored and leave the
                                // message unmarked.
                                if (buffer[0] == 'G'.code.toByte()
                                        && buffer[1] == 'I'.code.toByte()
                                        && buffer[2] == 'F'.code.toByte()
                                        && buffer[3] == '8'.code.toByte()
                                ) {
                                    message.v2TIMMessage.localCustomInt = 1
                                }
                            }
                        } catch (ignore: IOException) { }
                    }
                }

                // In forward mode each item is inserted at the front, so the order is reversed:
                // [a, b, c] becomes [c, b, a].
                if (forward) {
                    newMedias.add(0, message)
                } else {
                    newMedias.add(message)
                }
            }
            resource.medias = newMedias
            if (isImage) {
                imageResults.postValue(resource)
            } else {
                videoResults.postValue(resource)
            }
        }
    }

    /**
     * Images are saved straight to the gallery, and videos are downloaded while a progress dialog
     * is shown; other message types do nothing.
     */
    fun downloadMedia(message: TUIMessageBean, context: Context) {

        // 图片直接保存相册
        if (message is ImageMessageBean) {
            var saveImagePath = message.getDataPath() // 优先保存原图
            val originImagePath = TUIChatUtils.getOriginImagePath(message)
            if (!TextUtils.isEmpty(originImagePath)) {
                saveImagePath = originImagePath
            }

            viewModelScope.launch(Dispatchers.IO) {  // 使用协程处理IO操作
                // Decoding and saving run on the IO dispatcher; the same onErrorAction channel
                // carries both the success text and the failure text.
                val bitmap = BitmapFactory.decodeFile(saveImagePath)
                val saved = FileUtil.saveImageToGallery(BaseApplication.appContext, bitmap )
                onErrorAction.postValue(AppHelper.getStringById(if (saved) R.string.save_tips else R.string.save_failure))
            }

            return
        }

        // 保存视频到本地
        if (message is VideoMessageBean) {
            val rootDir = FileUtil.rootPath
            // Only the pre-29 branch downloads to this path, which is the storage root plus the
            // video UUID.
            val path = rootDir + message.getVideoUUID()

            // The dialog can be cancelled by the user and is also cancelled by every result
            // callback below.
            val progressDialog = ProgressDialog.show(context, "", AppHelper.getStringById(R.string.saving_tips), false, true)
            // On API 29 and above the video URL is fetched from IM and handed to MediaDownloader;
            // the Boolean emitted here drives the result lambdas.
            if (BuildChecks.isSdkAtLeast(29)) {
                addTo(TimedObservables.create({ emitter: ObservableEmitter<Boolean> ->
                    message.getVideoUrl(object : V2TIMValueCallback<String?>{
                        override fun onSuccess(videoUrl: String?) {
                            MediaDownloader.downloadVideo(videoUrl, object : MediaDownloader.DownloadCallback {
                                override fun onSuccess(path: String) {
                                    // Each callback checks isDisposed, so a result that arrives
                                    // after the stream is disposed is dropped.
                                    if (!emitter.isDisposed) emitter.onNext(true)
                                }

                                override fun onFailure(errMsg: String) {
                                    if (!emitter.isDisposed) emitter.onNext(false)
                                }
                            })
                        }

                        override fun onError(errorCode: Int, errorMessage: String?) {
                            if (!emitter.isDisposed) emitter.onNext(false)
                        }
                    })
                }, { success ->
                    if (success) {
                        // The status is set to 6 only on success in this lambda, but the next
                        // lambda sets it on every call.
                        message.status = 6
                    }
                    progressDialog.cancel()
                    onErrorAction.postValue(AppHelper.getStringById(if (success) R.string.save_tips else R.string.download_file_error ))
                }, {
                    message.status = 6
                    progressDialog.cancel()
                    onErrorAction.postValue(AppHelper.getStringById(R.string.download_file_error ))
                }, 60000), compositeDisposable)
                return
            }
            message.downloadVideo(path, object : VideoMessageBean.VideoDownloadCallback {
                override fun onProgress(currentSize: Long, totalSize: Long) {

                }

                override fun onError(code: Int, desc: String?) {
                    progressDialog.cancel()
                    onErrorAction.postValue(AppHelper.getStringById(R.string.download_file_error  ))
                }

                override fun onSuccess() {
                    // The downloaded file is passed to the media scanner so it appears in media
                    // apps, before the dialog closes and the message status is set to 6.
                    MediaScannerConnection.scanFile(BaseApplication.appContext, arrayOf(path), null, null)
                    progressDialog.cancel()
                    onErrorAction.postValue(AppHelper.getStringById(R.string.save_tips))
                    message.status = 6
                }
            })
        }
    }

    fun initMedia(message: TUIMessageBean) {
        isGroup = message.isGroup
        // Group chats are keyed by group id and one-to-one chats by user id.
        val chatId = (if (message.isGroup) message.v2TIMMessage.groupID else message.v2TIMMessage.userID)
        currentChatId = chatId
        loadMessages(chatId, message.isGroup, message, object : IUIKitCallback<MutableList<TUIMessageBean>> {
            override fun onSuccess(data: MutableList<TUIMessageBean>) {
                // The start index is found by message id and falls back to 0 when the message is
                // not in the list.
                val newIndex = data.indexOfFirst { it.id == message.id }
                dispatchResult(true, false, MediaResource(data, if (newIndex < 0) 0 else newIndex))
            }

            override fun onError(module: String?, errCode: Int, errMsg: String?) {
            }
        })
    }

    fun loadOlderMedia(message: TUIMessageBean, currentIndex: Int) {
        // Pages use getType 4 with the given message as the anchor and post to videoResults in the
        // order received, keeping currentIndex unchanged.
        fetchHistory(currentChatId, isGroup, pageSize, message, 4, object : IUIKitCallback<MutableList<TUIMessageBean>> {
            override fun onSuccess(data: MutableList<TUIMessageBean>) {
                dispatchResult(false, false, MediaResource(data, currentIndex, false))
            }

            override fun onError(module: String, errCode: Int, errMsg: String) {
            }

        })
    }

    fun loadNewerMedia(message: TUIMessageBean, currentIndex: Int) {
        // Pages use getType 3 and are posted with forward set, so dispatchResult reverses their
        // order.
        fetchHistory(currentChatId, isGroup, pageSize, message, 3, object : IUIKitCallback<MutableList<TUIMessageBean>> {
            override fun onSuccess(data: MutableList<TUIMessageBean>) {
                dispatchResult(false, true, MediaResource(data, currentIndex, true))
            }

            override fun onError(module: String, errCode: Int, errMsg: String) {
            }
        })
    }

    /**
     * Combines two fetches around the anchor message. With getType 4 returning [o1, o2] and
     * getType 3 returning [n1, n2], the result is [n2, n1, m, o1, o2].
     */
    private fun loadMessages(
        chatId: String,
        isGroup: Boolean,
        message: TUIMessageBean,
        callBack: IUIKitCallback<MutableList<TUIMessageBean>>?
    ) {
        val olderMessageCallBack = object : IUIKitCallback<MutableList<TUIMessageBean>> {
            override fun onSuccess(firstData: MutableList<TUIMessageBean>) {
                // The anchor message is put at the front of the first batch so it sits between the
                // two batches once they are joined.
                firstData.add(0, message)
                val newestCallBack = object : IUIKitCallback<MutableList<TUIMessageBean>> {
                    override fun onSuccess(secondData: MutableList<TUIMessageBean>) {
                        secondData.reverse() // 反转数据
                        secondData.addAll(firstData)
                        callBack?.onSuccess(secondData)
                    }

                    override fun onError(module: String?, errCode: Int, errMsg: String?) {
                        // If the second fetch fails, the caller still gets the anchor plus the
                        // first batch.
                        callBack?.onSuccess(firstData)
                    }
                }
                fetchHistory(chatId, isGroup, pageSize, message, 3, newestCallBack)
            }

            // If the first fetch fails, the second fetch is skipped and the caller gets a list
            // holding only the anchor.
            override fun onError(module: String?, errCode: Int, errMsg: String?) {
                val datas: MutableList<TUIMessageBean> = ArrayList()
                datas.add(message)
                callBack?.onSuccess(datas)
            }

        }
        fetchHistory(chatId, isGroup, pageSize, message, 4, olderMessageCallBack)
    }

    private fun fetchHistory(
        chatId: String,
        isGroup: Boolean,
        pageSize: Int,
        detailBean: TUIMessageBean?,
        getType: Int,
        callBack: IUIKitCallback<MutableList<TUIMessageBean>>?
    ) {
        val option = V2TIMMessageListGetOption()
        option.count = pageSize
        option.getType = getType
        // Only image and video elements are requested, so the pages hold only media messages.
        option.messageTypeList = listOf( V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE, V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO )
        if (detailBean != null) {
            // Without a detail bean no anchor is set on the option.
            option.lastMsg = detailBean.v2TIMMessage
        }
        if (isGroup) {
            option.groupID = chatId
        } else {
            option.userID = chatId
        }
        V2TIMManager.getMessageManager().getHistoryMessageList(option, object : V2TIMValueCallback<MutableList<V2TIMMessage>?> {
            override fun onSuccess(v2TIMMessages: MutableList<V2TIMMessage>?) {
                // A null or empty result is reported as success with an empty list, so callers
                // never get an error for an empty page.
                if (v2TIMMessages.isNullOrEmpty()) {
                    Log.e(logTag, "getHistoryMessageList is null")
                    callBack?.onSuccess(ArrayList())
                } else {
                    val iterator = v2TIMMessages.iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        // Deleted and locally revoked messages are removed in place through the
                        // iterator before parsing.
                        if (item.status == V2TIMMessage.V2TIM_MSG_STATUS_HAS_DELETED
                            || item.status == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED
                        ) {
                            iterator.remove()
                        }
                    }

                    val uiMsgs = ChatMessageParser.parseMessageList(v2TIMMessages)
                    if (callBack != null) {
                        callBack.onSuccess(uiMsgs)
                    }
                }
            }

            override fun onError(errorCode: Int, errorMessage: String?) {
                if (callBack != null) {
                    // The module name passed to callbacks is this class's simple name.
                    callBack.onError(logTag, errorCode, errorMessage)
                }
                Log.e(logTag, "getHistoryMessageList failed, code = $errorCode, desc = $errorMessage")
            }

        })
    }
}
