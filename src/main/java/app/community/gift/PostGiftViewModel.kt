/*
 * Loads one page of gift details for a post through a flow request and publishes each page it gets
 * to a live data holder that is created on first use. Request failures are passed to the base view
 * model's error handler.
 */
package app.community.gift

import androidx.lifecycle.viewModelScope
import app.livedata.VersionedMutableLiveData
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.impl.ApiCommunityImpl
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.community.GiftDetailBean
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import core.network.utils.flowRequest
import core.network.utils.startIn
import kotlinx.coroutines.flow.onEach

/**
 * 动态礼物页数据 VM。
 *
 * 封装 [ApiCommunityImpl.getPostGiftDetail] 调用。
 *
 * - [detailLiveData]：网络返回的礼物分页列表。
 */
class PostGiftViewModel : BaseViewModel() {

    /**
     * The holder is built the first time detailLiveData is read, so observers and
     * loadPostGiftDetail always share one instance.
     */
    private val detailLazy: Lazy<VersionedMutableLiveData<PageData<GiftDetailBean>>> =
        lazy { createDetailLiveData() }

    /** 动态礼物分页数据。 */
    val detailLiveData: VersionedMutableLiveData<PageData<GiftDetailBean>>
        get() = detailLazy.value

    private fun createDetailLiveData(): VersionedMutableLiveData<PageData<GiftDetailBean>> {
        return VersionedMutableLiveData()
    }

    private fun handleError(it: ResponseThrowable) {
        onError(it)
    }

    /**
     * 加载动态礼物列表，结果直接覆盖 [detailLiveData]。
     * @param page 页码，默认 1
     * @param pageSize 每页条数
     */
    fun loadPostGiftDetail(page: Int = 1, pageSize: Int) {
        // The lambda receives a ResponseThrowable and passes it to handleError. Values that reach
        // onEach are handed to the live data.
        flowRequest(ApiCommunityImpl.getPostGiftDetail(page, pageSize)) {
            handleError(it)
        }.onEach {
            // A new page replaces the held value rather than being appended to it, so callers who
            // page through results must merge the pages themselves.
            detailLiveData.postValue(it)
        }.startIn(viewModelScope)
    }
}
