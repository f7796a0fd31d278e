// Stand-in for Tencent TUIKit's GlideEngine (IM UI kit of a remote service, not available here): loads a local
// image path with Glide.
package com.tencent.qcloud.tuicore.component.imageEngine.impl;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideEngine {
    public static void loadImage(ImageView imageView, String filePath) {
        if (imageView == null) return;
        Glide.with(imageView.getContext()).load(filePath).into(imageView);
    }

    public static void loadImage(ImageView imageView, Object uri) {
        if (imageView == null) return;
        Glide.with(imageView.getContext()).load(uri).into(imageView);
    }
}
