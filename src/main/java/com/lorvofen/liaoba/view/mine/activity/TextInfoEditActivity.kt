/*
 * Edits a single text value and hands it back to the screen that opened it. Callers start it for a
 * result with request code 257 from a fragment or an activity, passing the title, initial content,
 * hint and maximum length as extras. onInitView sets the toolbar title and, once the edit view has
 * been laid out, fills the field, limits its length, focuses it with the cursor at the end and
 * opens the keyboard. The toolbar's right-hand action returns the text under "content" and closes
 * the screen.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import androidx.fragment.app.Fragment
import app.notification.KeyboardUtils
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityTextInfoEditBinding
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.starvoice.R
import androidx.appcompat.widget.AppCompatEditText

class TextInfoEditActivity : ModelVBActivity<ActivityTextInfoEditBinding, BaseModel, BasePresenter<*, *>>() {

    companion object {
        private fun fillEditText(activity: TextInfoEditActivity, intent: Intent) {
            val editText = activity.viewBinding.infoEdit?.editText
            editText?.let {
                it.setText(intent.getStringExtra("content"))
                it.hint = intent.getStringExtra("contentHint")
                // The limit defaults to 20 when no extra is given; assigning a new array replaces
                // any filters the field already had, so text past the limit is cut off on entry.
                val maxLength = intent.getIntExtra("maxLength", 20)
                val filter = InputFilter.LengthFilter(maxLength)
                it.filters = arrayOf<InputFilter>(filter)
                it.isFocusable = true
                it.isFocusableInTouchMode = true
                it.requestFocus()
                val content = it.editableText
                val len = content?.length ?: 0
                // Places the cursor after the last character, or at 0 when the field is empty.
                it.setSelection(len)
                // The keyboard is opened 200 ms after focus is requested rather than at the same
                // moment.
                it.postDelayed({
                    showKeyboard(it)
                }, 200L)
            }
        }

        private fun showKeyboard(editText: AppCompatEditText) {
            KeyboardUtils.showKeyboard(editText)
        }

        fun startFromFragment(
            fragment: Fragment,
            title: String?,
            content: String?,
            hint: String?,
            maxLength: Int
        ) {
            val intent = Intent(fragment.context, TextInfoEditActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("content", content)
            intent.putExtra("contentHint", hint)
            intent.putExtra("maxLength", maxLength)
            // Callers must match request code 257 in their result handling to receive the edited
            // text.
            fragment.startActivityForResult(intent, 257)
        }

        fun startFromActivity(
            context: Activity,
            title: String?,
            content: String?,
            hint: String?,
            maxLength: Int
        ) {
            val intent = Intent(context, TextInfoEditActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("content", content)
            intent.putExtra("contentHint", hint)
            intent.putExtra("maxLength", maxLength)
            context.startActivityForResult(intent, 257)
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        val intent = getIntent()
        if (intent != null) {
            commonToolbar?.setToolbarTitle(intent.getStringExtra("title"))
            // Posting defers the fill until the edit view is attached and laid out.
            viewBinding.infoEdit?.post {
                fillEditText(this, intent)
            }
        }
    }

    override fun onEvent() {
    }

    override fun getView(): BaseView<*>? {
        return null
    }

    override fun setToolbar(): CommonToolbar {
        val builder = CommonToolbar.Builder()
        return builder.showTextRight(R.string.sure) { _ ->
            saveAndFinish()
        }.build(this)
    }

    private fun saveAndFinish() {
        val intent = Intent()
        val infoEdit = viewBinding.infoEdit
        intent.putExtra("content", infoEdit?.text)
        // -1 is the value of Activity.RESULT_OK, and the intent carries the edited text under the
        // same "content" key used for the input.
        setResult(-1, intent)
        finish()
    }
}
