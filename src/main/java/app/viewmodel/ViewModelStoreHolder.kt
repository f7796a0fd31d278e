/*
 * Gives callers a ViewModelStoreOwner backed by a single ViewModelStore created when the holder is
 * built.
 */
package app.viewmodel

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreHolder: ViewModelStoreOwner {

    private var store: ViewModelStore? = null

    /**
     * Evaluated once during construction, after store is set to null, so this property keeps that
     * one store for the holder's life.
     */
    override val viewModelStore: ViewModelStore = getOrCreateStore()

    private fun getOrCreateStore(): ViewModelStore {
        if (store == null) {
            store = ViewModelStore()
        }

        return store!!
    }

}
