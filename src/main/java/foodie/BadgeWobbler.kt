/*
 * Shows one badge image beside an anchor view inside a container and wobbles it every three
 * seconds until it is replaced or stopped. The badge is stored together with an integer value:
 * asking again for the same value keeps the current badge and its loop, while a new value tears
 * both down and rebuilds them. The container's children get FrameLayout.LayoutParams, so it must
 * lay them out as a FrameLayout.
 */
package foodie

import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import app.util.DisplayUtils
import app.util.ResourceUtils
import com.lorvofen.feature.live.utils.getDp
import com.lorvofen.starvoice.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class BadgeWobbler(private val view: ViewGroup) {

    private var loopSubscription: Disposable? = null
    private var badge: Pair<Int, ImageView>? = null

    fun showBadge(value: Int, anchorView: View) {
        // Posting defers the work until the anchor has been laid out, so its x, y and width are
        // final when read.
        anchorView.post {
            if (badge?.first == value && badge != null) {
                return@post
            }
            loopSubscription?.dispose()
            removeBadge()
            val toPositionX = anchorView.x
            val toPositionY = anchorView.y
            val image = ImageView(view.context).apply {
                setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_foodie_big_hot))
            }
            view.addView(image)
            val params = image.layoutParams as FrameLayout.LayoutParams
            params.width = 27.getDp()
            params.height = 20.getDp()
            image.layoutParams = params

            if (view.layoutDirection == View.LAYOUT_DIRECTION_LTR) {
                image.x = toPositionX + (anchorView.width - 16.getDp())
                image.y = toPositionY
            } else {
                // In right-to-left layouts the x value is shifted back by the screen width, and
                // the badge is placed 14dp past the anchor's width instead of 16dp inside it.
                image.x = toPositionX + (anchorView.width + 14.getDp()) - DisplayUtils.getScreenWidth()
                image.y = toPositionY
            }
            badge = value to image
            startLoop(image)
        }
    }

    fun removeBadge() {
        badge?.let {
            view.removeView(it.second)
            badge = null
        }
    }

    // Rotates right, then left, then back to rest
    private fun wobble(view: View) {
        with(AnimatorChain) {
            start(
                afterDelay(
                    create(view, AnimProperty.Rotation, 0f, 20f, 100L, 1, AccelerateDecelerateInterpolator()),
                    100L
                ) {
                    start(
                        afterDelay(
                            create(view, AnimProperty.Rotation, 20f, -20f, 200L, 1, AccelerateDecelerateInterpolator()),
                            200L
                        ) {
                            start(create(view, AnimProperty.Rotation, -20f, 0f, 100L, 1, AccelerateDecelerateInterpolator()))
                        }
                    )
                }
            )
        }
    }

    /**
     * Stops the loop and removes the badge, so the next showBadge always rebuilds it.
     */
    fun stop() {
        loopSubscription?.dispose()
        removeBadge()
    }

    private fun startLoop(view: View) {
        // The interval has no initial delay, so the first wobble plays at once; each wobble's 400
        // ms of rotation (100 + 200 + 100) ends well inside the 3000 ms period.
        loopSubscription = Observable.interval(0, 3000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                wobble(view)
            }
    }

}
