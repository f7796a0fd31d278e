package com.lorvofen.feature.live.message.input

import android.content.Context
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import com.lorvofen.feature.live.bean.AtUser

/**
 * Marks an "@name " mention in the input box. The span carries the mentioned [user], so the
 * mention list can be rebuilt from the spans left in the text; it draws the mention in the
 * highlight colour at the box's text size.
 */
class MAtSpan(context: Context, val user: AtUser, private val textSize: Float) : MetricAffectingSpan() {

    private val color: Int = HIGHLIGHT_COLOR

    override fun updateDrawState(tp: TextPaint) {
        updateMeasureState(tp)
        tp.color = color
    }

    override fun updateMeasureState(tp: TextPaint) {
        if (textSize > 0f) {
            tp.textSize = textSize
        }
    }

    private companion object {
        /** Light blue used for mentions. */
        const val HIGHLIGHT_COLOR = 0xFF5AC8FA.toInt()
    }
}
