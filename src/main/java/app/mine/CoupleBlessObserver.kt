package app.mine

import androidx.lifecycle.Observer

/**
    * Lightweight `Observer<T>` adapter that lets call sites pass a bare
    * lambda instead of building an anonymous Observer object. Used in
    * [CoupleBlessFragment] to bind the bless message live data.
    */
class CoupleBlessObserver<T> constructor(val function: (T) -> Unit):Observer<T> {

    /**
     * Every emitted value is forwarded unchanged to the wrapped lambda.
     */
    override fun onChanged(t: T) {
        function(t)
    }
}
