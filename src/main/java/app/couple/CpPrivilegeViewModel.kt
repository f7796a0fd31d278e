/*
 * Fetches couple-privilege data for one target user through UserApi and publishes it on
 * privilegeData, while a failed request publishes its message on onErrorAction instead.
 */
package app.couple

import app.livedata.VersionedMutableLiveData
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.bean.mine.CpPrivilegeBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import core.network.utils.addTo
import core.network.utils.subscribeHttp
import network.ApiClient

/**
 * CP特权的viewModel
 */
class CpPrivilegeViewModel : BaseViewModel() {

    val privilegeData = VersionedMutableLiveData<CpPrivilegeBean>()

    /**
     * 加载cp特权数据
     */
    fun loadCpPrivilege(targetId: String?) {
        // Each call sends a new request with op cp_privilege and the given target id, and the
        // subscription is tied to compositeDisposable.
        val o = ApiClient.getInstance().create(UserApi::class.java).getCpPrivilegeData(RequestParamsBuilder().put("op", "cp_privilege")
            .put("target_id", targetId)
            .buildParam("special"))
        o.subscribeHttp({
            privilegeData.postValue(it)
        },{
            // Only the error's message text reaches observers, not the error object.
            onErrorAction.postValue(it.msg)
        }).addTo(compositeDisposable)
    }
}
