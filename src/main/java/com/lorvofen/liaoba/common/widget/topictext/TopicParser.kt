package com.lorvofen.liaoba.common.widget.topictext

import android.graphics.Color
import android.text.Spannable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * A topic written in text as "#id#", e.g. "#12#" refers to the question library entry 12.
 */
class TopicObject(private val id: String, val start: Int, val end: Int) {
    /** The topic id between the two '#'. */
    fun text(): String = id
}

internal object TopicParser {

    private val TOPIC = Regex("#([^#\\s]+)#")

    fun find(text: CharSequence?): List<TopicObject> {
        if (text.isNullOrEmpty()) return emptyList()
        return TOPIC.findAll(text).map { TopicObject(it.groupValues[1], it.range.first, it.range.last + 1) }.toList()
    }

    /** Marks every topic in [text] as a link that reports its id to [onClick]. */
    fun applySpans(text: Spannable, onClick: (String) -> Unit) {
        for (span in text.getSpans(0, text.length, TopicSpan::class.java)) {
            text.removeSpan(span)
        }
        for (topic in find(text)) {
            text.setSpan(TopicSpan(topic.text(), onClick), topic.start, topic.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    class TopicSpan(private val id: String, private val onClick: (String) -> Unit) : ClickableSpan() {
        override fun onClick(widget: View) = onClick(id)

        override fun updateDrawState(ds: TextPaint) {
            ds.color = TOPIC_COLOR
            ds.isUnderlineText = false
        }
    }

    val TOPIC_COLOR: Int = Color.parseColor("#3C8CFF")
}
