/*
 * Shows a privilege banner made of a local drawable as the banner picture, an image loaded from
 * url over a default medal placeholder, and a caption.
 */
package com.lorvofen.liaoba.view.main.wedget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.URLUtil
import android.widget.FrameLayout
import com.lorvofen.liaoba.databinding.ViewSvipPrivilegeCustomBannerBinding
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import app.util.ImageLoader3
import app.util.ImageUrls
import app.util.ResourceUtils

class CustomBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding =
        ViewSvipPrivilegeCustomBannerBinding.inflate(LayoutInflater.from(context), this, true)
    private val requestManager = GlideHelper.withView(this)

    fun setBanner(resId: Int, url: String?, text: String?) {
        // URLUtil.isNetworkUrl is false for null and non-http(s) strings, so only remote URLs go
        // through ImageUrls.appendWidthWebp; other values are passed as they are.
        if (URLUtil.isNetworkUrl(url)) {
            ImageLoader3
                .loadWithPlaceholder(
                    requestManager,
                    ImageUrls.appendWidthWebp(url, 100),
                    R.drawable.icon_svip_privilege_custom_medal_default
                )
                .into(binding.customPic)
        } else {
            ImageLoader3
                .loadWithPlaceholder(
                    requestManager,
                    url,
                    R.drawable.icon_svip_privilege_custom_medal_default
                )
                .into(binding.customPic)
        }
        binding.bannerPic.setImageDrawable(ResourceUtils.getDrawable(resId))
        // The caption is replaced only when url is non-empty, so a call with an empty url keeps
        // the previous text.
        if (url.isNullOrEmpty().not()) {
            binding.customText.text = text
        }
    }
}
