package com.lorvofen.feature.live

import android.view.SurfaceView
import android.view.ViewGroup

/**
 * Video surface of remote user [uid] for [parent], sized [width] x [height] px. Its tag is the uid
 * (the renderers read it back); a remote surface is drawn above the local one.
 */
class RenderView(parent: ViewGroup, uid: Int, width: Int, height: Int, isLocal: Boolean) :
    SurfaceView(parent.context) {
    init {
        tag = uid
        layoutParams = ViewGroup.LayoutParams(width, height)
        setZOrderMediaOverlay(!isLocal)
    }
}
