package svga;

import com.bumptech.glide.RequestBuilder;
import com.opensource.svgaplayer.SVGAVideoEntity;

/**
 * Glide request helpers for SVGA animations.
 */
public final class RxUtils {

    private RxUtils() {
    }

    /**
     * Turns a request for SVGAVideoEntity into an SVGA request: animations are decoded whole and
     * never transformed, so no transformation or thumbnail is applied.
     */
    public static RequestBuilder<SVGAVideoEntity> asSvgaRequest(RequestBuilder<SVGAVideoEntity> requestBuilder) {
        return requestBuilder.dontTransform();
    }
}
