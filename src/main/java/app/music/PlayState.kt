package app.music

/**
 * Playback state of the room's background music (ChatRoomMusicManager.playStatus).
 */
enum class PlayState {
    STOP,
    PLAY,
    PAUSE
}
