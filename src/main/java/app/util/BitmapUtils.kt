package app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Bitmap helpers: large drawable resources loaded through Glide (decoded off the main thread, cached)
 * as an ImageView's image or a view's background, and a view drawn into a bitmap (screenshots to share).
 */
class BitmapUtils {
    companion object {
        /** Loads the drawable resource [res] as the background of [view]. */
        @JvmStatic
        fun loadBackground(context: Context?, view: View?, @DrawableRes res: Int) {
            if (context == null || view == null || res == 0) return
            Glide.with(context).load(res).into(object : CustomViewTarget<View, Drawable>(view) {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    view.background = resource
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {}

                override fun onResourceCleared(placeholder: Drawable?) {}
            })
        }

        /** Loads the drawable resource [res] into [imageView]. */
        @JvmStatic
        fun loadImageResource(context: Context?, imageView: ImageView?, @DrawableRes res: Int) {
            if (context == null || imageView == null) return
            if (res == 0) {
                imageView.setImageDrawable(null)
                return
            }
            Glide.with(context).load(res).into(imageView)
        }

        /** Draws [view] (at its laid-out size) into a new bitmap; null when it has no size yet. */
        @JvmStatic
        fun getBitmapFromView(view: View?): Bitmap? {
            if (view == null || view.width <= 0 || view.height <= 0) return null
            return try {
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                if (view.background == null) canvas.drawColor(Color.WHITE)
                view.draw(canvas)
                bitmap
            } catch (e: OutOfMemoryError) {
                null
            }
        }

        @JvmStatic
        fun captureView(view: View?): Bitmap? = getBitmapFromView(view)

        @JvmStatic
        fun createBitmapFromView(view: View?): Bitmap? = getBitmapFromView(view)
    }
}
