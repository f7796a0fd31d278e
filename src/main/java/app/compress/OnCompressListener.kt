package app.compress

import java.io.File

/**
 * Progress of a [Compressor] run: one onSuccess or onError per source (its path).
 */
interface OnCompressListener {
    fun onStart()

    fun onSuccess(source: String?, compressFile: File?)

    fun onError(source: String?, e: Throwable?)
}
