package util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.core.content.ContextCompat
import app.util.AppHelper
import app.util.FileHelper
import app.util.ImageLoader2
import app.util.ImageLoader3
import app.util.ResourceUtils
import app.util.RoomBadgeUtils
import app.util.SpannableUtils
import app.util.StringFormats
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import glide.ext.GlideHelper
import java.io.File
import java.util.Locale

/** Single-screen helper objects over the shared helpers (names as their callers use them). */

object Utils {
    /** Server time in seconds. */
    @JvmStatic fun getServerTime(): Long = RoomBadgeUtils.getServerTime()
}

object JsonUtils {
    /** Server time in seconds. */
    @JvmStatic fun getNow(): Long = RoomBadgeUtils.getServerTime()
}

object StringResUtils {
    @JvmStatic fun getStringById(resId: Int): String = AppHelper.getStringById(resId)
}

object ResourceFormatter {
    @JvmStatic fun formatResource(resId: Int, vararg args: Any?): String = StringFormats.formatResource(resId, *args)
}

object SpanUtils {
    /** One-character text showing the drawable resource, centred on the line. */
    @JvmStatic fun createResDrawableSpan(drawableRes: Int): CharSequence = SpannableUtils.createResDrawableSpan(drawableRes)
}

object SexUtils {
    /** Sex code of a server value: 1 male, 2 female, 0 unknown. */
    @JvmStatic fun parseSex(value: Any?): Int = DateUtil.toInt(value).takeIf { it == 1 || it == 2 } ?: 0
}

object MediaStoreHelper {
    /** Adds the picture at [path] to the gallery; [date] (ms) is when it was saved. */
    @JvmStatic fun addImage(context: Context, path: String, date: Long): Boolean =
        FileHelper.addToMediaStore(context, File(path), "image")
}

object LevelImageUtils {
    @JvmStatic fun setCachedImageById(view: android.widget.ImageView, id: Int) = ImageLoader3.setCachedImageById(view, id)
    @JvmStatic fun setCachedRoomImageById(view: android.widget.ImageView, id: Int) = ImageLoader3.setCachedRoomImageById(view, id)
    @JvmStatic fun setCachedAvatarById(view: android.widget.ImageView, id: Int) = ImageLoader3.setCachedAvatarById(view, id)
    @JvmStatic fun setCachedImageWithTime(view: android.widget.ImageView, medalId: Int, time: Long) =
        ImageLoader3.setCachedImageWithTime(view, medalId, time)
}

object ImageRequests {
    @JvmStatic fun loadDrawableWithPlaceholder(rm: RequestManager, url: String?, placeholder: Int): RequestBuilder<Drawable> =
        ImageLoader3.loadDrawableWithPlaceholder(rm, url, placeholder)
}

object ImageOptionUtils {
    @JvmStatic fun defaultOptions(res: Int): RequestOptions = ImageLoader2.placeholderOptions(res)
}

object GlideUtils {
    @JvmStatic fun requestManager(context: Context): RequestManager = GlideHelper.withContext(context)
}

object FileSizeUtils {
    /** "512 B", "1.5 KB", "3.2 MB", "1.1 GB". */
    @JvmStatic fun formatFileSize(bytes: Long): String = when {
        bytes < 1024 -> "$bytes B"
        bytes < 1024L * 1024 -> String.format(Locale.US, "%.1f KB", bytes / 1024.0)
        bytes < 1024L * 1024 * 1024 -> String.format(Locale.US, "%.1f MB", bytes / (1024.0 * 1024))
        else -> String.format(Locale.US, "%.1f GB", bytes / (1024.0 * 1024 * 1024))
    }
}

object DrawableBitmaps {
    /** The drawable drawn into a bitmap of its intrinsic size (1x1 when it has none). */
    @JvmStatic fun toBitmap(drawable: Drawable?): Bitmap? {
        drawable ?: return null
        if (drawable is BitmapDrawable && drawable.bitmap != null) return drawable.bitmap
        val w = drawable.intrinsicWidth.coerceAtLeast(1)
        val h = drawable.intrinsicHeight.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, w, h)
        drawable.draw(canvas)
        return bitmap
    }
}

object ContextUtils {
    /** false when the context's activity is finishing or destroyed (or there is no context). */
    @JvmStatic fun isContextAlive(context: Context?): Boolean {
        var c = context ?: return false
        while (c is ContextWrapper) {
            if (c is Activity) return !c.isFinishing && !c.isDestroyed
            c = c.baseContext ?: break
        }
        return true
    }
}

object ColorHelper {
    @JvmStatic fun getColor(colorRes: Int): Int = ResourceUtils.getColor2(colorRes)
}

object CollectionUtils {
    @JvmStatic fun <T> getOrNull(list: List<T>?, index: Int): T? = if (list != null && index in list.indices) list[index] else null
}

object PermissionHelper {
    /**
     * true when the media permission is not granted and the user refused it before with "don't ask
     * again" (the system will not show the request any more).
     */
    @JvmStatic fun isPermissionRejected(activity: Activity?): Boolean {
        activity ?: return true
        val permission = if (Build.VERSION.SDK_INT >= 33) android.Manifest.permission.READ_MEDIA_IMAGES
        else android.Manifest.permission.READ_EXTERNAL_STORAGE
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) return false
        val askedBefore = AppHelper.getBoolean("permission_asked_$permission", false)
        return askedBefore && !activity.shouldShowRequestPermissionRationale(permission)
    }
}
