// Stand-in for SVGAPlayer's SVGAParser (library not served). Reads the given source (asset, URL,
// input stream) on a worker thread and calls back on the main thread: onComplete with an
// SVGAVideoEntity when bytes were read and look like an SVGA file, onError when the source cannot
// be read (missing asset, URL that cannot be fetched, empty or foreign data). Only the movie
// header (view box, fps, frames) is read; no animation is decoded.
package com.opensource.svgaplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.zip.Inflater

class SVGAParser(context: Context?) {

    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)
        fun onError()
    }

    /** Told about the audio files of a movie; the stand-in extracts none. */
    interface PlayCallback {
        fun onPlay(file: List<File>)
    }

    private var appContext: Context? = context?.applicationContext ?: context

    fun init(context: Context) {
        appContext = context.applicationContext ?: context
    }

    fun decodeFromAssets(name: String, callback: ParseCompletion?) {
        val context = appContext
        if (context == null) {
            post { callback?.onError() }
            return
        }
        read(callback) { context.assets.open(name).use { it.readBytes() } }
    }

    fun decodeFromURL(url: URL, callback: ParseCompletion?) {
        read(callback) {
            val connection = url.openConnection()
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            try {
                if (connection is HttpURLConnection && connection.responseCode !in 200..299) {
                    throw java.io.IOException("HTTP ${connection.responseCode}")
                }
                connection.getInputStream().use { it.readBytes() }
            } finally {
                (connection as? HttpURLConnection)?.disconnect()
            }
        }
    }

    fun decodeFromInputStream(
        inputStream: InputStream,
        cacheKey: String,
        callback: ParseCompletion?,
        closeInputStream: Boolean = false,
        playCallback: PlayCallback? = null,
        alias: String? = null
    ) {
        read(callback) {
            try {
                inputStream.readBytes()
            } finally {
                if (closeInputStream) inputStream.close()
            }
        }
    }

    /** Older entry point: an asset name. */
    fun parse(assetsName: String, callback: ParseCompletion?) = decodeFromAssets(assetsName, callback)

    /** Older entry point: a remote file. */
    fun parse(url: URL, callback: ParseCompletion?) = decodeFromURL(url, callback)

    private fun read(callback: ParseCompletion?, source: () -> ByteArray) {
        executor.execute {
            val entity = try {
                entityOf(source())
            } catch (e: Exception) {
                null
            }
            post {
                if (entity != null) callback?.onComplete(entity) else callback?.onError()
            }
        }
    }

    companion object {
        private const val TIMEOUT_MS = 10_000
        private val executor: ExecutorService = Executors.newCachedThreadPool { r ->
            Thread(r, "svga-parser").apply { isDaemon = true }
        }
        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
        private val shared = SVGAParser(null)

        @JvmStatic
        fun shareParser(): SVGAParser = shared

        private fun post(action: () -> Unit) {
            mainHandler.post(action)
        }

        /**
         * An SVGA 1.x file is a zip archive; an SVGA 2.x file is a zlib-deflated protobuf movie
         * whose field 2 holds the params (1 view box width, 2 height: floats; 3 fps, 4 frames).
         * Anything else is rejected.
         */
        internal fun entityOf(bytes: ByteArray): SVGAVideoEntity? {
            if (bytes.isEmpty()) return null
            if (bytes.size >= 4 && bytes[0] == 'P'.code.toByte() && bytes[1] == 'K'.code.toByte()) {
                return SVGAVideoEntity(bytes, 0.0, 0.0, 0, 0)
            }
            val movie = inflate(bytes) ?: return null
            val params = ProtoReader(movie).field(2) ?: return SVGAVideoEntity(bytes, 0.0, 0.0, 0, 0)
            val reader = ProtoReader(params)
            var width = 0.0; var height = 0.0; var fps = 0; var frames = 0
            reader.forEach(action = { number, wireType, value ->
                when {
                    number == 1 && wireType == 5 -> width = java.lang.Float.intBitsToFloat(value.toInt()).toDouble()
                    number == 2 && wireType == 5 -> height = java.lang.Float.intBitsToFloat(value.toInt()).toDouble()
                    number == 3 && wireType == 0 -> fps = value.toInt()
                    number == 4 && wireType == 0 -> frames = value.toInt()
                }
            })
            return SVGAVideoEntity(bytes, width, height, fps, frames)
        }

        private fun inflate(bytes: ByteArray): ByteArray? {
            val inflater = Inflater()
            return try {
                inflater.setInput(bytes)
                val out = ByteArrayOutputStream()
                val buffer = ByteArray(8192)
                while (!inflater.finished()) {
                    val n = inflater.inflate(buffer)
                    if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) break
                    out.write(buffer, 0, n)
                }
                if (inflater.finished()) out.toByteArray() else null
            } catch (e: Exception) {
                null
            } finally {
                inflater.end()
            }
        }
    }

    /** Just enough protobuf reading for the movie params. */
    private class ProtoReader(private val data: ByteArray) {
        private var pos = 0

        private fun varint(): Long {
            var result = 0L
            var shift = 0
            while (pos < data.size) {
                val b = data[pos++].toInt() and 0xff
                result = result or ((b and 0x7f).toLong() shl shift)
                if (b and 0x80 == 0) return result
                shift += 7
            }
            throw IllegalStateException("truncated")
        }

        /** Calls [action] with (field number, wire type, value); value is the varint or fixed32. */
        fun forEach(action: (Int, Int, Long) -> Unit, lengthDelimited: ((Int, ByteArray) -> Unit)? = null) {
            pos = 0
            while (pos < data.size) {
                val key = varint()
                val number = (key ushr 3).toInt()
                when (val wireType = (key and 7).toInt()) {
                    0 -> action(number, wireType, varint())
                    1 -> { pos += 8 }
                    2 -> {
                        val len = varint().toInt()
                        val bytes = data.copyOfRange(pos, pos + len)
                        pos += len
                        lengthDelimited?.invoke(number, bytes)
                    }
                    5 -> {
                        var v = 0L
                        for (i in 0 until 4) v = v or ((data[pos + i].toLong() and 0xff) shl (8 * i))
                        pos += 4
                        action(number, wireType, v)
                    }
                    else -> throw IllegalStateException("wire type $wireType")
                }
            }
        }

        fun field(number: Int): ByteArray? {
            var found: ByteArray? = null
            forEach({ _, _, _ -> }) { n, bytes -> if (n == number && found == null) found = bytes }
            return found
        }
    }
}
