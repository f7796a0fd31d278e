package music

import androidx.fragment.app.FragmentActivity
import app.musicplayer.MusicPlayerDialog

/**
 * Opens the music player panel for the live house. The panel is created on the first show and
 * reused; release dismisses it and drops it with the activity.
 */
class LiveHouseMusicController(private val activity: FragmentActivity) {

    private var playerDialog: MusicPlayerDialog? = null

    fun show() {
        if (activity.isFinishing || activity.isDestroyed) return
        val dialog = playerDialog ?: MusicPlayerDialog(activity).also { playerDialog = it }
        if (!dialog.isShowing) dialog.show()
    }

    fun release() {
        playerDialog?.takeIf { it.isShowing }?.dismissImmediately()
        playerDialog = null
    }
}
