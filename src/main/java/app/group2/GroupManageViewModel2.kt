/*
 * Drives a group management screen: it loads one group's info and turns it into display streams,
 * and it lets the user join, share the group card through TencentImManager and report the group
 * with an image or a video. Callers set groupId before loadGroupInfo and reportGroup, while
 * addMember and both share methods read the group from the last loaded groupLiveData value. A
 * report is a chain: a video is compressed first, the media is uploaded to the group/banned/
 * folder through the application cache uploader, and the returned URL is sent with a ban_group
 * request. Callbacks report outcomes through isLoading, onError or onErrorAction, and every
 * subscription is kept in compositeDisposable.
 */
package app.group2

import android.net.Uri
import android.text.TextUtils
import network.ApiClient
import app.livedata.VersionedMutableLiveData
import app.util.AppHelper
import app.util.FileHelper
import schedulers.IoScheduler as BackgroundSchedulers
import chat.upload.UploadManager
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.GroupApi
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.bean.mine.FeedbackImageBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.VideoCompress.VideoCompressor
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.tencentIM.TencentImManager
import com.lorvofen.liaoba.tencentIM.custom.message.GroupShareMessage
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R
import core.network.utils.addTo
import core.network.utils.subscribeHttp
import core.network.utils.subscribeWithCallbacks
import core.network.utils.subscribeWithLoading
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.io.File
import mainthread.MainThreadScheduler as UiThreadSchedulers

class GroupManageViewModel2 : BaseViewModel() {

    var groupId = ""
        set(value) {
            field = value
        }

    private val groupLiveData = VersionedMutableLiveData<GroupBean>()

    /**
     * Starts at 8 and is only ever changed to 0, when a loaded group has identity 1.
     */
    private val memberLimitLiveData = VersionedMutableLiveData(8)

    private val introVisibleLiveData = VersionedMutableLiveData(8)

    /**
     * Starts with the apply-to-join text; onGroupInfoLoaded and onAddMemberSuccess replace it to
     * match the user's membership state.
     */
    private val joinStatusText = VersionedMutableLiveData(AppHelper.getStringById(R.string.family_apply_join))

    /**
     * Starts at 0.
     */
    private val pendingCountLiveData = VersionedMutableLiveData(0)

    private val messageBadgeLiveData = VersionedMutableLiveData(8)

    /**
     * Posted only when a join request returns a non-empty avatar URL.
     */
    private val avatarUrlLiveData = VersionedMutableLiveData<String>()

    /**
     * Picks the media to upload: a video wins over an image path, and with neither the loading
     * indicator is switched off and nothing is sent. Loading set here is cleared by the ban
     * callbacks, or by requestBanGroup when the upload produced no URL.
     */
    fun reportGroup(imagePath: String = "", videoUri: Uri? = null, reason: String = "") {
        isLoading(true)
        val onSuccess: ((String) -> Unit) = { url ->
            requestBanGroup(reason, url)

        }
        if (videoUri != null) {
            uploadFeedbackMedia(videoUri, onSuccess)
        } else if (!TextUtils.isEmpty(imagePath)) {
            uploadBannedImage(imagePath, onSuccess)
        } else {
            isLoading(false)
        }
    }

    private fun requestBanGroup(reason: String, thumb: String) {
        // Both upload chains signal failure with an empty URL, so an empty thumb ends the report
        // with the failure tip instead of sending a request without media.
        if (!TextUtils.isEmpty(thumb)) {
            val params = RequestParamsBuilder()
                .put("op", "ban_group")
                .put("id", groupId)
                .put("reason", reason)
                .put("type", "1")
                .put("thumb", thumb)
                .buildParam("group")
            addTo(
                subscribeHttp(
                    ApiClient.instance.createApi(CommonApi::class.java)
                        .postResult(params),
                    { onBanSuccess(it) },
                    { onBanFailed(it) }
                ), compositeDisposable
            )
        } else {
            isLoading(false)
            onErrorAction.postValue(AppHelper.getStringById(R.string.action_failure_tips))
         }
    }

