/*
 * Sends a batch of new members for the group in groupId to the server and reports the outcome
 * through LiveData. On success it posts a fixed 200 to addMemberResult; on failure it posts the
 * error message to onErrorAction.
 */
package app.group2

import androidx.lifecycle.MutableLiveData
import network.ApiClient
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.bean.group.GroupQuestionBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import core.network.utils.addTo
import core.network.utils.subscribeWithLoading
import org.json.JSONArray

class GroupAddMemberViewModel : BaseViewModel() {

    var groupId = ""

    val groupQuestions = MutableLiveData<List<GroupQuestionBean>>()
    val titleText = MutableLiveData("")
    val subtitleText = MutableLiveData("")
    val hintText = MutableLiveData("")
    val addMemberResult = MutableLiveData<Int>()

    /**
     * groupId should be set before calling, since its current value goes into the request. The
     * subscription is tracked in compositeDisposable so it is disposed with the view model.
     */
    fun addMembers(array: JSONArray) {
        val call = ApiClient.getInstance().create(CommonApi::class.java).postResult( RequestParamsBuilder()
            .put("op","add_group_member")
            .put("group_id",groupId)
            .put("content",array)
            .buildParam("group")
        )
        val disposable = call.subscribeWithLoading(::onAddSuccess, ::onAddError, this)
        disposable.addTo(compositeDisposable)
    }

    private fun onAddSuccess(str: String) {
        addMemberResult.postValue(200)
    }

    private fun onAddError(error: ResponseThrowable) {
        onErrorAction.postValue(error.msg)
    }

}
