/*
 * Switches a FrameLayout between its own content children and an inflated status overlay. The
 * overlay shows either a loading animation or an error message with an action button. The overlay
 * is inflated into this layout, so it is one of the children that each show method loops over.
 * Each method first sets every child's visibility and then the overlay's, so the later write
 * decides the overlay.
 */
package com.lorvofen.liaoba.view.common.wedget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.lorvofen.liaoba.databinding.ScBaseProgressLayoutBinding
import com.lorvofen.starvoice.R

class ProgressLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attach set to true during construction, so the overlay becomes a child ahead
     * of any children declared in XML.
     */
    val binding = ScBaseProgressLayoutBinding.inflate(LayoutInflater.from(context), this@ProgressLayout, true)

    /**
     * A null action makes the button click do nothing.
     */
    private fun invokeAction(action: (() -> Unit)?, view: View) {
        action?.invoke()
    }

    fun showContent() {
        for (i in 0 until childCount)
            getChildAt(i).visibility = View.VISIBLE
        binding.baseProgressLayout.visibility = View.GONE
    }

    fun showError(text: String?, action: (() -> Unit)?) {
        // Children are hidden only when the overlay is not already up, so a repeated error call
        // just updates the text and the button.
        if (binding.baseProgressLayout.visibility == View.GONE) {
            for (i in 0 until childCount)
                getChildAt(i).visibility = View.GONE
            binding.baseProgressLayout.visibility = View.VISIBLE
        }
        binding.tvStatus.text = text
        binding.btnAction.visibility = View.VISIBLE
        // Each call replaces the listener, so only the latest action runs on click.
        binding.btnAction.setOnClickListener { invokeAction(action, it) }
    }

    fun showLoading() {
        for (i in 0 until childCount)
            getChildAt(i).visibility = View.GONE
        binding.baseProgressLayout.visibility = View.VISIBLE
        binding.tvStatus.setText(R.string.loading)
        binding.btnAction.visibility = View.GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The loading animation runs only while the view is attached and is stopped on detach. A
        // drawable that is not an AnimationDrawable is left alone.
        val animationDrawable = binding.viewLoading.drawable
        if (animationDrawable is AnimationDrawable) animationDrawable.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val animationDrawable = binding.viewLoading.drawable
        if (animationDrawable is AnimationDrawable) animationDrawable.stop()
    }
}