    /**
     * onErrorAction carries the success tip as well, so it serves as the general message channel
     * for this screen.
     */
    private fun onBanSuccess(result: String) {
        isLoading(false)
        onErrorAction.postValue(AppHelper.getStringById(R.string.action_success_tips))
     }

    private fun onBanFailed(t: ResponseThrowable) {
        isLoading(false)
        onError(t)
    }

    private fun onGroupInfoLoaded(group: GroupBean) {
        groupLiveData.postValue(group)
        // Identity 1 and any value other than 0 show the chat_room_message_type text, and only
        // identity 1 also sets the member limit value to 0. For identity 0 the text depends on
        // isApply: 1 gives under_review, and anything else gives the apply text.
        when (group.identity) {
            1 -> {
                joinStatusText.postValue(AppHelper.getStringById(R.string.chat_room_message_type))
                memberLimitLiveData.postValue(0)
            }

            0 -> {
                joinStatusText.postValue(
                    AppHelper.getStringById(
                        if (group.isApply == 1) R.string.under_review else R.string.family_apply_join
                    )
                )
            }

            else -> {
                joinStatusText.postValue(AppHelper.getStringById(R.string.chat_room_message_type))
            }
        }
        // The intro and badge values start at 8 and are set here from each loaded group, so a
        // later load hides them again when they no longer apply.
        if (!TextUtils.isEmpty(group.introduction)) {
            introVisibleLiveData.postValue(0)
         } else {
            introVisibleLiveData.postValue(8)
        }
        if (group.messageCount > 0) {
            messageBadgeLiveData.postValue(0)
        } else {
            messageBadgeLiveData.postValue(8)
        }
    }

    private fun onGroupInfoFailed(it: ResponseThrowable) {
        onError(it)
     }

    /**
     * A non-empty avatar URL is treated as immediate membership, so identity becomes 3 and the
     * avatar is published. An empty one is treated as a pending application, and isApply is set to
     * 1. Both branches change the current GroupBean in place without posting it again, so group
     * observers are not notified.
     */
    private fun onAddMemberSuccess(avatarUrl: String) {
        if (!TextUtils.isEmpty(avatarUrl)) {
            joinStatusText.postValue(AppHelper.getStringById(R.string.chat_room_message_type))
            groupLiveData.value?.identity = 3
            avatarUrlLiveData.postValue(avatarUrl)
        } else {
            groupLiveData.value?.isApply = 1
            joinStatusText.postValue(AppHelper.getStringById(R.string.under_review))
        }
        onErrorAction.postValue(AppHelper.getStringById(R.string.action_success_tips))
     }

    private fun onAddMemberFailed(it: ResponseThrowable) {
        onError(it)
     }

    /**
     * The Int result is ignored; any success ends the loading state and shows the share tip.
     */
    private fun onShareToFriendsSuccess(it: Int?) {
        isLoading(false)
        onErrorAction.postValue(AppHelper.getStringById(R.string.share_success))
     }

    private fun onShareToGroupsSuccess(it: Int?) {
        isLoading(false)
        onErrorAction.postValue(AppHelper.getStringById(R.string.share_success))
     }




    private fun uploadBannedImage(
        imagePath: String,
        onSuccess:  ((String) -> Unit)
    ) {
        // Wraps the callback-based upload in an Observable that runs on the io scheduler and
        // delivers on the main thread. An upload error becomes an empty URL, which requestBanGroup
        // turns into the failure tip.
        addTo(Observable.create<String> { emitter ->
                uploadFileToOss(imagePath, emitter)
            }
                .subscribeOn(BackgroundSchedulers.io())
                .observeOn(UiThreadSchedulers.mainThread())
                .subscribe({
                    onSuccess(it)
                }, {
                    onSuccess("")
                }), compositeDisposable)
    }

