package app.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import java.io.File

/**
 * One shared image loader (Glide underneath): request managers for a context, and one-call loads of a
 * URL or a file into an ImageView with a placeholder.
 */
class ImageLoader private constructor() {

    companion object {
        private val shared by lazy { ImageLoader() }

        @JvmStatic
        fun getCachedInstance(): ImageLoader = shared

        @JvmStatic
        fun getInstance(): ImageLoader = shared

        @JvmStatic
        fun getSingleton(): ImageLoader = shared

        @JvmStatic
        fun cached(): ImageLoader = shared

        @get:JvmName("instanceValue")
        val instance: ImageLoader
            get() = shared

        @get:JvmName("cachedInstanceValue")
        val cachedInstance: ImageLoader
            get() = shared
    }

    /** Glide for [context]; null when there is no context. */
    fun getRequestManager(context: Context?): RequestManager? = context?.let { Glide.with(it) }

    /** A request manager whose requests show [placeholderRes] while loading and on error. */
    fun loadWithPlaceholder(context: Context, placeholderRes: Int): RequestManager =
        Glide.with(context).applyDefaultRequestOptions(RequestOptions().placeholder(placeholderRes).error(placeholderRes))

    fun loadUrl(context: Context?, url: String?, imageView: ImageView?) {
        if (context == null || imageView == null) return
        Glide.with(context).load(url).into(imageView)
    }

    fun loadUrlWithPlaceholder(context: Context?, url: String?, imageView: ImageView?, placeholderRes: Int) {
        if (context == null || imageView == null) return
        Glide.with(context).load(url).placeholder(placeholderRes).error(placeholderRes).into(imageView)
    }

    /** Like [loadUrlWithPlaceholder], decoded at the view's size (a sample of a large picture). */
    fun displaySampleWithPlaceholder(context: Context?, url: String?, imageView: ImageView?, placeholderRes: Int) {
        if (context == null || imageView == null) return
        Glide.with(context).load(url).placeholder(placeholderRes).error(placeholderRes).fitCenter().into(imageView)
    }

    fun loadFile(context: Context?, file: File?, imageView: ImageView?) {
        if (context == null || imageView == null) return
        Glide.with(context).load(file).into(imageView)
    }
}
