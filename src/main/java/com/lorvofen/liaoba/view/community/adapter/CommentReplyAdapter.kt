/*
 * Renders the short reply lines under a comment, one styled text per row. Type 0 rows are replies:
 * the sender's nickname and, when present, the addressed user's nickname become UserLinkSpan
 * links, and a voice or photo label goes before the text. Type 1 rows show a total-comment hint in
 * the full-text color. Both types use the same layout, and the host handles taps on the text
 * through the registered child click.
 */
package com.lorvofen.liaoba.view.community.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.starvoice.R
import app.util.ResourceUtils
import app.util.StringFormats
import ui.recycler.UserLinkSpan

class CommentReplyAdapter : BaseMultiItemQuickAdapter<CommentBean, BaseViewHolder> {
    /**
     * Starts with no data. Both item types map to one layout, so they differ only in what convert
     * writes into the text.
     */
    constructor() : super(null) {
        addItemType(0, R.layout.item_post_comment_comment)
        addItemType(1, R.layout.item_post_comment_comment)

        addChildClickViewIds(R.id.comment_comment)
    }

    override fun convert(holder: BaseViewHolder, item: CommentBean) {
        val ssb = SpannableStringBuilder()
        if (holder.getItemViewType() == 0) {
            // The sender's link span is created up front because both reply branches attach it to
            // fromNickname.
            val UserLinkSpan1: UserLinkSpan = UserLinkSpan(item.fromUid.toString(), ResourceUtils.getColor2(R.color.full_text));
            if (item.toUid > 0) {
                var replayName = item.fromNickname
                // The "|" marker sits before the target nickname so its position can be found with
                // indexOf("|") instead of searching for a name that could also match the sender's.
                // The marker is removed once the span is set.
                val pointName = "|" + item.toNickname
                //评论文字前加图标
                var text: String? = ""
                // A voice reply takes the voice label even if it also has an image; the photo
                // label is used only when there is no voice.
                if (!item.replyVoice!!.isEmpty()) {
                    text = context.getString(R.string.comment_voice) + item.replyContent
                } else if (!item.replyImage!!.isEmpty()) {
                    text = context.getString(R.string.comment_photo) + item.replyContent
                } else {
                    text = item.replyContent
                }

                ssb.append( StringFormats.formatResource(R.string.who_reply_who, replayName, pointName, text))
                // The sender span covers the first occurrence of fromNickname in the formatted
                // string.
                val start1 = ssb.indexOf(item.fromNickname!!)
                ssb.setSpan(UserLinkSpan1, start1, start1 + item.fromNickname!!.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                //加深颜色
                val index = ssb.indexOf("|")
                val userSpan2 = UserLinkSpan(item.toUid.toString(),ResourceUtils.getColor2(R.color.text_normal3))

                // The target span starts just after the marker and covers toNickname. Deleting the
                // one-character marker then shifts the span left by one; in "A|B", B moves from
                // 2..3 to 1..2.
                ssb.setSpan(userSpan2, index + 1, index + 1 + item.toNickname!!.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                //去掉分隔符“|”
                ssb.replace(index, index + 1, "")

            } else {
                // With no target user the builder holds only the sender's name at this point, so
                // the span runs from 0 to the current length.
                ssb.append(item.fromNickname)
                val start1 = 0
                ssb.setSpan(UserLinkSpan1, start1, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                var text: String? = ""
                if (!item.replyVoice!!.isEmpty()) {
                    text = context.getString(R.string.comment_voice) + item.replyContent
                } else if (!item.replyImage!!.isEmpty()) {
                    text = context.getString(R.string.comment_photo) + item.replyContent
                } else {
                    text = item.replyContent
                }

                // The text follows the name after " :"; it is outside the span, so it stays
                // unlinked.
                ssb.append(" :" + text)
            }
        } else {
            // Type 1 is a summary row: the whole hint, filled with totalComment, is colored and
            // has no link.
            val color = ForegroundColorSpan(ResourceUtils.getColor2(R.color.full_text))
            ssb.append(StringFormats.formatResource(R.string.total_comment_hint, item.totalComment))
            ssb.setSpan(color, 0, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        val sc: TextView = holder.getView<AppCompatTextView>(R.id.comment_comment)
        // Needed so the UserLinkSpans in type 0 rows receive taps.
        sc.setMovementMethod(LinkMovementMethod.getInstance())
        sc.text = ssb
    }
}
