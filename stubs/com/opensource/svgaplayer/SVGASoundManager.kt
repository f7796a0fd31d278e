// Stand-in for SVGAPlayer's SVGASoundManager (library not served): the shared sound pool for
// movies with audio. The stand-in plays no sound; it only tracks whether it was set up.
package com.opensource.svgaplayer

object SVGASoundManager {
    private var initialized = false

    @JvmStatic
    fun init() { initialized = true }

    @JvmStatic
    fun release() { initialized = false }

    @JvmStatic
    fun isInit(): Boolean = initialized
}
