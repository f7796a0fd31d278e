/*
 * Sends settings changes for the group whose id is in groupId, so groupId must be set before any
 * request. Each change is an "operateGroup" call with op "group_set" that posts the submitted
 * value to its LiveData only after the server accepts it. loadStatistics reads channel statistics
 * into statistics instead. Avatar changes chain three steps: MIME detection on IO, a file upload
 * and a "group_set" with the uploaded URL, with the loading flag cleared on every terminal path.
 * Speak-type tip text is posted to avatarResult, which is exposed as avatarUrl.
 */
package app.group2

import androidx.lifecycle.MutableLiveData
import app.livedata.VersionedMutableLiveData
import app.util.AppHelper
import app.util.FileHelper
import app.util.StringFormats
import chat.upload.UploadManager
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.GroupApi
import com.lorvofen.liaoba.bean.MimeTypeBean
import com.lorvofen.liaoba.bean.group.AVChatRoomStatisticsBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R
import core.network.utils.addTo
import core.network.utils.subscribeHttp
import core.network.utils.subscribeWithCallbacks
import core.network.utils.subscribeWithLoading
import io.reactivex.disposables.CompositeDisposable
import schedulers.IoScheduler
import io.reactivex.Observable
import network.ApiClient

class GroupSettingsViewModel : BaseViewModel() {

    /**
     * Empty until the caller assigns it; every request sends this value as "group_id".
     */
    var groupId = ""
    /**
     * Receives the speak-type tip strings from showSpeakTypeTip.
     */
    private val avatarResult = MutableLiveData<String>()

    val avatarUrl: MutableLiveData<String>
        get() = avatarResult

    val titleResult = MutableLiveData<String>()

    val introduceResult = MutableLiveData<String>()

    val statistics = VersionedMutableLiveData<AVChatRoomStatisticsBean>()

    fun setGroupTitle(title: String) {

        addTo(
            ApiClient.getInstance().create(GroupApi::class.java)
                .operateGroup(
                    RequestParamsBuilder()
                        .put("op", "group_set")
                        .put("group_id", groupId)
                        .put("group_title", title)
                        .buildParam("group_chat")
                )
                .subscribeHttp(
                    {
                        // Echoes the submitted title rather than anything read from the response.
                        titleResult.postValue(title)
                    }, {
                        onError(it)
                    }),
            compositeDisposable
        )
    }

    /**
     * The page is not sent to the server; it is stamped onto the response afterwards. Example:
     * loadStatistics(2, 3) posts the type-2 result with page set to 3.
     */
    fun loadStatistics(type: Int, page: Int = 1) {
        addTo(
            ApiClient.getInstance().create(GroupApi::class.java)
                .getAVChatRoomStatistics(
                    RequestParamsBuilder()
                        .put("op", "group_channel_statistics")
                        .put("group_id", groupId)
                        .put("type", type)
                        .buildParam("group_chat")
                )
                .subscribeHttp({
                    it.page = page
                    statistics.postValue(it)
                }, {
                    // On failure observers still get a value: an empty bean with page 1, posted
                    // before the error is reported.
                    statistics.postValue(AVChatRoomStatisticsBean().apply { this.page = 1 })
                    onError(it)
                }),
            compositeDisposable
        )
    }

    /**
     * 发言权，1用户等级7位以上，2用户等级15位以上，4全体用户
     */
    fun setSpeakType(speakType: Int) {
        // The tip for the new speak type is only shown after the request succeeds; this view model
        // is passed along to subscribeWithLoading.
        addTo(
            ApiClient.getInstance().create(GroupApi::class.java)
                .operateGroup(
                    RequestParamsBuilder()
                        .put("op", "group_set")
                        .put("group_id", groupId)
                        .put("speak_type", speakType)
                        .buildParam("group_chat")
                )
                .subscribeWithLoading(
                    { showSpeakTypeTip(speakType) },
                    {
                        onError(it)
                    }, this
                ),
            compositeDisposable
        )
    }

