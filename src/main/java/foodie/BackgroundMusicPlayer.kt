/*
 * Plays one looping or one-shot music track per WheelStage through a single MediaPlayer, with a
 * mute flag saved under a preference key so it persists across restarts. play records the
 * requested stage even while muted, so toggleMute can start that stage's track when sound is
 * turned back on.
 */
package foodie

import android.content.Context
import android.media.MediaPlayer
import app.util.AppHelper
import com.lorvofen.starvoice.R

class BackgroundMusicPlayer(private val context: Context) {

    private var player: MediaPlayer? = null
    private var currentType: WheelStage? = null
    private var muted = AppHelper.getBoolean("key_foodie_music_mute", false)

    fun release() {
        player?.release()
        player = null
    }

    fun isMuted() = muted

    fun play(type: WheelStage) {
        // Asking again for the stage that is already playing does nothing, so play can be called
        // on every state change without restarting the track; a one-shot track that has finished
        // does replay.
        if (currentType == type && player?.isPlaying == true)
            return
        currentType = type
        if (muted)
            return
        playTrack(type)
    }

    fun toggleMute(): Boolean {
        muted = !muted
        AppHelper.putBoolean("key_foodie_music_mute", muted)
        if (muted) {
            player?.stop()
        } else {
            currentType?.let {
                playTrack(it)
            }
        }
        return muted
    }

    private fun playTrack(type: WheelStage) {
        // The previous player is released before a new one is created, so at most one track sounds
        // at a time; only BACKGROUND loops.
        player?.release()
        when (type) {
            WheelStage.BACKGROUND -> {
                player = MediaPlayer.create(context, R.raw.foodie_background_music).apply {
                    this?.isLooping = true
                }
            }

            WheelStage.WHEELING -> {
                player = MediaPlayer.create(context, R.raw.foodie_wheeling_music).apply {
                    this?.isLooping = false
                }
            }

            WheelStage.BIG_REWARD -> {
                player = MediaPlayer.create(context, R.raw.foodie_big_reward_music).apply {
                    this?.isLooping = false
                }
            }

            WheelStage.SMALL_REWARD -> {
                player = MediaPlayer.create(context, R.raw.foodie_small_reward_music).apply {
                    this?.isLooping = false
                }
            }
        }
        player?.start()
    }

}
