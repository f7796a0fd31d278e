/*
 * Shows and controls chat-room music playback as a dialog, driving the shared ChatRoomMusicManager
 * and the RTC engine's audio-mixing calls. show registers the dialog as a player listener and
 * reads the current state, and dismiss removes the listener and stops the timer, so the two must
 * stay paired. Manager callbacks are posted to the main thread and update the title, play icon and
 * progress. A status of 710 re-reads duration and position from the engine and, while playing,
 * starts a one-second Rx timer that advances an estimated position. One seek bar sets the mixing
 * volume; the other maps a 0–100 percentage to a millisecond seek.
 */
package app.musicplayer

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import chatroom2.ChatRoomManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.liaoba.databinding.ViewChatRoomMusicPlayerBinding
import com.lorvofen.liaoba.mvvm.BaseMvvmDialog
import com.lorvofen.liaoba.view.chatRoom.helper.MusicLoader
import com.lorvofen.liaoba.view.chatRoom.view.musicplayer.ui.MusicPlayerActivity
import com.lorvofen.starvoice.R
import io.reactivex.Observable
import musiclistener.MusicPlayerListener
import app.music.ChatRoomMusicManager
import app.music.MusicViewModel
import app.music.PlayState
import io.reactivex.disposables.Disposable
import mainthread.MainThreadScheduler
import app.chatroom.dialog.SoundEffectDialog
import app.util.DateUtils
import app.util.DeviceHelper
import app.util.ResourceUtils
import java.util.concurrent.TimeUnit

/**
 * 音乐播放器
 */
class MusicPlayerDialog(activity: FragmentActivity) : BaseMvvmDialog<ViewChatRoomMusicPlayerBinding, MusicViewModel>(activity), MusicPlayerListener {

    /**
     * Shared manager whose play status, current track, volume and mode this dialog both reads and
     * writes.
     */
    private val musicManager = ChatRoomMusicManager.instance

    /**
     * Main-looper handler; every listener callback posts through it so binding changes run on the
     * UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Estimated playback position in milliseconds, seeded from the engine and then advanced 1000
     * per timer tick or set by a seek.
     */
    private var playPosition = 0

    /**
     * Track length in milliseconds as last read from the engine; 0 means unknown and turns the
     * tick and percentage updates off.
     */
    private var durationMs = 0

    /**
     * Handle of the one-second progress timer; null or disposed means no timer is running.
     */
    private var progressSubscription: Disposable? = null

    /**
     * True between touch start and release on the playback bar, so ticks don't move the thumb
     * under the user's finger.
     */
    private var isDraggingProgress = false

    /**
     * Made lazily on the first tap and reused afterwards.
     */
    private var soundEffectPicker: SoundEffectDialog? = null

    override fun getLayout(): Int {
        return R.layout.view_chat_room_music_player
    }


    /**
     * The listener is added after super.show() and then state is refreshed, so a dialog reopened
     * mid-song shows the running track and restarts its timer.
     */
    override fun show() {
        super.show()

        registerPlayerListener()

        refreshPlaybackState()
    }

    override fun initOptions() {
        mPickerOptions.backgroundColor = ResourceUtils.getColorForContext(context, R.color.transparent)
        mPickerOptions.gravity = Gravity.CENTER
        animGravity = Gravity.CENTER
    }

    /**
     * The observer reruns setupPlayerControls on every list emission, so each load replaces the
     * listeners. The load itself only starts when the permission flag is set.
     */
    override fun initView() {
        viewModel.myMusicList.observe(this, Observer<List<MusicLoader.MusicInfo>?> {
            setupPlayerControls()
        })
        if (DeviceHelper.isPermissionGranted) {
            viewModel.loadMyMusicList()
        }
    }


