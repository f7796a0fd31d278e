package com.lorvofen.liaoba.common.widget.topictext

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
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
}
