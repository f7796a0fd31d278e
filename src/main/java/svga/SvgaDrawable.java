package svga;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAVideoEntity;

/**
 * The drawable the app puts into SVGA image views: one parsed animation, optionally with dynamic
 * content (images and texts replacing named parts, e.g. an avatar under "sender_avatar").
 */
public class SvgaDrawable extends SVGADrawable {

    public SvgaDrawable(SVGAVideoEntity videoItem) {
        super(videoItem);
    }

    public SvgaDrawable(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        super(videoItem, dynamicItem == null ? new SVGADynamicEntity() : dynamicItem);
    }

    /** Whether the parsed animation has frames to play. */
    public boolean isReady() {
        return getVideoItem() != null && getVideoItem().getFrames() > 0;
    }
}
