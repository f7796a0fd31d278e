/*
 * Requests one page of a family's support ranking and posts it to userPageData. The request reads
 * familyId and rankType, so callers must set both before calling loadUserRank.
 */
package app.viewmodel2

import app.livedata.VersionedMutableLiveData
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import network.ApiClient
import core.network.utils.addTo
import core.network.utils.subscribeHttp
import java.util.ArrayList

class FamilySupportRankViewModel: BaseViewModel() {
    var rankType = 0
    var page = 0
    var familyId = ""

    val userPageData = VersionedMutableLiveData<PageData<User>>()

    /**
     * The page parameter shadows the page field, and this method never updates that field.
     */
    fun loadUserRank(page: Int) {
        val obb = ApiClient.getInstance().getService(UserApi::class.java)
            .getUserList(
                RequestParamsBuilder()
                    .put("op", "family_support_rank")
                    .put("family_id", familyId)
                    .put("type", rankType)
                    .put("page", page)
                    .buildParam("family")
            )
            .subscribeHttp({
                // Each result is wrapped with its page number so observers can tell pages apart.
                userPageData.postValue(PageData(page, it))
            }, {
                // A failure posts page -1 with an empty list, which lets observers tell a failed
                // request apart from a real empty page.
                userPageData.postValue(PageData(-1, ArrayList()))
            })
        obb.addTo(compositeDisposable)
    }
}
