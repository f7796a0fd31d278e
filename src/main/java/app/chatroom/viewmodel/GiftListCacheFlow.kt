/*
 * Emits exactly one gift list for a room page. The list comes from the local store only when type
 * is 1 and the room's cache timestamp is recent, and is empty otherwise.
 */
package app.chatroom.viewmodel

import app.util.MmkvStore
import app.util.RoomBadgeUtils
import cache.CacheManager
import com.lorvofen.liaoba.bean.Gift
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GiftListCacheFlow(
    private val roomId: String,
    private val type: Int,
    private val page: Int,
) : Flow<List<Gift>> {

    override suspend fun collect(collector: FlowCollector<List<Gift>>) {
        val data = try {
            // Any exception from reading the cache time or the stored list is caught below, so
            // collect still emits once, with an empty list.
            val cacheTime = CacheManager.getUserCache().getCacheTime("${roomId}_type")
            // 类型为 1 且缓存时间未超过 1800 秒时读取本地缓存，否则发出空列表
            if (type == 1 && (RoomBadgeUtils.getServerTime() - cacheTime < 1800L)) {
                MmkvStore.getInstance().getListOrDefault("cache_room_gift${roomId}_$page", Gift::class.java)
            } else {
                ArrayList<Gift>()
            }
        } catch (e: Exception) {
            ArrayList<Gift>()
        }
        collector.emit(data)
    }
}
