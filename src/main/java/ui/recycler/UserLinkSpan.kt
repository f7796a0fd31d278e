/*
 * A clickable text span that opens the user detail screen for a fixed user id and draws its text
 * in the given color.
 */
package ui.recycler

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity

class UserLinkSpan(private val targetUserId: String, private val linkColor: Int) : ClickableSpan() {

    override fun onClick(widget: View) {
        UserDetailActivity.start(widget.context, targetUserId)
    }

    override fun updateDrawState(ds: TextPaint) {
        // The underline is turned off and the link color applied each time the span is drawn.
        ds.isUnderlineText = false
        ds.color = linkColor
    }
}
