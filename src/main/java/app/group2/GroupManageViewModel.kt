/*
 * Creates a new group or edits the current one, and loads recommended groups and search results
 * for the UI. submit() picks the path from editing. When creating, it compresses the avatar,
 * uploads it, sends a create request and then reports to toastEvent or errorCodeEvent. When
 * editing, it compares the inputs with group, uploads a new local avatar if there is one, and
 * sends only the changed fields, with the outcome going to result. Callers must set editing, group
 * and the three input LiveData before calling submit(). Every subscription is added to
 * compositeDisposable.
 */
package app.group2

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.livedata.VersionedMutableLiveData
import app.util.AppHelper
import app.util.CacheStore
import app.util.FileHelper
import chat.upload.UploadManager
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.GroupApi
import com.lorvofen.liaoba.bean.DataListBean
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import core.network.utils.addTo
import core.network.utils.subscribeHttp
import core.network.utils.subscribeWithCallbacks
import core.network.utils.subscribeWithLoading
import io.reactivex.Observable
import com.lorvofen.base.net.response.HttpResponse
import io.reactivex.ObservableSource
import mainthread.MainThreadScheduler
import network.ApiClient
import org.json.JSONArray
import schedulers.IoScheduler

class GroupManageViewModel : BaseViewModel() {

    val recommendedGroups : MutableLiveData<DataListBean<GroupBean>> by lazy {
        MutableLiveData<DataListBean<GroupBean>>()
    }

    val searchResults : MutableLiveData<DataListBean<GroupBean>> by lazy {
        MutableLiveData<DataListBean<GroupBean>>()
    }

    /**
     * editing chooses the edit path in submit(). group is the baseline that saveGroup() compares
     * against and supplies the group_id for the edit request.
     */
    var editing = false
    var group: GroupBean? = null

    /**
     * This is 0 when the search key is empty and 1 once a search request has been started.
     */
    val listState: MutableLiveData<Int> = MutableLiveData(0)

    val avatarUrl: MutableLiveData<String> by lazy {
        MutableLiveData("")
    }
    val nameInput: MutableLiveData<String> by lazy {
        MutableLiveData("")
    }
    val introductionInput: MutableLiveData<String> by lazy {
        MutableLiveData("")
    }
    /**
     * This starts as code 0 with an empty Intent. editGroup() sets it to code 200 with extras for
     * each changed field.
     */
    val result: MutableLiveData<Pair<Int, Intent>> by lazy {
        MutableLiveData(Pair(0, Intent()))
    }
    val toastEvent: VersionedMutableLiveData<String> by lazy {
        VersionedMutableLiveData<String>()
    }

    val errorCodeEvent: VersionedMutableLiveData<Int> by lazy {
        VersionedMutableLiveData<Int>()
    }

    /**
     * Turns the upload callback into an Observable that emits the uploaded URL once. It never
     * completes. A failure becomes a ResponseThrowable that uses the error message for both
     * arguments. The isDisposed checks stop any emission after the subscriber has gone.
     */
    private fun uploadAvatar(imagePath: String): ObservableSource<String> {
        return Observable.create { emitter ->
            BaseApplication.getInstance().cache
                .uploadImage(imagePath, "group/avatar/", object : UploadManager.UploadCallback {
                    override fun onSuccess(url: String, obj: String) {
                        if (!emitter.isDisposed) {
                            emitter.onNext(url)
                        }
                    }

                    override fun onFailure(errorMessage: String) {
                        if (!emitter.isDisposed) {
                            emitter.onError(ResponseThrowable(errorMessage, errorMessage))
                        }
                    }
                })
        }
    }

    /**
     * Builds a Public "create_group" request with an empty JSON array as member_list. imagePath
     * here is the URL that uploadAvatar() emitted, not a local path.
     */
    private fun createGroupRequest(
        name: String,
        introduction: String,
        imagePath: String
    ): Observable<HttpResponse<String>> {
        return ApiClient.getInstance().create(GroupApi::class.java).operateGroup(
            RequestParamsBuilder().put("type", "Public").put("op", "create_group")
                .put("name", name)
                .put("introduction", introduction)
                .put("face_url", imagePath)
                .put("member_list", JSONArray(ArrayList<Any>()) as Any)
                .buildParam("group")
        )
    }

    fun submit() {
        if (editing) {
            saveGroup()
            return
        }

        // A null input ends submit() without any feedback. Empty strings are not null, so they go
        // on to the request.
        var imagePath = avatarUrl.value ?: return
        var name = nameInput.value ?: return
        var introduction = introductionInput.value ?: return

        // The chain compresses the image, uploads it, moves to the IO scheduler for the create
        // call and then returns to the main thread for the callbacks.
        var observable = FileHelper.compressAvatar(imagePath)
            .flatMap {
                uploadAvatar(it)
            }
            .observeOn(IoScheduler.io())
            .flatMap {
                createGroupRequest(name, introduction, it)
            }
            .observeOn(MainThreadScheduler.mainThread())

        addTo(
            observable.subscribeWithLoading(
                {
                    toastEvent.value = it
                },
                {
                    // Codes 561 and 563 go to errorCodeEvent as numbers. Every other failure goes
                    // to onErrorAction as its message text.
                    if (it.code == 561 || it.code == 563) {
                        errorCodeEvent.value = it.code
                    } else {
                        onErrorAction.value = it.message
                    }
                },
                this
            ),
            compositeDisposable
        )

    }

