package com.lorvofen.liaoba.common.widget.topictext

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text view that shows "#id#" topics as links; a click reports the id to the listener.
 */
class TopicTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    interface OnTopicClickListener {
        fun onClick(id: String)
    }

    private var mTopicClickListener: OnTopicClickListener? = null

    fun setMTopicClickListener(listener: OnTopicClickListener?) {
        mTopicClickListener = listener
    }

    /** Shows [text] with its topics as links. Null shows nothing. */
    fun setTextTopic(text: String?) {
        val spannable = SpannableString(text ?: "")
        TopicParser.applySpans(spannable) { id -> mTopicClickListener?.onClick(id) }
        movementMethod = LinkMovementMethod.getInstance()
        setText(spannable)
    }

    /**
     * Takes a touch that starts on a topic link; any other goes on to the views under the text (a list's row), and
     * with it the rest of its gesture.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN && !onTopic(event)) return false
        return super.onTouchEvent(event)
    }

    private fun onTopic(event: MotionEvent): Boolean {
        val layout = layout ?: return false
        val x = event.x - totalPaddingLeft + scrollX
        val line = layout.getLineForVertical(event.y.toInt() - totalPaddingTop + scrollY)
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) return false
        val offset = layout.getOffsetForHorizontal(line, x)
        return !(text as? Spanned)?.getSpans(offset, offset, ClickableSpan::class.java).isNullOrEmpty()
    }
}
