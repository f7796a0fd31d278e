/*
 * Uploads local files to S3 with a TransferUtility and reports completion, progress and errors
 * through an UploadCallbackAdapter. The constructor gets the TransferUtility from DataCallback and
 * collects the upload observers it already holds. Each new upload adds its observer to that list,
 * so cancelAll can detach listeners from all of them. Every upload takes its object key from
 * UploadConfig.getKey and reports onError with id 0 when the key is empty or the file is missing.
 * On COMPLETED it returns a URL made of a fixed host and the key. uploadFromRealPath also refuses
 * the main thread and an offline device, and removes an upload_cache entry once the transfer
 * completes or fails.
 */
package app.upload

import android.content.Context
import android.os.Looper
import android.text.TextUtils
import app.util.FileHelper
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferType
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.lorvofen.liaoba.common.base.BaseApplication
import sb.NetworkUtils
import java.io.File

/**
 * AWS S3 图片/视频等资源的上传
 */
class S3Uploader(context: Context) {
    /**
     * Holds the callback of the latest upload and is cleared by cancelAll; each transfer listener
     * reports to the cb it captured, not to this field.
     */
    private var callback: UploadCallbackAdapter? = null
    private val transferUtilityFactory = app.upload.DataCallback()
    private val transferUtility: TransferUtility
    private var transferListener: TransferListener? = null
    /**
     * Starts with the uploads TransferUtility already tracks and grows by one observer per upload
     * queued here.
     */
    private var observers: MutableList<TransferObserver>? = null

    interface UploadCallback {
        fun onComplete(resultUrl: String)
        fun onError(id: Int, msg: String)
    }

    /**
     * Gives onProgress an empty default, so callers override only what they need.
     */
    abstract class UploadCallbackAdapter : UploadCallback {
        open fun onProgress(id: Int, bytesCurrent: Long, bytesTotal: Long) {}
    }

    init {
        transferUtility = transferUtilityFactory.getTransferUtility(context)
        observers = transferUtility.getTransfersWithType(TransferType.UPLOAD)
        observers?.forEach {
            // Only unfinished transfers (waiting, waiting for network or in progress) are touched;
            // finished ones are left alone.
            if (it.state == TransferState.WAITING
                ||
                it.state == TransferState.WAITING_FOR_NETWORK
                ||
                it.state == TransferState.IN_PROGRESS
            ) {
                it.setTransferListener(transferListener)
            }
        }
    }

    /**
     * 清除所有上传的监听
     */
    fun cancelAll() {
        callback = null
        transferListener = null
        // Only listeners are detached; no cancel call is made on the transfers.
        observers?.forEach {
            it.cleanTransferListener()
        }
    }


    /**
     * 本地上传
     */
    fun uploadFile(file: File, config: UploadConfig, cb: UploadCallbackAdapter?) {
        val key = config.getKey()
        // An empty key is reported with id 0 and nothing is queued.
        if (TextUtils.isEmpty(key)) {
            cb?.onError(0, "empty upload name")
            return
        }
        val nameKey = key
        callback = cb
        if (file.exists()) {
            // 通过 Transfer Utility 来上传文件到 S3
            val observer = transferUtility.upload(
                nameKey,
                file,
            )
            // Tracked so cancelAll can later detach this transfer's listener.
            observers?.add(observer)
            observer.setTransferListener(object : TransferListener {
                override fun onStateChanged(id: Int, state: TransferState?) {
                    // Only COMPLETED produces a callback here; other state changes are ignored,
                    // and failures arrive through onError.
                    if (state == TransferState.COMPLETED) {
                        // The key is appended to the host unchanged, so the key
                        // "chatroom/image/a.png" ends the URL with "/chatroom/image/a.png".
                        cb?.onComplete("https://cdn.example/${nameKey}")
                        return
                    }
                }

                override fun onProgressChanged(
                    id: Int,
                    bytesCurrent: Long,
                    bytesTotal: Long
                ) {
                    cb?.onProgress(id, bytesCurrent, bytesTotal)
                }

                override fun onError(id: Int, ex: Exception?) {
                    // A null exception or message becomes an empty string.
                    cb?.onError(id, ex?.message ?: "")
                    ex?.printStackTrace()
                }
            })
        } else {
            cb?.onError(0, "File is not exists.")
        }
    }

    /**
     * 重载上传，本地路径上传
     */
    fun uploadFilePath(filePath: String, config: UploadConfig, cb: UploadCallbackAdapter?) {
        // Checked here too, so an empty key fails before a File is built; uploadFile checks it
        // again.
        if (TextUtils.isEmpty(config.getKey())) {
            cb?.onError(0, "empty upload name")
            return
        }
        val file = File(filePath)
        uploadFile(file, config, cb)
    }

    /**
     * 重载上传，本地路径上传
     */
    fun uploadFromRealPath(realPath: String, config: UploadConfig, cb: UploadCallbackAdapter?) {
        // Must be called off the main thread; on the main thread it reports an error and queues
        // nothing.
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            cb?.onError(0, "current thread is main Thread")
            return
        }
        val key = config.getKey()
        if (TextUtils.isEmpty(key)) {
            cb?.onError(0, "empty upload name")
            return
        }
        val nameKey = key
        callback = cb
        val file = FileHelper.instance.getFileFromPath(realPath)
        // A path that resolves to null and a file that does not exist both report "File is not
        // exists.".
        if (file != null && file.exists()) {
            val fileNationalConnected = BaseApplication.appContext
            // Reports the missing network and returns without queuing the upload.
            if (!NetworkUtils.isNetworkAvailable(fileNationalConnected)) {
                cb?.onError(0, "No network")
                return
            }
            val observer = transferUtility.upload(nameKey, file)
            observers?.add(observer)
            observer.setTransferListener(object : TransferListener {
                override fun onStateChanged(id: Int, state: TransferState?) {
                    if (state == TransferState.COMPLETED) {
                        cb?.onComplete("https://cdn.example/${nameKey}")

                        // The same cache entry is removed in onError, so it is cleaned up whether
                        // the transfer completes or fails.
                        removeFile(File(BaseApplication.appContext.cacheDir, "upload_cache"))
                        return
                    }
                }

                override fun onProgressChanged(
                    id: Int,
                    byAppsCurrent: Long,
                    byChanges: Long
                ) {
                    cb?.onProgress(id, byAppsCurrent, byChanges)
                }

                override fun onError(id: Int, ex: Exception?) {
                    cb?.onError(id, ex?.message ?: "")
                    removeFile(File(BaseApplication.appContext.cacheDir, "upload_cache"))
                }
            })
        } else {
            cb?.onError(0, "File is not exists.")
        }
    }

    /**
     * When delete returns false, deleteOnExit removes the file at VM exit instead; exceptions are
     * printed, not rethrown.
     */
    private fun removeFile(file: File?) {
        try {
            if (file != null && !file.delete()) {
                file.deleteOnExit()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
