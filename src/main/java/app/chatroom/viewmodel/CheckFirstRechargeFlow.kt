/*
 * Suspends for 300 milliseconds, then emits 1 to the given collector.
 */
package app.chatroom.viewmodel

import kotlinx.coroutines.flow.FlowCollector

// 辅助挂起函数
suspend fun checkFirstRechargeFlow(collector: FlowCollector<Int>) {
    kotlinx.coroutines.delay(300)
    collector.emit(1)
}
