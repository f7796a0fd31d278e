// Stand-in for VAP's mix resource (library not served; callers name it animmix.MixResource): one
// dynamic image or text slot of a VAP video, named by its tag.
package animmix

import android.graphics.Bitmap

class MixResource(val tag: String) {
    var bitmap: Bitmap? = null
    var text: String? = null
}
