/*
 * Wraps an upstream flow of backpack lists and, for each list it receives, marks every item with
 * isInWeek before passing that same list object downstream.
 */
package app.chatroom.viewmodel

import app.util.RoomBadgeUtils
import com.lorvofen.liaoba.bean.BackpackBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 对上游列表逐项标记 `inWeek`（七天内过期），然后原样发出。
 */
class BackpackListFlow2(
    private val upstream: Flow<List<BackpackBean>>,
) : Flow<List<BackpackBean>> {

    override suspend fun collect(collector: FlowCollector<List<BackpackBean>>) {
        upstream.collect { list ->
            list.forEach {
                // Server time is read again for each item, and 7*24*60*60 is 604800, so any item
                // whose expiredTime is less than 604800 ahead of server time is flagged, including
                // items already past expiry.
                it.isInWeek = it.expiredTime - RoomBadgeUtils.getServerTime() < 7 * 24 * 60 * 60
            }
            collector.emit(list)
        }
    }
}
