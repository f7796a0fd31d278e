/*
 * Suspends for 300 milliseconds, then emits true to the given collector.
 */
package app.chatroom.viewmodel

import kotlinx.coroutines.flow.FlowCollector

suspend fun newPropDelayFlow(collector: FlowCollector<Boolean>) {
    kotlinx.coroutines.delay(300)
    collector.emit(true)
}
