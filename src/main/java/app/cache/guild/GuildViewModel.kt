/*
 * Sends guild join requests and loads pages of recommended guilds, then posts the results to
 * LiveData for the screen. Each request is a flow from ApiHomeImpl that gets loading and error
 * callbacks and is started in viewModelScope. Its onEach block posts the outcome. Join failures go
 * to the base onError, and recommendation failures are dropped.
 */
package app.cache.guild

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.impl.ApiHomeImpl
import com.lorvofen.liaoba.bean.FamilyBean
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.guild.ActivityInfo
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R
import kotlinx.coroutines.flow.onEach
import app.livedata.VersionedMutableLiveData
import core.network.utils.flowRequest
import network.flowRequestCatching
import core.network.utils.startIn

class GuildViewModel : BaseViewModel() {
    val pages: VersionedMutableLiveData<PageData<FamilyBean>> by lazy { VersionedMutableLiveData() }
    val activityInfo: MutableLiveData<ActivityInfo> by lazy { MutableLiveData() }
    val toast: VersionedMutableLiveData<Pair<Int, String>> by lazy { VersionedMutableLiveData() }

    fun applyGuild(familyId: String?) {
        // A null or empty id sends no request and posts nothing.
        if (familyId.isNullOrEmpty()) return
        ApiHomeImpl.applyGuild(familyId)
            .flowRequest(::onLoading, ::onApplyError)
            .onEach {
                showToast(R.string.action_success_tips)
                // Pairs 1 with the applied id so observers know which guild succeeded.
                toast.postValue(Pair(1, familyId))
            }.startIn(viewModelScope)
    }

    private fun onLoading(isLoading: Boolean) = this.isLoading(isLoading)
    private fun onApplyError(it: ResponseThrowable) {
        onError(it)
    }

    private fun ignoreError(it: ResponseThrowable) {}

    fun loadRecommendGuild(page: Int) {
        ApiHomeImpl.getRecommendGuild(page)
            .flowRequestCatching(errorHandler = ::ignoreError)
            .onEach {
                // Only page 1 posts activity info. A null list becomes an empty one, so each page
                // still gets a PageData.
                if (page == 1) activityInfo.postValue(it.activityInfo)
                pages.postValue(PageData(page, it.list ?: ArrayList()))
            }
            .startIn(viewModelScope)
    }
}
