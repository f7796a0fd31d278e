/*
 * Checks local image files for the GIF signature and uploads images, turning blocking file reads
 * and callback-based uploads into suspend functions that run on the IO dispatcher. Both upload
 * overloads get an upload manager from BaseApplication's getCache, and release it after the
 * callback has resumed the coroutine. Failures reach the caller as ResponseThrowable.
 */
package com.lorvofen.liaoba.api.impl

import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.MimeTypeBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.starvoice.R
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import chat.upload.UploadManager
import app.util.FileHelper
import app.util.StringFormats

object ApiCommonImpl {

    /**
     * Reads the first four bytes to set the GIF flag. A GIF is accepted only when allowGif is true
     * and the file is under the size cap; otherwise the coroutine fails with ResponseThrowable.
     * Non-GIF files are returned with the flag false and get no size check.
     */
    suspend fun isGif(path: String?, allowGif: Boolean): MimeTypeBean {
        return withContext(Dispatchers.IO) {
            suspendCancellableCoroutine {
                var stream: FileInputStream? = null
                try {
                    val file = FileHelper.getFileByPath(path)
                    if (file == null) {
                        it.resumeWithException(ResponseThrowable("This file is null", "This file is null"))
                        return@suspendCancellableCoroutine
                    }
                    stream = FileInputStream(file)
                    val header = ByteArray(4)
                    // If the file holds fewer than four bytes, the unread header bytes stay zero,
                    // so the signature test fails and the file is treated as non-GIF.
                    stream.read(header, 0, 4)
                    // GIF files start with the "GIF8" signature
                    if (header[0] == 71.toByte() && header[1] == 73.toByte() && header[2] == 70.toByte() && header[3] == 56.toByte()) {
                        if (allowGif) {
                            // The cap 5242880 is 5 × 1024 × 1024 bytes, matching the "5M" in the
                            // message, so a GIF of exactly that size is already rejected.
                            if (file.length() >= 5242880L) {
                                it.resumeWithException(
                                    ResponseThrowable("", StringFormats.getString(R.string.file_size_limit, "5M"))
                                )
                            } else {
                                val bean = MimeTypeBean(path, true)
                                bean.size = file.length()
                                bean.file = file
                                it.resume(bean)
                            }
                        } else {
                            it.resumeWithException(
                                ResponseThrowable("This file format is not supported", "This file format is not supported")
                            )
                        }
                    } else {
                        val bean = MimeTypeBean(path, false)
                        bean.size = file.length()
                        bean.file = file
                        it.resume(bean)
                    }
                } catch (e: IOException) {
                    // Failures to open or read the file become a ResponseThrowable with code 1000.
                    it.resumeWithException(ResponseThrowable(e, 1000))
                } finally {
                    // Runs after the resume on every path, including the null-file return, where
                    // stream is still null.
                    stream?.close()
                }
            }
        }
    }

    /**
     * Uploads a File. A null file yields an empty string without touching the upload manager, so
     * "" means nothing was uploaded.
     */
    suspend fun uploadPhoto(
        file: File?,
        uploadPkg: String = "",
        isGif: Boolean = false,
    ): String {
        return withContext(Dispatchers.IO){
            if (file == null) {
                return@withContext ""
            }
            suspendCancellableCoroutine {
                val uploadManager = BaseApplication.getInstance().getCache()
                uploadManager.uploadFileImage(file, uploadPkg, isGif, object : UploadManager.UploadCallback {
                    override fun onFailure(errorMessage: String) {
                        // The callback's errorMessage is dropped, so callers only see code 1000
                        // with a fixed text. release follows resume, which frees each manager
                        // obtained here once per upload.
                        it.resumeWithException(ResponseThrowable(1000, "upload fail", ""))
                        uploadManager.release()
                    }

                    override fun onSuccess(url: String, obj: String) {
                        it.resume(url)
                        uploadManager.release()
                    }
                })
            }
        }
    }

    /**
     * Path-based variant: a null or empty path returns "", and any other path goes to
     * uploadImageOrGif with the same callback handling as the File overload.
     */
    suspend fun uploadPhoto(
        path: String?,
        uploadPkg: String = "",
        isGif: Boolean = false,
    ): String {
        return withContext(Dispatchers.IO){
            if (path.isNullOrEmpty()) {
                return@withContext ""
            }
            suspendCancellableCoroutine {
                val uploadManager = BaseApplication.getInstance().getCache()
                uploadManager.uploadImageOrGif(path, uploadPkg, isGif, object : UploadManager.UploadCallback {
                    override fun onFailure(errorMessage: String) {
                        it.resumeWithException(ResponseThrowable(1000, "upload fail", ""))
                        uploadManager.release()
                    }

                    override fun onSuccess(url: String, obj: String) {
                        it.resume(url)
                        uploadManager.release()
                    }
                })
            }
        }
    }
}
