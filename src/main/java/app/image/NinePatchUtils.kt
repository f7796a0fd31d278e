package app.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.NinePatch
import android.graphics.Rect
import android.graphics.drawable.NinePatchDrawable
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Nine-patch drawables from downloaded images (e.g. chat bubbles). A downloaded .9.png is not
 * compiled, so its stretch and padding marks are still the black pixels of its 1px border.
 */
object NinePatchUtils {
    private const val NO_COLOR = 0x00000001

    /**
     * A bitmap that already carries a compiled chunk is used as it is. Otherwise the 1px border is
     * read as nine-patch marks (top/left: stretch areas, bottom/right: content padding) and cut off;
     * an image without marks stretches around its centre.
     */
    @JvmStatic
    fun createNinePatchDrawable(context: Context, bitmap: Bitmap, srcName: String?): NinePatchDrawable {
        val compiled = bitmap.ninePatchChunk
        if (compiled != null && NinePatch.isNinePatchChunk(compiled)) {
            return NinePatchDrawable(context.resources, bitmap, compiled, Rect(), srcName)
        }
        val w = bitmap.width
        val h = bitmap.height
        var xDivs = if (w > 2) marks(w - 2) { bitmap.getPixel(it + 1, 0) } else IntArray(0)
        var yDivs = if (h > 2) marks(h - 2) { bitmap.getPixel(0, it + 1) } else IntArray(0)
        val content: Bitmap
        val padding = Rect()
        if (xDivs.isEmpty() && yDivs.isEmpty()) {
            content = bitmap
            xDivs = intArrayOf(w / 2, w / 2 + 1)
            yDivs = intArrayOf(h / 2, h / 2 + 1)
        } else {
            content = Bitmap.createBitmap(bitmap, 1, 1, w - 2, h - 2)
            val xPad = marks(w - 2) { bitmap.getPixel(it + 1, h - 1) }
            val yPad = marks(h - 2) { bitmap.getPixel(w - 1, it + 1) }
            if (xPad.size >= 2) padding.set(xPad[0], 0, w - 2 - xPad[1], 0)
            if (yPad.size >= 2) {
                padding.top = yPad[0]
                padding.bottom = h - 2 - yPad[1]
            }
        }
        val chunk = buildChunk(xDivs, yDivs, padding)
        return NinePatchDrawable(context.resources, content, chunk, padding, srcName)
    }

    /** Start/end pairs (end exclusive) of the black runs among [length] border pixels. */
    private fun marks(length: Int, pixel: (Int) -> Int): IntArray {
        val divs = ArrayList<Int>()
        var inRun = false
        for (i in 0 until length) {
            val black = pixel(i) == Color.BLACK
            if (black != inRun) {
                divs.add(i)
                inRun = black
            }
        }
        if (inRun) divs.add(length)
        return divs.toIntArray()
    }

    /** The serialized chunk the framework's NinePatch reads (Res_png_9patch layout). */
    private fun buildChunk(xDivs: IntArray, yDivs: IntArray, padding: Rect): ByteArray {
        val colors = (xDivs.size + 1) * (yDivs.size + 1)
        val buffer = ByteBuffer.allocate(32 + (xDivs.size + yDivs.size + colors) * 4).order(ByteOrder.nativeOrder())
        buffer.put(1.toByte())
        buffer.put(xDivs.size.toByte())
        buffer.put(yDivs.size.toByte())
        buffer.put(colors.toByte())
        buffer.putInt(0)
        buffer.putInt(0)
        buffer.putInt(padding.left)
        buffer.putInt(padding.right)
        buffer.putInt(padding.top)
        buffer.putInt(padding.bottom)
        buffer.putInt(0)
        xDivs.forEach { buffer.putInt(it) }
        yDivs.forEach { buffer.putInt(it) }
        repeat(colors) { buffer.putInt(NO_COLOR) }
        return buffer.array()
    }
}
