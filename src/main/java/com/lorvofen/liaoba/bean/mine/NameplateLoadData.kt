/*
 * Nameplate entry parsed from JSON (id, size type, SVGA URL, custom content), plus local SVGA
 * drawable state.
 */
package com.lorvofen.liaoba.bean.mine

import com.google.gson.annotations.SerializedName
import svga.SvgaDrawable

class NameplateLoadData(
    val id: String? = "",
    @SerializedName("size_type") var sizeType: Int = 0,
    @SerializedName("svga") val svgaUrl: String? = "",
    @SerializedName("custom_content") val svgaContent: String? = null
) {
    /**
     * Transient fields are ignored by Gson, so they hold only local state.
     */
    @Transient
    var svgaDrawable: SvgaDrawable? = null

    @Transient
    var isLoading = false

    @Transient
    var svgaWidth: Int = 0

    @Transient
    var svgaHeight: Int = 0

}
