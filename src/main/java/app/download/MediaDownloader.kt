/*
 * Downloads remote files to local storage with HttpURLConnection, blocking the calling thread, and
 * reports the outcome through DownloadCallback. downloadFile does the transfer. The other
 * functions choose a target path, call it and adjust the result. Image, music and video downloads
 * register the saved file with the media store before passing the path on. downloadAndUnzip
 * extracts the archive and returns the extraction directory, downloadSplash writes under the
 * cache's splash folder, and download wraps downloadImage for a lambda.
 */
package app.download

import android.text.TextUtils
import app.util.FileHelper
import com.lorvofen.liaoba.common.base.BaseApplication
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import app.util.FileUtils2
import util.Hasher
import zip.ZipExtractor

class MediaDownloader {
    interface DownloadCallback {
        fun onFailure(errMsg: String)

        /**
         * Lets Java-side implementations throw FileNotFoundException from onSuccess, as the
         * media-store wrappers below declare.
         */
        @Throws(FileNotFoundException::class)
        fun onSuccess(path: String)
    }

    companion object {
        fun downloadFile(url: String, savePath: String, callback: DownloadCallback?) {
            var connection: HttpURLConnection? = null
            var inStream: InputStream? = null
            var outStream: FileOutputStream? = null
            try {
                // If the cast yields null the function returns with neither callback invoked.
                val conn = URL(url).openConnection() as HttpURLConnection? ?: return
                connection = conn
                conn.connectTimeout = 10000
                connection.readTimeout = 10000
                connection.requestMethod = "GET"
                connection.connect()

                inStream = connection.inputStream
                val saveFile = File(savePath)
                // Creates missing parent directories; an existing file is truncated by
                // FileOutputStream and overwritten.
                if (!saveFile.exists()) {
                    saveFile.parentFile?.mkdirs()
                    saveFile.createNewFile()
                }
                outStream = FileOutputStream(saveFile)
                val buffer = ByteArray(4096)
                var count: Int
                // Copies in 4096-byte chunks until read returns -1 at end of stream.
                while (inStream.read(buffer, 0, buffer.size).also { count = it } != -1) {
                    outStream.write(buffer, 0, count)
                }
                // onSuccess runs inside the try with the streams still open, so an exception it
                // throws is caught below and also reported through onFailure.
                callback?.onSuccess(saveFile.absolutePath)
            } catch (ex: Exception) {
                ex.printStackTrace()
                // A null exception message is passed on as an empty string.
                callback?.onFailure(ex.message ?: "")
            } finally {
                inStream?.close()
                outStream?.close()
                connection?.disconnect()
            }
        }

        /** Downloads [url] like downloadImage and hands back the local path, or "" on failure. */
        fun download(url: String, onResult: (String) -> Unit) {
            downloadImage(url, object : DownloadCallback {
                override fun onFailure(errMsg: String) {
                    onResult("")
                }

                override fun onSuccess(path: String) {
                    onResult(path)
                }
            })
        }

        fun downloadImage(url: String, callback: DownloadCallback?) {
            val application = BaseApplication.getInstance()
            // The file name is Hasher.hash(url) plus .jpeg, placed where FileHelper.getImagePath
            // resolves it.
            downloadFile(url, FileHelper.getImagePath(application, Hasher.hash(url) + ".jpeg"), object : DownloadCallback {
                override fun onFailure(errMsg: String) {
                    callback?.onFailure(errMsg)
                }

                @Throws(FileNotFoundException::class)
                override fun onSuccess(path: String) {
                    FileHelper.addToMediaStore(BaseApplication.getInstance(), File(path), "image")
                    callback?.onSuccess(path)
                }
            })
        }

        fun downloadMusic(url: String, name: String?, callback: DownloadCallback?) {
            var fileName: String
            if (!TextUtils.isEmpty(name)) {
                fileName = "$name.mp3"
            } else {
                val lastSlash = url.lastIndexOf("/")
                fileName = url.substring(lastSlash, url.length)
            }
            val application = BaseApplication.getInstance()
            downloadFile(url, FileHelper.getMusicPath(application, fileName), object : DownloadCallback {
                override fun onFailure(errMsg: String) {
                    callback?.onFailure(errMsg)
                }

                @Throws(FileNotFoundException::class)
                override fun onSuccess(path: String) {
                    FileHelper.addToMediaStore(BaseApplication.getInstance(), File(path), "music")
                    callback?.onSuccess(path)
                }
            })
        }

        fun downloadAndUnzip(filePath: String?, callback: DownloadCallback?) {
            if (filePath == null || filePath.isEmpty()) {
                callback?.onFailure("path is empty")
                return
            }
            val application = BaseApplication.getInstance()
            // Hashing the URL together with the current time gives each download its own zip file,
            // while unzipPath is computed from the URL without the time.
            val zipPath = FileHelper.getZipPath(application, Hasher.hash(filePath + System.currentTimeMillis()) + FileHelper.getSuffix(filePath, "zip"))
            val unzipPath = FileHelper.getUnzipDir(BaseApplication.getInstance(), filePath)

            downloadFile(filePath, zipPath, object : DownloadCallback {
                override fun onFailure(errMsg: String) {
                    callback?.onFailure(errMsg)
                    FileUtils2.deleteFile(zipPath) // delete useless file
                }

                override fun onSuccess(path: String) {
                    try {
                        // Clearing the directory first keeps files from an earlier extraction from
                        // mixing with the new ones.
                        FileUtils2.deleteFile(unzipPath) // delete old file before unzip
                        val unzippedOk = unzipFile(path, unzipPath)
                        if (!unzippedOk) {
                            callback?.onFailure("unZipFile fail")
                            FileUtils2.deleteFile(unzipPath)
                            FileUtils2.deleteFile(zipPath)
                            return
                        }
                        // If onSuccess throws, the catch below reports onFailure and deletes both
                        // the extracted directory and the zip.
                        callback?.onSuccess(unzipPath)
                    } catch (ex: Exception) {
                        callback?.onFailure(ex.message ?: "")
                        FileUtils2.deleteFile(unzipPath)
                        FileUtils2.deleteFile(zipPath)
                    }
                }
            })
        }

        fun downloadSplash(url: String, callback: DownloadCallback?) {
            val lastSlash = url.lastIndexOf("/")
            val fileName = url.substring(lastSlash, url.length)
            val splashDir = File(BaseApplication.getInstance().cacheDir, "splash")
            downloadFile(url, splashDir.path + fileName, callback)
        }

        fun downloadVideo(filePath: String?, callback: DownloadCallback?) {
            if (filePath == null || filePath.isEmpty()) {
                callback?.onFailure("path is empty")
                return
            }
            val application = BaseApplication.getInstance()
            // As in downloadAndUnzip, the time-salted hash gives each call a new file name; the
            // saved file is registered as video.
            downloadFile(filePath, FileHelper.getVideoPath(application, Hasher.hash(filePath + System.currentTimeMillis()) + FileHelper.getSuffix(filePath, "mp4")),
                object : DownloadCallback {
                    override fun onFailure(errMsg: String) {
                        callback?.onFailure(errMsg)
                    }

                    @Throws(FileNotFoundException::class)
                    override fun onSuccess(path: String) {
                        FileHelper.addToMediaStore(BaseApplication.getInstance(), File(path), "video")
                        callback?.onSuccess(path)
                    }
                })
        }

        fun unzipFile(zipPath: String, unzipPath: String): Boolean {
            try {
                // Any exception from ZipExtractor becomes false, so callers only learn that
                // extraction failed.
                ZipExtractor(zipPath).extractTo(unzipPath)
                return true
            } catch (ex: Exception) {
                return false
            }
        }
    }
}
