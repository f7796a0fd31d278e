// Stand-in for GSYVideoPlayer's GSYVideoType (library not served): the render type setting.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    /** 0: texture view (the default), 1: surface view, 2: GL surface view. */
    public static final int TEXTURE = 0;
    public static final int SUFRACE = 1;
    public static final int GLSURFACE = 2;

    private static int renderType = TEXTURE;

    private GSYVideoType() {}

    public static int getRenderType() { return renderType; }

    public static void setRenderType(int type) { renderType = type; }
}
