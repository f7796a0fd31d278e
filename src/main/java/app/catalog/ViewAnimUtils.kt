package app.catalog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import app.util.AppHelper

/**
 * Small view animations shared by the room UI (gift picker, gift and enter banners, game chips).
 */
object ViewAnimUtils {

    /** Scales the view up by [scale] and back, once. */
    private fun pulse(view: View?, scale: Float, duration: Long) {
        if (view == null) return
        view.animate().cancel()
        val x = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, scale, 1f)
        val y = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, scale, 1f)
        AnimatorSet().apply {
            this.duration = duration
            interpolator = AccelerateDecelerateInterpolator()
            playTogether(x, y)
            start()
        }
    }

    /** Pulse of a newly selected gift item. */
    @JvmStatic
    fun playSelectedAnim(view: View?) = pulse(view, 1.1f, 300)

    /** Pulse of a newly selected backpack item. */
    @JvmStatic
    fun playSelectAnimation(view: View?) = pulse(view, 1.1f, 300)

    /** Bounce of a tapped chip. */
    @JvmStatic
    fun bounceView(view: View?) = pulse(view, 1.2f, 300)

    /** Bounce of the combo counter. */
    @JvmStatic
    fun playBounce(view: View?) = pulse(view, 1.5f, 300)

    /** Bounce of the combo counter. */
    @JvmStatic
    fun animateCombo(view: View?) = pulse(view, 1.5f, 300)

    /** Fades and scales a view in from nothing. */
    @JvmStatic
    fun animateIn(view: View?) {
        if (view == null) return
        view.alpha = 0f
        view.scaleX = 0f
        view.scaleY = 0f
        view.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(300)
            .setInterpolator(OvershootInterpolator()).start()
    }

    /** Slides a banner in from the end side of the current layout direction. */
    @JvmStatic
    fun playEnterAnimation(view: View?) {
        if (AppHelper.isRtl) playEnterAnimationRtl(view) else playEnterAnimationLtr(view)
    }

    /** Slides a banner in from the right edge. */
    @JvmStatic
    fun playEnterAnimationLtr(view: View?) = slideIn(view, view?.resources?.displayMetrics?.widthPixels?.toFloat() ?: 0f)

    /** Slides a banner in from the left edge. */
    @JvmStatic
    fun playEnterAnimationRtl(view: View?) = slideIn(view, -(view?.resources?.displayMetrics?.widthPixels?.toFloat() ?: 0f))

    private fun slideIn(view: View?, from: Float) {
        if (view == null) return
        view.translationX = from
        view.animate().translationX(0f).setDuration(500).setInterpolator(DecelerateInterpolator()).start()
    }

    /** Slides a view in from [distance] px before its start edge, fading it in. */
    @JvmStatic
    fun animateEnter(view: View?, distance: Int) {
        if (view == null) return
        view.alpha = 0f
        view.translationX = if (AppHelper.isRtl) distance.toFloat() else -distance.toFloat()
        view.animate().alpha(1f).translationX(0f).setDuration(300)
            .setInterpolator(DecelerateInterpolator()).start()
    }

    /** Moves a view to the given position in its parent. */
    @JvmStatic
    fun animateToTarget(view: View?, targetX: Int, targetY: Int) {
        if (view == null) return
        view.animate().x(targetX.toFloat()).y(targetY.toFloat()).setDuration(500)
            .setInterpolator(AccelerateDecelerateInterpolator()).start()
    }

    /** Sets a fixed layout width. */
    @JvmStatic
    fun setViewWidth(view: View?, width: Int) {
        val params = view?.layoutParams ?: return
        params.width = width
        view.layoutParams = params
    }
}