    private fun uploadFeedbackMedia(
        videoUri: Uri,
        onSuccess:  ((String) -> Unit)
    ) {
        // Resolves the Uri to a local file path off the main thread before compression.
        val localPath = FileHelper.getPathFromUri(videoUri)
            .subscribeOn(BackgroundSchedulers.io())
            .observeOn(BackgroundSchedulers.io())
        // Compression never fails the chain: on failure VideoCompressCallback emits the original
        // path, so the uncompressed video is uploaded instead.
        val compressMedia = localPath
            .flatMap { Observable.create<FeedbackImageBean> { emitter ->
                compressVideo(it, emitter)
            } }
            .subscribeOn(BackgroundSchedulers.io())
            .observeOn(BackgroundSchedulers.io())
        // As with images, any error along the path, compress or upload chain becomes an empty URL
        // before onSuccess is called.
        addTo(
            compressMedia
                .flatMap {
                    Observable.create<String> { emitter ->
                        uploadFeedbackImage(it, emitter)
                    }
                }
                .observeOn(UiThreadSchedulers.mainThread())
                .subscribe({
                    onSuccess(it)
                }, {
                    onSuccess("")
                }),
            compositeDisposable)
    }

    private fun uploadFileToOss(filePath: String, call: ObservableEmitter<String>) {
        BaseApplication.getInstance().cache.uploadFile(
            File(filePath),
            "group/banned/",
            BannedImageUploadCallback(
                call
            )
        )
    }

    private fun compressVideo(videoPath: String, call: ObservableEmitter<FeedbackImageBean>) {
        // Compressed output goes into a temp file under cacheDir/outputs, and createTempFile gives
        // each call a unique name that starts with compress and ends with .mp4.
        val dir = File(BaseApplication.appContext.cacheDir, "outputs")
        if (!dir.exists()) {
            dir.mkdir()
        }
        val outputPath = File.createTempFile("compress", ".mp4", dir).path

        VideoCompressor.compress(videoPath, outputPath, VideoCompressCallback(videoPath, call, outputPath))
    }

    private fun uploadFeedbackImage(bean: FeedbackImageBean, call: ObservableEmitter<String>) {
        BaseApplication.getInstance().cache.uploadVideo(bean.url, "group/banned/", FeedbackImageUploadCallback(bean, call))
    }


    /**
     * Bridges the UploadManager callback to the emitter and emits only while the subscription is
     * not disposed. The uploader's own message is replaced by a fixed upload fail throwable.
     */
    class BannedImageUploadCallback(private val emitter: ObservableEmitter<String>) : UploadManager.UploadCallback {
        override fun onFailure(errorMessage: String) {
            if (!emitter.isDisposed) {
                emitter.onError(ResponseThrowable("", "upload fail"))
            }
         }

        override fun onSuccess(url: String, obj: String) {
            if (!emitter.isDisposed) {
                emitter.onNext(url)
            }
         }

    }

    /**
     * Keeps both paths so it can choose which file moves on: the compressed output after success,
     * or the source video after failure. onStart and onProgress do nothing.
     */
    class VideoCompressCallback(
        private val videoPath: String,
        private val emitter: ObservableEmitter<FeedbackImageBean>,
        private val outputPath: String,
    ) : VideoCompressor.CompressListener {
        override fun onStart() {
            }

        override fun onSuccess() {
            // The source video is deleted only when FileHelper.isCompressEnabled() returns true;
            // the compressed copy is what gets uploaded.
            if (FileHelper.isCompressEnabled()) {
                FileHelper.deleteFile(File(videoPath))
             }
            if (!emitter.isDisposed) {
                emitter.onNext(FeedbackImageBean(outputPath, 0, 0))
            }
        }

        override fun onFail() {
            if (!emitter.isDisposed) {
                emitter.onNext(FeedbackImageBean(videoPath, 0, 0))
            }
        }

        override fun onProgress(percent: Float) {
            }
    }


    /**
     * After a successful upload it deletes the local file when bean.type is 0 or compression is
     * enabled, and it emits the URL only when the URL is not empty.
     */
    class FeedbackImageUploadCallback(private val bean: FeedbackImageBean, private val emitter: ObservableEmitter<String>): UploadManager.UploadCallback {
        override fun onFailure(errorMessage: String) {
            if (!emitter.isDisposed) {
                emitter.onError(ResponseThrowable("", "upload fail"))
            }
        }

