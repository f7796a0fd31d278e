/*
 * MutableLiveData holding an ArrayMap from Int keys to PostListBean values, whose getOrCreate
 * lazily builds one companion-cached instance and returns it on later calls.
 */
package app.livedata2

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.lorvofen.liaoba.bean.community.PostListBean

class PostMapLiveData : MutableLiveData<ArrayMap<Int, PostListBean>>(){
    companion object {
        private  var instance: PostMapLiveData? = null

        fun getOrCreate(): PostMapLiveData =

            instance ?: PostMapLiveData().also { instance = it }
    }
}
