/*
 * An SVGA image view that starts and stops its animation as a bound Lifecycle moves through its
 * states. The view observes the Lifecycle after bindLifecycle and removes itself as an observer on
 * destroy.
 */
package com.lorvofen.liaoba.common.widget.animal

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.opensource.svgaplayer.SVGAImageView

class LifecycleSvgaView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
) : SVGAImageView(context, attrs, defStyle), LifecycleEventObserver {

    private var lifecycle: Lifecycle? = null

    /**
     * A null lifecycle is ignored and leaves any earlier binding in place.
     */
    fun bindLifecycle(lifecycle: Lifecycle?) {
        if (lifecycle == null) {
            return
        }
        this.lifecycle = lifecycle
        this.lifecycle?.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // Resuming starts playback only if a drawable is already set.
                if (drawable != null) startAnimation()
            }
            Lifecycle.Event.ON_PAUSE -> {
                // The stop flag is false on pause, so playback can start again on resume.
                stopAnimation(false)
            }
            Lifecycle.Event.ON_DESTROY -> {
                // On destroy the flag is true, and the observer is removed so the lifecycle no
                // longer calls into this view.
                stopAnimation(true)
                lifecycle?.removeObserver(this)
            }
            else -> {}
        }
    }
}
