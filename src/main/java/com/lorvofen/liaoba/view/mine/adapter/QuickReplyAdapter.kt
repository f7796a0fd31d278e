/*
 * Lists quick replies, and the replyType fixed at construction decides which QuestionBean fields
 * fill the question and answer views. Types 1 and 2 show question_des and reply_desc and leave the
 * image view alone. Every other type shows title and answer plus the first attached image, with
 * videos replaced by a placeholder. Taps on the image reach the child-click listener.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.QuestionBean
import com.lorvofen.liaoba.common.widget.topictext.TopicTextView
import com.lorvofen.liaoba.view.common.adapter.MBaseLoadMoreQuickAdapter
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import glide.ext.GlideRequestManager
import app.util.ImageLoader3

class QuickReplyAdapter(mContext: Context, private val replyType: Int)
    : MBaseLoadMoreQuickAdapter<QuestionBean, BaseViewHolder>(R.layout.item_quick_question) {

    private val glideRequests: GlideRequestManager = GlideHelper.with(mContext)

    init {
        isShowLoadingView = false
        isShowEmptyView = false
        addChildClickViewIds(R.id.image)
    }

    override fun convert(holder: BaseViewHolder, item: QuestionBean) {
        val tvReplyMessage = holder.getView<TopicTextView>(R.id.reply_answer)

        // Types 1 and 2 bind the same fields and never change the image view's visibility, so it
        // keeps what the layout gave it.
        when (replyType) {
            1 -> {
                holder.setText(R.id.reply_question, item.question_des)
                tvReplyMessage.setTextTopic(item.reply_desc)
            }
            2 -> {
                holder.setText(R.id.reply_question, item.question_des)
                tvReplyMessage.setTextTopic(item.reply_desc)
            }
            else -> {
                holder.setText(R.id.reply_question, item.title)
                tvReplyMessage.setTextTopic(item.answer)

                val images = item.images
                if (!images.isNullOrEmpty()) {
                    // Only the first entry of images is shown.
                    val url = images[0]
                    holder.setVisible(R.id.image, true)
                    // 视频只显示占位图
                    if (!url.contains(".mp4")) {
                        ImageLoader3.loadImage(glideRequests, url)
                            .into(holder.getView<ImageView>(R.id.image))
                    } else {
                        glideRequests.load(R.drawable.video_preload)
                            .into(holder.getView<ImageView>(R.id.image))
                    }
                } else {
                    // Gone collapses the row's image space; setVisible above restores the view
                    // when a recycled holder later binds an item with images.
                    holder.setGone(R.id.image, true)
                }
            }
        }
    }

    /**
     * For replyType 0 the image view is made visible once at creation; convert then shows or
     * removes it per item.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val baseViewHolder = super.onCreateDefViewHolder(parent, viewType)
        val imageView = baseViewHolder.getView<ImageView>(R.id.image)
        if (replyType == 0) {
            imageView.visibility = View.VISIBLE
        }
        return baseViewHolder
    }
}
