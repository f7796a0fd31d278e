/*
 * Holds the label, optional icon resource id and click listener of one menu entry.
 */
package app.menu

import android.view.View

data class MenuItem(
    val text: String,
    val icon: Int?,
    val onClickListener: View.OnClickListener,
)
