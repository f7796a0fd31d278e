/*
 * Flattens banner groups into one gift list and emits it paired with false. Each banner adds a
 * header Gift with its show and jump URLs and itemType 1, followed by that banner's gifts.
 */
package app.chatroom.viewmodel

import com.lorvofen.liaoba.bean.BannerGiftBean
import com.lorvofen.liaoba.bean.Gift
import kotlinx.coroutines.flow.FlowCollector

class BannerGiftCollector(
    private val collector: FlowCollector<Pair<Boolean, List<Gift>>>
) : FlowCollector<List<BannerGiftBean>> {
    override suspend fun emit(value: List<BannerGiftBean>) {
        val data = mutableListOf<Gift>()
        // Two banners holding 2 and 3 gifts give 7 items: header, 2 gifts, header, 3 gifts.
        value.forEach { item ->
            data.add(Gift().apply {
                this.banner = BannerGiftBean(item.showUrl, item.jumpUrl)
                this.itemType = 1
            })
            data.addAll(item.gifts!!)
        }

        collector.emit(Pair(false, data))
    }
}
