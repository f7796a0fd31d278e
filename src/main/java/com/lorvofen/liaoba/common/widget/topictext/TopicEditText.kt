/*
 * Keeps every "#id#" in the typed text marked as a clickable link and reports a tapped link's id
 * to a listener. Each edit reruns TopicParser.applySpans over the whole text, which drops the old
 * topic spans before adding new ones.
 */
package com.lorvofen.liaoba.common.widget.topictext

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Edit text whose "#id#" topics (question library references) are shown as links.
 */
class TopicEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    interface OnTopicClickListener {
        fun onClick(topicId: String)
    }

    private var mTopicClickListener: OnTopicClickListener? = null

    init {
        // LinkMovementMethod passes taps on to the ClickableSpans; without it the topic links
        // would not respond.
        movementMethod = LinkMovementMethod.getInstance()
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s ?: return
                // The lambda reads mTopicClickListener only at click time, so a listener set later
                // still gets clicks. For example, typing "#12#" makes a link that reports "12".
                TopicParser.applySpans(s) { id -> mTopicClickListener?.onClick(id) }
            }
        })
    }

    fun setMTopicClickListener(listener: OnTopicClickListener?) {
        mTopicClickListener = listener
    }

    /** The text as typed, topics still written as "#id#". */
    val originalText: CharSequence
        get() = editableText?.toString() ?: ""

    /** The topics in the current text, in order. */
    val objectList: List<TopicObject>
        get() = TopicParser.find(editableText)
}
