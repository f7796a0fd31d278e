package com.lorvofen.liaoba.tencentIM.adapter

import com.lorvofen.liaoba.databinding.ItemMediaScanBinding
import com.tencent.qcloud.tuicore.util.DateTimeUtil

/**
 * Moves the seek bar and label, reposting itself every 100 ms while playing.
 */
internal class ProgressUpdater(
    private val binding: ItemMediaScanBinding,
    private val adapter: MediaScanAdapter
) : Runnable {
    override fun run() {
        val position = binding.videoView.currentPosition
        // Reaching max resets the player and ends the loop. A max of 0 (a video under a second)
        // counts as reached only once playback has stopped.
        if (binding.playSeek.progress >= binding.playSeek.max && (binding.playSeek.max > 0 || !binding.videoView.isPlaying)) {
            adapter.resetVideoView(binding)
            return
        }
        // Milliseconds become whole seconds, e.g. 12,800 gives 12.
        binding.playSeek.progress = position / 1000
        binding.timeBegin.text = DateTimeUtil.formatSecondsTo00(binding.videoView.currentPosition / 1000)
        if (adapter.playing) {
            adapter.handler?.postDelayed(this, 100)
        }
    }
}
