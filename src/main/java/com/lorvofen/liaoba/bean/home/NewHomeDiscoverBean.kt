/*
 * Wraps one row of the home discover list for a multi-type adapter, where itemType tells the
 * adapter which layout to use and each secondary constructor fills only what its row needs. Topic
 * rows copy an ActivityTopicBean and get type 2, and game rows hold one HotGame or a list of them
 * and get type 3. The broadcast, couple, gift wall, rank, activity, live room and country fields
 * are left null by every constructor, and itemType stays 0 unless a constructor sets it.
 */
package com.lorvofen.liaoba.bean.home

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.CountryBean
import com.lorvofen.liaoba.bean.discovery.BroadcastBean
import com.lorvofen.liaoba.bean.mine.HotGame
import com.lorvofen.liaoba.bean.mine.GiftWallTopBean
import com.lorvofen.liaoba.bean.mine.HomeCoupleInfoBean
import com.lorvofen.liaoba.bean.mine.HomeCoupleTopBean

class NewHomeDiscoverBean() : MultiItemEntity {

    var id = ""
    var title = ""

    //topic
    var type = 0

    @SerializedName("bind_id")
    var bindId = ""
    var avatar = ""

    @SerializedName("jump_url")
    var url = ""

    @SerializedName("room_id")
    var roomId = ""

    @SerializedName("text_room")
    var textRoom = ""

    @SerializedName("room_avatar_list")
    var roomAvatar: List<String>? = null;

    constructor(bean: ActivityTopicBean) : this() {
        this.id = bean.id
        this.type = bean.type
        this.title = bean.title
        this.bindId = bean.bindId
        this.avatar = bean.avatar
        this.url = bean.url
        this.roomId = bean.roomId
        this.textRoom = bean.textRoom
        this.roomAvatar = bean.roomAvatar
        // This runs after every property initializer, including itemType = 0 declared below, so
        // this value is the one kept.
        this.itemType = 2;
    }

    var broadcastList: List<BroadcastBean>? = null

    //热门游戏
    var hotGameBean: HotGame? = null;

    //热门游戏列表
    var hotGames: List<HotGame>? = null;

    constructor(bean: HotGame) : this() {
        this.hotGameBean = bean;
        this.itemType = 3;
    }

    /**
     * @param hotGames 多条游戏
     */
    constructor(hotGames: List<HotGame>?) : this() {
        // A null list is stored as given, and the row still reports type 3.
        this.hotGames = hotGames;
        this.itemType = 3;
    }

    var coupleInfo: HomeCoupleInfoBean? = null
    var topCpInfo: HomeCoupleTopBean? = null
    var giftWallInfo: GiftWallTopBean? = null

    //榜单
    var roomRankInfo: CountryBean? = null

    //活动
    var roomActivityList: List<ActivityBean>? = null

    //live home data
    var liveRooms: List<ChatRoom>? = null

    override var itemType: Int = 0

    var countrys: List<CountryBean>? = null
}
