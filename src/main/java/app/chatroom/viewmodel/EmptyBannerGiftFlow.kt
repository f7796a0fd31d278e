/*
 * Emits a single pair of false and an empty gift list.
 */
package app.chatroom.viewmodel

import com.lorvofen.liaoba.bean.Gift
import kotlinx.coroutines.flow.FlowCollector

suspend fun emptyBannerGiftFlow(collector: FlowCollector<Pair<Boolean, List<Gift>>>) {
    collector.emit(Pair(false, mutableListOf()))
}
