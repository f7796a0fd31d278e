/*
 * Binds a user's post feed with four view types that share one layout. The view type only decides
 * the image grid's column count and the PostImageAdapter mode, and both are wired once, when a
 * holder is created. convert then fills every field from the PostListBean, while the payload
 * overload refreshes only the like, share or vote area. The vote click listener from the
 * constructor is attached to each row's VoteView, and the signed-in user id is read once to decide
 * where the permission badge appears.
 */
package com.lorvofen.liaoba.view.community.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.AppHelper
import app.util.DisplayUtils
import app.util.ImageLoader2
import app.util.ImageUrls
import app.util.ResourceUtils
import app.util.StringFormats
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.common.widget.GridSpacingItemDecoration
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreMultipleItemQuickAdapter
import com.lorvofen.liaoba.view.community.view.FullTextView
import com.lorvofen.liaoba.view.community.view.VoiceAnimView
import com.lorvofen.liaoba.view.community.view.VoteView
import com.lorvofen.starvoice.R
import app.catalog.AppNavigator
import app.catalog.NumberFormatter
import glide.ext.GlideHelper
import java.util.Locale

class UserPostListAdapter(context: Context, private val voteClickListener: VoteView.OnItemClickListener2) :
        BaseLoadMoreMultipleItemQuickAdapter<PostListBean, BaseViewHolder>(null) {

    /**
     * Set once in init and compared as a string with postUid, so the permission badge appears only
     * on posts by this user.
     */
    private val currentUserId: String
    private val requestManager: RequestManager = GlideHelper.withContext(context)
    private val spaceDecoration: GridSpacingItemDecoration
    private val avatarOptions = ImageLoader2.imageOptions(R.drawable.default_avatar)

    /**
     * Each new holder gets its own image grid layout manager, PostImageAdapter and listeners, so
     * convert only has to swap in the data.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        // The gift count view is made visible for every view type, when the layout contains one.
        holder.getViewOrNull<View>(R.id.gift_num)?.visibility = View.VISIBLE

        val recyclerView = holder.getViewOrNull<RecyclerView>(R.id.post_list_image)

        // 防止重复添加ItemDecoration
        recyclerView?.removeItemDecoration(spaceDecoration)

        recyclerView?.addItemDecoration(spaceDecoration)

        // Type 1 gives 2 columns, type 3 gives 1 column, and type 2 or any other type gives 3
        // columns.
        val layoutManager = when (viewType) {
            1 -> GridLayoutManager(context, 2)
            2 -> GridLayoutManager(context, 3)
            3 -> GridLayoutManager(context, 1)
            else -> GridLayoutManager(context, 3)
        }

        recyclerView?.layoutManager = layoutManager

        // Type 2 uses mode 1, type 3 uses mode 2, and the other types use mode 0; the meaning of
        // these modes lies in PostImageAdapter.
        val adapter = when (viewType) {
            2 -> PostImageAdapter(context, 1)
            3 -> PostImageAdapter(context, 2)
            else -> PostImageAdapter(context, 0)
        }

        recyclerView?.adapter = adapter

        // A tapped thumbnail opens the gallery at that index with the grid's current list, which
        // convert replaces on each bind.
        adapter.setOnItemClickListener { _, view, position ->
            AppNavigator.openPhotoGallery(view.context, position, view, adapter.data)
        }
        // Touches on the image grid are passed to the row view, and the row's result decides
        // whether the touch is consumed.
        recyclerView?.setOnTouchListener { _, event -> holder.itemView.onTouchEvent(event) }

        val voteView = holder.getView<VoteView>(R.id.post_vote)
        voteView?.setOnItemClickListener(voteClickListener)

        return holder
    }

    /**
     * Init runs after the property initializers, so spaceDecoration is already set when
     * onCreateDefViewHolder runs for the first holder.
     */
    init {
        addItemType(0, R.layout.item_user_post)
        addItemType(1, R.layout.item_user_post)
        addItemType(2, R.layout.item_user_post)
        addItemType(3, R.layout.item_user_post)

        currentUserId = AppHelper.getUserId()
        val space = DisplayUtils.dpToPx(context, 4f)
        spaceDecoration = GridSpacingItemDecoration(space, space)

        // Every id listed here reaches the adapter's child click listener, so the host handles
        // like, comment, share, gift, avatar, topic, sound and more taps.
        addChildClickViewIds(R.id.ll_sound, R.id.post_topic, R.id.more, R.id.like_num, R.id.like_image, R.id.post_author_avatar,
                R.id.view_comment, R.id.comment_num, R.id.share_num, R.id.gift_num)
    }

    override fun convert(helper: BaseViewHolder, item: PostListBean?) {
        if (helper == null || item == null) return

        // Subtracting the headers turns the holder position into a data index. The flag is hidden
        // at negative indexes and wherever the post has the same postType as the one before it.
        // For example, types 1, 1, 2 show the flag on rows 0 and 2 only.
        val position = helper.adapterPosition - headerLayoutCount

        // 仅在同类帖子的第一条显示分类标记
        helper.setGone(R.id.post_flag, position < 0 || position != 0 && item.postType == getItem(position - 1).postType)

        //设置帖子标记，热门或全部
        helper.setText(R.id.post_flag, if (item.postType == 1) R.string.hot else R.string.all)

        //用户名
        helper.setText(R.id.post_author_nick, item.postNickname)

        //发帖时间
        helper.setText(R.id.post_time,
                if (!item.isNotNew) {
                    // A post not marked isNotNew shows the posted label; otherwise it shows the
                    // updated label, both with createTimeFormat.
                    StringFormats.formatResource(R.string.post_status_posted, item.createTimeFormat)
                } else {
                    StringFormats.formatResource(R.string.post_status_updated, item.createTimeFormat)
                })
        //话题
        helper.setText(R.id.post_topic, item.topicTitle)

        //评论数量
        helper.setText(R.id.comment_num, item.totalComment.toString())

        //分享数量
        helper.setText(R.id.share_num, item.totalShare.toString())

        // 文字内容为空则隐藏内容控件
        val contentLength = item.content!!.length
        // The content and voice lengths decide visibility: an empty voice hides the sound block
        // and empty content hides the text view.
        val voiceLength = item.voice!!.length

        helper.setGone(R.id.ll_sound, voiceLength == 0)

        helper.setGone(R.id.post_content, contentLength == 0)

        // 没有关联话题则隐藏话题
        helper.setGone(R.id.post_topic, item.topicId == 0)

        //礼物
        helper.setText(R.id.gift_num, NumberFormatter.formatShortTenThousand(item.totalGolds, Locale.ENGLISH))

        //设置置顶，推荐标签
        if (item.topEndTime != "") {
            // Any topEndTime other than the empty string shows the pinned icon, checked before
            // isRecommend == 1; with neither, the tag is hidden.
            helper.setGone(R.id.post_tag, false)
            helper.setImageDrawable(R.id.post_tag, ResourceUtils.getDrawable(R.drawable.icon_post_tag_top))
        } else if (item.isRecommend == 1) {
            helper.setGone(R.id.post_tag, false)
            helper.setImageDrawable(R.id.post_tag, ResourceUtils.getDrawable(R.drawable.icon_post_tag_recommend))
        } else {
            helper.setGone(R.id.post_tag, true)
        }

        //设置请允许查看的标签
        if (item.postUid.toString() == currentUserId) {
            // On own posts, status 0 shows the review icon first, lookRang 1 shows public and 4
            // shows private; other values hide the badge.
            helper.setGone(R.id.post_permission, false)
            if (item.status == 0) {
                helper.setImageDrawable(R.id.post_permission, ResourceUtils.getDrawable(R.drawable.icon_permission_review))
            } else if (item.lookRang == 1) {
                helper.setImageDrawable(R.id.post_permission, ResourceUtils.getDrawable(R.drawable.icon_permission_public))
            } else if (item.lookRang == 4) {
                helper.setImageDrawable(R.id.post_permission, ResourceUtils.getDrawable(R.drawable.icon_permission_private))
            } else {
                helper.setGone(R.id.post_permission, true)
            }
        } else {
            helper.setGone(R.id.post_permission, true)
        }

        //文字内容
        val tvPostContent = helper.getView<FullTextView>(R.id.post_content)
        // The text is set even when the view was hidden above, so a recycled row never keeps the
        // previous post's text.
        tvPostContent.setText(item.content!!)

        val tvPostSoundTime = helper.getView<VoiceAnimView>(R.id.post_sound)
        // The voice label and animation are only updated when a voice is present; otherwise the
        // block stays hidden by the setGone above.
        if (item.voice!!.isNotEmpty()) {
            helper.setText(R.id.post_sound_time, item.seconds.toString() + "S")
            // The bar count is half the seconds, rounded up by integer division: 7 seconds gives
            // (7 + 1) / 2 = 4.
            tvPostSoundTime.setCountAndRefresh((item.seconds + 1) / 2, true)
        }

        //点赞状态
        helper.setText(R.id.like_num, item.totalLike.toString())
        // isLike 0 shows the normal icon and grey count; any other value shows the pressed icon
        // and highlighted count. This matches payload 1 below.
        if (item.isLike == 0) {
            helper.setImageDrawable(
                    R.id.like_image,
                    ResourceUtils.getDrawableFor(context, R.drawable.icon_post_like_nor)
            )
            helper.setTextColor(
                    R.id.like_num,
                    ResourceUtils.getColorForContext(context, R.color.color_525252)
            )
        } else {
            helper.setImageDrawable(
                    R.id.like_image,
                    ResourceUtils.getDrawableFor(context, R.drawable.icon_post_like_pre)
            )

            helper.setTextColor(
                    R.id.like_num,
                    ResourceUtils.getColorForContext(
                            context,
                            R.color.color_ff6a57
                    )
            )
        }

        //使用glide加载头像
        requestManager.load(ImageUrls.appendThumbnail150Webp(item.postAvatar))
                .apply(avatarOptions)
                .into(helper.getView<ImageView>(R.id.post_author_avatar))

        // Grid size comes from the bean's precomputed width and height, so rows can lay out before
        // the thumbnails load.
        val imageRecyclerview = helper.getView<RecyclerView>(R.id.post_list_image)
        val lp = imageRecyclerview.layoutParams

        //重设imageRecyclerview大小
        val adapter = imageRecyclerview.adapter
        // A null image list hides the grid, shrinks it to 0 by 0 and clears its adapter, so no
        // recycled thumbnails remain.
        if (item.images != null) {
            imageRecyclerview.visibility = View.VISIBLE
            lp.height = item.imgRecyclerHeight
            lp.width = item.imgRecyclerWidth
            imageRecyclerview.layoutParams = lp

            // Visibility follows item.images, but the grid is filled from item.thumbnails.
            if (adapter is PostImageAdapter) adapter.setNewInstance(item.thumbnails)
        } else {
            imageRecyclerview.visibility = View.GONE
            lp.height = 0
            lp.width = 0
            imageRecyclerview.layoutParams = lp

            if (adapter is PostImageAdapter) adapter.setNewInstance(null)
        }
        val voteView = helper.getView<VoteView>(R.id.post_vote)
        // Only isVote == 2 shows the vote block. The position passed is the raw adapter position,
        // which still counts headers, unlike the index used for the flag.
        if (item.isVote == 2) {
            voteView.setVoteData(
                    item.totalVoteNumber, item.voteEndTime, item.postUid.toString(),
                    helper.adapterPosition, item.voteOptions)
            voteView.visibility = View.VISIBLE
        } else voteView.visibility = View.GONE
    }

    override fun convert(helper: BaseViewHolder?, item: PostListBean?, payloads: List<Any>) {
        // Without payloads the call falls back to the default path, which performs a full bind.
        if (payloads.isNullOrEmpty()) {
            super.convert(helper, item, payloads)
            return
        }
        if (helper == null || item == null) return
        // Payload 1 refreshes likes, 2 refreshes the share count and 3 rebinds the vote; any other
        // first payload changes nothing.
        when (payloads[0]) {
            1 -> {
                helper.setText(R.id.like_num, item.totalLike.toString())
                if (item.isLike == 0) {
                    helper.setImageDrawable(
                            R.id.like_image,
                            ResourceUtils.getDrawableFor(context, R.drawable.icon_post_like_nor)
                    )
                    helper.setTextColor(
                            R.id.like_num,
                            ResourceUtils.getColorForContext(context, R.color.color_525252)
                    )
                } else {
                    helper.setImageDrawable(
                            R.id.like_image,
                            ResourceUtils.getDrawableFor(context, R.drawable.icon_post_like_pre)
                    )

                    helper.setTextColor(
                            R.id.like_num,
                            ResourceUtils.getColorForContext(
                                    context,
                                    R.color.color_ff6a57
                            )
                    )
                }
            }
            2 -> {
                helper.setText(R.id.share_num, item.totalShare.toString())
            }
            3 -> {
                val voteView = helper.getView<VoteView>(R.id.post_vote)
                if (item.isVote == 2) {
                    voteView.setVoteData(
                            item.totalVoteNumber, item.voteEndTime, item.postUid.toString(),
                            helper.adapterPosition, item.voteOptions
                    )
                    voteView.visibility = View.VISIBLE
                } else voteView.visibility = View.GONE
            }
        }
    }

    /**
     * After the base handling, the detached row's adapter position goes to pageListener when one
     * is set; that position can be RecyclerView.NO_POSITION for a removed row.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        pageListener?.onPageLoad(holder.adapterPosition)
    }
}
