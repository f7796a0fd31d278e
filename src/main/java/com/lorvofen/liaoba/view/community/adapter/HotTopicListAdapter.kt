/*
 * Drives a topic list that mixes three row kinds: ordinary topics (type 0), a ranking row with up
 * to three avatars (type 1) and a fixed new-posts entry (type 2). The type comes from each
 * TopicBean. convert fills each kind, and one item click listener set in the constructor routes by
 * the same type to topic detail, the post ranking screen or CommonActivity with 4. displayMode,
 * set only through the second constructor, decides how a type 0 row's description is chosen.
 */
package com.lorvofen.liaoba.view.community.adapter

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.view.community.activity.RankingListOfPostActivity
import com.lorvofen.liaoba.view.community.activity.TopicDetailActivity
import com.lorvofen.liaoba.view.main.activity.CommonActivity
import com.lorvofen.starvoice.R
import app.util.ImageLoader2
import app.util.ImageLoader3
import app.util.ImageUrls
import app.util.ResourceUtils
import app.util.StringFormats
import glide.ext.GlideHelper
import com.bumptech.glide.request.RequestOptions
import java.util.Locale

class HotTopicListAdapter : BaseMultiItemQuickAdapter<TopicBean, BaseViewHolder> {
    private val glideManager: RequestManager;
    private val placeholder: RequestOptions
    private val placeholderRes: Int
    private val hotDrawableRes: Int
    /**
     * Stays 0 unless the two-argument constructor is used.
     */
    private var displayMode: Int = 0

    /**
     * The drawable is resolved from the current theme, so it follows the context's theme. Type 1
     * uses item_hot_topic_3 and type 2 uses item_hot_topic_2.
     */
    constructor(context: Context) : super(null) {
        this.placeholderRes =
            ResourceUtils.resolveThemeResourceId(context, R.attr.main_square_topic_hot_drawable)
        this.hotDrawableRes =
            ResourceUtils.resolveThemeResourceId(context, R.attr.main_square_topic_hot_drawable)
        addItemType(0, R.layout.item_hot_topic_1)
        addItemType(1, R.layout.item_hot_topic_3)
        addItemType(2, R.layout.item_hot_topic_2)
        glideManager = GlideHelper.withContext(context)
        placeholder = ImageLoader2.placeholderOptions(this.placeholderRes)
        // One listener for all rows, branching on the view type at the tapped position.
        setOnItemClickListener { _, view, position ->
            val itemType = getItemViewType(position)
            when (itemType) {
                0 -> {
                    // Passes both the topic id and the whole bean to the detail screen.
                    TopicDetailActivity.startWithData(view.context, getItem(position).id, getItem(position))
                }

                1 -> {
                    // The intent is built with the constructor's context but started from the
                    // tapped view's context.
                    val intent = Intent(context, RankingListOfPostActivity::class.java)
                    ContextCompat.startActivity(view.context, intent, null)
                }
                2 -> {
                    CommonActivity.start(view.context, 4)
                }
            }
        }
    }

    /**
     * Runs the primary constructor first, so layouts and the click listener are registered before
     * displayMode is set.
     */
    constructor(context: Context, displayMode: Int) : this(context) {
        this.displayMode = displayMode
    }

    protected override fun convert(holder: BaseViewHolder, item: TopicBean) {
        val itemType = item.itemType
        when (itemType) {
            0 -> {
                holder.setText(R.id.topic_title, item.title)
                // Mode 0 shows the new-post count only above 4 (5 shows the count, 4 shows
                // introduce). Mode 1 shows it for any positive count, and mode 2 always shows
                // totalPosts. Any other mode leaves topic_des as it was on the previous bind.
                when (displayMode) {
                    0 -> {
                        if (item.newPost > 4) {
                            holder.setText(
                                R.id.topic_des,
                                StringFormats.formatResourceWithLocale(
                                    R.string.hot_topic_post_num,
                                    Locale.ENGLISH,
                                    item.newPost
                                )
                            )
                        } else {
                            holder.setText(R.id.topic_des, item.introduce.toString())
                        }
                    }

                    1 -> {
                        if (item.newPost > 0) {
                            holder.setText(
                                R.id.topic_des,
                                StringFormats.formatResourceWithLocale(
                                    R.string.hot_topic_post_num,
                                    Locale.ENGLISH,
                                    item.newPost
                                )
                            )
                        } else {
                            holder.setText(R.id.topic_des, item.introduce.toString())
                        }
                    }

                    2 -> {
                        holder.setText(
                            R.id.topic_des,
                            StringFormats.formatResourceWithLocale(
                                R.string.hot_topic_post_num,
                                Locale.ENGLISH,
                                item.totalPosts
                            )
                        )
                    }
                }

                // Topic images are requested as 150px square WebP images, with the theme
                // placeholder shown while loading.
                glideManager.load(ImageUrls.appendFillSquareWebp(item.image, 150))
                    .apply(placeholder)
                    .into(holder.getView(R.id.topic_image) as ImageView)
            }

            1 -> {
                // The ranking avatars are the root's children at indexes 1 to 3. Only the first
                // three URLs are loaded, extra ones are skipped, and with fewer URLs the remaining
                // avatars keep their earlier content.
                val itemView = holder.getViewOrNull<RelativeLayout>(R.id.root)
                if (itemView != null) {
                    val rankAvatar = item.rankAvatar
                    if (rankAvatar != null) {
                        var i = 0
                        for (pic in rankAvatar) {
                            if (i < 3) {
                                ImageLoader3.loadAvatarImage(glideManager,pic)
                                    .into(itemView.getChildAt(i + 1) as ImageView)
                            }
                            i++
                        }
                    }
                }
            }

            2 -> {
                // Type 2 rows show only fixed resources and use nothing from the bean.
                holder.setImageResource(R.id.topic_image, hotDrawableRes)
                holder.setText(R.id.topic_title, R.string.fragment_home_tab_discovery_chat_room_new)
                holder.setText(R.id.topic_des, R.string.new_posts)
            }
        }
    }

    companion object
}
