/*
 * Keeps the elapsed-time label in step with the seek bar and, when the user lets go, seeks the
 * video to the chosen second.
 */
package com.lorvofen.liaoba.tencentIM.adapter

import android.widget.SeekBar
import com.lorvofen.liaoba.databinding.ItemMediaScanBinding
import com.tencent.qcloud.tuicore.util.DateTimeUtil

internal class SeekProgressListener(private val binding: ItemMediaScanBinding) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // fromUser is ignored, so ProgressUpdater's own progress writes also refresh the label.
        binding.timeBegin.text = DateTimeUtil.formatSecondsTo00(progress)
    }


    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {
        val video = binding.videoView
        video.seekTo(seekBar.progress * 1000)
        if (video.isPlaying) {
            video.start()
        }
    }
}
