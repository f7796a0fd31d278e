/*
 * RequestOptions subclass that narrows the return type of the option setters it uses to
 * GlideRequestOptions, so a chain of option calls keeps this type. Each override calls the parent
 * and casts. The cast relies on the parent returning this object or a clone of it, and a clone
 * keeps the runtime class. GlideRequestManager stores its options only in this type, copying plain
 * RequestOptions into a new instance through apply.
 */
package glide.ext;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * final, and only the implicit no-argument constructor exists, which GlideRequestManager uses when
 * it wraps plain options.
 */
public final class GlideRequestOptions extends RequestOptions implements Cloneable {
    @Override
    public GlideRequestOptions decode(Class<?> aClass) {
        // Restricts the resource class Glide decodes into for requests using these options.
        return (GlideRequestOptions) super.decode(aClass);
    }

    @Override
    public GlideRequestOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public GlideRequestOptions downsample(DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.downsample(strategy);
    }

    @Override
    public GlideRequestOptions error(int resId) {
        return (GlideRequestOptions) super.error(resId);
    }

    @Override
    public GlideRequestOptions error(Drawable drawable) {
        return (GlideRequestOptions) super.error(drawable);
    }

    @Override
    public GlideRequestOptions fitCenter() {
        // Scales the image to fit within the target while keeping its aspect ratio.
        return (GlideRequestOptions) super.fitCenter();
    }

    @Override
    public GlideRequestOptions frame(long allotedTimeMs) {
        // The value is passed unchanged as Glide's frame option, which picks a frame out of a
        // video source.
        return (GlideRequestOptions) super.frame(allotedTimeMs);
    }

    @Override
    public GlideRequestOptions lock() {
        // Glide's lock freezes these options; see autoClone.
        return (GlideRequestOptions) super.lock();
    }

    @Override
    public GlideRequestOptions optionalCenterCrop() {
        return (GlideRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public GlideRequestOptions optionalCenterInside() {
        return (GlideRequestOptions) super.optionalCenterInside();
    }

    @Override
    public GlideRequestOptions optionalFitCenter() {
        return (GlideRequestOptions) super.optionalFitCenter();
    }

    @Override
    public GlideRequestOptions override(int width, int height) {
        // Fixes the load size in pixels instead of taking it from the target view.
        return (GlideRequestOptions) super.override(width, height);
    }

    @Override
    public GlideRequestOptions placeholder(int size) {
        return (GlideRequestOptions) super.placeholder(size);
    }

    @Override
    public GlideRequestOptions placeholder(Drawable errorDrawable) {
        return (GlideRequestOptions) super.placeholder(errorDrawable);
    }

    @Override
    public GlideRequestOptions priority(Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    @Override
    public <Y> GlideRequestOptions set(Option<Y> option, Y value) {
        return (GlideRequestOptions) super.set(option, value);
    }

    @Override
    public GlideRequestOptions signature(Key key) {
        return (GlideRequestOptions) super.signature(key);
    }

    @Override
    public GlideRequestOptions sizeMultiplier(float sizeMultiplier) {
        // Glide rejects factors outside 0 to 1. For example, 0.25 on a 400x400 target loads at
        // 100x100.
        return (GlideRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public GlideRequestOptions skipMemoryCache(boolean skip) {
        return (GlideRequestOptions) super.skipMemoryCache(skip);
    }

    @Override
    public GlideRequestOptions timeout(int val) {
        // Passed to Glide as its timeout option in milliseconds, which applies to network fetches.
        return (GlideRequestOptions) super.timeout(val);
    }

    @Override
    public GlideRequestOptions transform(Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.transform(transformation);
    }

    @Override
    public GlideRequestOptions useAnimationPool(boolean isTransformationRequired) {
        return (GlideRequestOptions) super.useAnimationPool(isTransformationRequired);
    }

    @Override
    public GlideRequestOptions apply(BaseRequestOptions<?> options) {
        // Copies every option set on the argument onto this instance, overwriting matching ones;
        // GlideRequestManager uses it to convert plain options.
        return (GlideRequestOptions) super.apply(options);
    }

    @Override
    public GlideRequestOptions autoClone() {
        // After locking, further changes work on a clone instead of failing, so shared default
        // options stay unchanged.
        return (GlideRequestOptions) super.autoClone();
    }

    @Override
    public GlideRequestOptions centerCrop() {
        return (GlideRequestOptions) super.centerCrop();
    }

    @Override
    public GlideRequestOptions clone() {
        // Object.clone keeps the runtime class, so the copy is still GlideRequestOptions.
        return (GlideRequestOptions) super.clone();
    }
}
