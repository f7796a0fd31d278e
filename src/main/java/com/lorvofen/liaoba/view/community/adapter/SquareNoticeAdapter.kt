/*
 * Binds community notices in a load-more list. Each row shows the sender's avatar, the elapsed
 * time, and the nickname followed by an action phrase picked by bean.type. It also shows a middle
 * area that is text, image or gift, and a preview of the target the notice refers to. The Glide
 * request manager, request options and nickname color span are built once in init and reused for
 * every row. The type branch decides which of notice_content_image, notice_content_text and
 * ll_notice_gift is visible. The preview chain takes the first matching case from deleted,
 * screened, image, text and voice.
 */
package com.lorvofen.liaoba.view.community.adapter

import android.content.Context
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.community.NoticeBean
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.lorvofen.starvoice.R

import com.bumptech.glide.load.engine.DiskCacheStrategy

import glide.ext.GlideHelper

import app.util.AppHelper
import app.util.DateUtils
import app.util.ImageUrls
import app.util.ResourceUtils

import com.bumptech.glide.request.RequestOptions

class SquareNoticeAdapter(context: Context) :
    BaseLoadMoreQuickAdapter<NoticeBean, BaseViewHolder>(R.layout.item_square_notice) {

    private val requestManager: RequestManager
    private val requestOptions: RequestOptions
    private val nicknameSpan: ForegroundColorSpan

    init {
        this.requestManager = GlideHelper.with(context)
        // No fade animation and automatic disk caching, shared by the avatar, gift and preview
        // loads; placeholder and error drawables are added per request.
        requestOptions = RequestOptions()
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

        // One span instance is attached to the nickname of every row.
        nicknameSpan = ForegroundColorSpan(ResourceUtils.getColor2(R.color.full_text))

        addChildClickViewIds(R.id.user_avatar)
    }

    /**
     * Returns without binding when either argument is null.
     */
    override fun convert(holder: BaseViewHolder?, bean: NoticeBean?) {
        if (holder != null && bean != null) {
            val avatarView = holder.getView<ImageView>(R.id.user_avatar)
            requestManager.load(ImageUrls.appendThumbnail150Webp(bean.fromAvatar))
                .apply(requestOptions)
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .into(avatarView)

            // Elapsed seconds since createTime. For example, now at 1000100 s and createTime
            // 1000000 gives diff 100, which DateUtils.formatDuration turns into the shown text.
            val diff: Int = (System.currentTimeMillis() / 1000).toInt() - bean.createTime.toInt()
            holder.setText(R.id.notice_time, DateUtils.formatDuration(diff))

            val nickname = SpannableStringBuilder(bean.fromNickname)
            // SPAN_INCLUSIVE_EXCLUSIVE does not cover text appended at the end. The action phrase
            // added below therefore keeps the default color, and only the nickname gets full_text.
            nickname.setSpan(nicknameSpan, 0, nickname.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            // Each branch sets the visibility of all three content views, so a recycled holder
            // does not keep the views of the previous notice type.
            when(bean.type) {
                1, 2 -> {
                    nickname.append(" ${context.getString(R.string.replied)}:")
                    holder.setText(R.id.user_nick, nickname)
                    holder.setGone(R.id.notice_content_image, true)
                    holder.setGone(R.id.notice_content_text, false)
                    holder.setGone(R.id.ll_notice_gift, true)

                    // actionIsScr is compared with the string "1"; any other value, null included,
                    // shows the reply body instead.
                    if (bean.actionIsScr == "1") {
                        // The label uses a text_normal3 foreground on a special_operation_bg
                        // background. It is padded by a space on each side, so the background
                        // extends past the words.
                        val cff = ForegroundColorSpan(ResourceUtils.getColorForContext(context, R.color.text_normal3))
                        val cbg = BackgroundColorSpan(ResourceUtils.getColorForContext(context, R.color.special_operation_bg))
                        val screenText = SpannableStringBuilder(" ${AppHelper.getStringById(R.string.comment_screen)} ")
                        screenText.setSpan(cbg, 0, screenText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        screenText.setSpan(cff, 0, screenText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        holder.setText(R.id.notice_content_text, screenText)
                    } else {
                        // Priority is text, then voice, then photo: a reply whose content and
                        // voice are both empty shows comment_photo. replyContent and replyVoice
                        // must be non-null, or !! throws.
                        if (bean.replyContent!!.isNotEmpty()) {
                            holder.setText(R.id.notice_content_text, bean.replyContent!!.trim())
                        } else if (bean.replyVoice!!.isNotEmpty()) {
                            holder.setText(R.id.notice_content_text, R.string.comment_voice)
                        } else {
                            holder.setText(R.id.notice_content_text, R.string.comment_photo)
                        }
                    }
                }
                3, 4 -> {
                    nickname.append(" ${context.getString(R.string.square_notice_action_like)}")
                    holder.setText(R.id.user_nick, nickname)
                    holder.setGone(R.id.notice_content_image, false)
                    holder.setGone(R.id.notice_content_text, true)
                    holder.setGone(R.id.ll_notice_gift, true)
                }
                // Type 5 always shows the comment_delete label, styled the same way as the
                // screened label.
                5 -> {
                    nickname.append(" ${context.getString(R.string.replied)}:")
                    holder.setText(R.id.user_nick, nickname)
                    holder.setGone(R.id.notice_content_image, true)
                    holder.setGone(R.id.notice_content_text, false)
                    holder.setGone(R.id.ll_notice_gift, true)

                    val cff = ForegroundColorSpan(ResourceUtils.getColorForContext(context, R.color.text_normal3))
                    val cbg = BackgroundColorSpan(ResourceUtils.getColorForContext(context, R.color.special_operation_bg))
                    val screenText = SpannableStringBuilder(" ${AppHelper.getStringById(R.string.comment_delete)} ")
                    screenText.setSpan(cbg, 0, screenText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    screenText.setSpan(cff, 0, screenText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    holder.setText(R.id.notice_content_text, screenText)
                }
                6 -> {
                    nickname.append(" ${context.getString(R.string.post_vote_end)}")
                    holder.setText(R.id.user_nick, nickname)
                    holder.setText(R.id.notice_content_text, R.string.vote_end_notice)
                    holder.setGone(R.id.notice_content_image, true)
                    holder.setGone(R.id.notice_content_text, false)
                    holder.setGone(R.id.ll_notice_gift, true)
                }
                // The gift image loads thumb as given, without a URL helper. The count shows as
                // "×" plus number, e.g. 3 gives "×3".
                7 -> {
                    nickname.append(" ${context.getString(R.string.backpack_prop_sent)}")
                    holder.setText(R.id.user_nick, nickname)

                    val gView = holder.getView<ImageView>(R.id.notice_content_gift)
                    requestManager.load(bean.thumb)
                        .apply(requestOptions)
                        .into(gView)
                    holder.setText(R.id.notice_content_gift_num, "×${bean.number}")

                    holder.setGone(R.id.notice_content_image, true)
                    holder.setGone(R.id.notice_content_text, true)
                    holder.setGone(R.id.ll_notice_gift, false)
                }
                else -> {
                    // Unlisted types show the bare nickname with no action phrase.
                    holder.setText(R.id.user_nick, nickname)
                    holder.setGone(R.id.notice_content_image, true)
                    holder.setGone(R.id.notice_content_text, false)
                    holder.setGone(R.id.ll_notice_gift, true)
                }
            }

            val advView = holder.getView<ImageView>(R.id.notice_image)
            val textView = holder.getView<TextView>(R.id.notice_text)
            // Cancels any earlier Glide load bound to this recycled view, so an old request cannot
            // replace the drawable set below.
            requestManager.clear(advView)
            // Checks run in order and the first match wins: a deleted target beats a screened one,
            // and both beat the target's image, text or voice.
            if (bean.beIsDel == "1") {
                advView.visibility = View.VISIBLE
                textView.visibility = View.GONE
                advView.setImageDrawable(ResourceUtils.getDrawableFor(context, R.drawable.pic_post_notice_delete))
            } else if (bean.beIsScr == "1") {
                advView.visibility = View.VISIBLE
                textView.visibility = View.GONE
                advView.setImageDrawable(ResourceUtils.getDrawableFor(context, R.drawable.pic_post_notice_shield))
            } else if (bean.beCommentImage!!.isNotEmpty()) {
                advView.visibility = View.VISIBLE
                textView.visibility = View.GONE
                // Only the first image of a "|"-separated list is previewed, e.g. "a.webp|b.webp"
                // loads "a.webp", requested as a 200 filled square.
                requestManager.load(
                    if (bean.beCommentImage!!.contains("|")) ImageUrls.appendFillSquareWebp(bean.beCommentImage!!.split("|")[0], 200)
                    else ImageUrls.appendFillSquareWebp(bean.beCommentImage, 200)
                )
                    .apply(requestOptions)
                    .placeholder(R.drawable.default_avatar)
                    .error(R.drawable.default_avatar)
                    .into(advView)
            } else if (bean.beCommentContent!!.isNotEmpty()) {
                advView.visibility = View.GONE
                textView.visibility = View.VISIBLE
                holder.setText(R.id.notice_text, bean.beCommentContent!!.trim())
            } else if (bean.beCommentVoice!!.isNotEmpty()) {
                advView.visibility = View.VISIBLE
                textView.visibility = View.GONE
                advView.setImageDrawable(ResourceUtils.getDrawableFor(context, R.drawable.pic_post_notice_voice))
            } else {
                advView.visibility = View.GONE
                textView.visibility = View.VISIBLE
                // Clears old text when the target has no content of any kind.
                holder.setText(R.id.notice_text, "")
            }
        }
    }
}
