/*
 * String MutableLiveData with a lazily created, companion-held instance, where get is a @JvmStatic
 * alias for getOrCreate that Java can call.
 */
package app.livedata2

import androidx.lifecycle.MutableLiveData

class UserIdLiveData : MutableLiveData<String>() {
    companion object {
        private  var instance: UserIdLiveData? = null

        @JvmStatic
        fun get(): UserIdLiveData = getOrCreate()

        fun getOrCreate(): UserIdLiveData =

            instance ?: UserIdLiveData().also { instance = it }
    }

}
