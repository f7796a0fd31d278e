/*
 * Lists a user's special relationships, one row per relation. Each row shows the other user's
 * avatar, display name, sex icon, a summary line and a prop image, with the summary template and
 * prop image chosen by relation type.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.SpecialRelationBean
import com.lorvofen.starvoice.R
import app.util.AppHelper
import util.GlideUtils
import app.util.ResourceUtils
import app.util.StringFormats

class SpecialRelationAdapter(context: Context) :
    BaseQuickAdapter<SpecialRelationBean, BaseViewHolder>(R.layout.item_special_relation) {
    private val requestManager: RequestManager = GlideUtils.requestManager(context)

    init {
        // Registered once at construction, so a tap on any row's avatar reaches the adapter's
        // child-click callback with that row's position.
        addChildClickViewIds(R.id.avatar)
    }

    override fun convert(holder: BaseViewHolder, item: SpecialRelationBean) {
        requestManager.load(item.otherAvatar).into(holder.getView<ImageView>(R.id.avatar))
        // A non-empty remark name takes priority over the other user's nickname.
        holder.setText(
            R.id.nickname,
            if (TextUtils.isEmpty(item.remarkName)) item.otherNickname else item.remarkName
        )
        when (item.getOtherSexToInt()) {
            1 -> {
                holder.setImageDrawable(
                    R.id.image_sex,
                    ResourceUtils.getDrawable(R.drawable.icon_boy)
                )
            }

            2 -> {
                holder.setImageDrawable(
                    R.id.image_sex,
                    ResourceUtils.getDrawable(R.drawable.icon_girl)
                )
            }

            else -> {
                holder.setImageDrawable(
                    R.id.image_sex,
                    ResourceUtils.getDrawable(R.drawable.icon_sex_unknow)
                )
            }
        }

        when{
            // Each type fills a different template. -1 takes the type name and time, 1 adds the CP
            // level, and all other types add level and level detail before the time.
            item.type == -1 ->{
                holder.setText(
                    R.id.special_relation_info,
                    StringFormats.formatResource(
                        R.string.special_relation_cancel_info_gift,
                        AppHelper.getStringById(item.getTypeName()),item.getCreateTimeFormat()
                    )
                )
            }
            item.type == 1 ->{
                holder.setText(
                    R.id.special_relation_info,
                    StringFormats.formatResource(
                        R.string.special_relation_cancel_info_cp,
                        AppHelper.getStringById(item.getTypeName()), item.getCPLevel(),item.getCreateTimeFormat()
                    )
                )
            }
            else ->{
                holder.setText(
                    R.id.special_relation_info,
                    StringFormats.formatResource(
                        R.string.special_relation_cancel_info,
                        AppHelper.getStringById(item.getTypeName()), item.getLevel(),item.getLevelDetail(),item.getCreateTimeFormat()
                    )
                )
            }
        }


        // Only type 1 loads the prop through Glide; the others set a drawable directly. Clearing
        // first cancels any load still running for the row's previous item, which could otherwise
        // replace the static icon once it finished.
        requestManager.clear(holder.getView<ImageView>(R.id.image_prop))
        when(item.type){
            -1 ->{
                holder.setImageDrawable(
                    R.id.image_prop,
                    ResourceUtils.getDrawable(R.drawable.icon_special_relationship_proposal)
                )
            }
            1 ->{
                requestManager.load(item.shopShow).into(holder.getView<ImageView>(R.id.image_prop))
            }
            2 ->{
                holder.setImageDrawable(
                    R.id.image_prop,
                    ResourceUtils.getDrawable(R.drawable.icon_special_relationship_bosom)
                )
            }
            else ->{
                holder.setImageDrawable(
                    R.id.image_prop,
                    ResourceUtils.getDrawable(R.drawable.icon_special_relationship_close)
                )
            }
        }
    }
}
