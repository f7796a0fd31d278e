/*
 * Gson-mapped noble gift data: Friday and Wednesday gold packs and VIP auth, each left null when
 * the JSON lacks it.
 */
package com.lorvofen.liaoba.bean.mine

import com.google.gson.annotations.SerializedName

data class NobleGiftPackBean(
    @SerializedName("fri_pack")
    var fridayPack: GoldPack? = null, //周五礼包
    @SerializedName("wed_pack")
    var wednesdayPack: GoldPack? = null, //周三礼包

    @SerializedName("vip_auth")
    var vipAuth: VipAuth? = null
)