        override fun onSuccess(url: String, id: String) {
            if (bean.type == 0 || FileHelper.isCompressEnabled()) {
                FileHelper.deleteFile(File(bean.url))
             }
            if (!emitter.isDisposed && !TextUtils.isEmpty(url)) {
                emitter.onNext(url)
            }
        }
    }

    /**
     * The result feeds onGroupInfoLoaded, which updates the group, the join text and the member
     * limit, intro and badge values.
     */
    fun loadGroupInfo() {
        addTo(subscribeWithLoading(
            ApiClient.instance.createApi(GroupApi::class.java).getGroupInfo(
                RequestParamsBuilder()
                    .put("id", groupId)
                    .put("op", "group_info")
                    .buildParam("group")
            ),
            { onGroupInfoLoaded(it) },
            { onGroupInfoFailed(it) },
            this
        ), compositeDisposable)
    }

    fun getGroupInfo2Stream(): VersionedMutableLiveData<GroupBean> = groupLiveData

    fun getMemberLimitStream(): VersionedMutableLiveData<Int> = memberLimitLiveData

    fun getMessageBadgeStream(): VersionedMutableLiveData<Int> = messageBadgeLiveData

    fun getIntroVisibleStream(): VersionedMutableLiveData<Int> = introVisibleLiveData

    fun getJoinStatusTextStream(): VersionedMutableLiveData<String> = joinStatusText

    fun getPendingCountStream(): VersionedMutableLiveData<Int> = pendingCountLiveData

    fun getAvatarStream(): VersionedMutableLiveData<String> = avatarUrlLiveData

    /**
     * Reads groupId from the loaded GroupBean rather than from the groupId field, so it depends on
     * loadGroupInfo having succeeded; without a loaded group it passes null to the builder.
     */
    fun addMember() {
        addTo(
            subscribeWithLoading(
                ApiClient.instance.createApi(CommonApi::class.java).postResult(
                    RequestParamsBuilder()
                        .put("op", "add_group_member")
                        .put("group_id", groupLiveData.value?.groupId)
                        .buildParam("group")
                ),
                { onAddMemberSuccess(it) },
                { onAddMemberFailed(it) },
                this
            ), compositeDisposable)
    }

    fun shareToFriends(ids: List<String>) {
        // Without a loaded group nothing is sent and no loading is shown.
        groupLiveData.value?.let { data ->
            isLoading(true)
            // Both share methods build the same GroupShareMessage with type 1 from the loaded
            // group. Only the recipients differ: user ids here, GroupBean values in shareToGroups.
            addTo(subscribeWithCallbacks(
                TencentImManager.getInstance()
                    .sendToUsers(
                        ids,
                        GroupShareMessage(
                            1,
                            data.id,
                            data.groupId,
                            data.groupNo,
                            data.name,
                            data.groupAvatar
                        )
                    )
                    .subscribeOn(BackgroundSchedulers.io())
                    .observeOn(UiThreadSchedulers.mainThread()),
                { onShareToFriendsSuccess(it) }
            ), compositeDisposable)
        }
    }

    fun shareToGroups(ids: List<GroupBean>) {
        // Without a loaded group nothing is sent and no loading is shown.
        groupLiveData.value?.let { data ->
            isLoading(true)
            addTo(subscribeWithCallbacks(
                TencentImManager.getInstance()
                    .sendToGroups(
                        ids,
                        GroupShareMessage(
                            1,
                            data.id,
                            data.groupId,
                            data.groupNo,
                            data.name,
                            data.groupAvatar
                        )
                    )
                    .subscribeOn(BackgroundSchedulers.io())
                    .observeOn(UiThreadSchedulers.mainThread()),
                { onShareToGroupsSuccess(it) }
            ), compositeDisposable)
        }
    }
}
