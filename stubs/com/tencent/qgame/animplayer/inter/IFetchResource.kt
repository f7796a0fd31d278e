// Stand-in for VAP's IFetchResource (library not served): the supplier of the images and texts
// a VAP animation shows in its dynamic slots. The AnimView stand-in keeps it but never calls it.
package com.tencent.qgame.animplayer.inter

import android.graphics.Bitmap
import com.tencent.qgame.animplayer.mix.Resource

interface IFetchResource {
    /** Supplies the image for the slot [resource]. */
    fun fetchImage(resource: Resource, result: (Bitmap) -> Unit)

    /** Supplies the text for the slot [resource]. */
    fun fetchText(resource: Resource, result: (String) -> Unit)

    /** Called when the animation ends; images handed out may be recycled. */
    fun releaseResource(resources: List<Resource>)
}
