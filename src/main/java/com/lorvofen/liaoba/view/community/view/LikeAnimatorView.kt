package com.lorvofen.liaoba.view.community.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.OvershootInterpolator
import androidx.appcompat.widget.AppCompatImageView

/**
 * The like icon of posts and comments. Callers set the liked / not liked drawable themselves;
 * this view adds the short "pop" played when a like is given.
 */
class LikeAnimatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var animator: AnimatorSet? = null

    /** Shrinks the icon a little and lets it spring back past its size. */
    fun playAnimation() {
        animator?.cancel()
        val scaleX = ObjectAnimator.ofFloat(this, "scaleX", 1f, 0.6f, 1f)
        val scaleY = ObjectAnimator.ofFloat(this, "scaleY", 1f, 0.6f, 1f)
        animator = AnimatorSet().apply {
            playTogether(scaleX, scaleY)
            duration = ANIM_DURATION
            interpolator = OvershootInterpolator(3f)
            start()
        }
    }

    /** Same as [playAnimation]; used where the like is given from a list item. */
    fun playLikeAnimation() {
        playAnimation()
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        animator = null
        scaleX = 1f
        scaleY = 1f
        super.onDetachedFromWindow()
    }

    private companion object {
        const val ANIM_DURATION = 400L
    }
}
