/*
 * Loads crystal info for a room and posts the returned list into crystalInfos. Failures go to
 * ignoreCrystalError, which returns without doing anything, so observers keep whatever list was
 * posted last.
 */
package app.chatroom.viewmodel

import androidx.lifecycle.viewModelScope
import app.livedata.VersionedMutableLiveData
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.impl.ApiRoomImpl
import com.lorvofen.liaoba.bean.chatRoom.CrystalInfoBean
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import core.network.utils.flowRequest
import core.network.utils.startIn
import kotlinx.coroutines.flow.onEach

class CrystalViewModel : BaseViewModel() {
    val crystalInfos: VersionedMutableLiveData<List<CrystalInfoBean>> = VersionedMutableLiveData()

    private fun ignoreCrystalError(it: ResponseThrowable) {
        return
    }

    fun loadCrystalInfo(roomId: String?) {
        // roomId is passed through as given, even when null.
        ApiRoomImpl.getCrystalInfo(roomId).flowRequest(errorAction = { it ->
            ignoreCrystalError(it)
        }).onEach {
            crystalInfos.postValue(it)
        }.startIn(viewModelScope)
    }


}
