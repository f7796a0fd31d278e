// Stand-in for VAP's mix Resource (library not served): one dynamic slot of a VAP animation,
// with the bitmap supplied for it.
package com.tencent.qgame.animplayer.mix

import android.graphics.Bitmap

class Resource(
    /** Slot id from the animation's config. */
    val id: String = "",
    /** Slot tag the app matches on, e.g. a name or avatar key. */
    val tag: String = ""
) {
    /** The image supplied for this slot, if any. */
    var bitmap: Bitmap? = null
}
