package app.viewmodel2

import io.reactivex.functions.Consumer

/**
 * Lets a Kotlin lambda stand where Consumer is expected; calling a runs the lambda.
 */
fun <T> Consumer(function: (T) -> Unit): Consumer<T> = ConsumerAdapter(function)
class ConsumerAdapter<T>(private val function: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) = function(t)
}
