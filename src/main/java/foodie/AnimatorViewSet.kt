/*
 * Holds an animator set, its target view and the chaining builder.
 */
package foodie

import android.animation.AnimatorSet
import android.view.View

data class AnimatorViewSet(
    val animatorSet: AnimatorSet,
    val view: View,
    var animatorSetBuilder: AnimatorSet.Builder? = null
)
