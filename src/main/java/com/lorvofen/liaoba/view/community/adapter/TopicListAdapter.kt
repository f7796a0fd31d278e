/*
 * Binds the topic list rows: title, introduction, follower and comment counts, a square cover
 * image and an optional follow button. Construction decides whether the follow button shows, and
 * child clicks on that button are registered so the host can handle follow taps. Cover images go
 * through one Glide request manager and one shared set of RequestOptions, with the hot-topic icon
 * as both placeholder and error image.
 */
package com.lorvofen.liaoba.view.community.adapter

import android.content.Context
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import app.util.ImageUrls
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.lorvofen.starvoice.R
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.catalog.NumberFormatter
import glide.ext.GlideHelper
import com.bumptech.glide.request.RequestOptions
import java.util.Locale

/**
 * 话题列表适配器
 *
 */
class TopicListAdapter  constructor(context: Context) : BaseLoadMoreQuickAdapter<TopicBean, BaseViewHolder>(R.layout.item_topic_list) {

    /**
     * With this constructor followType is -1; the context-only constructor leaves showFollow false
     * and followType 0.
     */
    constructor(context: Context, showFollow: Boolean) : this(context, showFollow, -1)

    /**
     * The body runs after every property initializer and init block, so these assignments replace
     * the defaults of false and 0.
     */
    constructor(context: Context, showFollow: Boolean, followType: Int) : this(context) {
        this.showFollow = showFollow
        this.followType = followType
    }

    init {
        // Registering the id lets the adapter's child click listener receive taps on the follow
        // button.
        addChildClickViewIds(R.id.topic_follow)
    }

    private var showFollow = false
    private val requestManager = GlideHelper.withContext(context)
    /**
     * Automatic disk caching with the memory cache on; the same icon fills the view while loading
     * and when a load fails.
     */
    private val requestOptions: RequestOptions = RequestOptions()
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .error(R.drawable.icon_hot_topic)
            .placeholder(R.drawable.icon_hot_topic)
    private var followType = 0


    override fun convert(helper: BaseViewHolder?, item: TopicBean?) {
        // Rows with a null holder or item are left unbound.
        if (helper == null || item == null) return
        helper.setText(R.id.topic_title, item.title)

        helper.setText(R.id.topic_content, item.introduce)

        // The button is shown only when showFollow is set. isFollow 0 shows the follow label and
        // background, and any other value shows the following style.
        if (showFollow) {
            helper.setGone(R.id.topic_follow, false)
            val appCompatTextView = helper.getView<AppCompatTextView>(R.id.topic_follow)
            if (item.isFollow == 0) {
                appCompatTextView.setText(R.string.follow)
                appCompatTextView.setBackgroundResource(R.drawable.bg_community_follow)
            } else {
                appCompatTextView.setText(R.string.following)
                appCompatTextView.setBackgroundResource(R.drawable.bg_community_followed)
            }


        } else {
            helper.setGone(R.id.topic_follow, true)
        }

        // Both counts use English-locale formatting, whatever the device locale is.
        helper.setText(R.id.read_num, NumberFormatter.formatShortTenThousand(item.followUserNumber, Locale.ENGLISH))
        helper.setText(R.id.comment_num, NumberFormatter.formatShortTenThousand(item.totalComment, Locale.ENGLISH))
        // The cover URL is built for a 200-size square image before it is loaded into topic_img.
        requestManager
                .load(ImageUrls.appendFillSquareWebp(item.image, 200))
                .apply(requestOptions)
                .into((helper.getView<ImageView>(R.id.topic_img)))

    }

    companion object


}
