package app.viewmodel2

import on.f_2

/**
 * Lets a Kotlin lambda stand where f_2 is expected; calling a runs the lambda.
 */
fun <T> Consumer(function: (T) -> Unit): f_2<T> = ConsumerAdapter(function)
class ConsumerAdapter<T>(private val function: (T) -> Unit) : f_2<T> {
    override infix fun a(t: T) = function(t)
}
