package svgaloader

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.opensource.svgaplayer.SVGAVideoEntity
import svga.RxUtils

/**
 * Loads SVGA animations through Glide (cached like pictures): svgaWith(requests).load(url).into(…).
 */
object SvgaLoader {

    @JvmStatic
    fun svgaWith(requests: RequestManager): RequestBuilder<SVGAVideoEntity> =
        RxUtils.asSvgaRequest(requests.`as`(SVGAVideoEntity::class.java))
}
