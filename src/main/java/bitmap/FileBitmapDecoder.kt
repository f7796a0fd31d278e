package bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory

/**
 * Decodes the image file at the given path with the given options, or returns null.
 */
object FileBitmapDecoder : BitmapDecoder<String>(){
    override fun decode(data: String, ops: BitmapFactory.Options): Bitmap? {
        return BitmapFactory.decodeFile(data,ops)
    }
}
