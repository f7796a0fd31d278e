/*
 * Keeps the current live id and room view in one lazily created, synchronized instance. A room
 * counts as active while the id is non-empty, and release clears both.
 */
package com.lorvofen.feature.live.manager

import com.lorvofen.feature.live.callback.LiveHouseView

class LiveHouseManager {

    var liveId: String? = ""
    var liveHouseView: LiveHouseView? = null

    val isLiveActive: Boolean
        get() = liveId.isNullOrEmpty().not()

    fun release() {
        liveId = null
        liveHouseView = null
    }

    companion object {
        @JvmStatic
        val mInstance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            LiveHouseManager()
        }
    }
}
