package com.lorvofen.feature.live.message

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.feature.live.databinding.LayoutScreenMessageViewBinding
import com.lorvofen.feature.live.utils.dp

/**
 * The chat lines over a live video, newest at the bottom. While the user reads older lines, new
 * ones are counted in the tip at the bottom (a tap on it scrolls down). The height follows the
 * room's setting ([setScreenHeight], levels 1 to 3) or, while a panel covers the lower screen, a
 * custom height ([setCustomScreenHeight] until [recoverScreenHeight]).
 */
class ScreenMessageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutScreenMessageViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = MessageAdapter()
    private var atBottom = true
    private var levelHeight = heightOfLevel(1)

    init {
        binding.messageRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true)
        binding.messageRecycler.adapter = adapter
        binding.messageRecycler.setOnScreenListener(object : ScreenMessageRecyclerView.OnScreenListener {
            override fun lastMessageInScreen(inScreen: Boolean) {
                atBottom = inScreen
                if (inScreen) {
                    adapter.unread = 0
                    updateTips()
                }
            }
        })
        binding.tips.visibility = View.GONE
        binding.tips.setOnClickListener {
            adapter.unread = 0
            atBottom = true
            adapter.scrollToPosition(0)
            updateTips()
        }
    }

    fun addNewMessage(msg: MessageBean) {
        adapter.addNewMessage(msg, atBottom)
        updateTips()
        newMessageListener?.onNewMessage(msg)
    }

    private var newMessageListener: com.lorvofen.feature.live.callback.OnNewMessageListener? = null

    /** Every message added to this list is also reported to [listener]. */
    fun setOnNewMessageListener(listener: com.lorvofen.feature.live.callback.OnNewMessageListener?) {
        newMessageListener = listener
    }

    /** A tap on a message: its sender ([MessageBean.userId]) and position. */
    fun setOnUserClickListener(listener: ((bean: MessageBean, index: Int) -> Unit)?) {
        adapter.setOnItemClickListener(listener)
    }

    /** A long press on a message, to mention (@) its sender. */
    fun setOnAtUserListener(listener: ((bean: MessageBean, index: Int) -> Unit)?) {
        adapter.setOnItemLongClickListener(listener)
    }

    /** A tap on a user id mentioned inside a message. */
    fun setOnUserIdClickListener(listener: ((userId: String) -> Unit)?) {
        adapter.setOnMessageMentionClickListener(listener)
    }

    fun deleteMessage(msg: MessageBean) {
        adapter.deleteMessage(msg)
    }

    fun setOnItemClickListener(listener: ((bean: MessageBean, index: Int) -> Unit)?) {
        adapter.setOnItemClickListener(listener)
    }

    fun setOnItemLongClickListener(listener: ((bean: MessageBean, index: Int) -> Unit)?) {
        adapter.setOnItemLongClickListener(listener)
    }

    fun setOnMessageMentionClickListener(listener: ((userId: String) -> Unit)?) {
        adapter.setOnMessageMentionClickListener(listener)
    }

    /**
     * Height level of the room's setting: 1 low, 2 middle, 3 high (other values count as 1).
     */
    fun setScreenHeight(level: Int) {
        levelHeight = heightOfLevel(level)
        applyHeight(levelHeight)
    }

    /** A height in pixels for as long as something covers the lower screen. */
    fun setCustomScreenHeight(height: Int) {
        if (height > 0) applyHeight(height)
    }

    fun recoverScreenHeight() {
        applyHeight(levelHeight)
    }

    private fun heightOfLevel(level: Int): Int = when (level) {
        2 -> 260.dp
        3 -> 340.dp
        else -> 200.dp
    }

    private fun applyHeight(height: Int) {
        val params = layoutParams ?: return run { minimumHeight = height }
        params.height = height
        layoutParams = params
    }

    private fun updateTips() {
        val unread = adapter.unread
        if (unread > 0 && !atBottom) {
            binding.tips.text = if (unread > 99) "99+" else unread.toString()
            binding.tips.visibility = View.VISIBLE
        } else {
            binding.tips.visibility = View.GONE
        }
    }
}
