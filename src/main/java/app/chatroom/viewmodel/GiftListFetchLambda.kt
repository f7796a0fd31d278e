/*
 * Given an already loaded gift list, picks the source for a page and returns a flow of pairs whose
 * Boolean marks whether the data came from that list.
 */
package app.chatroom.viewmodel

import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.bean.Gift
import com.lorvofen.liaoba.model.RequestParamsBuilder
import core.network.utils.toFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import network.ApiClient

class GiftListFetchLambda(
    private val type: Int,
    private val viewModel: GiftViewModel,
    private val page: Int,
    private val roomId: String,
) : suspend (List<Gift>) -> Flow<Pair<Boolean, List<Gift>>> {
    /**
     * A non-empty cached list skips the network, and only an empty one triggers a fetch.
     */
    override suspend fun invoke(cached: List<Gift>): Flow<Pair<Boolean, List<Gift>>> {
        if (cached.isEmpty()) {
            return if (type == 6) {
                // Type 6 skips the request below and delegates to the view model's own loader for
                // this page.
                viewModel.fetchBannerGiftsFor(page)
            } else {
                // Example: an empty cached list with type 2 and page 1 sends room_id, type 2, op
                // gift_partition_list_v2 and page 1, then emits (false, data).
                val params = RequestParamsBuilder()
                    .put("room_id", roomId)
                    .put("type", type)
                    .put("op", "gift_partition_list_v2")
                    .put("page", page)
                    .buildParam("list")
                // 网络结果以 false 标记为非缓存数据
                ApiClient.newBuilder().setFlag(true).build().create(ChatRoomApi::class.java)
                    .getGiftList(params).toFlow().map { data -> Pair(false, data) }
            }
        }
        // The cached list is emitted once as-is, tagged true.
        return flow {
            emit(Pair(true, cached))
        }
    }
}
