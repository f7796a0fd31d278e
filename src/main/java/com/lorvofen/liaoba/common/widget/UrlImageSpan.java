package com.lorvofen.liaoba.common.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import glide.ext.GlideHelper;

import java.lang.reflect.Field;

/**
 * Shows an image from url inside text, fetched through GlideHelper.withContext(context). The
 * drawable passed in is shown until the bitmap loads. The bitmap is then scaled to size pixels
 * wide and swapped into ImageSpan's private drawable field by reflection. No text is reset, so the
 * new image appears on the next measure or draw that reaches getDrawable.
 */
public class UrlImageSpan extends ImageSpan {
    private boolean loaded;
    Context context;
    private String url;
    private int size;

    /**
     * The given drawable is shown, and sized by its own bounds, until the loaded bitmap replaces
     * it.
     */
    public UrlImageSpan(Context context, String url, int size, Drawable drawable) {
        super(drawable);
        this.size = size;
        this.context = context;
        this.url = url;
   }

    /**
     * The ratio wantedWidth / width is applied to both axes, so a 300x150 bitmap with wantedWidth
     * 60 becomes 60x30.
     */
    public Bitmap scaleBitmap(Bitmap bitmap, int wantedWidth) {
        int mBitmapWidth = bitmap.getWidth();
        int mBitmapHeight = bitmap.getHeight();
        float scaleRatio = (float) wantedWidth / mBitmapWidth;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleRatio, scaleRatio);
        Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, mBitmapWidth,
                mBitmapHeight, matrix, true);
        return scaledBitmap;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        // The drawable is centred between the line's top and bottom: top 0, bottom 60 and a
        // 40-pixel drawable give transY 10.
        float transY = top + ((bottom - top) - drawable.getBounds().bottom) / 2.0f;
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public Drawable getDrawable() {
        // Until loaded is set, each call starts a new Glide request into a fresh target.
        if (!this.loaded) {
            GlideHelper.withContext(context)
                    .asBitmap()
                    .load(this.url)
                    .into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                            // 重新设置imagespan的drawable
                            Resources resources = context.getResources();
                            //把bitmap 设置成指定大小
                            resource = scaleBitmap(resource, UrlImageSpan.this.getIconSize());
                            BitmapDrawable tempDrawable = new BitmapDrawable(resources, resource);
                            tempDrawable.setBounds(0, 0, tempDrawable.getIntrinsicWidth(), tempDrawable.getIntrinsicHeight());
                            // set tempDrawable to mDrawable via reflection
                            try {
                                Field mDrawableField =
                                        ImageSpan.class.getDeclaredField("mDrawable");
                                mDrawableField.setAccessible(true);
                                // getSize is inherited, and DynamicDrawableSpan measures through
                                // its cached reference. Clearing that cache makes the next measure
                                // read the new drawable.
                                mDrawableField.set(UrlImageSpan.this, tempDrawable);
                                Field mDrawableRefField =
                                        DynamicDrawableSpan.class.getDeclaredField("mDrawableRef");
                                mDrawableRefField.setAccessible(true);
                                mDrawableRefField.set(UrlImageSpan.this, null);
                                // don't load again
                                UrlImageSpan.this.setLoaded(true);
                            } catch (IllegalAccessException e) {
                                // A failure leaves loaded false, so the next getDrawable call
                                // retries the load.
                                e.printStackTrace();
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
        return super.getDrawable();
    }

    private int getIconSize() {
        return this.size;
    }

    private void setLoaded(boolean newValue) {
        this.loaded = newValue;
    }
}
