package chatroom.seat

import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import svga.SvgaDrawable
import java.lang.ref.WeakReference

/**
 * SVGA parse completion callback.
 *
 * Sets the parsed [SVGAVideoEntity] as the [SVGAImageView]'s drawable, together with
 * [callback] when it is non-null, and starts playback.
 */
class SvgaCompletionCallback(
    svga: SVGAImageView,
    /** When non-null, applied to the parsed video. */
    private val callback: SVGADynamicEntity?,
) : SVGAParser.ParseCompletion {

    /**
     * Held weakly. If the view is collected before parsing ends, nothing is shown.
     */
    private var svgaRef: WeakReference<SVGAImageView> = WeakReference(svga)

    override fun onComplete(videoItem: SVGAVideoEntity) {
        val view = svgaRef.get() ?: return
        view.setImageDrawable(
            if (callback == null) SvgaDrawable(videoItem) else SvgaDrawable(videoItem, callback)
        )

        // Runs only after the drawable has been set.
        view.startAnimation()
    }

    override fun onError() {
        // On parse failure only the tag is cleared, and the drawable is left as it was.
        svgaRef.get()?.let { it.tag = null }
    }
}
