/*
 * Gson model of SVIP detail data: Int apply flags, custom image, banner and nameplate values, a
 * point total, level and roll lists, and a nested GoldPack.
 */
package com.lorvofen.liaoba.bean.mine

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and Gson leaves missing
 * keys at zero or null.
 */
data class SVipDetailBean(
    @SerializedName("is_apply")
    var isApply: Int = 0,

    @SerializedName("custom_image")
    var customImage: String? = null,
    @SerializedName("is_banner_apply")
    var isBannerApply: Int = 0,

    @SerializedName("custom_banner_image")
    var customBanner: String? = null,
    @SerializedName("is_nameplate_apply")
    var isNameplateApply: Int = 0,

    @SerializedName("custom_nameplate_content")
    var customNameplate: String? = null,

    //svip详情
    @SerializedName("svip_info")
    var svipInfo: SVipInfoBean? = null,

    @SerializedName("total_point")
    var totalPoint: Long = 0,

    @SerializedName("level_info")
    var levelInfo: List<SVipInfoBean>? = null,

    @SerializedName("roll_list")
    var rollList: List<SVipRollInfo>? = null,

    @SerializedName("get_info")
    var packInfo: GoldPack? = null,
)
