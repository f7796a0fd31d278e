/*
 * Adapts a Kotlin function to a LiveData Observer that passes each value on to it. Equality and
 * hash code come from the wrapped function, so wrappers of equal functions count as the same
 * observer.
 */
package app.chatroom.gift

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(
    private val function: (T) -> Unit
): Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(o: Any?): Boolean {
        return o is Observer<*> && o is FunctionAdapter
                && functionDelegate == o.functionDelegate
    }

    override fun hashCode() = functionDelegate.hashCode()

    override fun onChanged(value: T) {
        function(value)
    }
}
