package app.util

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import io.reactivex.Observable
import java.io.File
import java.io.FileOutputStream
import java.security.MessageDigest

/**
 * Files of the app: where downloads, media and unzipped resources go (app-private dirs), copying a picked
 * content Uri to a file, saving to the gallery (MediaStore), deleting temp files, and a compressed avatar
 * picture for uploads. Reached as `FileHelper.x()` (Kotlin), `FileHelper.Companion` / `INSTANCE` /
 * `instance` / `helper` (Java).
 */
class FileHelper private constructor() {

    companion object {
        private const val TAG = "FileHelper"

        @JvmField
        val INSTANCE: Companion = this

        @JvmField
        val instance: Companion = this

        @JvmField
        val helper: Companion = this

        /** Storage is scoped (Android 10+): other apps' files only through MediaStore. */
        @JvmStatic
        val scoped: Boolean
            get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

        /** Temp copies made for uploads are deleted afterwards. */
        @JvmStatic
        val isTempEnabled: Boolean
            get() = true

        @JvmStatic
        fun isScopedStorage(): Boolean = scoped

        @JvmStatic
        fun isAndroidQ(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

        /** Pictures are compressed before upload (their temp copy is deleted afterwards). */
        @JvmStatic
        fun isCompressEnabled(): Boolean = true

        @JvmStatic
        fun isActivityValid(activity: Activity?): Boolean =
            activity != null && !activity.isFinishing && !activity.isDestroyed

        @JvmStatic
        fun isActivityInvalid(activity: Activity?): Boolean = !isActivityValid(activity)

        /** true when [activity] is gone (a picker result arriving then is skipped). */
        @JvmStatic
        fun shouldSkip(activity: Activity?): Boolean = isActivityInvalid(activity)

        private fun md5(text: String): String =
            MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

        private fun dir(parent: File, name: String): File = File(parent, name).apply { mkdirs() }

        /** Directory of a downloaded resource pack (skins…) named after its URL. */
        @JvmStatic
        fun getResourceDir(context: Context, url: String?): String =
            dir(dir(context.filesDir, "resource"), md5(url ?: "")).absolutePath

        /** Directory a downloaded zip of [url] is extracted into. */
        @JvmStatic
        fun getUnzipDir(context: Context, url: String?): String =
            dir(dir(context.filesDir, "unzip"), md5(url ?: "")).absolutePath

        @JvmStatic
        fun getZipPath(context: Context, name: String): String = File(dir(context.cacheDir, "zip"), name).absolutePath

        @JvmStatic
        fun getVideoPath(context: Context, name: String): String = File(dir(context.cacheDir, "video"), name).absolutePath

        @JvmStatic
        fun getImagePath(context: Context, name: String): String = File(dir(context.cacheDir, "image"), name).absolutePath

        @JvmStatic
        fun getMusicPath(context: Context, name: String): String = File(dir(context.filesDir, "music"), name).absolutePath

        @JvmStatic
        fun getFilePath(context: Context, name: String): String = File(dir(context.cacheDir, "file"), name).absolutePath

        /** ".ext" of the file name in [path] (query dropped), else "." + [default]. */
        @JvmStatic
        fun getSuffix(path: String?, default: String): String {
            val name = path?.substringBefore('?')?.substringAfterLast('/') ?: ""
            val dot = name.lastIndexOf('.')
            return if (dot >= 0 && dot < name.length - 1) name.substring(dot) else ".$default"
        }

        @JvmStatic
        fun getFileByPath(path: String?): File? = if (path.isNullOrEmpty()) null else File(path)

        /** The file at [path] when it exists, else null. */
        @JvmStatic
        fun getFileFromPath(path: String?): File? = getFileByPath(path)?.takeIf { it.exists() }

        /** What Glide should load for a local picture: a content Uri as is, else the file. */
        @JvmStatic
        fun getImageSource(path: String?): Any? = when {
            path == null -> null
            path.startsWith("content://") || path.startsWith("file://") -> Uri.parse(path)
            else -> File(path)
        }

        @JvmStatic
        fun pathToUri(path: String?, isImage: Boolean): Uri? = when {
            path.isNullOrEmpty() -> null
            path.startsWith("content://") || path.startsWith("file://") -> Uri.parse(path)
            else -> Uri.fromFile(File(path))
        }

        @JvmStatic
        fun toUri(path: String?, isImage: Boolean): Uri? = pathToUri(path, isImage)

        /** Deletes a file or directory tree; false when there was nothing to delete or it failed. */
        @JvmStatic
        fun deleteFile(file: File?): Boolean = file != null && file.exists() && file.deleteRecursively()

        @JvmStatic
        fun delete(file: File?): Boolean = deleteFile(file)

        @JvmStatic
        fun deleteTempFile(file: File?): Boolean = deleteFile(file)

        @JvmStatic
        fun cleanUp(file: File?) {
            deleteFile(file)
        }

        @JvmStatic
        fun removeTempFile(file: File?) {
            deleteFile(file)
        }

        /** Copies the picked [uri] to a cache file and emits its path (a file path is emitted as is). */
        @JvmStatic
        fun getPathFromUri(uri: Uri?): Observable<String> = Observable.fromCallable {
            requireNotNull(uri) { "no uri" }
            if (uri.scheme == null || uri.scheme == "file") return@fromCallable uri.path ?: ""
            val ctx = com.lorvofen.base.BaseModuleApp.application ?: error("no application")
            val name = md5(uri.toString()) + getSuffix(uri.lastPathSegment, "tmp")
            val out = File(dir(ctx.cacheDir, "picked"), name)
            ctx.contentResolver.openInputStream(uri).use { input ->
                requireNotNull(input) { "cannot open $uri" }
                FileOutputStream(out).use { input.copyTo(it) }
            }
            out.absolutePath
        }

        /**
         * A copy of the picture at [path] scaled to at most 720 px and saved as JPEG (quality 85) in the
         * cache; emits its path (the original path when it cannot be decoded, e.g. a GIF).
         */
        @JvmStatic
        fun compressAvatar(path: String): Observable<String> = Observable.fromCallable {
            val ctx = com.lorvofen.base.BaseModuleApp.application ?: return@fromCallable path
            if (path.lowercase().endsWith(".gif")) return@fromCallable path
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(path, bounds)
            if (bounds.outWidth <= 0) return@fromCallable path
            var sample = 1
            while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= 720) sample *= 2
            val decoded = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
                ?: return@fromCallable path
            val scale = 720f / maxOf(decoded.width, decoded.height)
            val bitmap = if (scale < 1f) {
                Bitmap.createScaledBitmap(
                    decoded,
                    (decoded.width * scale).toInt().coerceAtLeast(1),
                    (decoded.height * scale).toInt().coerceAtLeast(1),
                    true
                ).also { if (it !== decoded) decoded.recycle() }
            } else decoded
            val out = File(dir(ctx.cacheDir, "compress"), md5(path + System.currentTimeMillis()) + ".jpeg")
            FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 85, it) }
            bitmap.recycle()
            out.absolutePath
        }

        private fun isGifFile(file: File): Boolean = try {
            file.inputStream().use { input ->
                val head = ByteArray(6)
                input.read(head) == 6 && String(head, Charsets.US_ASCII).startsWith("GIF8")
            }
        } catch (e: Exception) {
            false
        }

        /**
         * The picked picture at [path] ready for upload: a GIF stays as is when [allowGif], anything else
         * (or a GIF when not allowed) is re-encoded as a JPEG of at most 720 px when [compress] (or when
         * it is a disallowed GIF). Emits its [MimeTypeBean] (path, gif flag, file, size).
         */
        @JvmStatic
        fun prepare(path: String?, compress: Boolean, allowGif: Boolean): Observable<com.lorvofen.liaoba.bean.MimeTypeBean> =
            Observable.fromCallable {
                requireNotNull(path) { "no file picked" }
                val src = File(path)
                val gif = isGifFile(src)
                val keepGif = gif && allowGif
                val outPath = if (!keepGif && (compress || gif)) compressAvatar(path).blockingFirst() else path
                val out = File(outPath)
                com.lorvofen.liaoba.bean.MimeTypeBean(outPath, keepGif).apply {
                    file = out
                    size = if (out.exists()) out.length() else 0L
                }
            }

        @JvmStatic
        fun getMimeType(path: String?, enableGif: Boolean) = prepare(path, false, enableGif)

        @JvmStatic
        fun getMimeTypeBean(path: String?, compress: Boolean) = prepare(path, compress, true)

        @JvmStatic
        fun toMimeTypeBean(path: String?, compress: Boolean) = prepare(path, compress, true)

        /** GIFs are kept only for VIP users ([vip]); other pictures are compressed. */
        @JvmStatic
        fun prepareMime(path: String?, vip: Boolean) = prepare(path, true, vip)

        @JvmStatic
        fun prepareFile(path: String?, compress: Boolean) = prepare(path, compress, true)

        /** Like [prepare]; [original] true keeps the picture as picked (no re-encoding). */
        @JvmStatic
        fun compressImage(path: String?, original: Boolean) = prepare(path, !original, true)

        /**
         * Adds [file] to the shared gallery / music / video collection ([type] "image", "music" or "video");
         * false when it could not be added.
         */
        @JvmStatic
        fun addToMediaStore(context: Context, file: File, type: String): Boolean {
            return try {
                val (collection, mime, dirName) = when (type) {
                    "music" -> Triple(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "audio/mpeg", Environment.DIRECTORY_MUSIC)
                    "video" -> Triple(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/mp4", Environment.DIRECTORY_MOVIES)
                    else -> Triple(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/jpeg", Environment.DIRECTORY_PICTURES)
                }
                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
                    put(MediaStore.MediaColumns.MIME_TYPE, mime)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) put(MediaStore.MediaColumns.RELATIVE_PATH, dirName)
                }
                val uri = context.contentResolver.insert(collection, values) ?: return false
                context.contentResolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) } }
                true
            } catch (e: Exception) {
                Log.w(TAG, "addToMediaStore ${file.path}", e)
                false
            }
        }

        @JvmStatic
        fun saveToMedia(context: Context, file: File, type: String): Boolean = addToMediaStore(context, file, type)
    }
}
