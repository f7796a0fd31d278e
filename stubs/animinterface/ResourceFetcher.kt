// Stand-in for VAP's resource fetcher interface (library not served; callers name it
// animinterface.ResourceFetcher): supplies the dynamic images and texts of a VAP video by tag.
package animinterface

import android.graphics.Bitmap
import animmix.MixResource

interface ResourceFetcher {
    fun fetchImage(resource: MixResource, result: (Bitmap?) -> Unit)
    fun fetchText(resource: MixResource, result: (String?) -> Unit)
    fun releaseResource(resources: List<MixResource>)
}
