/*
 * Rounds bitmap corners with Glide's TransformationUtils. Glide's caches identify it by the class
 * id plus the radius.
 */
package imagetransform

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * Glide transformation that rounds all four corners of the image by [radius] pixels.
 */
class RoundedCornerTransform(private val radius: Int) : BitmapTransformation() {

    /**
     * outWidth and outHeight are not used; the rounding applies to the bitmap as given, drawing
     * the result from pool.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.roundedCorners(pool, toTransform, radius)

    /**
     * The key takes the id bytes, then the radius as 4 big-endian bytes, so radius 8 and radius 16
     * cache as separate entries.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array())
    }

    /**
     * equals and hashCode both depend only on the radius, matching the disk key; for example,
     * radius 8 hashes to ID.hashCode() * 31 + 8.
     */
    override fun equals(other: Any?): Boolean = other is RoundedCornerTransform && other.radius == radius

    override fun hashCode(): Int = ID.hashCode() * 31 + radius

    private companion object {
        const val ID = "imagetransform.RoundedCornerTransform"
        val ID_BYTES = ID.toByteArray(Charsets.UTF_8)
    }
}
