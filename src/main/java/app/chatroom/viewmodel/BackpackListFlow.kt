/*
 * A Flow that collects the upstream backpack flow through a BackpackListCollector, so downstream
 * collectors receive the lists only after the view model has filtered them.
 */
package app.chatroom.viewmodel

import com.lorvofen.liaoba.bean.BackpackBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BackpackListFlow(
    private val flow: Flow<List<BackpackBean>>,
    private val viewModel: GiftViewModel
) : Flow<List<BackpackBean>> {

    override suspend fun collect(collector: FlowCollector<List<BackpackBean>>) {

        flow.collect(BackpackListCollector(collector, viewModel))
    }

}
