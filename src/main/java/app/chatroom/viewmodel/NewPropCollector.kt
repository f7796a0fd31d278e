/*
 * Turns each backpack list into a new-prop flag. It filters the list through the view model, then
 * compares the first remaining id with the id stored under backpackData.
 */
package app.chatroom.viewmodel

import app.util.AppHelper
import com.lorvofen.liaoba.bean.BackpackBean
import kotlinx.coroutines.flow.FlowCollector

class NewPropCollector(
    private val collector: FlowCollector<Boolean>,
    private val viewModel: GiftViewModel
) : FlowCollector<List<BackpackBean>> {
    override suspend fun emit(value: List<BackpackBean>) {
        val data = viewModel.filterBackpacks(value)
        // An empty filtered list emits false and leaves storage untouched. Example: with "5"
        // stored and a first id of 7, "7" is stored and true is emitted; a later equal id emits
        // false. If either value fails to parse, true is emitted and nothing is stored.
        collector.emit(
            if (data.isEmpty()) false
            else try {
                // 最新道具 id 大于本地记录的 id 时视为有新道具
                val nowId = AppHelper.getString("backpackData", "0").toInt()
                val newId = data[0].id!!.toInt()
                AppHelper.putString("backpackData", newId.toString())
                nowId < newId
            } catch (e: NumberFormatException) {
                true
            }
        )
    }
}
