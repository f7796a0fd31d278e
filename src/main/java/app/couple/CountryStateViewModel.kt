/*
 * Loads one page of a country's states or regions through the common API and publishes it as page
 * data for observers. A failed request is published with page -1 and an empty list, so observers
 * can tell a failure from a real page.
 */
package app.couple

import androidx.lifecycle.MutableLiveData
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.bean.CountryState
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import network.ApiClient
import core.network.utils.addTo
import core.network.utils.subscribeWithLoading

/**
 * 国家地区
 */
class CountryStateViewModel : BaseViewModel() {

    val countryStates = MutableLiveData<PageData<CountryState>>()

    /**
     * 获取国家 地区
     * @param countryId String
     */
    fun loadCountryStates(countryId: String, page: Int) {
        ApiClient.get().create(CommonApi::class.java).getCountryStateList(
            RequestParamsBuilder()
                .put("country_id", countryId)
                .put("page", page)
                .put("op", "province_list")
                .buildParam("list")
        ).subscribeWithLoading(onSuccess = {
            if (page == 1) {
                // Only page 1 gets this placeholder at index 0, with id "0" and name "---", so
                // later pages append without repeating it.
                val state = CountryState()
                state.apply {
                    id = "0"
                    stateName = "---"
                }
                it.add(0, state)

            }
            countryStates.postValue(PageData(page, it))
        }, onError = {
            countryStates.postValue(PageData(-1, mutableListOf()))
        }, viewModel = this).addTo(compositeDisposable)
    }

}
