/*
 * Keeps @-mentions in a text input as spans, each tied to an AtUser record in a map under a unique
 * key. addUsers and getAtUserList first rebuild that map from the spans now in the text, so edits
 * that moved or deleted mentions are seen before mentions are added or read. Adding a mention
 * inserts "@name " at the cursor, then reapplies every mention's span over a fresh copy of the
 * text. A filter calls onAtListener when a lone "@" or "＠" is typed.
 */
package com.lorvofen.feature.live.message.input

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.lorvofen.feature.live.bean.AtUser

class MySpanEditTextView : AppCompatEditText {

    constructor(context: Context) : super(context){
        // Each constructor installs the same filters: the at-sign watcher runs first, then a
        // 300-character cap.
        filters = arrayOf(MyInputFilter(), InputFilter.LengthFilter(300))
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        filters = arrayOf(MyInputFilter(), InputFilter.LengthFilter(300))
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        filters = arrayOf(MyInputFilter(), InputFilter.LengthFilter(300))
    }


    private var MAX_NUM = 10
    var onAtListener: (() -> Unit)? = null

    private fun addAtUser(key: String, userId: String, name: String) {
        val editableText: Editable? = text
        if (editableText != null) {

            // Example: 290 characters plus a 9-character name gives 299, so the mention is skipped
            // without any notice.
            if (editableText.length + name.length >= 299){
                return
            }

            val pos = selectionStart
            // pos >= 1 guards the read at pos - 1, since at the very start there is no character
            // to check.
            if (pos >= 1) {
                val at = editableText[pos - 1].toString()
                if (at == "@" || at == "＠") {
                    editableText.replace(pos - 1, pos, "")
                }
            }
        }
        // Keys must be unique, so a taken key gets a "1" suffix
        if (map.containsKey(key)) {
            // A key "u" added three times ends up as "u", "u1" and "u11".
            addAtUser("${key}1", userId, name)
            return
        }
        setAtSpan(key, userId, name)
    }

    private val map = mutableMapOf<String, AtUser>()

    /**
     * endIndex is inclusive, one less than the span end, matching the endIndex + 1 passed to
     * setSpan.
     */
    private fun resetSpan() {
        val editableText: Editable? = this.editableText
        if (editableText != null) {
            val existSpanList = editableText.getSpans(0, editableText.length, MAtSpan::class.java)
            map.clear()
            for (span in existSpanList) {
                val user = span.user
                user.startIndex = editableText.getSpanStart(span)
                user.endIndex = editableText.getSpanEnd(span) - 1
                map[user.key] = user
            }
        }
    }

    private fun setAtSpan(key: String, userId: String, name: String) {
        // Example with no selection: cursor at 5 and name "Ann" give start 5 and end 5 + 3 + 1 =
        // 9, covering the five characters of "@Ann ".
        val start = selectionStart
        val end = selectionEnd + name.length + 1
        map[key] = AtUser().apply {
            this.key = key
            this.userId = userId
            this.userName = "@$name "
            this.startIndex = start
            this.endIndex = end
        }
        val editableText: Editable? = text
        if (editableText == null) return

        editableText.insert(start, "@$name ")
        // Existing spans have moved with the edits, so the other mentions take their indices from them.
        val newUser = map.getValue(key)
        resetSpan()
        map[key] = newUser

        // All spans are rebuilt on a plain copy, each sized with the current textSize.
        val spanText = SpannableString(editableText.toString())
        map.values.forEach { atUser ->
            context.run {
                val atSpan = MAtSpan(this, atUser, textSize)
                // A record whose indices fall outside the text stays in the map with no span, so
                // the next resetSpan drops it.
                if (atUser.startIndex >= 0 && atUser.endIndex >= 0 && atUser.startIndex < spanText.length && atUser.endIndex <= spanText.length){
                    spanText.setSpan(atSpan, atUser.startIndex, atUser.endIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        // setTextKeepState keeps the current selection instead of resetting the cursor.
        setTextKeepState(spanText)
    }

    /**
     * Each key serves as both key and user id, and each value is the name.
     */
    fun addUsers(users: Map<String, String>) {
        resetSpan()
        for (user in users) {
            addAtUser(user.key, user.key, user.value)
        }
    }

    fun getAtUserList(): List<AtUser> {
        resetSpan()
        for (user in map.values) {
            // replace removes every at sign in the name, and trim drops the trailing space.
            if (user.getName().startsWith("@")) {
                user.userName = user.getName().replace("@", "", true).trim().toString()
            }
        }
        return map.values.toList()
    }

    /**
     * Any Exception from the superclass layout is caught and dropped.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        try {
            super.onLayout(changed, left, top, right, bottom)
        } catch (ignored: Exception) {
        }

    }

    /**
     * Returning source keeps typed text unchanged; the filter only watches for at signs.
     */
    private inner class MyInputFilter : InputFilter {
        override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence {
            if (source != null) {
                // Only input of exactly one at sign matches, so pasted text containing one does
                // not fire the listener.
                if (source.toString() == "@" || source.toString() == "＠") {
                    onAtListener?.invoke()
                }
            }
            return source ?: ""
        }
    }
}
