package glide.ext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * The overrides call the parent and cast the result, so fluent chains stay typed as
 * GlideRequestBuilder. Each cast requires the parent to return this builder or another instance of
 * this class; a plain RequestBuilder would throw ClassCastException at the call site.
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Package-private, so instances come from GlideRequestManager.as. The manager's casts to this
     * class depend on builders being created there.
     */
    GlideRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> q0(RequestListener<TranscodeType> listener) {
        return (GlideRequestBuilder<TranscodeType>) super.q0(listener);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(BaseRequestOptions<?> options) {
        return (GlideRequestBuilder<TranscodeType>) super.a(options);
    }

    /**
     * Not an override: it exposes the inherited c() under this name, and the result is cast back
     * to the same TranscodeType as this builder.
     */
    public GlideRequestBuilder<TranscodeType> asBitmapBuilder() {
        return (GlideRequestBuilder<TranscodeType>) super.c();
    }

    /**
     * The cast holds only while the parent's clone returns an object of this subclass, not a plain
     * RequestBuilder.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> e(Class<?> aClass) {
        return (GlideRequestBuilder<TranscodeType>) super.e(aClass);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> g(DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequestBuilder<TranscodeType>) super.g(diskCacheStrategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> h() {
        return (GlideRequestBuilder<TranscodeType>) super.h();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> i(DownsampleStrategy strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.i(strategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> j(int resId) {
        return (GlideRequestBuilder<TranscodeType>) super.j(resId);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> k(Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.k(drawable);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> E0(RequestListener<TranscodeType> listener) {
        return (GlideRequestBuilder<TranscodeType>) super.E0(listener);
    }

    /**
     * Overload choice among the load methods is fixed at compile time by the argument's static
     * type. A String held in an Object variable goes to load(Object), not load(String).
     */
    @Override
    public GlideRequestBuilder<TranscodeType> load(Uri uri) {
        return (GlideRequestBuilder<TranscodeType>) super.load(uri);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(File file) {
        return (GlideRequestBuilder<TranscodeType>) super.load(file);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(Integer resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(Object model) {
        return (GlideRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(String string) {
        return (GlideRequestBuilder<TranscodeType>) super.load(string);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> Q() {
        return (GlideRequestBuilder<TranscodeType>) super.Q();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> S() {
        return (GlideRequestBuilder<TranscodeType>) super.S();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> T() {
        return (GlideRequestBuilder<TranscodeType>) super.T();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> V() {
        return (GlideRequestBuilder<TranscodeType>) super.V();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> Y(int width, int height) {
        return (GlideRequestBuilder<TranscodeType>) super.Y(width, height);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> Z(int size) {
        return (GlideRequestBuilder<TranscodeType>) super.Z(size);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a0(Drawable errorDrawable) {
        return (GlideRequestBuilder<TranscodeType>) super.a0(errorDrawable);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> b0(Priority priority) {
        return (GlideRequestBuilder<TranscodeType>) super.b0(priority);
    }

    /**
     * Fully qualified because com.bumptech.glide.request.RequestListener is already imported under the same simple name.
     */
    @Override
    public <Y> GlideRequestBuilder<TranscodeType> g0(com.bumptech.glide.load.Option<Y> option, Y value) {
        return (GlideRequestBuilder<TranscodeType>) super.g0(option, value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> h0(Key key) {
        return (GlideRequestBuilder<TranscodeType>) super.h0(key);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> i0(float sizeMultiplier) {
        return (GlideRequestBuilder<TranscodeType>) super.i0(sizeMultiplier);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> j0(boolean skip) {
        return (GlideRequestBuilder<TranscodeType>) super.j0(skip);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> l0(com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.l0(transformation);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> options) {
        return (GlideRequestBuilder<TranscodeType>) super.transition(options);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> p0(boolean isTransformationRequired) {
        return (GlideRequestBuilder<TranscodeType>) super.p0(isTransformationRequired);
    }
}
