/*
 * Glide RequestManager subclass whose builders are all GlideRequestBuilder and whose stored
 * options are always GlideRequestOptions. The as method constructs GlideRequestBuilder directly,
 * and the other as, load and download overrides call the parent and cast. Those casts hold because
 * the parent creates its builders through as, which is overridden here. asSvga adds an
 * SVGAVideoEntity builder that RxUtils finishes configuring. setRequestOptions turns any plain
 * RequestOptions into GlideRequestOptions before storing it, so chained option calls stay typed.
 */
package glide.ext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.File;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import com.bumptech.glide.request.RequestOptions;

import svga.RxUtils;

import com.opensource.svgaplayer.SVGAVideoEntity;

public class GlideRequestManager extends RequestManager {
    /**
     * Has the same parameters as Glide's constructor; whoever creates managers supplies the Glide
     * instance, lifecycle, tree node and context.
     */
    public GlideRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public synchronized GlideRequestManager applyDefaultRequestOptions(RequestOptions options) {
        // Merges the given options into this manager's defaults, which every later builder starts
        // from.
        return (GlideRequestManager)super.applyDefaultRequestOptions(options);
    }

    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        // Every typed builder is created here, which is what makes the casts in the other
        // overrides valid.
        return new GlideRequestBuilder<ResourceType>(glide, this, resourceClass, context);
    }

    @Override
    public GlideRequestBuilder<Bitmap> asBitmap() {
        // The parent calls as(Bitmap.class) and then applies bitmap options, so the object it
        // returns is this class's builder.
        return (GlideRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    public GlideRequestBuilder<File> asFile() {
        return (GlideRequestBuilder<File>) super.asFile();
    }

    @Override
    public GlideRequestBuilder<GifDrawable> asGif() {
        return (GlideRequestBuilder<GifDrawable>) super.asGif();
    }

    public GlideRequestBuilder<SVGAVideoEntity> asSvga() {
        // Builds an SVGAVideoEntity builder through as and passes it to RxUtils.asSvgaRequest; the
        // cast needs that method to hand back a GlideRequestBuilder.
        return (GlideRequestBuilder<SVGAVideoEntity>) RxUtils.asSvgaRequest(as(SVGAVideoEntity.class));
    }

    @Override
    public GlideRequestBuilder<File> download(Object model) {
        // Produces a builder that downloads the given model to a cached File.
        return (GlideRequestBuilder<File>) super.download(model);
    }

    @Override
    public GlideRequestBuilder<File> downloadOnly() {
        // A File-typed builder with Glide's download-only options, to which a model is then added
        // with load.
        return (GlideRequestBuilder<File>) super.downloadOnly();
    }

    @Override
    public GlideRequestBuilder<Drawable> load(Uri uri) {
        // The load overloads go through asDrawable, so their builders are typed as Drawable.
        return (GlideRequestBuilder<Drawable>)super.load(uri);
    }

    @Override
    public GlideRequestBuilder<Drawable> load(File file) {
        return (GlideRequestBuilder<Drawable>)super.load(file);
    }

    @Override
    public GlideRequestBuilder<Drawable> load(Integer resourceId) {
        return (GlideRequestBuilder<Drawable>)super.load(resourceId);
    }

    @Override
    public GlideRequestBuilder<Drawable> load(Object model) {
        return (GlideRequestBuilder<Drawable>)super.load(model);
    }

    @Override
    public GlideRequestBuilder<Drawable> load(String string) {
        return (GlideRequestBuilder<Drawable>)super.load(string);
    }

    @Override
    public synchronized GlideRequestManager setDefaultRequestOptions(RequestOptions options) {
        // Replaces the defaults instead of merging them, and the new options are stored through
        // setRequestOptions below.
        return (GlideRequestManager)super.setDefaultRequestOptions(options);
    }

    /**
     * Options that are not already GlideRequestOptions are copied into a new instance through
     * apply(options), so the parent always receives this class. A null argument fails the instanceof
     * test and takes the wrapping branch.
     */
    @Override
    protected void setRequestOptions(RequestOptions options) {
        if (options instanceof GlideRequestOptions) {
            super.setRequestOptions(options);
        } else {
            super.setRequestOptions(new GlideRequestOptions().apply(options));
        }
    }
}
