/*
 * Sets a parsed SVGA animation on the given image view and starts it once parsing completes; a
 * parse error leaves the view unchanged.
 */
package com.lorvofen.feature.live

import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class SplitScreenParseCallback(private val splitView: SVGAImageView) : SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        splitView.setImageDrawable(SVGADrawable(videoItem))
        splitView.startAnimation()
    }

    override fun onError() {

    }
}
