/*
 * Keeps one ViewModelStoreHolder per non-empty key in a shared registry, so repeated lookups with
 * the same key get the same store.
 */
package app.viewmodel

import android.util.ArrayMap

class ViewModelStoreRegistry private constructor() {

    private val stores = ArrayMap<String, ViewModelStoreHolder>()

    fun clear(key: String) {
        if (stores.containsKey(key)) {
            // Unknown keys are ignored, and the holder stays mapped, so a later getOrCreate
            // returns it with an emptied store.
            stores[key]?.viewModelStore?.clear()
        }
    }

    fun getOrCreate(key: String): ViewModelStoreHolder {
        // An empty key gets a fresh holder that is not registered.
        if(key.isEmpty()) {
            return ViewModelStoreHolder()
        }
        if(!stores.containsKey(key)) {
            stores[key] = ViewModelStoreHolder()
        }

        return stores[key]!!
    }

    companion object {

        /**
         * Built on first access under a lock, so concurrent first callers share one registry.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ViewModelStoreRegistry()
        }

        val instance
            get() = instanceLazy.value

    }

}
