package images

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream

/**
 * Saves bitmaps as PNG files: into the shared pictures collection (as a content Uri or a file)
 * or into the app's cache directory. The name is used without extension.
 */
object LiveControlDialog {

    /** Inserts [bitmap] into the shared pictures collection; null when the insert fails. */
    @JvmStatic
    fun saveBitmapToUri(context: Context, bitmap: Bitmap, name: String): Uri? {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "$name.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return uri
    }

    /** Writes [bitmap] into the app's pictures directory and returns the file path. */
    @JvmStatic
    fun saveBitmapToFile(context: Context, bitmap: Bitmap, name: String): String {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
        return write(dir, bitmap, name)
    }

    /** Writes [bitmap] into the app's cache directory and returns the file path. */
    @JvmStatic
    fun saveBitmapToCache(context: Context, bitmap: Bitmap, name: String): String =
        write(context.cacheDir, bitmap, name)

    private fun write(dir: File, bitmap: Bitmap, name: String): String {
        if (!dir.exists()) dir.mkdirs()
        val file = File(dir, "$name.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absolutePath
    }
}
