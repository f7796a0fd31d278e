/*
 * Binds a list of PostListBean posts into a RecyclerView, with every row built from item_post_list
 * under four view types that differ only in how the nested image grid is set up.
 * onCreateDefViewHolder wires each new row once. It adds grid spacing, makes image taps open the
 * photo gallery, passes touches on the grids through to the row or to the comment block, and
 * attaches the vote listener. convert then fills the row from a post: author, time, tag and
 * permission icons, text, voice, likes, avatar, images, vote, room indicator and the first
 * comment. The payload overload refreshes only likes, shares or the vote, and a detach listener
 * gets the adapter position of each row that leaves the window.
 */
package com.lorvofen.liaoba.view.community.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.common.widget.GridSpacingItemDecoration
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreMultipleItemAdapter
import com.lorvofen.liaoba.view.community.view.FullTextView
import com.lorvofen.liaoba.view.community.view.VoiceAnimView
import com.lorvofen.liaoba.view.community.view.VoteView
import com.lorvofen.starvoice.R

import app.catalog.AppNavigator
import app.catalog.NumberFormatter
import app.util.AppHelper
import app.util.DensityUtils
import app.util.ImageLoader2
import app.util.ImageUrls
import app.util.ResourceUtils
import app.util.StringFormats
import glide.ext.GlideHelper

import com.bumptech.glide.request.RequestOptions

import java.util.Locale

/**
 * Multi-type load-more adapter whose rows all share one layout; the view type only chooses the
 * image grid's column count and PostImageAdapter variant.
 */
class PostListAdapter : BaseLoadMoreMultipleItemAdapter<PostListBean, BaseViewHolder> {

    companion object

    /**
     * Read once at construction and compared with the post's uid as a string, so the permission
     * icon shows only on the current user's own posts.
     */
    private val selfUid: String
    /**
     * One decoration instance is shared by every nested post and comment grid, giving 4dp of
     * spacing.
     */
    private val spaceDecoration: GridSpacingItemDecoration
    /**
     * Glide manager bound to the constructor context and used only for author avatars.
     */
    private val requestManager: RequestManager
    private val avatarOptions: RequestOptions

    // 2: shown inside a topic/community list
    private var mode = 0
    /**
     * Given to every VoteView as its holder is created; it stays null when the adapter is built
     * without one.
     */
    private var voteListener: VoteView.OnItemClickListener2? = null

    /**
     * Called from onViewDetachedFromWindow with the row's adapter position, which is
     * RecyclerView.NO_POSITION (-1) if the row is no longer bound.
     */
    private var detachListener: ((position: Int) -> Unit)? = null

    /**
     * Registers types 0 to 3 against the same layout, so all per-type differences come from
     * onCreateDefViewHolder. The child ids listed at the end route clicks to the adapter's item
     * child click listener instead of handling them here.
     */
    constructor(context: Context) : super(null) {
        limitItemCount = 1
        addItemType(0, R.layout.item_post_list)
        addItemType(1, R.layout.item_post_list)
        addItemType(2, R.layout.item_post_list)
        addItemType(3, R.layout.item_post_list)

        selfUid = AppHelper.getUserId()
        val space = DensityUtils.dpToPx(context, 4f)
        spaceDecoration = GridSpacingItemDecoration(space, space)
        requestManager = GlideHelper.withContext(context)
        avatarOptions = ImageLoader2.placeholderOptions(R.drawable.default_avatar)

        addChildClickViewIds(R.id.ll_sound, R.id.ll_comment_sound, R.id.post_topic, R.id.more,
            R.id.comment_like,  R.id.comment_like_image,  R.id.like_num,  R.id.like_image,  R.id.post_author_avatar,
            R.id.view_comment,  R.id.comment_num,  R.id.share_num,  R.id.image_room_state,  R.id.gift_num)
    }

    /**
     * Mode 2 switches the author sex badge and the pinned tag to the topic-list rules used in
     * convert.
     */
    constructor(context: Context, mode: Int) : this(context) {
        this.mode = mode
    }

    constructor(context: Context, listener: VoteView.OnItemClickListener2) : this(context) {
        this.voteListener = listener
    }