    /**
     * Maps 1 and 2 to the level-limit text for levels 7 and 15, 3 to a fixed condition string and
     * 4 to the all-users text. Any other value posts nothing.
     */
    fun showSpeakTypeTip(i: Int) {
        when (i) {
            1 -> avatarResult.postValue(
                StringFormats.formatResource(
                    R.string.need_level_limit, 7
                )
            )
            2 -> avatarResult.postValue(
                StringFormats.formatResource(
                    R.string.need_level_limit, 15
                )
            )
            3 -> avatarResult.postValue(AppHelper.getResString(R.string.group_chat_setting_condition_2))
            4 -> avatarResult.postValue(AppHelper.getResString(R.string.all_user))
        }
    }

    /**
     * success is invoked with the uploaded URL only after the server has saved it as the group
     * avatar. The nested "group_set" subscription is also added to compositeDisposable so it can
     * be disposed with the view model.
     */
    fun uploadAvatar(path: String, success: (String) -> Unit) {
        isLoading(true)
        addTo(
            FileHelper.getMimeType(path, true)
                .subscribeOn(IoScheduler.get())
                .observeOn(IoScheduler.get())
                .flatMap {
                    buildAvatarUploadFlow(it)
                }
                .subscribeWithCallbacks({ url ->
                    addTo(
                        ApiClient.getInstance().create(GroupApi::class.java)
                            .operateGroup(
                                RequestParamsBuilder()
                                    .put("op", "group_set")
                                    .put("group_id", groupId)
                                    .put("group_avatar", url)
                                    .buildParam("group_chat")
                            )
                            .subscribeHttp({
                                isLoading(false)
                                success(url)
                            }, {
                                isLoading(false)
                                onError(it)
                            }),
                        compositeDisposable
                    )
                }, {
                    isLoading(false)
                    onError(it)
                }),
            compositeDisposable
        )
    }

    /**
     * A GIF of 5 * 1024 * 1024 = 5,242,880 bytes or more fails before any upload; for example, a 6
     * MB GIF is rejected and a 4 MB GIF uploads. Non-GIF files are not size-checked here.
     */
    private fun buildAvatarUploadFlow(it: MimeTypeBean): Observable<String> {
        return Observable.create { e ->
            if (it.isGif && it.size >= 5 * 1024 * 1024) {
                if (!e.isDisposed) {
                    e.onError(
                        ResponseThrowable(
                            "",
                            StringFormats.formatResource(
                                R.string.file_size_limit,
                                "5M"
                            )
                        )
                    )
                }
                // Returning here ensures the upload is never started after the size error.
                return@create
            }

            BaseApplication.getInstance().cache.uploadFileImageOrGif(it.file, "group/avatar/", it.isGif, object :
                UploadManager.UploadCallback {
                override fun onFailure(message: String?) {
                    // The local file is cleaned up on both failure and success.
                    FileHelper.cleanUp(it.file)
                    if (!e.isDisposed) {
                        // A null failure message is passed on as an empty string.
                        e.onError(ResponseThrowable("", message ?: ""))
                    }
                }

                override fun onProgress(progress: Int) {
                    super.onProgress(progress)
                }

                override fun onSuccess(url: String, remark: String?) {
                    FileHelper.cleanUp(it.file)
                    if (!e.isDisposed) {
                        e.onNext(url)
                    }
                }
            })
        }
    }

    /**
     * Posts the submitted introduction only once the server accepts it, and routes failures to
     * onError.
     */
    fun updateIntroduce(introduce: String) {
        addTo(
            ApiClient.getInstance().create(GroupApi::class.java)
                .operateGroup(
                    RequestParamsBuilder()
                        .put("op", "group_set")
                        .put("group_id", groupId)
                        .put("group_introduce", introduce)
                        .buildParam("group_chat")
                )
                .subscribeHttp(
                    {
                        introduceResult.postValue(introduce)
                    }, {
                        onError(it)
                    }),
            compositeDisposable
        )
    }
}
