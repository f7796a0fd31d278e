/*
 * Boolean MutableLiveData whose getOrCreate lazily creates one instance, stores it in the
 * companion and returns it afterwards.
 */
package app.livedata2

import androidx.lifecycle.MutableLiveData

class UpdatedLiveData : MutableLiveData<Boolean>() {
    companion object {
        private var instance: UpdatedLiveData? = null

        fun getOrCreate(): UpdatedLiveData =

            instance ?: UpdatedLiveData().also { instance = it }
    }
}
