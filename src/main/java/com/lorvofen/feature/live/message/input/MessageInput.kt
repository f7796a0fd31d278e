package com.lorvofen.feature.live.message.input

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import com.lorvofen.feature.live.bean.AtUser
import com.lorvofen.feature.live.utils.dp
import com.lorvofen.starvoice.R

/**
 * The chat input of a live room: a text field that keeps "@name" mentions as whole tokens and a
 * send button. The listener decides whether a submitted text is sent; the field is cleared only
 * when it is.
 */
class MessageInput @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface InputListener {
        /** true when the text was sent. */
        fun onSubmit(input: CharSequence, atUsers: List<AtUser>?): Boolean

        /** The user typed "@" to mention someone. */
        fun onAtListener()
    }

    private var listener: InputListener? = null
    val editText = MySpanEditTextView(context)
    val sendButton = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = 8.dp
        setPadding(padding, padding, padding, padding)
        editText.id = R.id.edit_message
        editText.maxLines = 3
        editText.imeOptions = EditorInfo.IME_ACTION_SEND
        editText.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                submit()
                true
            } else {
                false
            }
        }
        editText.onAtListener = { listener?.onAtListener() }
        addView(editText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        sendButton.setText(R.string.send)
        sendButton.gravity = Gravity.CENTER
        sendButton.setPadding(12.dp, 6.dp, 12.dp, 6.dp)
        sendButton.setOnClickListener { submit() }
        addView(sendButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setInputListener(listener: InputListener?) {
        this.listener = listener
    }

    /** Adds a mention of a user at the cursor. */
    fun addAtUser(userId: String?, name: String?) {
        if (userId.isNullOrEmpty()) return
        editText.addUsers(mapOf(userId to (name ?: "")))
    }

    /** Focuses the field and shows the keyboard. */
    fun requestFocusable() {
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Hides the keyboard and drops the focus. */
    fun clearFocusable() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(editText.windowToken, 0)
        editText.clearFocus()
    }

    private fun submit() {
        val text = editText.text ?: return
        if (text.isBlank()) return
        if (listener?.onSubmit(text.toString(), editText.getAtUserList()) == true) {
            editText.setText("")
        }
    }
}
