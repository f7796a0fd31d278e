/*
 * Binds post comments on top of a load-more base adapter. Each comment can carry a voice clip,
 * text, an image grid, avatar, like state and nested replies. onCreateDefViewHolder gives each
 * holder its own image-grid adapter and reply adapter once, and convert then only feeds them that
 * comment's data through setNewInstance. bindTag compares each comment's commentStatus with the
 * comment just above it, so a section tag appears once per run of equal status. A payload of 1
 * rebinds only that tag. Taps on like, avatar and voice views go to the child-click listener, and
 * taps on nested replies go to the ReplyClickListener.
 */
package com.lorvofen.liaoba.view.community.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.common.widget.GridSpacingItemDecoration
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.lorvofen.liaoba.view.community.view.VoiceAnimView
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import app.catalog.AppNavigator
import util.ImageOptionsUtils
import util.ResUtils
import com.lorvofen.feature.live.utils.ScreenUtils
import com.lorvofen.liaoba.common.utils.StringUtils

class PostCommentAdapter(context: Context) :
    BaseLoadMoreQuickAdapter<CommentBean, BaseViewHolder>(R.layout.item_post_comment) {

    /**
     * cid is the parent comment's id, position is that comment's index in the data list with
     * headers excluded, and subPosition is the tapped reply's index inside it.
     */
    interface ReplyClickListener {
        fun onReplyClick(cid: Int, position: Int, subPosition: Int)
    }

    /**
     * Glide requests are tied to the constructor's context, and avatars load with the default
     * avatar as placeholder.
     */
    private val glideManager: RequestManager = GlideHelper.withContext(context)
    private val requestOptions = ImageOptionsUtils.placeholderOptions(R.drawable.default_avatar)
    /**
     * 3dp converted to pixels, used as both the horizontal and vertical gap in every image grid.
     */
    private val imageSpacing = ScreenUtils.dp2px(context, 3F).toInt()
    private var replyListener: ReplyClickListener? = null

    init {
        // These views report through the base adapter's child-click callback instead of the row
        // click.
        addChildClickViewIds(
            R.id.comment_like,
            R.id.comment_like_image,
            R.id.ll_comment_sound,
            R.id.comment_avatar
        )
    }

    fun setReplyListener(listener: ReplyClickListener) {
        replyListener = listener
    }

    /**
     * An empty payload list falls through to a full bind. A first payload equal to 1 refreshes
     * only the tag and divider, and any other payload changes nothing.
     */
    override fun convert(holder: BaseViewHolder, bean: CommentBean?, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            super.convert(holder, bean, payloads)
        } else {
            if (holder == null) {
                return
            }
            if (bean == null) {
                return
            }
            if (payloads[0] == 1) {
                bindTag(holder, bean)
            }
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)

        val imageList = holder.getView<RecyclerView>(R.id.comment_list_image)

        // This setup runs once per holder rather than per bind, because adding the decoration in
        // convert would stack one more spacing on each rebind.
        imageList?.addItemDecoration(GridSpacingItemDecoration(imageSpacing, imageSpacing))
        imageList?.isNestedScrollingEnabled = false
        imageList?.layoutManager = GridLayoutManager(context, 3)
        if (imageList != null) {
            val imgAdapter = CommentImageAdapter(context)
            // Opens the gallery at the tapped index with the image list of whatever comment this
            // holder currently shows.
            imgAdapter.setOnItemClickListener { _, view, position ->
                AppNavigator.openPhotoGallery(view.context, position, view, imgAdapter.data)
            }
            imageList.adapter = imgAdapter
        }

        // Touches on the grid are passed to the row's own view and its result is returned, so
        // presses that land on images still reach the row.
        imageList?.setOnTouchListener { _, event ->
            holder.itemView.onTouchEvent(event)
        }

        val commentList = holder.getView<RecyclerView>(R.id.comment_comment_list)
        commentList?.isNestedScrollingEnabled = false
        commentList?.layoutManager = LinearLayoutManager(context)
        // The reply adapter is created empty. convert fills it and sets its listeners on each
        // bind.
        commentList?.adapter = CommentReplyAdapter()
        return holder
    }

    /** The section tag and divider: a tag heads each run of one status; status 2 has none. */
    private fun bindTag(holder: BaseViewHolder, bean: CommentBean) {
        when (bean.commentStatus) {
            0 -> {
                holder.setText(R.id.comment_tag, R.string.fragment_home_tab_discovery_chat_room_new)
                // With one header, the first comment sits at adapter position 1, so 1 <= 1 shows
                // the tag. A comment at position 3 compares with data index 3-1-1 = 1, the comment
                // just above it, and hides tag and divider when both share the same status.
                if (holder.adapterPosition <= headerLayoutCount
                    ||getItem(holder.adapterPosition-headerLayoutCount-1).commentStatus != bean.commentStatus){
                    holder.setGone(R.id.comment_tag, false)
                    holder.setGone(R.id.tag_line, false)
                } else {
                    holder.setGone(R.id.comment_tag, true)
                    holder.setGone(R.id.tag_line, true)
                }
            }
            1 -> {
                holder.setText(R.id.comment_tag, R.string.hot)
                if (holder.adapterPosition <= headerLayoutCount
                    ||getItem(holder.adapterPosition-headerLayoutCount-1).commentStatus != bean.commentStatus){
                    holder.setGone(R.id.comment_tag, false)
                    holder.setGone(R.id.tag_line, false)
                } else {
                    holder.setGone(R.id.comment_tag, true)
                    holder.setGone(R.id.tag_line, true)
                }
            }
            2 -> {
                // Status 2 never shows a tag. Its divider shows only when it is the first comment
                // after the headers.
                holder.setGone(R.id.comment_tag, true)
                if (holder.adapterPosition > headerLayoutCount) {
                    holder.setGone(R.id.tag_line, true)
                } else {
                    holder.setGone(R.id.tag_line, false)
                }
            }
            3 -> {
                holder.setText(R.id.comment_tag, R.string.top)
                if (holder.adapterPosition <= headerLayoutCount
                    ||getItem(holder.adapterPosition-headerLayoutCount-1).commentStatus != bean.commentStatus){
                    holder.setGone(R.id.comment_tag, false)
                    holder.setGone(R.id.tag_line, false)
                } else {
                    holder.setGone(R.id.comment_tag, true)
                    holder.setGone(R.id.tag_line, true)
                }
            }
            else -> {}
        }
    }

    override fun convert(holder: BaseViewHolder, bean: CommentBean) {
        if (holder == null) {
            return
        }
        if (bean == null) {
            return
        }
        bindTag(holder, bean)

        // A comment is drawn normally only when both isDelete and isScreen are 0. Otherwise its
        // text is replaced by a notice further down.
        if (bean.isDelete == 0 && bean.isScreen == 0) {
            val soundView = holder.getView<VoiceAnimView>(R.id.comment_sound)
            // replyVoice must be non-null here, or the !! throws. For 7 seconds, the label shows
            // "7S" and the animation gets (7+1)/2 = 4.
            if (bean.replyVoice!!.isNotEmpty()) {
                holder.setText(R.id.comment_sound_time, bean.replySeconds.toString() + "S")
                soundView.setCountAndRefresh((bean.replySeconds + 1) / 2, true)
                holder.setGone(R.id.ll_comment_sound, false)
            } else {
                holder.setGone(R.id.ll_comment_sound, true)
            }
            holder.setText(R.id.comment_content, bean.replyContent)
            // replyContent must also be non-null, and an empty text hides the content view.
            holder.setGone(R.id.comment_content, bean.replyContent!!.isEmpty())
            val imageList = holder.getView<RecyclerView>(R.id.comment_list_image)
            val layoutParams = imageList.layoutParams
            val imgAdapter = imageList.adapter
            // The grid's size comes precomputed on the bean. Without images, the grid collapses to
            // 0x0 and its adapter is emptied, so a recycled row does not keep another comment's
            // pictures.
            if (bean.images != null) {
                layoutParams.height = bean.imgRecyclerHeight
                layoutParams.width = bean.imgRecyclerWidth
                imageList.layoutParams = layoutParams
                if (imgAdapter is CommentImageAdapter) {
                    imgAdapter.setNewInstance(bean.images)
                }
            } else {
                layoutParams.height = 0
                layoutParams.width = 0
                imageList.layoutParams = layoutParams
                if (imgAdapter is CommentImageAdapter) {
                    imgAdapter.setNewInstance(null)
                }
            }
        } else {
            // isDelete 1 shows the deleted notice. Every other case reaching this branch, such as
            // isDelete 0 with a nonzero isScreen, shows the screened notice. Both hide the voice
            // block and collapse the grid to 0x0.
            if (bean.isDelete == 1) {
                holder.setGone(R.id.ll_comment_sound, true)
                holder.setGone(R.id.comment_content, false)
                val span = ForegroundColorSpan(ResUtils.color(R.color.text_normal3))
                val bkgSpan = BackgroundColorSpan(ResUtils.color(R.color.special_operation_bg))
                // The spaces on both sides widen the background highlight around the words.
                val text = SpannableStringBuilder(
                    " ${StringUtils.getString(R.string.comment_delete)} ",
                )
                // Both spans cover the whole text, so the padding spaces get the highlight too.
                text.setSpan(bkgSpan, 0, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                text.setSpan(span, 0, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                holder.getView<AppCompatTextView>(R.id.comment_content).text = text
                val imageList = holder.getView<RecyclerView>(R.id.comment_list_image)
                val layoutParams = imageList.layoutParams
                layoutParams.height = 0
                layoutParams.width = 0
                imageList.layoutParams = layoutParams
            } else {
                holder.setGone(R.id.ll_comment_sound, true)
                holder.setGone(R.id.comment_content, false)
                val span = ForegroundColorSpan(ResUtils.color(R.color.text_normal3))
                val bkgSpan = BackgroundColorSpan(ResUtils.color(R.color.special_operation_bg))
                val text = SpannableStringBuilder(
                    " ${StringUtils.getString(R.string.comment_screen)} "
                )
                text.setSpan(bkgSpan, 0, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                text.setSpan(span, 0, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                holder.getView<AppCompatTextView>(R.id.comment_content).text = text
                val imageList = holder.getView<RecyclerView>(R.id.comment_list_image)
                val layoutParams = imageList.layoutParams
                layoutParams.height = 0
                layoutParams.width = 0
                imageList.layoutParams = layoutParams
            }
        }

        // Avatar, nickname, time and like count are bound for every comment, whatever its delete
        // or screen state.
        glideManager.load(bean.fromAvatar).apply(requestOptions)
            .into(holder.getView<ImageView>(R.id.comment_avatar))
        holder.setText(R.id.comment_nick, bean.fromNickname)
        holder.setText(R.id.comment_time, bean.createTimeFormat)
        holder.setGone(R.id.comment_time, false)
        holder.setText(R.id.comment_like, bean.totalLike.toString())
        // isLike 1 picks the pressed icon and color. Any other value picks the normal ones.
        if (bean.isLike == 1) {
            holder.setImageDrawable(R.id.comment_like_image, ResUtils.getDrawable(context, R.drawable.icon_post_like_pre))
            holder.setTextColor(R.id.comment_like, ResUtils.getColor(context, R.color.color_ff6a57))
        } else {
            holder.setImageDrawable(R.id.comment_like_image, ResUtils.getDrawable(context, R.drawable.icon_comment_like_nor))
            holder.setTextColor(R.id.comment_like, ResUtils.getColor(context, R.color.color_a3a3b5))
        }

        // A null or empty reply list hides the list and its line and shows view_line. Any replies
        // reverse all three.
        if ((bean.child?.size ?: 0) <= 0) {
            holder.setGone(R.id.comment_comment_list, true)
            holder.setGone(R.id.line, true)
            holder.setGone(R.id.view_line, false)
        } else {
            holder.setGone(R.id.comment_comment_list, false)
            holder.setGone(R.id.line, false)
            holder.setGone(R.id.view_line, true)
        }
        val commentList = holder.getView<RecyclerView>(R.id.comment_comment_list)
        val subAdapter = commentList.adapter
        if (subAdapter is CommentReplyAdapter) {
            subAdapter.setNewInstance(bean.child)
            // These listeners are set again on each bind because they capture this bean. The row
            // position is read when the tap happens, and the header count is subtracted to give a
            // data index. Item taps and child-view taps on a reply report the same three values.
            subAdapter.setOnItemClickListener { adapter, view, position ->
                val item = (adapter as CommentReplyAdapter).getItem(position)
                replyListener?.onReplyClick(
                    bean.id,
                    holder.adapterPosition - headerLayoutCount,
                    position
                )
            }
            subAdapter.setOnItemChildClickListener { adapter, view, position ->
                val item = (adapter as CommentReplyAdapter).getItem(position)
                replyListener?.onReplyClick(
                    bean.id,
                    holder.adapterPosition - headerLayoutCount,
                    position
                )
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Reports the position of a row leaving the window to the inherited pageListener, if one
        // is set. RecyclerView gives -1 here when the row no longer has an adapter position.
        pageListener?.onPageLoad(holder.adapterPosition)
    }


}
