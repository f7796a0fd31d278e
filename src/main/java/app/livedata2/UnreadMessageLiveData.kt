/*
 * Int MutableLiveData cached in its companion, where getOrCreate builds it on first call and get
 * is a @JvmStatic wrapper that Java callers can reach without Companion.
 */
package app.livedata2

import androidx.lifecycle.MutableLiveData

class UnreadMessageLiveData : MutableLiveData<Int>() {
    companion object {
        private  var instance: UnreadMessageLiveData? = null

        @JvmStatic
        fun get(): UnreadMessageLiveData = getOrCreate()

        fun getOrCreate(): UnreadMessageLiveData =

            instance ?: UnreadMessageLiveData().also { instance = it }
    }
}
