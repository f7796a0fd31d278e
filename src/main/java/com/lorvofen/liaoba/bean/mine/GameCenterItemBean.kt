package com.lorvofen.liaoba.bean.mine

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorvofen.liaoba.bean.home.NewHomeDiscoverBean

/**
 *游戏中心多类型
 */
data class GameCenterItemBean(
    val hot_list: List<HotGame>? = null,
    val gameActivity: NewHomeDiscoverBean? = null,
    override var itemType: Int,
    ) :
    MultiItemEntity {

}