    /**
     * Sets both the display mode and the vote listener; the listener reaches VoteView only in
     * holders created afterwards.
     */
    constructor(context: Context, mode: Int, listener: VoteView.OnItemClickListener2) : this(context, mode) {
        this.mode = mode
        this.voteListener = listener
    }

    /**
     * Replaces any earlier listener; clearDetachListener removes it.
     */
    fun setDetachListener(listener: (position: Int) -> Unit) {
        detachListener = listener
    }

    /**
     * Runs once per created holder, not once per bind. The listeners set up here read adapter data
     * when they fire, so a tap sees whatever the latest convert put into the nested adapters.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)

        // Made visible once here; convert only updates the text and never hides it.
        holder.getViewOrNull<View>(R.id.gift_num)?.visibility = View.VISIBLE

        val postImageList = holder.getViewOrNull<RecyclerView>(R.id.post_list_image)
        postImageList?.isNestedScrollingEnabled = false
        // Removing before adding keeps a grid from holding the shared decoration twice, which
        // would double the spacing.
        postImageList?.removeItemDecoration(spaceDecoration)
        postImageList?.addItemDecoration(spaceDecoration)

        // Type 1 gives 2 columns, type 3 gives 1 column, and types 0 and 2 give 3 columns.
        val postImageLayoutManager = when (viewType) {
            1 -> GridLayoutManager(context, 2)
            3 -> GridLayoutManager(context, 1)
            else -> GridLayoutManager(context, 3)
        }
        postImageList?.layoutManager = postImageLayoutManager

        // Type 2 uses PostImageAdapter variant 1, type 3 uses variant 2, and types 0 and 1 use
        // variant 0.
        val postImageAdapter = when (viewType) {
            2 -> PostImageAdapter(context, 1)
            3 -> PostImageAdapter(context, 2)
            else -> PostImageAdapter(context, 0)
        }
        postImageList?.adapter = postImageAdapter
        // The position is within the image grid. The gallery gets the nested adapter's current
        // list, which is the post's thumbnails from the last bind.
        postImageAdapter.setOnItemClickListener { _, view, position ->
            AppNavigator.openPhotoGallery(view.context, position, view, postImageAdapter.data)
        }
        // Touches that no image consumes go to the row's own onTouchEvent, so pressing the gaps in
        // the grid acts like pressing the row. Its result decides whether the grid treats the
        // event as handled.
        postImageList?.setOnTouchListener { _, event -> holder.itemView.onTouchEvent(event) }

        val commentImageList = holder.getViewOrNull<RecyclerView>(R.id.comment_list_image)
        commentImageList?.isNestedScrollingEnabled = false
        commentImageList?.removeItemDecoration(spaceDecoration)
        commentImageList?.addItemDecoration(spaceDecoration)

        val commentImageLayoutManager = GridLayoutManager(context, 3)
        commentImageList?.layoutManager = commentImageLayoutManager

        val commentImageAdapter = CommentImageAdapter(context)
        commentImageList?.adapter = commentImageAdapter
        commentImageAdapter.setOnItemClickListener { _, view, position ->
            AppNavigator.openPhotoGallery(view.context, position, view, commentImageAdapter.data)
        }
        // Likewise passes unconsumed touches to the comment block, or reports them unhandled when
        // view_comment is absent.
        commentImageList?.setOnTouchListener { _, event -> holder.getViewOrNull<View>(R.id.view_comment)?.onTouchEvent(event) ?: false }

        holder.getViewOrNull<VoteView>(R.id.post_vote)?.setOnItemClickListener(voteListener)

        return holder
    }

    /**
     * Full bind. It requires voice, content and, when a comment exists, its replyContent and
     * replyVoice to be non-null, because the !! calls throw otherwise.
     */
    override fun convert(holder: BaseViewHolder, item: PostListBean) {
        holder.setText(R.id.post_author_nick, item.postNickname)
        // The sex badge shows only in mode 2 with isPowerOn set, so every other mode hides it.
        holder.setGone(R.id.post_author_sex, mode != 2 || !item.isPowerOn)
        // isNotNew false picks the "posted" string and true picks the "updated" one; both are
        // formatted with createTimeFormat.
        holder.setText(R.id.post_time, if (!item.isNotNew) {
            StringFormats.formatResource(R.string.post_status_posted, item.createTimeFormat)
        } else {
            StringFormats.formatResource(R.string.post_status_updated, item.createTimeFormat)
        })
        holder.setText(R.id.post_topic, item.topicTitle)
        holder.setText(R.id.comment_num, item.totalComment.toString())
        holder.setText(R.id.share_num, item.totalShare.toString())
        holder.setGone(R.id.ll_sound, item.voice!!.isEmpty())
        holder.setGone(R.id.post_content, item.content!!.isEmpty())
        // A topicId of 0 means the post has no topic, so the topic label is hidden.
        holder.setGone(R.id.post_topic, item.topicId == 0)
        holder.setText(R.id.gift_num, NumberFormatter.formatShortTenThousand(item.totalGolds.toLong(), Locale.ENGLISH))
        // Outside mode 2 the pinned icon follows topEndTime, and in mode 2 it follows
        // topicTopEndTime; recommend is checked only after that. For example, in mode 2 with an
        // empty topicTopEndTime, a non-empty topEndTime and isRecommend 1, the recommend icon
        // shows.
        if (mode != 2 && item.topEndTime != "") {
            holder.setGone(R.id.post_tag, false)
            holder.setImageDrawable(R.id.post_tag, ResourceUtils.getDrawable(R.drawable.icon_post_tag_top))
        }
        else if (mode == 2 && item.topicTopEndTime != "") {
            holder.setGone(R.id.post_tag, false)
            holder.setImageDrawable(R.id.post_tag, ResourceUtils.getDrawable(R.drawable.icon_post_tag_top))
        }
        else if (item.isRecommend == 1) {
            holder.setGone(R.id.post_tag, false)
            holder.setImageDrawable(R.id.post_tag, ResourceUtils.getDrawable(R.drawable.icon_post_tag_recommend))
        }
        else {
            holder.setGone(R.id.post_tag, true)
        }

        // status 0 is checked first, so a post under review shows that icon whatever its lookRang.
        // lookRang 1 and 4 pick their icons, and any other value hides the permission icon.
        if (item.postUid.toString() == selfUid) {
            holder.setGone(R.id.post_permission, false)
            if (item.status == 0) {
                holder.setImageDrawable(R.id.post_permission, ResourceUtils.getDrawable(R.drawable.icon_permission_review))
            }
            else if (item.lookRang == 1) {
                holder.setImageDrawable(R.id.post_permission, ResourceUtils.getDrawable(R.drawable.icon_permission_public))
            }
            else if (item.lookRang == 4) {
                holder.setImageDrawable(R.id.post_permission, ResourceUtils.getDrawable(R.drawable.icon_permission_private))
            }
            else {
                holder.setGone(R.id.post_permission, true)
            }
        }
        else {
            holder.setGone(R.id.post_permission, true)
        }
        
        // 内容
        holder.getView<FullTextView>(R.id.post_content).text = item.content!!

        // 声音
        val soundView = holder.getView<VoiceAnimView>(R.id.post_sound)
        // The bar count is (seconds + 1) / 2 with integer division, so 5 s gives 3 bars and 4 s
        // gives 2. With no voice the sound block is already hidden at the top of convert.
        if (item.voice!!.isNotEmpty()) {
            holder.setText(R.id.post_sound_time, "${item.seconds}S")
            soundView.setCountAndRefresh(count = (item.seconds + 1) /2, refresh =  true)
        }

        // 统计
        holder.setText(R.id.like_num, item.totalLike.toString())
        // isLike 0 means not liked; any other value shows the liked icon and colour. The payload
        // overload repeats this, so the two must change together.
        if (item.isLike == 0) {
            holder.setImageDrawable(R.id.like_image, ResourceUtils.getDrawableFor(context, R.drawable.icon_post_like_nor))
            holder.setTextColor(R.id.like_num, ResourceUtils.getColorForContext(context, R.color.color_525252))
        } else {
            holder.setImageDrawable(R.id.like_image, ResourceUtils.getDrawableFor(context, R.drawable.icon_post_like_pre))
            holder.setTextColor(R.id.like_num, ResourceUtils.getColorForContext(context, R.color.color_ff6a57))
        }

        // 头像
        val avatarImage = holder.getView<ImageView>(R.id.post_author_avatar)
        // The avatar URL is rewritten to a 150px WebP thumbnail, and the default avatar shows
        // until it loads.
        requestManager.load(ImageUrls.appendThumbnail150Webp(item.postAvatar))
            .apply(avatarOptions)
            .into(avatarImage)

        // 图片
        val imageList = holder.getView<RecyclerView>(R.id.post_list_image)
        val layoutParams = imageList.layoutParams
        val imageAdapter = imageList.adapter
        // A null images list decides whether the grid shows, but the grid is filled from
        // thumbnails and sized from the precomputed imgRecyclerWidth/Height. Recycled holders keep
        // their old layout params, so the hidden case sets them to 0 and clears the list.
        if (item.images != null) {
            imageList.visibility = View.VISIBLE
            layoutParams.height = item.imgRecyclerHeight
            layoutParams.width = item.imgRecyclerWidth
            imageList.layoutParams = layoutParams
            if (imageAdapter is PostImageAdapter) {
                imageAdapter.setNewInstance(item.thumbnails)
            }
        } else {
            imageList.visibility = View.GONE
            layoutParams.height = 0
            layoutParams.width = 0
            imageList.layoutParams = layoutParams
            if (imageAdapter is PostImageAdapter) {
                imageAdapter.setNewInstance(null)
            }
        }

        // 投票
        val voteView = holder.getView<VoteView>(R.id.post_vote)
        // Only isVote 2 shows a vote. The adapter position is passed so the vote listener can tell
        // which row was used.
        if (item.isVote == 2) {
            voteView.setVoteData(item.totalVoteNumber, item.voteEndTime, item.postUid.toString(), holder.adapterPosition, item.voteOptions)
            voteView.visibility = View.VISIBLE
        }
        else {
            voteView.visibility = View.GONE
        }

        // 房间
        if (item.roomId.isNotEmpty() && item.roomId != "0" && AppHelper.getUserId() != item.postUid.toString()) {
            holder.getView<AppCompatImageView>(R.id.image_room_state).visibility = View.VISIBLE
        }
        else {
            holder.getView<AppCompatImageView>(R.id.image_room_state).visibility = View.GONE
        }

        // 评论
        if (item.postCommentInfo != null && !item.postCommentInfo!!.isEmpty()) {
            holder.setGone(R.id.view_comment, false)
            // 标签
            val ivHotFlag = holder.getView<ImageView>(R.id.comment_hot_flag)
            if (item.postCommentInfo!![0].isTop == 1) {
                ivHotFlag.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_post_top_tag))
            } else {
                ivHotFlag.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_post_hot_tag))
            }

            // 内容
            holder.setGone(R.id.comment_content, item.postCommentInfo!![0].replyContent!!.isEmpty())
            holder.setText(R.id.comment_content, item.postCommentInfo!![0].replyContent)

            // 声音
            val commentSoundView = holder.getView<VoiceAnimView>(R.id.comment_sound)
            // The bar count uses the same (seconds + 1) / 2 rule as the post voice. It is set even
            // when the reply has no voice, though that block is then hidden.
            commentSoundView.setCountAndRefresh(count = (item.postCommentInfo!![0].replySeconds + 1) /2, refresh =  true)
            holder.setText(R.id.comment_sound_time, "${item.postCommentInfo!![0].replySeconds}S")
            holder.setGone(R.id.ll_comment_sound, item.postCommentInfo!![0].replyVoice!!.isEmpty())

            // 图片
            val commentListImage = holder.getView<RecyclerView>(R.id.comment_list_image)
            val commentImageAdapter = commentListImage.adapter
            // As with the post grid, a null images list hides the comment grid and zeroes its size
            // so a recycled row does not keep the old dimensions.
            if (item.postCommentInfo!![0].images != null) {
                commentListImage.visibility = View.VISIBLE
                val commentLayoutParams = commentListImage.layoutParams
                commentLayoutParams.width = item.postCommentInfo!![0].imgRecyclerWidth
                commentLayoutParams.height = item.postCommentInfo!![0].imgRecyclerHeight
                commentListImage.layoutParams = commentLayoutParams
                if (commentImageAdapter is CommentImageAdapter) {
                    commentImageAdapter.setNewInstance(item.postCommentInfo!![0].images)
                }
            } else {
                commentListImage.visibility = View.GONE
                val commentLayoutParams = commentListImage.layoutParams
                commentLayoutParams.width = 0
                commentLayoutParams.height = 0
                commentListImage.layoutParams = commentLayoutParams
            }

            // 统计
            holder.setText(R.id.comment_like, item.postCommentInfo!![0].totalLike.toString())
            if (item.postCommentInfo!![0].isLike == 0) {
                holder.setImageDrawable(R.id.comment_like_image, ResourceUtils.getDrawableFor(context, R.drawable.icon_post_like_nor))
                holder.setTextColor(R.id.comment_like, ResourceUtils.getColorForContext(context, R.color.color_525252))
            } else {
                holder.setImageDrawable(R.id.comment_like_image, ResourceUtils.getDrawableFor(context, R.drawable.icon_post_like_pre))
                holder.setTextColor(R.id.comment_like, ResourceUtils.getColorForContext(context, R.color.color_ff6a57))
            }
        } else {
            holder.setGone(R.id.view_comment, true)
        }
    }

    /**
     * Partial refresh from notifyItemChanged(position, payload). Only payloads[0] is read, so if
     * several markers pile up before the bind, only the first is applied. 1 refreshes the post and
     * first-comment likes, 2 the share count, 3 the vote, and any other value changes nothing.
     */
    override fun convert(holder: BaseViewHolder, item: PostListBean, payloads: List<Any>) {
        if (payloads.isNotEmpty()) {
            when (payloads[0]) {
                1 -> {
                    holder.setText(R.id.like_num, item.totalLike.toString())
                    if (item.isLike == 0) {
                        holder.setImageDrawable(
                            R.id.like_image,
                            ResourceUtils.getDrawableFor(context, R.drawable.icon_post_like_nor)
                        )
                        holder.setTextColor(R.id.like_num, ResourceUtils.getColorForContext(context, R.color.color_525252))
                    } else {
                        holder.setImageDrawable(
                            R.id.like_image,
                            ResourceUtils.getDrawableFor(context, R.drawable.icon_post_like_pre)
                        )
                        holder.setTextColor(R.id.like_num, ResourceUtils.getColorForContext(context, R.color.color_ff6a57))
                    }
                    // A post whose comment list became empty has its comment block hidden here,
                    // though this path never shows the block again.
                    if (item.postCommentInfo != null && !item.postCommentInfo!!.isEmpty()) {
                        holder.setText(R.id.comment_like, item.postCommentInfo!![0].totalLike.toString())
                        if (item.postCommentInfo!![0].isLike == 0) {
                            holder.setImageDrawable(
                                R.id.comment_like_image,
                                ResourceUtils.getDrawableFor(context, R.drawable.icon_post_like_nor)
                            )
                            holder.setTextColor(R.id.comment_like, ResourceUtils.getColorForContext(context, R.color.color_525252))
                        }
                        else {
                            holder.setImageDrawable(
                                R.id.comment_like_image,
                                ResourceUtils.getDrawableFor(context, R.drawable.icon_post_like_pre)
                            )
                            holder.setTextColor(R.id.comment_like, ResourceUtils.getColorForContext(context, R.color.color_ff6a57))
                        }
                    }
                    else {
                        holder.setGone(R.id.view_comment, true)
                    }
                }
                2 -> holder.setText(R.id.share_num, item.totalShare.toString())
                3 -> {
                    val voteView = holder.getView<VoteView>(R.id.post_vote)
                    if (item.isVote == 2) {
                        // Same rule as the full bind: only isVote 2 shows the vote, with the
                        // current adapter position.
                        voteView.setVoteData(item.totalVoteNumber, item.voteEndTime, item.postUid.toString(), holder.adapterPosition, item.voteOptions)
                        voteView.visibility = View.VISIBLE
                    }
                    else {
                        voteView.visibility = View.GONE
                    }
                }
            }
        }
    }

    fun clearDetachListener() {
        detachListener = null
    }

    /**
     * The base handling runs first; then the listener, if one is set, gets the position of the row
     * that left the window.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        detachListener?.invoke(holder.adapterPosition)
    }
}
