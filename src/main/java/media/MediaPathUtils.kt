package media

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import com.lorvofen.liaoba.bean.MediaBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.io.FileOutputStream

/**
 * Turns what the picture picker returns into local files the app can show and upload.
 */
object MediaPathUtils {

    /**
     * The file to use for a picked item: the compressed copy, else the cropped one, else the
     * original. A content:// original is replaced by its real file path when the picker knows it.
     */
    @JvmStatic
    fun getPath(media: LocalMedia?): String {
        media ?: return ""
        val candidates = listOf(
            if (media.isCompressed) media.compressPath else null,
            if (media.isCut) media.cutPath else null,
            media.sandboxPath,
            media.realPath,
            media.path
        )
        for (path in candidates) {
            if (!path.isNullOrEmpty() && !PictureMimeType.isContent(path)) {
                return path
            }
        }
        return media.availablePath ?: ""
    }

    @JvmStatic
    fun resolvePath(media: LocalMedia?): String = getPath(media)

    /**
     * Describes a picked item for upload. Videos get their duration and a first-frame thumbnail
     * (written to the app cache); images get their pixel size. Reads files, so callers run it off
     * the main thread.
     */
    @JvmStatic
    fun toMediaBean(media: LocalMedia): MediaBean {
        val bean = MediaBean()
        val path = getPath(media)
        bean.path = path
        bean.isVideo = PictureMimeType.isHasVideo(media.mimeType)
        val file = File(path)
        bean.size = if (file.exists()) file.length() else media.size
        if (bean.isVideo) {
            bean.videoDuration = media.duration / 1000 // the readers count seconds; the picker gives milliseconds
            bean.imageWidth = media.width
            bean.imageHeight = media.height
            bean.videoThumbnail = createVideoThumbnail(path)
        } else {
            var width = media.width
            var height = media.height
            // Cropped or compressed copies differ from the original size; read the file itself.
            if (file.exists()) {
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                BitmapFactory.decodeFile(path, options)
                if (options.outWidth > 0 && options.outHeight > 0) {
                    width = options.outWidth
                    height = options.outHeight
                }
            }
            bean.imageWidth = width
            bean.imageHeight = height
        }
        return bean
    }

    @JvmStatic
    fun getMediaBean(media: LocalMedia): MediaBean = toMediaBean(media)

    /**
     * Saves the first frame of a video as a JPEG in the cache; "" when there is no frame.
     */
    private fun createVideoThumbnail(path: String): String {
        if (path.isEmpty() || !File(path).exists()) return ""
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            val frame: Bitmap = retriever.frameAtTime ?: return ""
            val dir = File(BaseApplication.appContext.cacheDir, "video_thumbnails")
            if (!dir.exists()) dir.mkdirs()
            val out = File(dir, "thumb_" + path.hashCode() + ".jpg")
            FileOutputStream(out).use { frame.compress(Bitmap.CompressFormat.JPEG, 80, it) }
            out.absolutePath
        } catch (e: Exception) {
            ""
        } finally {
            try {
                retriever.release()
            } catch (ignored: Exception) {
            }
        }
    }
}
