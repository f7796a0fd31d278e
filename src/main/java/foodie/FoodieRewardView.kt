package foodie

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import glide.ext.GlideHelper

/**
 * The big-reward entry of one food kind on the Foodie panel. It shows the kind's first food
 * (vegetables start at type 1, meat at type 5) and is shaded while a round is being drawn.
 */
class FoodieRewardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val iconView = ImageView(context)
    private var animator: ObjectAnimator? = null

    /** True while the shade fades in or out; taps are ignored meanwhile. */
    var isAnimating: Boolean = false
        private set

    init {
        addView(iconView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setType(type: FoodType) {
        val firstFood = if (type == FoodType.MEAT) 5 else 1
        GlideHelper.withContext(context).load(FoodieFormatter.getFoodImageUrl(firstFood)).into(iconView)
    }

    /** Shades the entry (true) or clears the shade (false), with a short fade. */
    fun setShadow(shadow: Boolean) {
        val target = if (shadow) 0.4f else 1f
        if (alpha == target && animator == null) return
        animator?.cancel()
        isAnimating = true
        animator = ObjectAnimator.ofFloat(this, "alpha", alpha, target).apply {
            duration = 200L
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    isAnimating = false
                    animator = null
                }
            })
            start()
        }
    }
}
