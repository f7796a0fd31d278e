/*
 * Gson-mapped PK supporter result: the my_info entry plus a user list.
 */
package com.welnotec.live.bean

import com.google.gson.annotations.SerializedName

data class LivePkSupporterBean(
    @SerializedName("my_info")
    val myInfo: LiveUserBean? = null,
    val list: MutableList<LiveUserBean>? = null
)
