/*
 * Flies a small gold coin icon across a root container from one view to another, then removes it.
 * Positions are read in screen coordinates and shifted by topOffset into the root's coordinates,
 * so calls made before the root's first layout pass use an offset of 0.
 */
package foodie

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.util.DisplayUtils
import app.util.ResourceUtils
import com.lorvofen.feature.live.utils.getDp
import com.lorvofen.starvoice.R

class GoldFlyAnimator(private val context: Context, private val mRootView: ViewGroup) {

    // Offset between screen coordinates and the root view's coordinates
    private var topOffset = 0

    init {
        mRootView.post {
            // Example: with a 60 px status bar, a 2000 px display height and a 1980 px root, the
            // offset is 60 + 2000 − 1980 = 80 px.
            topOffset = DisplayUtils.getStatusBarHeight(context) + DisplayUtils.getDisplayHeight(context) - mRootView.measuredHeight
        }
    }

    fun flyGold(fromView: View, toView: View) {
        val from = IntArray(2).apply { fromView.getLocationOnScreen(this) }
        val fromX = from[0]
        val fromY = from[1]

        val to = IntArray(2).apply { toView.getLocationOnScreen(this) }
        val toX = to[0]
        val toY = to[1]

        val image = ImageView(context).apply {
            setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_gold))
        }
        mRootView.addView(image, 25.getDp(), 25.getDp())
        image.y = fromY - topOffset.toFloat()

        val toPositionX: Float
        val toPositionY: Float
        if (mRootView.layoutDirection == View.LAYOUT_DIRECTION_LTR) {
            image.x = fromX.toFloat()
            // Subtracting 12dp, about half the 25dp icon, centres the coin on the target view.
            toPositionX = toX + toView.width / 2f   - 12.getDp()
            toPositionY = toY + toView.height / 2f-12.getDp() - topOffset
        } else {
            image.x = fromX - DisplayUtils.getScreenWidth() + 25.getDp().toFloat()
            toPositionX= toX + toView.width / 2f  + 12.getDp() - DisplayUtils.getScreenWidth()
            toPositionY = toY + toView.height / 2f-12.getDp() - topOffset
        }
        with(AnimatorChain) {
            start(
                afterDelay(
                    together(create(image, AnimProperty.TranslationX, image.x, toPositionX, 400L)) {
                        // Both axes animate together over 400 ms, and removal is scheduled after
                        // the same 400 ms so the coin disappears as it arrives.
                        animatorFor(it, AnimProperty.TranslationY, image.y, toPositionY, 400L)
                    },
                    400L
                ) {
                    mRootView.removeView(image)
                }
            )
        }
    }

}