    private fun setupPlayerControls() {
        setupVolumeControls()

        binding.seek.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Applies the volume to the engine live while dragging, but the manager only stores it
            // on release.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                //调节音乐音量
                ChatRoomManager.getInstance().getRtcEngine().adjustAudioMixingVolume(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                musicManager.setVolume(seekBar.progress)
            }

        })

        // With no track, only the empty-list title is shown and the play button gets no click
        // handler.
        if (musicManager.getCurrentOrFirst() == null) {
            binding.musicTitle.setText(R.string.chat_room_music_list_empty)
        } else {
            val info = musicManager.getCurrentOrFirst()
            binding.musicTitle.text = info?.title
            binding.musicPlay.setOnClickListener {
                // PLAY pauses, PAUSE resumes, and any other state starts playback from the
                // manager's selection.
                if (musicManager.playStatus == PlayState.PLAY) {
                    musicManager.pauseMusic()
                } else if (musicManager.playStatus == PlayState.PAUSE) {
                    musicManager.resumeMusic()
                } else {
                    musicManager.playMusic()
                }
            }
        }
        // Sets the thumb from the stored volume. This also fires onProgressChanged, which pushes
        // that volume to the engine again.
        binding.seek.progress = musicManager.getVolume()
        binding.musicPlay.setImageDrawable(ResourceUtils.getDrawableFor(context, if (musicManager.playStatus == PlayState.PLAY) R.drawable.chat_room_music_icon_music_cease else R.drawable.chat_room_music_icon_music_play))
        binding.nextOne.setOnClickListener {
            musicManager.playNext(false)
        }
        binding.previous.setOnClickListener {
            musicManager.playPrevious()
        }
        binding.musicPlayMode.setOnClickListener {
            val mode = musicManager.switchPlayMode()
            updatePlayModeIcon(mode)
        }
        updatePlayModeIcon(musicManager.playMode)
    }

    /**
     * Sets up the playback bar and swaps between the volume and control panels, which are shown
     * one at a time.
     */
    private fun setupVolumeControls() {
        setupProgressBar()

        binding.volume.setOnClickListener {
            binding.viewVolume.visibility = View.VISIBLE
            binding.viewControl.visibility = View.GONE
        }
        binding.cancelVolume.setOnClickListener {
            binding.viewVolume.visibility = View.GONE
            binding.viewControl.visibility = View.VISIBLE
        }

        binding.soundEffectList.setOnClickListener {
            if (soundEffectPicker == null) {
                soundEffectPicker = SoundEffectDialog(context)
            }
            soundEffectPicker?.show()
        }
        binding.musicList.setOnClickListener {
            context.startActivity(Intent(context, MusicPlayerActivity::class.java))
        }
    }

    private fun registerPlayerListener() {
        musicManager.addListener(this)
    }

    private fun setupProgressBar() {
        binding.playbackProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                isDraggingProgress = true
                // With no current track or a zero duration, seeking cannot be mapped to a
                // position, so the bar is disabled for this drag.
                if (ChatRoomMusicManager.instance.currentMusic == null || ChatRoomMusicManager.instance.currentMusic?.duration == 0L) {
                    seekBar.isEnabled = false
                }
            }

            // Re-enables the bar that may have been disabled at touch start, then seeks to the
            // released percentage.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                isDraggingProgress = false
                seekBar.isEnabled = true
                val progress = seekBar.progress
                seekToProgress(progress)
            }

        })

    }

    /**
     * Only position 0 changes the icon; callbacks for other positions are ignored here.
     */
    override fun onPlayStarted(position: Int) {
        handler.post {
            if (position == 0)
                binding.musicPlay.setImageDrawable(ResourceUtils.getDrawableFor(context, R.drawable.chat_room_music_icon_music_cease))
        }
    }

    override fun onPlayPaused(position: Int) {
        handler.post {
            if (position == 0)
                binding.musicPlay.setImageDrawable(ResourceUtils.getDrawableFor(context, R.drawable.chat_room_music_icon_music_play))
        }
    }

    /**
     * Any completion resets the icon to play, whatever its position.
     */
    override fun onPlayCompleted(position: Int) {
        handler.post {
            binding.musicPlay.setImageDrawable(ResourceUtils.getDrawableFor(context, R.drawable.chat_room_music_icon_music_play))
        }
    }

    override fun onMusicChanged(musicInfo: MusicLoader.MusicInfo, position: Int) {
        handler.post {
            playMusic(musicInfo, position)
        }
    }

    override fun onStatusChanged(status: Int, reason: Int) {
        handler.post {
            handleStatus(status)
        }
    }

    /**
     * Any status other than 710 stops the timer, so the estimated position freezes until a later
     * 710 refreshes it from the engine.
     */
    private fun handleStatus(status: Int) {
        // 状态为 710 时刷新播放进度，否则停止计时
        if (status == 710) {
            refreshPlaybackState()
            return
        }
        cancelProgressTimer()
    }

    /**
     * For position 0 this also writes the track and PLAY status back into the shared manager,
     * which later refreshes and seeks read.
     */
    private fun playMusic(musicInfo: MusicLoader.MusicInfo?, position: Int) {
        if (musicInfo != null) {
            binding.musicTitle.text = musicInfo.title
            if (position == 0) {
                binding.musicPlay.setImageDrawable(ResourceUtils.getDrawableFor(context, R.drawable.chat_room_music_icon_music_cease))
                musicManager.playStatus = PlayState.PLAY
                musicManager.currentMusic = musicInfo
            }
        }
    }

    override fun onMusicSelected(context: Context, adapter: BaseQuickAdapter<*, *>, item: MusicLoader.MusicInfo, position: Int) {

    }

    /**
     * Mode 1 gets the single-track icon, 2 the random icon, and every other value, 0 included, the
     * cycle icon.
     */
    private fun updatePlayModeIcon(mode : Int) {
        when (mode) {
            1 -> {
                binding.musicPlayMode.setImageDrawable(ResourceUtils.getDrawable(R.drawable.chat_room_icon_music_play_only))

            }
            2 -> {
                binding.musicPlayMode.setImageDrawable(ResourceUtils.getDrawable(R.drawable.chat_room_icon_music_play_random))
            }
            else -> {
                binding.musicPlayMode.setImageDrawable(ResourceUtils.getDrawable(R.drawable.chat_room_icon_music_play_cycle))
            }
        }
    }

    /**
     * Returns early when no track is current, leaving the title and bar as they were.
     */
    private fun refreshPlaybackState() {
        val info = ChatRoomMusicManager.instance.currentMusic ?: return
        binding.musicTitle.text = info.title

        if (ChatRoomMusicManager.instance.playStatus == PlayState.PLAY) {
            binding.musicPlay.setImageDrawable(ResourceUtils.getDrawable(R.drawable.chat_room_music_icon_music_cease))
        } else {
            binding.musicPlay.setImageDrawable(ResourceUtils.getDrawable(R.drawable.chat_room_music_icon_music_play))
        }

        binding.playbackProgress.isEnabled = true

        // A missing engine yields 0 for both values, which sends the code to the stored-duration
        // branch.
        durationMs = musicManager.rtcEngine?.audioMixingDuration ?: 0
        playPosition = musicManager.rtcEngine?.audioMixingCurrentPosition ?: 0

        if (durationMs > 0) {
            // Saves the engine duration on the track so seekToProgress can convert percentages
            // later.
            info.duration = durationMs.toLong()
            // Percentage of the track played: position 45000 of duration 180000 gives 0.25 × 100 =
            // 25.
            binding.playbackProgress.progress = (playPosition.toFloat() / durationMs * 100).toInt()
            binding.timeCurrent.text = DateUtils.formatClock((playPosition / 1000).toLong())
            binding.timeProgress.text = DateUtils.formatClock((durationMs / 1000).toLong())

            if (musicManager.playStatus == PlayState.PLAY) {
                // Any running timer is disposed first so repeated refreshes never stack several
                // timers that each add 1000 per second.
                cancelProgressTimer()
                progressSubscription = Observable.interval(1, 1, TimeUnit.SECONDS)
                        .observeOn(MainThreadScheduler.mainThread())
                        .subscribe { tickProgress(it) }
            }
        } else if (info.duration > 0L) {
            // Without an engine duration, only the clock labels are set from the stored duration,
            // and no timer starts.
            binding.timeCurrent.text = DateUtils.formatClock((playPosition / 1000).toLong())
            binding.timeProgress.text = DateUtils.formatClock((info.duration / 1000).toLong())
        }
    }

    private fun cancelProgressTimer() {
        if (progressSubscription != null && !progressSubscription!!.isDisposed) {
            progressSubscription?.dispose()
            progressSubscription = null
        }
    }

    /**
     * Adds a fixed second per tick rather than asking the engine, so the shown position can drift
     * from real playback until the next refresh.
     */
    private fun tickProgress(aLong: Long) {
        playPosition += 1000
        if (durationMs > 0 && binding != null) {
            // While a drag is in progress or the bar is disabled, the ticks leave its thumb alone
            // and only the clock text moves.
            if (binding.playbackProgress.isEnabled && !isDraggingProgress) {
                binding.playbackProgress.progress = (playPosition.toFloat() / durationMs * 100).toInt()
            }
            binding.timeCurrent.text = DateUtils.formatClock((playPosition / 1000).toLong())
            binding.timeProgress.text = DateUtils.formatClock((durationMs / 1000).toLong())
        }
    }

    /**
     * Converts the bar percentage with the track's stored duration: 50 of 200000 ms gives 0.5 ×
     * 200000 = 100000 ms, which becomes the new position and is sent to the engine.
     */
    private fun seekToProgress(progress: Int) {
        val info = ChatRoomMusicManager.instance.currentMusic
        if (info != null && info.duration > 0) {
            val pos = (progress * 1.0f / 100 * info.duration).toInt()
            playPosition = pos
            binding.timeCurrent.text = DateUtils.formatClock((playPosition / 1000).toLong())
            binding.timeProgress.text = DateUtils.formatClock((durationMs / 1000).toLong())
            ChatRoomManager.getInstance().getRtcEngine().setAudioMixingPosition(pos)
        }
    }

    /**
     * Removes the listener so callbacks stop touching this binding, resets to the control panel
     * for the next show, closes an open sound-effect dialog and stops the timer.
     */
    override fun dismiss() {
        super.dismiss()
        musicManager.removeListener(this)
        if (binding.viewVolume.visibility == View.VISIBLE) {
            binding.viewControl.visibility = View.VISIBLE
            binding.viewVolume.visibility = View.GONE
        }
        if (soundEffectPicker != null && soundEffectPicker!!.isShowing) {
            soundEffectPicker?.dismissImmediately()
        }
        cancelProgressTimer()
    }


}
