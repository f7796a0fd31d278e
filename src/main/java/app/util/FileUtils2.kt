package app.util

import android.util.Log
import com.lorvofen.base.BaseModuleApp
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Plain file helpers: create, append a line, read, delete, names and extensions, and a small event record log. */
object FileUtils2 {
    private const val TAG = "FileUtils2"

    /** Creates [path] (and its parent dirs); an existing file is kept unless [recreate] is true. */
    @JvmStatic
    fun createFile(path: String, recreate: Boolean): File {
        val file = File(path)
        file.parentFile?.mkdirs()
        if (recreate && file.exists()) file.delete()
        if (!file.exists()) {
            try {
                file.createNewFile()
            } catch (e: Exception) {
                Log.w(TAG, "createFile $path", e)
            }
        }
        return file
    }

    /** Appends [line] and a line break to [file]; false when it cannot be written. */
    @JvmStatic
    fun appendLine(line: String?, file: File?): Boolean {
        if (file == null) return false
        return try {
            file.parentFile?.mkdirs()
            file.appendText((line ?: "") + "\n")
            true
        } catch (e: Exception) {
            Log.w(TAG, "appendLine ${file.path}", e)
            false
        }
    }

    /** The whole file as UTF-8 text ("" when it cannot be read). */
    @JvmStatic
    fun readFileText(file: File?): String = try {
        file?.readText() ?: ""
    } catch (e: Exception) {
        ""
    }

    /** Last path segment of a URL or path, without query; null for null/blank input. */
    @JvmStatic
    fun getFileName(url: String?): String? {
        if (url.isNullOrBlank()) return null
        return url.substringBefore('?').substringBefore('#').trimEnd('/').substringAfterLast('/')
    }

    /** Extension of the file name in [url] without the dot ("" when none). */
    @JvmStatic
    fun getFileExtension(url: String?): String {
        val name = getFileName(url) ?: return ""
        val dot = name.lastIndexOf('.')
        return if (dot < 0 || dot == name.length - 1) "" else name.substring(dot + 1)
    }

    /** Deletes a file or a whole directory tree. */
    @JvmStatic
    fun delete(file: File?): Boolean = file != null && (!file.exists() || file.deleteRecursively())

    @JvmStatic
    fun deleteFile(path: String?): Boolean = !path.isNullOrEmpty() && delete(File(path))

    /** Appends "time event detail" to the app's record log (files/log/record.log) and logcat. */
    @JvmStatic
    fun record(event: String?, detail: String?) {
        Log.i(TAG, "$event $detail")
        val dir = BaseModuleApp.application?.filesDir ?: return
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())
        appendLine("$time $event $detail", File(dir, "log/record.log"))
    }
}
