package zip

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipFile

/**
 * Unpacks a zip archive (downloaded game and effect packages) into a folder, keeping its folder
 * structure. Entries that would land outside the target folder ("../" names) are refused with an
 * IOException, as are a missing archive or an unreadable one.
 */
class ZipExtractor(private val zipPath: String?) {

    @Throws(IOException::class)
    fun extractTo(targetDir: String) {
        val source = File(zipPath ?: throw IOException("no zip file"))
        if (!source.isFile) throw IOException("zip file not found: $zipPath")
        val target = File(targetDir)
        if (!target.exists() && !target.mkdirs()) throw IOException("cannot create $targetDir")
        val base = target.canonicalPath + File.separator
        ZipFile(source).use { zip ->
            val entries = zip.entries()
            while (entries.hasMoreElements()) {
                val entry = entries.nextElement()
                val out = File(target, entry.name)
                if (!(out.canonicalPath + if (entry.isDirectory) File.separator else "").startsWith(base)) {
                    throw IOException("entry outside target: ${entry.name}")
                }
                if (entry.isDirectory) {
                    out.mkdirs()
                    continue
                }
                out.parentFile?.mkdirs()
                zip.getInputStream(entry).use { input ->
                    FileOutputStream(out).use { output -> input.copyTo(output) }
                }
            }
        }
    }

    @Throws(IOException::class)
    fun extract(targetDir: String) = extractTo(targetDir)

    @Throws(IOException::class)
    fun extractAll(targetDir: String) = extractTo(targetDir)
}
