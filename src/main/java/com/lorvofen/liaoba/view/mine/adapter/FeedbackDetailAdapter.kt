/*
 * Shows a feedback thread as a list of question rows (type 0) and reply rows (type 1), each with a
 * timestamp, rich text and an optional horizontal strip of images. onCreateDefViewHolder builds
 * the image strip once per holder, and the bind methods only hand it the current image list or
 * hide it. A long press on any row copies its text to the clipboard, and topic links in replies
 * open a question detail page. convert also decides for each row whether the section title shows,
 * by comparing the row's type with the row before it.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.FeedbackDetailBean.FeedbackReply
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.widget.LineItemDecoration
import com.lorvofen.liaoba.common.widget.topictext.TopicTextView
import com.lorvofen.liaoba.view.mine.activity.QuestionDetailActivity
import com.lorvofen.starvoice.R
import toast.ToastUtils
import util.copyToClipboard
import util.dateFormatString
import app.util.dpToPx

class FeedbackDetailAdapter :
    BaseMultiItemQuickAdapter<FeedbackReply, BaseViewHolder>() {

    init {
        addItemType(0, R.layout.item_feedback_detail_question)
        addItemType(1, R.layout.item_feedback_detail_reply)

        // Registered once for the whole list. The handler reads the item at the given position, so
        // it serves both row types.
        setOnItemLongClickListener(this::copyReplyContent)
    }

    private fun copyReplyContent(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ): Boolean {
        val item = getItem(position)

        val question = item.content

        val orderNumber = item.orderNumber
        var msg = question
        // The order number goes on its own line only when present. For example, "App crashes" with
        // "A123" copies as "App crashes\nA123", which matches the text bindQuestion shows.
        if (orderNumber.isNotEmpty()) {
            msg = "$question\n$orderNumber"
        }

        copyToClipboard(view.context, msg)

        ToastUtils.show(BaseApplication.appContext, R.string.copied)
        // Returning true consumes the long press.
        return true
    }

    private fun bindQuestion(holder: BaseViewHolder, reply: FeedbackReply) {
        holder.setText(
            R.id.text_time,
            dateFormatString(reply.addTime, "yyyy-MM-dd HH:mm")
        )
        val textQuestion = holder.getView<TopicTextView>(R.id.text_question)
        var question = reply.content
        if (reply.orderNumber.isNotEmpty()) {
            question = String.format("%s\n%s", reply.content, reply.orderNumber)
        }
        textQuestion.setTextTopic(question)
        // With no images the strip is hidden. Otherwise the FeedbackImageAdapter attached in
        // onCreateDefViewHolder gets the new list, replacing whatever a recycled holder showed
        // before.
        if (reply.imageList.isNullOrEmpty()) {
            holder.setGone(R.id.recycler_question, true)
        } else {
            val recyclerImage = holder.getView<RecyclerView>(R.id.recycler_question)
            val adapter = recyclerImage.adapter
            if (adapter is FeedbackImageAdapter) {
                adapter.setNewInstance(reply.imageList)
            }
            holder.setGone(R.id.recycler_question, false)
        }

    }

    private fun bindReply(holder: BaseViewHolder, reply: FeedbackReply) {
        holder.setText(
            R.id.text_time,
            dateFormatString(reply.addTime, "yyyy-MM-dd HH:mm")
        )

        val textReply = holder.getView<TopicTextView>(R.id.text_reply)
        val answer = reply.content
        textReply.setTextTopic(answer)
        if (reply.imageList.isNullOrEmpty()) {
            holder.setGone(R.id.recycler_reply, true)
        } else {
            val recyclerImage = holder.getView<RecyclerView>(R.id.recycler_reply)
            val adapter = recyclerImage.adapter
            if (adapter is FeedbackImageAdapter) {
                adapter.setNewInstance(reply.imageList)
            }
            holder.setGone(R.id.recycler_reply, false)
        }
    }

    override fun convert(holder: BaseViewHolder, item: FeedbackReply) {
        // The title is shown only where the type changes from the previous item
        val position = holder.bindingAdapterPosition - headerLayoutCount
        // bindingAdapterPosition counts header views, so subtracting headerLayoutCount gives the
        // data index. For types [0, 0, 1], the title shows at rows 0 and 2 and is hidden at row 1.
        if (position == 0) {
            holder.setGone(R.id.text_title, false)
        } else {
            holder.setGone(
                R.id.text_title,
                item.type === getItem(position - 1).type
            )
        }

        // Each binder reads the view ids of the layout that init mapped to the same itemType
        // value.
        when (item.itemType) {
            0 -> bindQuestion(holder, item)
            1 -> bindReply(holder, item)
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)

        // The decoration, layout manager and adapter are set here, once per created holder,
        // because adding the decoration in convert would stack another one on each rebind.
        // getViewOrNull skips this setup when a layout lacks the view.
        when (viewType) {
            0 -> {
                val recyclerImage = holder.getViewOrNull<RecyclerView>(R.id.recycler_question)
                if (recyclerImage != null) {
                    recyclerImage.addItemDecoration(
                        LineItemDecoration(
                            parent.context,
                            R.color.transparent, 0,
                            dpToPx(7f)
                        )
                    )
                    recyclerImage.layoutManager =
                        LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
                    recyclerImage.adapter = FeedbackImageAdapter(parent.context)
                }
            }
            1 -> {
                val recyclerImage = holder.getViewOrNull<RecyclerView>(R.id.recycler_reply)
                if (recyclerImage != null) {
                    recyclerImage.addItemDecoration(
                        LineItemDecoration(
                            parent.context,
                            R.color.transparent, 0,
                            dpToPx(7f)
                        )
                    )
                    recyclerImage.layoutManager =
                        LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
                    recyclerImage.adapter = FeedbackImageAdapter(parent.context)
                }

                val textReply = holder.getViewOrNull<TopicTextView>(R.id.text_reply)
                if (textReply != null) {
                    // Only reply rows get the link listener; question rows set none.
                    textReply.setMTopicClickListener(QuestionLinkClickListener(textReply))
                }
            }
        }
        return holder
    }

    // Opens the question detail page for a topic link clicked in a reply
    class QuestionLinkClickListener(private val view: TopicTextView) :
        TopicTextView.OnTopicClickListener {
        override fun onClick(id: String) {
            // The clicked topic id is passed under the "lib_id" extra, and the activity is started
            // from the text view's own context.
            val intent = Intent(view.context, QuestionDetailActivity::class.java)
            intent.putExtra("lib_id", id)
            ContextCompat.startActivity(view.context, intent, null)
        }
    }
}
