/*
 * Plays a short grow-and-shrink pulse on a view through AnimatorChain, 400 ms in total.
 */
package foodie

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

class ScalePulseAnimator {

    // Scales the view up to 1.2x on both axes, then back down after 200 ms
    fun pulse(view: View) {
        with(AnimatorChain) {
            start(
                afterDelay(
                    together(
                        create(view, AnimProperty.ScaleX, 1f, 1.2f, 200L, 1, AccelerateDecelerateInterpolator())
                    ) {
                        // Animating ScaleY together with ScaleX keeps the view's proportions
                        // during the pulse.
                        animatorFor(it, AnimProperty.ScaleY, 1f, 1.2f, 200L, 1, AccelerateDecelerateInterpolator())
                    },
                    200L
                ) {
                    // The shrink is scheduled after 200 ms, just as the grow ends, so the view
                    // returns to 1x without a pause.
                    start(
                        together(
                            create(view, AnimProperty.ScaleX, 1.2f, 1f, 200L, 1, AccelerateDecelerateInterpolator())
                        ) {
                            animatorFor(it, AnimProperty.ScaleY, 1.2f, 1f, 200L, 1, AccelerateDecelerateInterpolator())
                        }
                    )
                }
            )
        }
    }

}
