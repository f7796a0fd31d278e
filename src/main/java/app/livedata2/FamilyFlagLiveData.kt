/*
 * Boolean MutableLiveData whose getOrCreate creates one instance on first call, caches it in the
 * companion and returns it thereafter.
 */
package app.livedata2

import androidx.lifecycle.MutableLiveData

class FamilyFlagLiveData : MutableLiveData<Boolean>() {
    companion object {
        private  var instance: FamilyFlagLiveData? = null

        fun getOrCreate(): FamilyFlagLiveData =

            instance ?: FamilyFlagLiveData().also { instance = it }
    }
}
