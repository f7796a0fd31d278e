/*
 * Screen that shows a single image, whose location comes from the "preview_resource" intent extra,
 * under a toolbar titled with the preview string. It uses no presenter view.
 */
package com.lorvofen.liaoba.view.chatRoom.activity

import android.os.Bundle
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityBannerApplyPreviewBinding
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper

class BannerPreViewActivity : ModelVBActivity<ActivityBannerApplyPreviewBinding, BaseModel, BasePresenter<*, *>>() {

    override fun onInitView(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty string, so Glide still receives a non-null load target.
        val image = intent?.getStringExtra("preview_resource")?:""
        GlideHelper.with(this).load(image).into(viewBinding.imageBanner)
    }

    override fun getView(): BaseView<*>? {
        return null
    }

    override fun onEvent() {

    }
    override fun setToolbar(): CommonToolbar {
        // These flags are set while the toolbar is being built, before it is returned.
        setIsShowBroadcast(false)
        setShowFloatView(false)
        setBindWithChatRoom(true)
        return CommonToolbar.Builder()
            .setTitle(R.string.preview)
            .build(this)
    }

}
