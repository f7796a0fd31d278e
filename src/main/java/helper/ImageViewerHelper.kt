package helper

import android.content.Context
import android.view.View
import com.lorvofen.liaoba.view.common.activity.PhotoViewActivity

/** Opens pictures full screen. */
object ImageViewerHelper {
    /** Shows [images] in the photo viewer, starting at [position] ([view] is the tapped picture). */
    @JvmStatic
    fun preview(context: Context, position: Int, view: View?, images: List<String>?) {
        if (images.isNullOrEmpty()) return
        PhotoViewActivity.startWithImageList(context, position.coerceIn(0, images.size - 1), view, ArrayList(images))
    }
}
