package com.lorvofen.galdeto

import com.google.gson.annotations.SerializedName

/** A PK score change (socket message): which room scored, its new total and the top supporters. */
class PkScoreResult {
    @SerializedName("room_id")
    var roomId: String? = null

    /** The user whose gift scored. */
    @SerializedName("seller_id")
    var sellerId: String? = null

    /** 1 when that user is now the room's MVP. */
    @SerializedName("is_mvp")
    var isMvp: Int = 0

    @SerializedName("total_point")
    var totalPoint: Long = 0

    /** The scoring user's PK charm value after the gift. */
    @SerializedName("pk_charm_value")
    var pkCharmValue: Long = 0

    /** Avatars of the room's top supporters. */
    @SerializedName("top_list")
    var topList: MutableList<String>? = null
}
