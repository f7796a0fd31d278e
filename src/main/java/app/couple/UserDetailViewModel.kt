/*
 * Sends a super like to userId, which defaults to empty and must be assigned first. The call
 * toggles loading, shows a success toast for each emitted value, and runs in viewModelScope.
 */
package app.couple

import androidx.lifecycle.viewModelScope
import com.lorvofen.liaoba.api.impl.ApiUserImpl
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R
import core.network.utils.flowRequest
import core.network.utils.startIn
import kotlinx.coroutines.flow.onEach

class UserDetailViewModel : BaseViewModel() {

    var userId: String = ""

    fun sendSuperLike() {
        ApiUserImpl.sendSuperLike(userId)
            .flowRequest({ isLoading(it) }, onError = { onError(it) })
            .onEach {
                showToast(R.string.send_super_like_success)
            }
            .startIn(viewModelScope)
    }

}
