/*
 * String MutableLiveData kept as one lazily built companion instance, where get is a @JvmStatic
 * alias of getOrCreate so Java can call it directly.
 */
package app.livedata2

import androidx.lifecycle.MutableLiveData

class FamilyLiveData : MutableLiveData<String>() {
    companion object {
        private  var instance: FamilyLiveData? = null

        @JvmStatic
        fun get(): FamilyLiveData = getOrCreate()

        fun getOrCreate(): FamilyLiveData =

            instance ?: FamilyLiveData().also { instance = it }
    }
}
