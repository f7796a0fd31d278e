package app.mine

import androidx.lifecycle.Observer

/**
    * `Observer<T>` adapter that wraps a lambda — used in
    * [ContactListFragment] to bind contact-list / search-result live data.
    */
class ContactListObserver<T> constructor(private val function: (T) ->  Unit): Observer<T> {
    /**
     * Each emitted value is forwarded straight to the lambda.
     */
    override fun onChanged(t: T) =  function(t)
}
