/*
 * Glide target that takes a loaded SVGA entity, wraps it in a drawable on the SVGAImageView and
 * starts playback right away.
 */
package app.overlay

import svga.SvgaDrawable
import com.bumptech.glide.request.target.ImageViewTarget
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity

class SvgaImageTarget(private val imageView: SVGAImageView) : ImageViewTarget<SVGAVideoEntity>(imageView) {

    init {
        // Turns off the view's clearsAfterDetached flag when it is set.
        if (imageView.clearsAfterDetached) {
            imageView.clearsAfterDetached = false
        }
    }

    override fun setResource(resource: SVGAVideoEntity?) {
        // A null resource leaves the view's current drawable and animation untouched.
        if (resource == null) return
        val drawable = SvgaDrawable(resource)
        imageView.setImageDrawable(drawable)
        imageView.startAnimation()
    }
}
