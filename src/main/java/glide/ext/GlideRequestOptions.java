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
 * Each override only calls the inherited method and narrows the return type, so chained option
 * calls keep returning GlideRequestOptions without casts at the call site. Every cast succeeds
 * only while the parent returns this object or another instance of this class.
 * GlideRequestManager.setRequestOptions wraps foreign options into this class, which keeps the
 * options it stores of this type.
 */
public final class GlideRequestOptions extends RequestOptions implements Cloneable {
    @Override
    public GlideRequestOptions e(Class<?> aClass) {
        return (GlideRequestOptions) super.e(aClass);
    }

    @Override
    public GlideRequestOptions g(DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequestOptions) super.g(diskCacheStrategy);
    }

    @Override
    public GlideRequestOptions i(DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.i(strategy);
    }

    @Override
    public GlideRequestOptions j(int resId) {
        return (GlideRequestOptions) super.j(resId);
    }

    @Override
    public GlideRequestOptions k(Drawable drawable) {
        return (GlideRequestOptions) super.k(drawable);
    }

    @Override
    public GlideRequestOptions l() {
        return (GlideRequestOptions) super.l();
    }

    @Override
    public GlideRequestOptions m(long allotedTimeMs) {
        return (GlideRequestOptions) super.m(allotedTimeMs);
    }

    @Override
    public GlideRequestOptions Q() {
        return (GlideRequestOptions) super.Q();
    }

    @Override
    public GlideRequestOptions S() {
        return (GlideRequestOptions) super.S();
    }

    @Override
    public GlideRequestOptions T() {
        return (GlideRequestOptions) super.T();
    }

    @Override
    public GlideRequestOptions V() {
        return (GlideRequestOptions) super.V();
    }

    @Override
    public GlideRequestOptions Y(int width, int height) {
        return (GlideRequestOptions) super.Y(width, height);
    }

    @Override
    public GlideRequestOptions Z(int size) {
        return (GlideRequestOptions) super.Z(size);
    }

    @Override
    public GlideRequestOptions a0(Drawable errorDrawable) {
        return (GlideRequestOptions) super.a0(errorDrawable);
    }

    @Override
    public GlideRequestOptions b0(Priority priority) {
        return (GlideRequestOptions) super.b0(priority);
    }

    @Override
    public <Y> GlideRequestOptions g0(Option<Y> option, Y value) {
        return (GlideRequestOptions) super.g0(option, value);
    }

    @Override
    public GlideRequestOptions h0(Key key) {
        return (GlideRequestOptions) super.h0(key);
    }

    @Override
    public GlideRequestOptions i0(float sizeMultiplier) {
        return (GlideRequestOptions) super.i0(sizeMultiplier);
    }

    @Override
    public GlideRequestOptions j0(boolean skip) {
        return (GlideRequestOptions) super.j0(skip);
    }

    @Override
    public GlideRequestOptions k0(int val) {
        return (GlideRequestOptions) super.k0(val);
    }

    @Override
    public GlideRequestOptions l0(Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.l0(transformation);
    }

    @Override
    public GlideRequestOptions p0(boolean isTransformationRequired) {
        return (GlideRequestOptions) super.p0(isTransformationRequired);
    }

    @Override
    public GlideRequestOptions a(BaseRequestOptions<?> options) {
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    public GlideRequestOptions b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    public GlideRequestOptions c() {
        return (GlideRequestOptions) super.c();
    }

    /**
     * The cast holds only while the parent's clone yields an object of this same class; a plain
     * parent instance here throws ClassCastException.
     */
    @Override
    public GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }
}
