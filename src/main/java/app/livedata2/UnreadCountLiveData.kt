/*
 * Int-valued MutableLiveData type whose companion keeps one lazily built UnreadMessageLiveData and
 * hands it out from both get and getOrCreate.
 */
package app.livedata2

import androidx.lifecycle.MutableLiveData

class UnreadCountLiveData : MutableLiveData<Int>() {
    companion object {
        private  var instance: UnreadMessageLiveData? = null

        @JvmStatic
        fun get(): UnreadMessageLiveData = getOrCreate()

        fun getOrCreate(): UnreadMessageLiveData =

            instance ?: UnreadMessageLiveData().also { instance = it }
    }
}
