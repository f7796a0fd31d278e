/*
 * Handles the video snapshot download from bindVideoMessage: on success it shows the play overlay
 * and snapshot, stores the path on the bean and as the adapter's currentPath, and sizes the video
 * view to the snapshot's pixels; errors leave the page unchanged.
 */
package com.lorvofen.liaoba.tencentIM.adapter

import android.view.View
import com.lorvofen.liaoba.databinding.ItemMediaScanBinding
import com.tencent.qcloud.tuicore.component.imageEngine.impl.GlideEngine
import com.tencent.qcloud.tuicore.util.ImageUtil
import com.tencent.qcloud.tuikit.tuichat.bean.message.VideoMessageBean

internal class VideoSnapshotDownloadCallback(
    private val binding: ItemMediaScanBinding,
    private val bean: VideoMessageBean,
    private val path: String,
    private val adapter: MediaScanAdapter
) : VideoMessageBean.VideoDownloadCallback {
    override fun onProgress(currentSize: Long, totalSize: Long) {
    }

    override fun onError(code: Int, desc: String) {}

    override fun onSuccess() {
        binding.loadingView.visibility = View.GONE
        binding.playView.visibility = View.VISIBLE
        binding.snapImage.visibility = View.VISIBLE
        bean.dataPath = path
        // Recording currentPath lets resizeToImage skip decoding this same file again.
        adapter.currentPath = path
        GlideEngine.loadImage(binding.snapImage, path)
        val bitmap = ImageUtil.getBitmapFormPath(path)
        if (null != bitmap) {
            adapter.resizeVideoView(binding, bitmap.width, bitmap.height)
        }
    }
}
