package bitmap

import android.graphics.BitmapFactory

/**
 * Reads outWidth and outHeight, so options must already hold the source size, for example from a
 * bounds-only decode.
 */
object SampleSizeCalculator {
    fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int, reqHeight: Int
    ): Int {
        val (height, width) = options.outHeight to options.outWidth
        var inSampleSize = 1
        // A zero or negative requested size, or an image already within the requested size, keeps
        // the sample size at 1.
        if (reqHeight > 0 && reqWidth > 0 && (height > reqHeight || width > reqWidth)) {
            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize >= reqHeight
                && halfWidth / inSampleSize >= reqWidth
            ) {
                // Example: a 4000x3000 source with a 1000x750 request halves to 2000x1500. Sizes 1
                // and 2 pass the check, size 4 fails at 375, so the result is 4.
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }
}
