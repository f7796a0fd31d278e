/*
 * Stores a freshly obtained gift list for type 1 under the same key pattern that GiftListCacheFlow
 * reads, then emits the list unchanged for every type.
 */
package app.chatroom.viewmodel

import app.util.MmkvStore
import cache.CacheManager
import com.lorvofen.liaoba.bean.Gift
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OperationGiftCacheFlow(
    private val type: Int,
    private val roomId: String,
    private val page: Int,
    private val list: List<Gift>?
) : Flow<List<Gift>?> {

    override suspend fun collect(collector: FlowCollector<List<Gift>?>) {
        if (type == 1) {
            // The user-cache entry for this room and page is removed before the list is written
            // with the 1800 expiry.
            CacheManager.getUserCache().remove("${roomId}_$page")
            // A failed write is swallowed, so the list below is still emitted.
            try {
                MmkvStore.getInstance()
                    .putListWithExpire("cache_room_gift${roomId}_$page", list, 1800)
            } catch (e: Exception) {
            }
        }
        // Emitted even when list is null or type is not 1.
        collector.emit(list)
    }
}
