/*
 * Holds one side's prop state from Gson: type, level, value, current and next values, and end
 * time. drawableRes and propsName are @Transient, and their getters always look up ChatRoomConfig
 * with the current type, so they follow type.
 */
package com.lorvofen.liaoba.bean.group

import com.google.gson.annotations.SerializedName
import config.ChatRoomConfig

class AVChatRoomPropsUserBean {

    @SerializedName("end_time")
    var endTime: Int = 0

    /**
     * 道具类型
     */
    var type: Int = 0

    /**
     * 当前值
     */
    @SerializedName("current_value")
    var currentValue: Int = 0

    /**
     * 距离下一级需要的值
     */
    @SerializedName("next_value")
    var nextValue: Int = 0

    @Transient
    var drawableRes: Int = 0
        get() = ChatRoomConfig.getPropsDrawableRes(type)

    /**
     * 等级
     */
    var level: Int = 0

    var value: Int = 0

    @Transient
    var propsName: String = ""
        get() = ChatRoomConfig.getPropsName(type)
}
