/*
 * Builds Android property animations on a view through chained extension functions.
 * createAnimation wraps the view in an AnimatorViewSet, creates the first ObjectAnimator and keeps
 * the AnimatorSet.Builder returned by play. playWith then adds more animators that run together
 * with that first one, and start runs the whole set. delayMillis runs a callback later while the
 * chain carries on.
 */
package foodie

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AnimationHelper {
    fun View.createAnimation(
        type: AnimProperty, from: Float, to: Float, duration: Long,
        repeatCount: Int = 1,
        interpolator: Interpolator? = null
    ): AnimatorViewSet {
        val animatorSet = AnimatorViewSet(AnimatorSet(), this)
        val animator = animatorSet.buildObjectAnimator(
            type,
            from,
            to,
            duration,
            repeatCount,
            interpolator
        )
        // Keeping this builder is what lets playWith later attach animators that start together
        // with this one.
        animatorSet.animatorSetBuilder = animatorSet.animatorSet.play(animator)

        return animatorSet
    }

    fun AnimatorViewSet.buildObjectAnimator(
        type: AnimProperty, from: Float, to: Float, duration: Long,
        repeatCount: Int = 1,
        interpolator: Interpolator? = null
    ): ObjectAnimator {
        val animator = when (type) {
            AnimProperty.ALPHA -> ObjectAnimator.ofFloat(view, "alpha", from, to)
            AnimProperty.ScaleX -> ObjectAnimator.ofFloat(view, "scaleX", from, to)
            AnimProperty.ScaleY -> ObjectAnimator.ofFloat(view, "scaleY", from, to)
            AnimProperty.TranslationX -> ObjectAnimator.ofFloat(view, "translationX", from, to)
            AnimProperty.TranslationY -> ObjectAnimator.ofFloat(view, "translationY", from, to)
            AnimProperty.Rotation -> ObjectAnimator.ofFloat(view, "rotation", from, to)
            AnimProperty.RotationY -> ObjectAnimator.ofFloat(view, "rotationY", from, to)
        }
        // Only values above 1 are applied. The default of 1 keeps the animator's own repeat count,
        // so it plays once, while 2 makes it repeat twice after the first run.
        if (repeatCount > 1) {
            animator.repeatCount = repeatCount
        }
        if (interpolator != null) {
            animator.interpolator = interpolator
        } else {
            // When no interpolator is given, motion is linear rather than the animator's default
            // easing.
            animator.interpolator = LinearInterpolator()
        }

        animator.setDuration(duration)
        return animator
    }

    // Waits off the main thread, then runs [method] on the main thread.
    fun AnimatorViewSet.delayMillis(millis: Long, method: () -> Unit): AnimatorViewSet {
        // Returns at once, and the coroutine is not bound to any lifecycle scope.
        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                delay(millis)
            }
            method()
        }
        return this
    }

    fun AnimatorViewSet.playWith(method: AnimatorViewSet.() -> ObjectAnimator): AnimatorViewSet {
        // With no builder, as on a set not made by createAnimation, method is never called and
        // nothing is added.
        animatorSetBuilder?.let {
            it.with(method())
        }
        return this
    }

    fun AnimatorViewSet.start() {
        animatorSet.start()
    }
}
