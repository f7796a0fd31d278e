/*
 * Builds a button that stacks a centered text label over a hidden indeterminate progress spinner
 * inside a FrameLayout, so setLoading can swap one for the other while disabling clicks.
 * Attributes are read once at construction. The label is created with the same attribute set and
 * style, so text attributes given in XML reach it. Every text call goes to the label.
 */
package com.lorvofen.game.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import app.callback.DrawableRes
import app.callback.Styleable

class GameButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    private var cornerRadius: Float = 0f
    private var background: Drawable? = null
    private var progressBar: ProgressBar? = null
    private var label: TextView? = null

    init {
        readAttributes(attrs, defStyleAttr)
    }

    private fun readAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, Styleable.GameButton)
            // The loadingSize dimension is stored in cornerRadius and later used as the spinner's
            // width and height in pixels, for example 24.5 gives a 24-pixel square. When the
            // attribute is absent it stays 0.
            cornerRadius = a.getDimension(
                Styleable.GameButton_loadingSize,
                0f
            )
            background = a.getDrawable(
                Styleable.GameButton_background
            )
            a.recycle()
        }
        // Runs even without attributes, so views created in code still get the label and the
        // spinner.
        buildViews(attrs, defStyleAttr)
    }

    private fun buildViews(attrs: AttributeSet?, defStyleAttr: Int) {
        // Applied only when the attribute is present, so a background set otherwise is kept.
        if (background != null) setBackground(background)

        label = TextView(context, attrs, defStyleAttr).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
            ).apply {
                gravity = Gravity.CENTER
            }
        }
        addView(label)

        // the progress indicator is a square of the configured size
        progressBar = ProgressBar(context).apply {
            layoutParams =
                LayoutParams(cornerRadius.toInt(), cornerRadius.toInt()).apply {
                    gravity = Gravity.CENTER
                }
            visibility = GONE
            indeterminateDrawable = ResourcesCompat.getDrawable(
                resources, DrawableRes.loadingIndeterminate, null
            )
        }
        addView(progressBar)
    }

    /**
     * While loading, the button is disabled and the label is GONE, so it takes no space and only
     * the spinner shows; false restores both.
     */
    fun setLoading(loading: Boolean) {
        if (loading) {
            isEnabled = false
            progressBar?.visibility = VISIBLE
            label?.visibility = GONE
        } else {
            isEnabled = true
            progressBar?.visibility = GONE
            label?.visibility = VISIBLE
        }
    }

    fun getString(): CharSequence {
        return label?.text ?: ""
    }

    fun setText(resId: Int) {
        label?.setText(resId)
    }

    fun setText(string: String) {
        label?.text = string
    }

    fun setText(string: CharSequence) {
        label?.text = string
    }

}
