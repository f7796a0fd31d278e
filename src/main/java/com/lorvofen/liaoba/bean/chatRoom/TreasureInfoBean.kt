package com.lorvofen.liaoba.bean.chatRoom

import com.google.gson.annotations.SerializedName

/**
 * id may be null; TreasureBean turns it into "" when merging.
 */
data class TreasureInfoBean(
    var id: String? = "", //任何交互以此为准
    var type: Int = 0,
    @SerializedName("is_get") var isGet: Int = 0,      //is_get=2时才有倒计时的消息，status = 1 为出现了消息立刻结束, status = 2 为没有出现消息为表正在倒计时    1领取 2领取中  必须取之前领取时间（或者根据每次的领取消息作为生命时间）
    @SerializedName("remain_time") var time: Int = 0,  //领取中类型时才有的宝箱剩余时间、领取中的宝箱
    var creator: String = "",
    @SerializedName("sender_name") var sendName: String = "",
    @SerializedName("sender_avatar") var sendAvatar: String = "",
    @SerializedName("total_gold") var totalGold: Int = 0,
    var number: Int = 0, //可领取宝箱数量
    var total: Int = 0, //被领取宝箱数量
    @SerializedName("my_gold") var gold: Int = 0,
    var target: Int = 1,  //可领取宝箱类型值 1普通宝箱 3皇冠会员 4SVIP
) {
    /**
     * TreasureBean counts the countdown from this start; 0 or less makes it start from the current
     * server time.
     */
    var beforehandReceiveTime: Long = 0L //提前领取时间 秒级（具体表示领取后开始倒计时的时间）
    var countdownStatus: Int = 0  //倒计时状态(1:end 2:under)
}
