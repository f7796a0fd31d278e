/*
 * Shows each group member on the settings screen as an avatar thumbnail only. All rows share one
 * Glide RequestManager made from the constructor's Context and one set of options built from the
 * default avatar drawable.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import android.widget.ImageView
import app.util.ImageLoader2
import app.util.ImageUrls
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.lorvofen.starvoice.R
import com.bumptech.glide.request.RequestOptions

class GroupMemberInSettingAdapter(context: Context) :
    BaseQuickAdapter<GroupMemberBean, BaseViewHolder>(R.layout.item_group_member_setting) {

    private val requestManager: RequestManager = Glide.with(context)
    private val requestOptions: RequestOptions =
        ImageLoader2.buildPlaceholderOptions(R.drawable.default_avatar)

    override fun convert(holder: BaseViewHolder, item: GroupMemberBean) {
        // The avatar URL goes through appendThumbnail150Webp before Glide loads it into the row's
        // avatar view.
        requestManager.load(ImageUrls.appendThumbnail150Webp(item.avatar))
            .apply(requestOptions)
            .into(holder.getView<ImageView>(R.id.image_member_avatar))
    }

}
