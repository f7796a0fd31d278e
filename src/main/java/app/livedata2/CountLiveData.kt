/*
 * Int-valued MutableLiveData whose getOrCreate builds one companion-cached instance on first call
 * and returns it afterwards.
 */
package app.livedata2

import androidx.lifecycle.MutableLiveData

class CountLiveData : MutableLiveData<Int>() {
    companion object {
        private var instance: CountLiveData? = null

        fun getOrCreate(): CountLiveData =

            instance ?: CountLiveData().also { instance = it }
    }
}
