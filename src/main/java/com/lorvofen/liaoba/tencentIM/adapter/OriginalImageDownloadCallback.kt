/*
 * Download handler for the large image chosen by the view-original button: progress shows as a
 * percentage on that button, failure shows a toast, and success swaps the zoomable photo to the
 * downloaded file on the UI thread and hides the button.
 */
package com.lorvofen.liaoba.tencentIM.adapter

import android.view.View
import com.davemorrissey.labs.subscaleview.ImageSource
import com.lorvofen.liaoba.databinding.ItemMediaScanBinding
import com.tencent.imsdk.v2.V2TIMDownloadCallback
import com.tencent.imsdk.v2.V2TIMElem
import com.tencent.qcloud.tuicore.util.BackgroundTasks
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter
import com.tencent.qcloud.tuicore.util.FileUtil
import com.tencent.qcloud.tuicore.util.ToastUtil
import percentutils.PercentUtils

/**
 * 原图下载回调，显示下载进度，下载完成后更新图片
 */
internal class OriginalImageDownloadCallback(
    private val imageBinding: ItemMediaScanBinding,
    private val path: String,
    private val binding: ItemMediaScanBinding
) : V2TIMDownloadCallback {
    override fun onProgress(progressData: V2TIMElem.V2ProgressInfo?) {
        progressData?.apply {
            // The ratio is computed in doubles, so 512 of 2,048 bytes gives 0.25 before rounding
            // and scaling by 100.
            val progress = PercentUtils.roundPercent(1.0 * currentSize / totalSize)
            binding.viewOriginal.text = "${progress.times(100)}%"
        }
    }

    override fun onError(i: Int, s: String?) {
        ToastUtil.toastLongMessage("Download origin image failed, " + ErrorMessageConverter.convertCustomIMError(i, s))
    }

    override fun onSuccess() {
        BackgroundTasks.getInstance().runOnUiThread(Runnable {
            imageBinding.photoView.setImage(ImageSource.uri(FileUtil.getUriFromPath(path)))
            imageBinding.viewOriginal.visibility = View.GONE
        })
    }
}
