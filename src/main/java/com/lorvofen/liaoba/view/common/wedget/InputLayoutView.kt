/*
 * Wraps an inflated edit-text layout with a clear button and reports finished input through
 * onCompleteListener. Attribute values are applied once, from the constructors, to style the
 * field. Attaching installs a watcher and an editor-action listener; detaching removes both. The
 * watcher shows or hides the clear button as the text changes and reports an empty string when the
 * field is cleared. A send, done or Enter key-down action reports the current text.
 */
package com.lorvofen.liaoba.view.common.wedget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import app.util.ResourceUtils
import com.lorvofen.liaoba.R.styleable
import com.lorvofen.starvoice.R

class InputLayoutView : FrameLayout {

    var editText: AppCompatEditText? = null
        private set

    private var clearButton: View? = null

    private var textWatcher: TextWatcher? = null

    var onCompleteListener: ((String) -> Unit)? = null

    /** The typed text; setting it is the same as [setText]. */
    @set:JvmName("assignText")
    var text: String
        get() = editText?.editableText?.toString() ?: ""
        set(value) = setText(value)


    constructor(context: Context) : super(context) {
        initView(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        initView(attrs)
    }

    /**
     * Inflates into this view, as the attach flag is true, so the edit text and clear button
     * become children of this FrameLayout.
     */
    fun initView(attrs: AttributeSet?) {
        val view = LayoutInflater.from(context)
                .inflate(R.layout.view_search_edit_text, this, true)

        editText = view.findViewById(R.id.edit_text)
        clearButton = view.findViewById(R.id.clear)

        clearButton?.setOnClickListener {
            // Clearing goes through setText, so an attached watcher hides this button and reports
            // an empty string.
            editText?.setText("")
        }

        attrs?.let {
            // Indices 0-7 below are positions within R.styleable.InputLayoutView and must match its attribute
            // order.
            val typeArray = context.obtainStyledAttributes(it, R.styleable.InputLayoutView)

            editText?.run {

                // When called from the constructors textWatcher is still null, so nothing is added
                // here; onAttachedToWindow installs the watcher.
                textWatcher?.let { watcher ->
                    addTextChangedListener(watcher)
                }

                val textColor = typeArray.getColor(7, ResourceUtils.getColor(R.color.text_normal))
                setTextColor(textColor)
                // The hint shares the text colour.
                setHintTextColor(textColor)

                val drawable = typeArray.getDrawable(4)
                background = drawable ?: ResourceUtils.getDrawable(R.drawable.bg_search_edit_text)

                val backgroundColor = typeArray.getColor(5, 0)
                // A colour of 0 means no override. mutate() gives this view its own drawable
                // state, so recolouring does not change other users of the same drawable resource.
                if (backgroundColor != 0 && background is GradientDrawable) {
                    (background as GradientDrawable).run {
                        mutate()
                        setColor(backgroundColor)
                        background = this
                    }
                }

                typeArray.getString(6)?.takeUnless { hint ->
                    hint.isEmpty()
                }?.let { hint ->
                    setHint(hint)
                }

                // Falls back to the field's current inputType when the attribute is absent.
                inputType = typeArray.getInt(1, inputType)

                // -1 marks an absent attribute, leaving the field's default IME options.
                typeArray.getInt(2, -1).takeIf { option ->
                    option != -1
                }?.let { option ->
                    imeOptions = option
                }


                // A length of 0 means no limit; any other value replaces all existing filters with
                // a single length filter.
                typeArray.getInt(0, 0).takeIf { length ->
                    length != 0
                }?.let { length ->
                    filters = arrayOf<InputFilter>(InputFilter.LengthFilter(length))
                }

                val searchDrawable = typeArray.getDrawable(3)
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                        searchDrawable ?: ResourceUtils.getDrawable(R.drawable.icon_search),
                        null, null, null
                )


            }

            typeArray.recycle()
        }
    }

    private fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Since && binds tighter than ||, the key check applies only to Enter key-down events, so
        // one press reports once rather than on both down and up.
        if (actionId == EditorInfo.IME_ACTION_SEND
                || actionId == EditorInfo.IME_ACTION_DONE
                || event != null
                && KeyEvent.KEYCODE_ENTER == event.keyCode
                && event.action == KeyEvent.ACTION_DOWN) {

            onCompleteListener?.invoke(text)
        }
        // Returning false leaves the action unhandled, so the field's default editor-action
        // handling still runs after the listener.
        return false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Created at most once per attach; detach nulls it, so the next attach builds and adds a
        // fresh watcher.
        if (textWatcher == null) {
            textWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s != null) {
                        if (s.isNotEmpty()) {
                            clearButton?.visibility = View.VISIBLE
                        } else {
                            clearButton?.visibility = View.GONE
                            // Emptying the field, whether typed away, cleared with the button or
                            // set to "", reports an empty string to the listener.
                            onCompleteListener?.invoke("")
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }
            }
            editText?.addTextChangedListener(textWatcher)

        }

        editText?.setOnEditorActionListener { v, actionId, event -> onEditorAction(v, actionId, event) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        textWatcher?.let {
            editText?.removeTextChangedListener(it)
            textWatcher = null
        }
        editText?.setOnEditorActionListener(null)
    }

    /**
     * Only shows the clear button. Hiding it for empty text is left to the watcher, which is
     * present only while attached.
     */
    fun setText(text: String?) {
        editText?.setText(text)

        if (text != null && text.isNotEmpty()) {
            clearButton?.visibility = View.VISIBLE
        }

    }
}
