/*
 * Loads pages of a prop mall and buys the currently selected prop. loadPropMall publishes each
 * page's items and the top avatar URLs from a request sent with caching turned off. buyProp reads
 * the id from selectedProp, so the UI must set selectedProp before calling it. buyProp then
 * reports success or a specific repeated-purchase tip.
 */
package app.couple

import androidx.lifecycle.MutableLiveData
import app.livedata.VersionedMutableLiveData
import network.ApiClient
import app.util.AppHelper
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.mine.PropItemBean
import com.lorvofen.liaoba.model.MallParamsMapUtils
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R
import core.network.utils.addTo
import core.network.utils.subscribeWithLoading

class PropMallViewModel : BaseViewModel() {

    val propPage = VersionedMutableLiveData<PageData<PropItemBean>>()
    val topAvatars = VersionedMutableLiveData<ArrayList<String>>()
    val selectedProp = VersionedMutableLiveData<PropItemBean>()
    /**
     * Starts as false and is set to true only on a successful purchase. Nothing in this class
     * resets it.
     */
    val purchaseSuccess = MutableLiveData(false)

    fun loadPropMall(page: Int) {
        // The parameters combine a fixed 12 with the requested page number.
        val params = MallParamsMapUtils.getPropsParams(12, page)
        val request = ApiClient.builder().setCache(false)
            .build()
            .create(UserApi::class.java)
            .getCpPropMallList(params)

        subscribeWithLoading(
            request,
            { data ->
                propPage.postValue(PageData(page, data.list ?: ArrayList()))
                topAvatars.postValue(data.top_avatar ?: ArrayList())
            },
            { onError(it) },
            this
        ).addTo(compositeDisposable)
    }

    fun buyProp() {
        // If no prop is selected or its id is null, the method returns without sending a request.
        val defaultId = selectedProp.value?.id ?: return
        val params = MallParamsMapUtils.getPropBuyParams(defaultId, AppHelper.getUserId())
        val request = ApiClient.builder().setCache(false)
            .build()
            .create(CommonApi::class.java)
            .postResult(params)

        subscribeWithLoading(
            request,
            { purchaseSuccess.postValue(true) },
            { error ->
                // 574: the prop has already been purchased
                if (error.code == 574) {
                    onErrorAction.postValue(AppHelper.getStringById(R.string.prop_repeated_purchase_tips))
                } else {
                    onError(error)
                }
            },
            this
        ).addTo(compositeDisposable)
    }
}
