/*
 * Adapts a flow of banner lists into a flow of (false, flattened gift list) pairs by collecting
 * the upstream flow through BannerGiftCollector.
 */
package app.chatroom.viewmodel

import com.lorvofen.liaoba.bean.BannerGiftBean
import com.lorvofen.liaoba.bean.Gift
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BannerGiftFlow(
    private val flow: Flow<List<BannerGiftBean>>
) : Flow<Pair<Boolean, List<Gift>>> {
    override suspend fun collect(collector: FlowCollector<Pair<Boolean, List<Gift>>>) {
        flow.collect(BannerGiftCollector(collector))
    }
}
