/*
 * Completion handler for a thumbnail download started by MediaScanAdapter.bindImageMessage:
 * progress and errors are ignored, and success records the file on the bean and rebinds that row.
 */
package com.lorvofen.liaoba.tencentIM.adapter

import android.view.View
import com.lorvofen.liaoba.databinding.ItemMediaScanBinding
import com.tencent.imsdk.v2.V2TIMDownloadCallback
import com.tencent.imsdk.v2.V2TIMElem
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean

internal class ImageDownloadCallback(
    private val binding: ItemMediaScanBinding,
    private val bean: ImageMessageBean,
    private val path: String,
    private val adapter: MediaScanAdapter,
    private val position: Int
) : V2TIMDownloadCallback {
    override fun onProgress(progressData: V2TIMElem.V2ProgressInfo?) {}
    override fun onError(i: Int, s: String?) {
        // 下载失败暂不刷新 UI
    }

    /**
     * Setting dataPath before notifyItemChanged lets the rebind see a non-empty path, so no second
     * download starts.
     */
    override fun onSuccess() {
        binding.loadingView.visibility = View.GONE
        bean.dataPath = path
        adapter.notifyItemChanged(position)
    }
}
