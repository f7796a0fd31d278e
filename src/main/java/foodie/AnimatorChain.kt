package foodie

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.Interpolator
import foodie.AnimationHelper.buildObjectAnimator
import foodie.AnimationHelper.createAnimation
import foodie.AnimationHelper.delayMillis
import foodie.AnimationHelper.playWith
import foodie.AnimationHelper.start

/**
 * Plain-function form of [AnimationHelper] used by the foodie animators inside `with(AnimatorChain)`:
 * create a set, add animators that play together, queue a step after a delay, start the set.
 */
object AnimatorChain {

    fun create(
        view: View, type: AnimProperty, from: Float, to: Float, duration: Long,
        repeatCount: Int = 1,
        interpolator: Interpolator? = null
    ): AnimatorViewSet = view.createAnimation(type, from, to, duration, repeatCount, interpolator)

    fun animatorFor(
        set: AnimatorViewSet, type: AnimProperty, from: Float, to: Float, duration: Long,
        repeatCount: Int = 1,
        interpolator: Interpolator? = null
    ): ObjectAnimator = set.buildObjectAnimator(type, from, to, duration, repeatCount, interpolator)

    fun together(set: AnimatorViewSet, method: (AnimatorViewSet) -> ObjectAnimator): AnimatorViewSet =
        set.playWith { method(this) }

    fun afterDelay(set: AnimatorViewSet, millis: Long, method: () -> Unit): AnimatorViewSet =
        set.delayMillis(millis, method)

    fun start(set: AnimatorViewSet) {
        set.start()
    }
}
