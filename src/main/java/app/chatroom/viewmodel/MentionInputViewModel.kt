/*
 * Wires a HolidayController into a ViewGroup and relays its callback text into mentionText.
 * insertMentions strips every mention tag from the text and hands the trimmed rest to the
 * controller's checkKey, so bindView must run first for that call to reach anything.
 */
package app.chatroom.viewmodel

import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import app.livedata.VersionedMutableLiveData
import chatroom2.HolidayController
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.stfalcon.chatkit.commons.models.AtUser

class MentionInputViewModel : BaseViewModel() {


    val mentionText: VersionedMutableLiveData<String> by lazy { VersionedMutableLiveData() }

    /**
     * Null until bindView, so insertMentions calls checkKey only after binding.
     */
    private var mentionView: HolidayController? = null


    fun insertMentions(text: String?, mentions: List<AtUser>?) {
        if (text == null || mentions.isNullOrEmpty()) { //mentions 已经去除
            return
        }
        var content = text

        // Example: text "@Ann hi" with mention userName "Ann" becomes " hi", then "hi" after trim.
        mentions.forEach {
            content = content?.replace("@${it.userName}", "")
        }

        mentionView?.checkKey(content.orEmpty().trim())

    }

    fun bindView(viewGroup: ViewGroup) {
        // onMentionText is handed in as the controller's callback.
        mentionView = HolidayController(viewModelScope, ::onMentionText).apply {
            init(viewGroup)
        }
    }

    private fun onMentionText(s: String) {
        mentionText.postValue(s)
    }

}