    /**
     * Uploads the avatar for the edit path in the same way as uploadAvatar(): one URL on success,
     * or a ResponseThrowable on failure.
     */
    private fun uploadEditAvatar(imagePath: String): ObservableSource<String> {
        return Observable.create { emitter ->
            BaseApplication.getInstance().cache
                .uploadImage(imagePath, "group/avatar/", object : UploadManager.UploadCallback {
                    override fun onSuccess(url: String, obj: String) {
                        if (!emitter.isDisposed) {
                            emitter.onNext(url)
                        }
                    }

                    override fun onFailure(errorMessage: String) {
                        if (!emitter.isDisposed) {
                            emitter.onError(ResponseThrowable(errorMessage, errorMessage))
                        }
                    }
                })
        }
    }

    private fun saveGroup() {
        // Only values that differ from the current group are sent
        var imagePath = if (avatarUrl.value == group?.groupAvatar) "" else avatarUrl.value ?: ""
        // If group is null, any non-null input differs from it, so the value is kept. For example,
        // name "A" compared with a null group gives "A".
        var name = if (nameInput.value == group?.name) "" else nameInput.value ?: ""
        var introduction = if (introductionInput.value == group?.introduction) "" else introductionInput.value ?: ""
        // Only a non-empty avatar that does not start with "http" is compressed and uploaded
        // first. A changed value starting with "http" takes the else branch, where editGroup()
        // receives an empty avatar.
        if (!TextUtils.isEmpty(imagePath) && !imagePath.startsWith("http")) {
            // The loading state is set here by hand. The error callback below clears it again.
            isLoading(true)
            var observable = FileHelper.compressAvatar(imagePath)
                .flatMap {
                    uploadEditAvatar(it)
                }
                .observeOn(IoScheduler.io())
            addTo(
                observable.subscribeWithCallbacks(
                    {
                        // The uploaded URL is passed on as face_url, together with the name and
                        // introduction changes worked out above.
                        editGroup(it!!, name, introduction)
                    },
                    {
                        isLoading(false)
                        onError(it)
                    }
                ),
                compositeDisposable
            )
        } else {
            // If nothing changed, no request is sent and result is not updated.
            if (!TextUtils.isEmpty(name) || !TextUtils.isEmpty(introduction)) {
                editGroup("", name, introduction)
            }
        }

    }

    /**
     * Each non-empty argument becomes a request field. The name sent to the server has its line
     * breaks removed, but the Intent extra keeps the name exactly as passed in. This edit uses
     * type "1", while creation uses "Public".
     */
    private fun editGroup(imagePath: String, name: String, introduction: String) {
        var builder = RequestParamsBuilder()
        if (!TextUtils.isEmpty(imagePath)) {
            builder.put("face_url", imagePath)
        }
        if (!TextUtils.isEmpty(name)) {
            builder.put("name", AppHelper.removeLineBreaks(name))
        }
        if (!TextUtils.isEmpty(introduction)) {
            builder.put("introduction", introduction)
        }
        var observable = ApiClient.getInstance().create(GroupApi::class.java)
            .operateGroup(builder.put("type", "1")
                .put("op", "edit_group")
                .put("group_id", group?.groupId)
                .buildParam("group")).subscribeWithLoading(
                {
                    var intent = Intent()
                    if (!TextUtils.isEmpty(imagePath)) {
                        intent.putExtra("face_url", imagePath)
                    }
                    if (!TextUtils.isEmpty(name)) {
                        intent.putExtra("name", name)
                    }
                    if (!TextUtils.isEmpty(introduction)) {
                        intent.putExtra("introduction", introduction)
                    }
                    result.value = Pair(200, intent)
                },
                {
                    onError(it)
                },
                this
            )
        addTo(observable, compositeDisposable)
    }

    /**
     * With useCache, a non-empty cached list is published as page 1 whatever page was asked for,
     * and no network call is made. Otherwise the requested page is fetched and published.
     */
    fun loadRecommendedGroups(page: Int = 1, useCache: Boolean = false) {
        var cached: DataListBean<GroupBean>? = null
        if (useCache) {
            val gbList = CacheStore.instance.getList("group_recommend_data", GroupBean::class.java)
            if (gbList != null && gbList.isNotEmpty()) {
                cached = DataListBean(1, gbList)
            }
        }

        cached?.let { cached ->
            this.recommendedGroups.value = cached
            return
        }

        var observable = ApiClient.getInstance().create(GroupApi::class.java).getGroupList(
            RequestParamsBuilder().put("op", "recommend_group").put("page", page).buildParam("group")
        ).subscribeHttp(
            {
                var dataWrapper = DataListBean<GroupBean>(page, it)
                this.recommendedGroups.value = dataWrapper

                if (it.isNotEmpty()) {
                    // Only non-empty pages are stored, under the same key with 600 as the third
                    // argument. This means a later useCache call finds either data or nothing and
                    // falls through to the network. Any page number overwrites the cached list.
                    CacheStore.instance.putList("group_recommend_data", it, 600)
                }
            }
        )

        addTo(observable, compositeDisposable)
    }

    fun searchGroups(key: String, page: Int) {

        // An empty key resets listState to 0 and leaves searchResults as it was.
        if (key.isEmpty()) {
            listState.value = 0
            return
        }
        // This request runs with setSilent(true). Failures are only logged, so searchResults keeps
        // the placeholder set below.
        addTo(ApiClient.getInstance()
            .setSilent(true)
            .create(GroupApi::class.java)
            .getGroupList(RequestParamsBuilder()
                .put("op", "recommend_group")
                .put("key_word", key)
                .put("page", page.toString())
                .buildParam("group")).subscribeHttp(
                {
                    var dataWrapper = DataListBean<GroupBean>(page, it)
                    searchResults.value = dataWrapper
                },
                { error ->
                    Log.d("SearchError", error.message.toString())
                }
            ), compositeDisposable)

        // These are set straight after subscribing. The page with a null list and listState 1 mark
        // the search as running until the success callback publishes the real page.
        searchResults.value = DataListBean<GroupBean>(page, null)
        listState.value = 1
    }

}
