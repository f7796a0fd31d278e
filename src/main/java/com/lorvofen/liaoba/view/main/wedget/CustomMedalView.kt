/*
 * Draws a medal as two layers: customPic holds the medal image with a default medal drawable as
 * fallback, and mediaPic holds the frame from a resource id or an image path. setCustomMedal and
 * setMedalImages fill both layers, setMedalImageWithAnimal swaps only mediaPic with a cross-fade,
 * and clearImages empties both.
 */
package com.lorvofen.liaoba.view.main.wedget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.URLUtil
import android.widget.FrameLayout
import com.lorvofen.liaoba.databinding.ViewSvipPrivilegeCustomMedalBinding
import com.lorvofen.starvoice.R
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import glide.ext.GlideHelper
import app.util.ImageLoader3
import app.util.ImageUrls
import app.util.ResourceUtils

class CustomMedalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding =
        ViewSvipPrivilegeCustomMedalBinding.inflate(LayoutInflater.from(context), this, true)
    private val requestManager = GlideHelper.withView(this)

    fun clearImages() {
        binding.customPic.setImageDrawable(null)
        binding.mediaPic.setImageDrawable(null)
    }

    fun setCustomMedal(resId: Int, url: String?) {
        // URLUtil.isNetworkUrl is false for null and non-http(s) strings, so only remote URLs go
        // through ImageUrls.appendWidthWebp.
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
        binding.mediaPic.setImageDrawable(ResourceUtils.getDrawable(resId))
    }

    fun setMedalImages(path: String, url: String?) {
        if (url.isNullOrEmpty()) {
            // Cancels any earlier Glide request on customPic first, so a load still in flight
            // cannot replace the default drawable set below.
            requestManager.clear(binding.customPic)
            binding.customPic
                .setImageDrawable(
                    ResourceUtils.getDrawable(R.drawable.icon_svip_privilege_custom_medal_default)
                )
        } else {
            // Unlike setCustomMedal, any non-empty url goes through appendWidthWebp here, local
            // paths included.
            ImageLoader3
                .loadWithPlaceholder(
                    requestManager,
                    ImageUrls.appendWidthWebp(url, 100),
                    R.drawable.icon_svip_privilege_custom_medal_default
                )
                .into(binding.customPic)
        }
        ImageLoader3
            .loadImage(requestManager, path)
            .into(binding.mediaPic)
    }

    fun setMedalImageWithAnimal(path: String) {
        // The new mediaPic image fades in over 300 ms from the image shown before.
        ImageLoader3
            .loadImage(requestManager, path)
            .transition(DrawableTransitionOptions.withCrossFade(300))
            .into(binding.mediaPic)
    }
}
