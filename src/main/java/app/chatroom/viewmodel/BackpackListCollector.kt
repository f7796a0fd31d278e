/*
 * Wraps a downstream collector so that each emitted backpack list passes through the view model's
 * filterBackpacks before it is forwarded.
 */
package app.chatroom.viewmodel

import com.lorvofen.liaoba.bean.BackpackBean
import kotlinx.coroutines.flow.FlowCollector

class BackpackListCollector(
    private val collector: FlowCollector<List<BackpackBean>>,
    private val viewModel: GiftViewModel
) : FlowCollector<List<BackpackBean>> {
    override suspend fun emit(value: List<BackpackBean>) {
        val data = viewModel.filterBackpacks(value)
        collector.emit(data)
    }
}
