package com.lorvofen.feature.live.callback

/**
 * The screen of the live room the user is in (see LiveHouseManager), reachable from outside it:
 * opens the room's music player.
 */
interface LiveHouseView {
    fun onMusicOpen()
}
