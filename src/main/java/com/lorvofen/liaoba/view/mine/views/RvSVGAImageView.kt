/*
 * An SVGAImageView that sets its clearing flags in every constructor and restarts an SVGA
 * animation when the view is attached again.
 */
package com.lorvofen.liaoba.view.mine.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet

import com.opensource.svgaplayer.SVGAImageView

import com.opensource.svgaplayer.SVGADrawable

class RvSVGAImageView : SVGAImageView {
    /**
     * Fixed at true, so every attach that passes the drawable check starts playback.
     */
    private val autoPlay = true

    /**
     * Keeping the drawable after detach lets onAttachedToWindow still find an SVGADrawable and
     * restart it. Stopping clears it instead.
     */
    private fun configure() {
        clearsAfterStop = true
        clearsAfterDetached = false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Playback starts on attach only for an SVGADrawable while it is not animating.
        if (drawable is SVGADrawable && !isAnimating) {
            if (autoPlay) {
                startAnimation()
            }
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * Each constructor runs configure after super, so the flags apply however the view is created.
     */
    constructor(context: Context) : super(context) {
        configure()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        configure()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        configure()
    }
}
