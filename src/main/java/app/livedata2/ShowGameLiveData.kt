/*
 * Boolean MutableLiveData whose getOrCreate builds one instance on first call and keeps it in the
 * companion for later calls.
 */
package app.livedata2

import androidx.lifecycle.MutableLiveData

class ShowGameLiveData : MutableLiveData<Boolean>() {
    companion object {
        private var instance: ShowGameLiveData? = null

        fun getOrCreate(): ShowGameLiveData =

            instance ?: ShowGameLiveData().also { instance = it }
    }
}
