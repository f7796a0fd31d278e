/*
 * Binds one comment per row of a load-more list: an optional voice clip row, avatar, nickname,
 * time, reply text with a tappable target nickname, like state and a nested three-column image
 * grid. Each holder gets its own CommentImageAdapter once, when it is created. After that, convert
 * only swaps the grid's data and resizes it from the bean's precomputed imgRecyclerWidth and
 * imgRecyclerHeight. Taps on the like views, voice row, avatar and content reach the host as child
 * clicks, and a row leaving the window reports its position to pageListener.
 */
package com.lorvofen.liaoba.view.community.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.common.widget.GridSpacingItemDecoration
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.lorvofen.liaoba.view.community.view.VoiceAnimView
import com.lorvofen.starvoice.R
import app.catalog.AppNavigator
import app.util.DisplayUtils
import app.util.ImageLoader2
import app.util.ImageUrls
import app.util.ResourceUtils
import app.util.StringFormats
import glide.ext.GlideHelper
import ui.recycler.UserLinkSpan
import com.bumptech.glide.request.RequestOptions

/**
 * 帖子评论
 */
class CommentCommentAdapter(context: Context) :
    BaseLoadMoreQuickAdapter<CommentBean, BaseViewHolder>(R.layout.item_post_comment) {
    private val glideManager: RequestManager = GlideHelper.withContext(context)
    private val avatarPlaceholder: RequestOptions = ImageLoader2.placeholderOptions(R.drawable.default_avatar)
    /**
     * Gap in pixels between grid cells, computed once in init from 3dp and used for both the
     * horizontal and vertical spacing of the decoration.
     */
    private val spacing: Int

    init {
        spacing = DisplayUtils.dpToPx(context, 3.0f)
        // Only these ids are reported through the adapter's child click listener; the host decides
        // what a like, voice, avatar or content tap does.
        addChildClickViewIds(R.id.comment_like, R.id.comment_like_image, R.id.ll_comment_sound,R.id.comment_avatar,R.id.comment_content)


    }

    /**
     * The grid is configured here rather than in convert so each holder gets exactly one
     * decoration, layout manager and adapter, however often it is rebound.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        val imageListView = holder.getView<RecyclerView>(R.id.comment_list_image)
        // Turning off nested scrolling keeps the inner grid from taking scroll gestures away from
        // the outer comment list.
        imageListView.isNestedScrollingEnabled = false
        imageListView.addItemDecoration(GridSpacingItemDecoration(spacing, spacing))
        imageListView.layoutManager = GridLayoutManager(context, 3)
        imageListView.adapter = CommentImageAdapter(context)
        // Touches that reach the grid itself are replayed on the row view, so pressing the grid's
        // background behaves like pressing the comment row.
        imageListView.setOnTouchListener { _, event -> holder.itemView.onTouchEvent(event) }
        return holder
    }

    override fun convert(holder: BaseViewHolder, bean: CommentBean) {
        if (holder == null || bean == null) {
            return
        }
        val voiceView = holder.getView<VoiceAnimView>(R.id.comment_sound)
        // A non-empty replyVoice shows the voice row. The label is the raw seconds plus "S", and
        // the animation bar count is (seconds + 1) / 2; with integer seconds, 5 and 6 both give 3.
        if (bean.replyVoice!!.isNotEmpty()) {
            var s=bean.replySeconds
            holder.setText(R.id.comment_sound_time,"${s}S")
            voiceView.setCountAndRefresh((bean.replySeconds + 1) / 2, true)
            holder.setGone(R.id.ll_comment_sound,false)
        } else {
            holder.setGone(R.id.ll_comment_sound,true)
        }
        // The avatar is requested as a 150px WebP thumbnail, with the default avatar shown while
        // it loads.
        glideManager
            .load(ImageUrls.appendThumbnail150Webp(bean.fromAvatar))
            .apply(avatarPlaceholder)
            .into(holder.getView(R.id.comment_avatar) as ImageView)

        holder.setText(R.id.comment_nick, bean.fromNickname)
        holder.setText(R.id.comment_time, bean.createTimeFormat)
        // A positive toUid means the comment answers another user. The reply_who template is
        // filled with that user's nickname and the text, and the link span is placed where the
        // nickname first appears in the result.
        if (bean.toUid > 0) {
            val UserLinkSpan1: UserLinkSpan = UserLinkSpan(bean.toUid.toString(), ResourceUtils.getColor2(R.color.full_text));
            val text = StringFormats.formatResource(R.string.reply_who, bean.toNickname, bean.replyContent)
            val ssb3 = SpannableStringBuilder(text)
            val start2 = ssb3.indexOf(bean.toNickname!!)
            ssb3.setSpan(UserLinkSpan1, start2, start2 + bean.toNickname!!.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            val sc: TextView = holder.getView<AppCompatTextView>(R.id.comment_content)
            // Without LinkMovementMethod the TextView would not dispatch taps to the UserLinkSpan.
            sc.setMovementMethod(LinkMovementMethod.getInstance())
            sc.text = ssb3


        } else {
            // With no target user the content is set as plain text, which also replaces any
            // spanned text left from a previous bind of this holder.
            holder.getView<AppCompatTextView>(R.id.comment_content).text = bean.replyContent //评论内容
        }
        // Empty content hides the text view, for example on a voice-only comment.
        holder.setGone(R.id.comment_content, bean.replyContent!!.isEmpty())
        holder.setGone(R.id.comment_time, false)
        //赞
        holder.setText(R.id.comment_like, bean.totalLike.toString())
        // Only isLike == 1 counts as liked; any other value shows the unliked icon and color.
        if (bean.isLike == 1) {
            holder.setImageDrawable(
                R.id.comment_like_image,
                ResourceUtils.getDrawableFor(context, R.drawable.icon_list_like_prer_s)
            )
            holder.setTextColor(
                R.id.comment_like,
                ResourceUtils.getColorForContext(context, R.color.post_like)
            )
        } else {
            holder.setImageDrawable(
                R.id.comment_like_image,
                ResourceUtils.getDrawableFor(context, R.drawable.icon_list_like_nor_s_1)
            )
            holder.setTextColor(
                R.id.comment_like,
                ResourceUtils.getColorForContext(context, R.color.text_normal3)
            )
        }

        val listView: RecyclerView = holder.getView(R.id.comment_list_image) as RecyclerView
        val params: ViewGroup.LayoutParams = listView.layoutParams
        val imageAdapter = listView.adapter
        // The grid size comes from the bean, so cell layout is decided before binding. Null images
        // collapse the grid to 0×0 so the row reserves no space for it.
        if (bean.images != null) {
            params.height = bean.imgRecyclerHeight
            params.width = bean.imgRecyclerWidth
            listView.setLayoutParams(params)
        } else {
            params.height = 0
            params.width = 0
            listView.setLayoutParams(params)
        }
        // The cast holds because onCreateDefViewHolder installed a CommentImageAdapter. The click
        // listener is replaced on every bind, so it opens the gallery on the tapped position of
        // the list currently shown.
        if (imageAdapter is CommentImageAdapter) {
            imageAdapter.setNewInstance(bean.images)
            imageAdapter.setOnItemClickListener { _, view, position ->
                AppNavigator.openPhotoGallery(view.context, position, view, imageAdapter.getData())
            }
        }

        // In this adapter the divider is always visible and the nested reply list is always
        // hidden.
        holder.setVisible(R.id.view_line, true)
        holder.setGone(R.id.comment_comment_list, true)


    }

    /**
     * On detach, the holder's adapterPosition is passed to pageListener. RecyclerView returns -1
     * for it once the item has been removed.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        pageListener?.onPageLoad(holder.adapterPosition)
    }

}
