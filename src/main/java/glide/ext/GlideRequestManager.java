package glide.ext;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.opensource.svgaplayer.SVGAVideoEntity;

import svga.RxUtils;

/**
 * The app's Glide request manager (obtained through {@link GlideHelper}): Glide's RequestManager whose
 * builders are {@link GlideRequestBuilder}s, plus {@link #asSvga()} for SVGA animations.
 */
public class GlideRequestManager extends RequestManager {
    public GlideRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        return new GlideRequestBuilder<>(glide, this, resourceClass, context);
    }

    /** A request decoding an SVGA animation (see {@link RxUtils#asSvgaRequest}). */
    public RequestBuilder<SVGAVideoEntity> asSvga() {
        return RxUtils.asSvgaRequest(as(SVGAVideoEntity.class));
    }
}
