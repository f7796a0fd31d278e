/*
 * A Boolean flow that collects the upstream backpack lists through NewPropCollector and emits one
 * new-prop flag for each list.
 */
package app.chatroom.viewmodel

import com.lorvofen.liaoba.bean.BackpackBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NewPropFlow(
    private val flow: Flow<List<BackpackBean>>,
    private val viewModel: GiftViewModel
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(NewPropCollector(collector, viewModel))
    }
}
