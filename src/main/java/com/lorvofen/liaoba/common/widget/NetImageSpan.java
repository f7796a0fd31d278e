/*
 * Shows a network image inline in a TextView's text, starting from a transparent drawable. The
 * first getDrawable call asks Glide, through the RequestManager fetched in the constructor, for
 * the bitmap at url. When the bitmap arrives it is scaled to size pixels wide and written into
 * ImageSpan's private drawable field by reflection. The TextView's text is then set again, so the
 * line is measured and drawn with the new image. getSize and draw both go through getDrawable, so
 * laying out or drawing the text is what starts the load.
 */
package com.lorvofen.liaoba.common.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.BuildChecks;
import app.util.ImageLoader;
import com.bumptech.glide.RequestManager;
import com.lorvofen.starvoice.R;

import java.lang.reflect.Field;

public class NetImageSpan extends ImageSpan {
    /**
     * This is set only after the reflective swap succeeds. Until then, every getDrawable call
     * issues a new Glide request.
     */
    private boolean loaded;
    Context context;
    private TextView textView;
    private RequestManager requestManager;
    private String url;
    private int size;
    private int placeholderId;

    public NetImageSpan(Context context, String url, TextView textView, int size, int verticalAlignment) {
        this(context, url, textView, size, verticalAlignment, R.drawable.default_other);
    }

    public NetImageSpan(Context context, String url, TextView textView, int size, int verticalAlignment, int placeholderId) {
        // transparent placeholder drawable until the image is loaded
        super(context, R.drawable.default_preload_transparent, verticalAlignment);
        this.textView = textView;
        this.size = size;
        this.context = BuildChecks.isSdkAtLeast(Build.VERSION_CODES.LOLLIPOP) ? textView.getContext() : context;
        this.url = url;
        this.placeholderId = placeholderId;

        // The destroyed check and the request manager use the constructor's context argument. For
        // a destroyed Activity, requestManager stays null, so getDrawable never loads and the
        // transparent drawable remains.
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        this.requestManager = ImageLoader.Companion.getCachedInstance().getRequestManager(context);

    }

    /**
     * Both axes are scaled by wantedWidth / width, which keeps the aspect ratio: a 200x100 bitmap
     * with wantedWidth 50 uses ratio 0.25 and becomes 50x25.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int wantedWidth) {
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
    public void draw(
            @NonNull Canvas canvas, CharSequence text, int start, int end, float x,
            int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // The midpoint of ascent and descent around baseline y, minus half the drawable's height:
        // with y 100, ascent -30, descent 10 and a 40-pixel drawable, the midpoint is 90 and
        // transY is 70, so the image spans 70 to 110.
        int transY = (y + fm.descent + y + fm.ascent) / 2 -
                drawable.getBounds().bottom / 2;       //算出居中显示的y坐标
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public Drawable getDrawable() {
        if (!this.loaded && this.requestManager != null) {
            this.requestManager.asBitmap()
                    .load(this.url)
                    .placeholder(this.placeholderId)
                    .error(placeholderId)
                    .into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {

                            // 重新设置imagespan的drawable
                            Resources resources = NetImageSpan.this.getTextView().getContext()
                                    .getResources();
                            //把bitmap 设置成指定大小
                            resource = NetImageSpan.scaleBitmap(resource, NetImageSpan.this.getIconSize());
                            BitmapDrawable tempDrawable = new BitmapDrawable(resources, resource);
                            // Bounds start at 0, so getSize can use bounds.right as the width and
                            // draw can use bounds.bottom as the height.
                            tempDrawable.setBounds(0, 0, tempDrawable.getIntrinsicWidth(), tempDrawable.getIntrinsicHeight());
                            // set tempDrawable to mDrawable via reflection
                            try {
                                Field mDrawableField =
                                        ImageSpan.class.getDeclaredField("mDrawable");
                                mDrawableField.setAccessible(true);
                                // This relies on ImageSpan.getDrawable returning mDrawable once it
                                // is set. Clearing mDrawableRef drops DynamicDrawableSpan's cached
                                // copy of the placeholder.
                                mDrawableField.set(NetImageSpan.this, tempDrawable);
                                Field mDrawableRefField =
                                        DynamicDrawableSpan.class.getDeclaredField("mDrawableRef");
                                mDrawableRefField.setAccessible(true);
                                mDrawableRefField.set(NetImageSpan.this, null);
                                // don't load again
                                NetImageSpan.this.setLoaded(true);
                                // Setting the same text again makes the TextView lay out the span
                                // anew, so getSize sees the loaded bitmap's bounds.
                                NetImageSpan.this.getTextView()
                                        .setText(getTextView().getText()); // need re-set text to refresh cache
                            } catch (IllegalAccessException e) {
                                // If reflection fails, loaded stays false, so the next getDrawable
                                // call requests the image again.
                                e.printStackTrace();
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
        return super.getDrawable();
    }

    private TextView getTextView() {
        return this.textView;
    }

    private int getIconSize() {
        return this.size;
    }

    private void setLoaded(boolean newValue) {
        this.loaded = newValue;
    }


    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        Rect rect = drawable.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            // Line metrics centre the drawable on a band half the font height tall: with drawable
            // height 40 and font height 40, top is 10 and bottom is 30, giving ascent -30 and
            // descent 10.
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;
            int top = drHeight / 2 - fontHeight / 4;
            int bottom = drHeight / 2 + fontHeight / 4;

            fm.ascent = -bottom;
            fm.top = -bottom;
            fm.bottom = top;
            fm.descent = top;
        }
        // The width is the right edge of the current drawable's bounds, which are the
        // placeholder's until the load completes.
        return rect.right;
    }
}
