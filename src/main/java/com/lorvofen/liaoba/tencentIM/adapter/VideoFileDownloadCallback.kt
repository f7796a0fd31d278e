/*
 * Handles the automatic video download from bindVideoMessage, keeping the holder's isDownloading
 * and isFailed flags that gate further downloads, and prepares the player once the file arrives.
 */
package com.lorvofen.liaoba.tencentIM.adapter

import com.lorvofen.liaoba.databinding.ItemMediaScanBinding
import com.lorvofen.starvoice.R
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.tencent.qcloud.tuikit.tuichat.bean.message.VideoMessageBean

internal class VideoFileDownloadCallback(
    private val holder: MediaScanAdapter.MediaScanHolder,
    private val bean: VideoMessageBean,
    private val adapter: MediaScanAdapter,
    private val position: Int,
    private val binding: ItemMediaScanBinding
) : VideoMessageBean.VideoDownloadCallback {
    /**
     * Any progress report keeps isDownloading set.
     */
    override fun onProgress(currentSize: Long, totalSize: Long) {
        holder.isDownloading = true
    }

    override fun onError(code: Int, desc: String) {
        ToastUtil.toastLongMessage(TUIChatService.getAppContext().getString(R.string.download_file_error) + code + "=" + desc)
        // isFailed stays true for this holder, so later binds do not start the download again.
        bean.status = 6
        adapter.notifyItemChanged(position)
        holder.isFailed = true
    }

    /**
     * setupVideoPlayer is called directly with the captured binding, besides the rebind.
     */
    override fun onSuccess() {
        bean.status = 6
        adapter.notifyItemChanged(position)
        holder.isFailed = false
        holder.isDownloading = true
        adapter.setupVideoPlayer(binding, bean)
    }
}
