/*
 * Binds one official proxy user per row in a paged list. Each row shows avatar and country flag
 * images, name, sex icon, formatted id, credit and order count, plus contact views. Three child
 * views are registered for clicks, and what those clicks do is decided wherever the item child
 * click listener is set.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.OfficialUserBean
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.lorvofen.starvoice.R
import app.util.AppHelper
import app.util.ImageLoader2
import app.util.StringFormats
import glide.ext.GlideHelper
import glide.ext.GlideRequestManager
import util.DateUtil
import com.bumptech.glide.request.RequestOptions

/**
 * 官方代理
 */
class OfficialProxyAdapter(context: Context) :
    BaseLoadMoreQuickAdapter<OfficialUserBean, BaseViewHolder>(R.layout.item_recharge_agency_user) {

    private val requestManager: GlideRequestManager = GlideHelper.withContext(context)
    /**
     * Placeholder options are built once and applied only to the avatar load, so the country flag
     * has no placeholder.
     */
    private val avatarOptions: RequestOptions = ImageLoader2.placeholderOptions(R.drawable.default_avatar)

    init {
        addChildClickViewIds(R.id.proxy_avatar, R.id.proxy_contact, R.id.proxy_contact_info)
    }

    override fun convert(holder: BaseViewHolder?, bean: OfficialUserBean?) {
        // Both parameters are nullable in this override. A null holder or bean leaves the row as
        // it was.
        if (holder != null && bean != null) {
            requestManager
                .load(bean.avatar)
                .apply(avatarOptions)
                .into(holder.getView<ImageView>(R.id.proxy_avatar))
            requestManager
                .load(bean.countryFlag)
                .into(holder.getView<ImageView>(R.id.proxy_country))
            holder.setText(R.id.proxy_name, bean.nickname)
            holder.setImageDrawable(R.id.proxy_sex, AppHelper.getSexIcon(bean.getSex()))
            holder.setText(
                R.id.proxy_id,
                StringFormats.formatResource(R.string.user_id_format, bean.userNo)
            )
            holder.setText(
                R.id.proxy_golds,
                StringFormats.formatResource(R.string.proxy_recharge_golds, bean.credit4)
            )
            // A number that parses above 9999, such as 12000, is shown as 9999+. A value of 9999
            // or below keeps the original string.
            val num = if (DateUtil.parseNumber(bean.number) > 9999) "9999+" else bean.number
            holder.setText(
                R.id.proxy_num,
                StringFormats.formatResource(R.string.proxy_recharge_number, num)
            )
            // The view is hidden when getContactFormat returns null or empty, and the same value
            // is written as its text.
            holder.setGone(R.id.proxy_contact_info, TextUtils.isEmpty(bean.getContactFormat()))
            holder.setText(R.id.proxy_contact_info, bean.getContactFormat())
            // The contact button is hidden on the row whose userId equals the current user id from
            // AppHelper.
            holder.setGone(R.id.proxy_contact, bean.userId == AppHelper.getUserId())
        }
    }
}
