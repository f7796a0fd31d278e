package transform

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * Glide transformation that blurs the image. A larger [radius] gives a stronger blur; the image is
 * first scaled down (by radius / 10) and then box-blurred three times, which approximates a
 * gaussian blur of about [radius] source pixels.
 */
class ImageBlurTransform(private val radius: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val sample = (radius / 10).coerceAtLeast(1)
        val width = (toTransform.width / sample).coerceAtLeast(1)
        val height = (toTransform.height / sample).coerceAtLeast(1)
        val scaled = Bitmap.createScaledBitmap(toTransform, width, height, true)
        val result = if (scaled.isMutable && scaled !== toTransform) scaled else scaled.copy(Bitmap.Config.ARGB_8888, true)
        val r = (radius / sample).coerceIn(1, 25)
        val pixels = IntArray(width * height)
        result.getPixels(pixels, 0, width, 0, 0, width, height)
        repeat(3) {
            boxBlur(pixels, width, height, r, true)
            boxBlur(pixels, width, height, r, false)
        }
        result.setPixels(pixels, 0, width, 0, 0, width, height)
        return result
    }

    /** One pass of a running-sum box blur along rows (horizontal) or columns. */
    private fun boxBlur(pixels: IntArray, width: Int, height: Int, r: Int, horizontal: Boolean) {
        val lines = if (horizontal) height else width
        val length = if (horizontal) width else height
        val line = IntArray(length)
        for (l in 0 until lines) {
            for (i in 0 until length) line[i] = pixels[if (horizontal) l * width + i else i * width + l]
            var a = 0; var red = 0; var g = 0; var b = 0
            for (k in -r..r) {
                val p = line[k.coerceIn(0, length - 1)]
                a += p ushr 24; red += (p shr 16) and 0xFF; g += (p shr 8) and 0xFF; b += p and 0xFF
            }
            val div = 2 * r + 1
            for (i in 0 until length) {
                pixels[if (horizontal) l * width + i else i * width + l] =
                    ((a / div) shl 24) or ((red / div) shl 16) or ((g / div) shl 8) or (b / div)
                val out = line[(i - r).coerceIn(0, length - 1)]
                val inp = line[(i + r + 1).coerceIn(0, length - 1)]
                a += (inp ushr 24) - (out ushr 24)
                red += ((inp shr 16) and 0xFF) - ((out shr 16) and 0xFF)
                g += ((inp shr 8) and 0xFF) - ((out shr 8) and 0xFF)
                b += (inp and 0xFF) - (out and 0xFF)
            }
        }
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array())
    }

    override fun equals(other: Any?): Boolean = other is ImageBlurTransform && other.radius == radius

    override fun hashCode(): Int = ID.hashCode() * 31 + radius

    private companion object {
        const val ID = "transform.ImageBlurTransform"
        val ID_BYTES = ID.toByteArray(Charsets.UTF_8)
    }
}
