/*
 * Implements the picture selector's ImageEngine with Glide, and hands out a single lazily built
 * instance through Loader, because the constructor is private. Every call first passes the context
 * to ActivityCompatHelper.assertValidRequest and returns without starting a Glide request when
 * that check fails.
 */
package app.picture

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper

/**
 * Glide-backed image loader for the picture selector (album grid, album covers, preview).
 * One shared engine: [Loader.get].
 */
class ImageEngineProvider private constructor() : ImageEngine {

    object Loader {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still build one engine.
         */
        private val engine by lazy { ImageEngineProvider() }

        @JvmStatic
        fun get(): ImageEngine = engine
    }

    override fun loadImage(context: Context, url: String?, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String?, maxWidth: Int, maxHeight: Int) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        // The override requests a decode at maxWidth by maxHeight instead of the view's measured
        // size.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
    }

    override fun loadAlbumCover(context: Context, url: String?, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        // The 180x180 target scaled by 0.5 requests about 90x90. It is center-cropped, then given
        // 8-pixel rounded corners.
        Glide.with(context).asBitmap().load(url).override(180, 180).sizeMultiplier(0.5f)
            .transform(CenterCrop(), RoundedCorners(8)).into(imageView)
    }

    override fun loadGridImage(context: Context, url: String?, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        // Grid cells load at a fixed 200x200 with center-crop.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
    }

    override fun pauseRequests(context: Context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        // Pausing and resuming act on all Glide requests tied to this context, not on one view.
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        Glide.with(context).resumeRequests()
    }
}
