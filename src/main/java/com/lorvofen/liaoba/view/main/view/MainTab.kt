/*
 * Builds one tab of the bottom bar in code: a vertical column of icon and label centred in the
 * frame, with a badge view stacked over it. Selection flows through setSelected to the icon's
 * selected state and, via updateColors, to the label's colour. setBadge switches the badge between
 * a number, a plain dot and hidden. The label colours live in fields, so a later selection change
 * or setLabelColors call applies them again.
 */
package com.lorvofen.liaoba.view.main.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.util.DisplayUtils

/**
 * One entry of the main tab bar: an icon over a label, with a red badge at the top right that
 * shows an unread count (99+ above 99) or, for count 0 with [showDot], a plain dot. The selected
 * state is passed to the icon, so icons that are state lists show their selected picture.
 */
class MainTab @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val iconView = ImageView(context)
    private val labelView = TextView(context)
    private val badgeView = TextView(context)

    /**
     * The label colour while the tab is not selected; selectedColor is used while it is.
     */
    private var normalColor = Color.parseColor("#99FFFFFF")
    private var selectedColor = Color.WHITE

    init {
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
        }
        val iconSize = DisplayUtils.dpToPx(26f)
        column.addView(iconView, LinearLayout.LayoutParams(iconSize, iconSize))
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        labelView.gravity = Gravity.CENTER
        labelView.setSingleLine()
        column.addView(labelView, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(column, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))

        badgeView.setTextColor(Color.WHITE)
        badgeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f)
        badgeView.gravity = Gravity.CENTER
        // An 8dp minimum in both directions with an 8dp corner radius makes the empty badge a
        // round dot; with text and 4dp side padding it grows into a pill.
        badgeView.minWidth = DisplayUtils.dpToPx(8f)
        badgeView.minHeight = DisplayUtils.dpToPx(8f)
        badgeView.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = DisplayUtils.dpToPx(8f).toFloat()
            setColor(Color.parseColor("#FF3B30"))
        }
        badgeView.visibility = View.GONE
        // Centred at the top and then moved 16dp to the right by leftMargin, so the badge sits
        // near the icon's top-right corner.
        addView(badgeView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.CENTER_HORIZONTAL).apply {
            leftMargin = DisplayUtils.dpToPx(16f)
        })
        // The tab starts unselected, so this applies normalColor.
        updateColors()
    }

    fun setIcon(@DrawableRes res: Int) {
        iconView.setImageResource(res)
    }

    fun setLabel(@StringRes res: Int) {
        labelView.setText(res)
    }

    fun setLabel(text: CharSequence?) {
        labelView.text = text
    }

    fun setLabelColors(normal: Int, selected: Int) {
        normalColor = normal
        selectedColor = selected
        updateColors()
    }

    override fun setSelected(selected: Boolean) {
        // super must run first because updateColors reads isSelected, which super updates.
        super.setSelected(selected)
        // State-list icons switch to their selected picture through this.
        iconView.isSelected = selected
        updateColors()
    }

    /**
     * count > 0 shows the number; count <= 0 hides the badge unless [showDot] is true, which
     * shows an empty dot instead.
     */
    @JvmOverloads
    fun setBadge(count: Int, showDot: Boolean = false) {
        when {
            count > 0 -> {
                // For example, 150 shows "99+" and 7 shows "7".
                badgeView.text = if (count > 99) "99+" else count.toString()
                val pad = DisplayUtils.dpToPx(4f)
                badgeView.setPadding(pad, 0, pad, 0)
                badgeView.visibility = View.VISIBLE
            }
            showDot -> {
                // With no text and no padding, minWidth and minHeight alone set the size, giving
                // the 8dp dot.
                badgeView.text = ""
                badgeView.setPadding(0, 0, 0, 0)
                badgeView.visibility = View.VISIBLE
            }
            else -> badgeView.visibility = View.GONE
        }
    }

    /**
     * True for both a number and a dot.
     */
    fun isBadgeShown(): Boolean = badgeView.visibility == View.VISIBLE

    private fun updateColors() {
        labelView.setTextColor(if (isSelected) selectedColor else normalColor)
    }
}
