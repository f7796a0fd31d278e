/*
 * Shows MessageBean items in a RecyclerView, one styled text view per row, with the newest message
 * at index 0. The adapter owns the data list and keeps RecyclerView in step by calling the
 * matching notify method after each insert or removal. It keeps the attached RecyclerView so it
 * can scroll itself. It also holds three optional callbacks: row click and long click are wired
 * once per view holder, while the mention callback is handed to each bean at bind time so the text
 * it builds can call it.
 */
package com.lorvofen.feature.live.message

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorvofen.feature.live.databinding.ItemScreenMessageViewBinding

class MessageAdapter : RecyclerView.Adapter<MessageContentViewHolder<ItemScreenMessageViewBinding>>() {

    /**
     * Set in onAttachedToRecyclerView; until then scrollToPosition does nothing.
     */
    private var recyclerView: RecyclerView? = null

    private var click: ((bean: MessageBean, position: Int) -> Unit)? = null

    private var longClick: ((bean: MessageBean, position: Int) -> Unit)? = null

    private var atClick: ((userId: String) -> Unit)? = null

    /**
     * Incremented only by addNewMessage when it is called with scroll = false.
     */
    var unread: Int = 0

    val data = arrayListOf<MessageBean>()

    override fun getItemCount() = data.size

    // Newest message goes on top; counted as unread when the list is not scrolled to it
    fun addNewMessage(msg: MessageBean, scroll: Boolean = true) {
        data.add(0, msg)
        notifyItemInserted(0)
        if (scroll) {
            scrollToPosition(0)
        } else {
            unread += 1
        }
    }

    /**
     * Removes the first message whose messageId equals msg's, so the caller's object need not be
     * the stored one; does nothing when no id matches.
     */
    fun deleteMessage(msg: MessageBean) {
        var index = -1
        for (it in data) {
            if (it.messageId == msg.messageId) {
                index = data.indexOf(it)
                break
            }
        }
        if (index < 0) return
        data.removeAt(index)
        notifyItemRemoved(index)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Keeps up to 10 off-screen rows bound, so scrolling back to them skips rebinding.
        recyclerView.setItemViewCacheSize(10)
        this.recyclerView = recyclerView
    }

    fun scrollToPosition(position: Int) {
        // Out-of-range positions are ignored, which includes every position when the list is
        // empty.
        if (position >= 0 && position < data.size) {
            recyclerView?.scrollToPosition(position)
        }
    }

    fun setOnItemClickListener(listener: ((bean: MessageBean, index: Int) -> Unit)?) {
        click = listener
    }

    fun setOnItemLongClickListener(listener: ((bean: MessageBean, index: Int) -> Unit)?) {
        longClick = listener
    }

    fun setOnMessageMentionClickListener(listener: ((userId: String) -> Unit)?) {
        atClick = listener
    }

    override fun onBindViewHolder(
        holder: MessageContentViewHolder<ItemScreenMessageViewBinding>,
        position: Int
    ) {
        val bean = data[position]
        // The bean gets the current mention callback before building its text, so a listener set
        // after the bean was added still applies.
        bean.addAtClickMention(atClick)
        holder.binding.textMessage.text = bean.getMessage(holder.binding.textMessage)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MessageContentViewHolder<ItemScreenMessageViewBinding> {
        val binding = ItemScreenMessageViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        with(binding.textMessage) {
            // Needed for clickable spans in the message text to receive taps.
            movementMethod = LinkMovementMethod.getInstance()
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#4d000000"))
                // Half of 23 dp in pixels, e.g. 23 × 3 / 2 = 34.5 px at density 3.
                cornerRadius = 23f * parent.context.resources.displayMetrics.density / 2
            }
        }
        val holder = MessageContentViewHolder(binding).apply {
            binding.textMessage.setOnClickListener {
                // adapterPosition is read at click time, so it follows the row through inserts and
                // removals; -1 means the row has no current position, and the tap is dropped.
                if (adapterPosition != -1) {
                    click?.invoke(data[adapterPosition], adapterPosition)
                }
            }
            binding.textMessage.setOnLongClickListener {
                // Returning false leaves the long press unconsumed when the row has no position.
                if (adapterPosition == -1) {
                    return@setOnLongClickListener false
                }
                longClick?.invoke(data[adapterPosition], adapterPosition)
                true
            }
        }
        return holder
    }
}
