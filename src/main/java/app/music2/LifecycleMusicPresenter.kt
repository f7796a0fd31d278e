/*
 * Ties a MusicListPresenter to its activity's lifecycle. It registers with the lifecycle and the
 * music manager at construction. On ON_DESTROY it tears down the player and unregisters, so no
 * manual cleanup call is needed.
 */
package app.music2

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.music.ChatRoomMusicManager

/**
 * 生命周期感知的音乐列表交互实现
 */
class LifecycleMusicPresenter(mActivity: FragmentActivity) : MusicListPresenter(mActivity),
    LifecycleEventObserver {
    init {
        activity.lifecycle.addObserver(this)
        ChatRoomMusicManager.instance.addListener(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when(event) {
            Lifecycle.Event.ON_CREATE->{}
            Lifecycle.Event.ON_ANY->{}
            Lifecycle.Event.ON_START->{}
            Lifecycle.Event.ON_RESUME->{}
            Lifecycle.Event.ON_PAUSE->{}
            Lifecycle.Event.ON_STOP->{}
            Lifecycle.Event.ON_DESTROY -> {
                dismissPlayer()
                activity.lifecycle.removeObserver(this)
            }
        }
    }

    override fun dismissPlayer() {
        // Releases the music manager before the base teardown closes the dialog and clears the
        // manager's listeners.
        ChatRoomMusicManager.instance.release()
        super.dismissPlayer()
    }
}
