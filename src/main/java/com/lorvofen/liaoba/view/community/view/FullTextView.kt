package com.lorvofen.liaoba.view.community.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The text of a post. In lists it is cut to a few lines with an ellipsis (the whole post opens on
 * click); on the post's own page setMaxLine(0) shows all of it. getString() is always the whole
 * text, e.g. for copying.
 */
class FullTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var fullText: CharSequence = ""
    private var maxLine = DEFAULT_MAX_LINES

    init {
        fullText = text ?: ""
        applyMaxLine()
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        fullText = text ?: ""
        super.setText(text, type)
    }

    /** The number of lines shown; 0 or less shows the whole text. */
    fun setMaxLine(maxLine: Int) {
        this.maxLine = maxLine
        applyMaxLine()
    }

    fun getString(): CharSequence = fullText

    private fun applyMaxLine() {
        if (maxLine > 0) {
            maxLines = maxLine
            ellipsize = TextUtils.TruncateAt.END
        } else {
            maxLines = Int.MAX_VALUE
            ellipsize = null
        }
    }

    private companion object {
        const val DEFAULT_MAX_LINES = 6
    }
}
