/*
 * Provides one editable vote option row inflated from a layout, with a delete button that only the
 * code-only constructor shows. Tapping delete removes the row from its parent and then calls the
 * DeleteListener; the text is read back trimmed.
 */
package com.lorvofen.liaoba.view.community.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import com.lorvofen.starvoice.R

class VotePostView : LinearLayout {
    private lateinit var editOption: EditText
    private lateinit var imageDel: ImageView
    private var deleteListener: DeleteListener? = null

    interface DeleteListener {
        fun onDelete()
    }

    /**
     * Rows created in code get a visible delete button; rows inflated from XML keep it hidden.
     */
    constructor(context: Context) : super(context) {
        setupViews(false)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupViews(true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setupViews(true)
    }

    fun setupViews(hideDelete: Boolean) {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.view_post_vote_option, this)
        editOption = findViewById(R.id.edit_option)
        imageDel = findViewById(R.id.image_del)
        if (hideDelete) {
            imageDel.visibility = GONE
        } else {
            imageDel.visibility = VISIBLE
            // The row removes itself first, so onDelete runs after the parent has already lost
            // this child; the cast requires the parent to be a ViewGroup.
            imageDel.setOnClickListener { v: View ->
                (parent as ViewGroup).removeView(
                    this@VotePostView
                )
                if (deleteListener != null) {
                    deleteListener!!.onDelete()
                }
            }
        }
    }

    fun requestEditFocus() {
        // The focusable flags are set before requestFocus, which does nothing on a view that
        // cannot take focus.
        editOption.isFocusable = true
        editOption.isFocusableInTouchMode = true
        editOption.requestFocus()
    }

    fun getOptionString(): String {
        // Leading and trailing whitespace is dropped, so an option of only spaces reads as an
        // empty string.
        return editOption.editableText.trim().toString()
    }

    /**
     * Only one listener is kept; it is told of a delete only if it was set before the tap.
     */
    fun setOnDeleteListener(listener: DeleteListener) {
        deleteListener = listener
    }

    fun setOptionString(option: String) {
        editOption.setText(option)
    }
}
