package app.compress

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.Executors

/**
 * Shrinks picked pictures before upload: each source (a file path or uri) is decoded at most
 * [maxSide] pixels on its longer side and written as JPEG of the set quality into the app's cache.
 * Files up to [ignoreBy] KB and GIFs are passed on unchanged. Work runs off the main thread; the
 * listener is called on the main thread.
 *
 * Compressor.with(context).load(uris).setQuality(80).setCompressListener(listener).launch()
 */
class Compressor private constructor(private val context: Context) {

    companion object {
        private val executor = Executors.newSingleThreadExecutor()

        @JvmStatic
        fun with(context: Context): Compressor = Compressor(context.applicationContext)
    }

    private val sources = ArrayList<String>()
    private var quality = 80
    private var ignoreKb = 100
    private var maxSide = 1920
    private var listener: OnCompressListener? = null

    fun load(uris: List<Uri?>): Compressor {
        uris.filterNotNull().forEach { sources.add(it.toString()) }
        return this
    }

    fun load(path: String?): Compressor {
        if (!path.isNullOrEmpty()) sources.add(path)
        return this
    }

    fun setQuality(quality: Int): Compressor {
        this.quality = quality.coerceIn(1, 100)
        return this
    }

    /** Sources of at most this many KB are not compressed. */
    fun ignoreBy(kb: Int): Compressor {
        this.ignoreKb = kb
        return this
    }

    fun setMaxSide(pixels: Int): Compressor {
        this.maxSide = pixels
        return this
    }

    fun setCompressListener(listener: OnCompressListener?): Compressor {
        this.listener = listener
        return this
    }

    fun launch() {
        val main = Handler(Looper.getMainLooper())
        val items = ArrayList(sources)
        listener?.onStart()
        executor.execute {
            for (source in items) {
                try {
                    val file = compress(source)
                    main.post { listener?.onSuccess(source, file) }
                } catch (e: Throwable) {
                    main.post { listener?.onError(source, e) }
                }
            }
        }
    }

    private fun compress(source: String): File {
        val uri = Uri.parse(source)
        val local: File? = when (uri.scheme) {
            null, "file" -> File(uri.path ?: source)
            else -> null
        }
        if (local != null && (local.length() <= ignoreKb * 1024L || local.name.endsWith(".gif", true))) {
            return local
        }
        val open = { if (local != null) local.inputStream() else context.contentResolver.openInputStream(uri)!! }
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        open().use { BitmapFactory.decodeStream(it, null, bounds) }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw IllegalArgumentException("not a picture: $source")
        var sample = 1
        while ((maxOf(bounds.outWidth, bounds.outHeight) + sample - 1) / sample > maxSide) sample *= 2
        val bitmap = open().use {
            BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample })
        } ?: throw IllegalArgumentException("cannot decode $source")
        val dir = File(context.cacheDir, "compress").apply { mkdirs() }
        val out = File(dir, "img_" + System.nanoTime() + ".jpg")
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        bitmap.recycle()
        return out
    }
}
