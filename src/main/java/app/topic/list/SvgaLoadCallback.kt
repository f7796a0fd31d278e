/*
 * Bridges the SVGA parser's completion callback to a suspended coroutine. Success resumes with
 * true and a drawable wrapping the parsed animation; failure resumes with false and the fallback
 * drawable.
 */
package app.topic.list

import android.graphics.drawable.Drawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import kotlinx.coroutines.CancellableContinuation
import svga.SvgaDrawable
import kotlin.coroutines.resume

internal class SvgaLoadCallback(
    private val continuation: CancellableContinuation<Pair<Boolean, Drawable?>>,
    private val fallbackDrawable: Drawable?
) : SVGAParser.ParseCompletion {

    override fun onComplete(videoItem: SVGAVideoEntity) {
        continuation.resume(Pair(true, SvgaDrawable(videoItem)))
    }

    override fun onError() {
        continuation.resume(Pair(false, fallbackDrawable))
    }
}
