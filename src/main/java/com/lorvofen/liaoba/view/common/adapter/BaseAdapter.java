/*
 * Base list adapter, with load-more support, that builds its empty-state layout in code. Each of
 * the three setters inflates a fresh empty_view layout against the RecyclerView, fills in its
 * image and text, wires taps on the image and the text to a listener, and hands the result to the
 * base adapter's setEmptyView, replacing whatever empty view was set before. They differ in where
 * the settings come from: direct arguments, an EmptyViewBuilder, or the adapter's own
 * emptyClickListener field.
 */
package com.lorvofen.liaoba.view.common.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.starvoice.R;

import app.util.ResourceUtils;

import java.util.List;

public abstract class BaseAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> implements LoadMoreModule {

    /**
     * Listener used only by the three-argument setEmptyView; when it is null, that empty view gets
     * no click handlers.
     */
    private EmptyClickListener emptyClickListener;
    protected int emptyImageRes = 0;
    protected String emptyText = "";

    public BaseAdapter(int resId, @Nullable List<T> data) {
        super(resId, data);
    }

    public BaseAdapter(int resId) {
        super(resId);
    }

    /**
     * Passes the whole empty view to the listener rather than the child that was tapped.
     */
    private void notifyEmptyTextClick(View emptyView, View view) {
        emptyClickListener.onClick(emptyView);
    }

    private void notifyEmptyImageClick(View emptyView, View view) {
        emptyClickListener.onClick(emptyView);
    }

    public interface EmptyClickListener {
        void onClick(View view);
    }

    /**
     * 无论空布局是否被设置过都会重新设置
     *
     * @param drawableID
     * @param text
     */
    public void setEmptyViewWithClick(RecyclerView parent, @DrawableRes int drawableID, String text, EmptyClickListener l) {
        // The RecyclerView is given as parent only to supply layout params (attachToRoot is
        // false); attaching is left to the base adapter's setEmptyView.
        View emptyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_view, parent, false);
        TextView contentTv = emptyView.findViewById(R.id.content);
        ImageView emptyImg = emptyView.findViewById(R.id.image);
        // A drawable id of 0 means none was given, so the layout's own image is kept.
        if (drawableID != 0) {
            emptyImg.setImageResource(drawableID);
        }
        // Text is set without a check, so a null or empty text clears the layout's default text
        // here, unlike in the other two setters.
        contentTv.setText(text);
        contentTv.setOnClickListener(v -> {l.onClick(v);});
        emptyImg.setOnClickListener(v -> {l.onClick(v);});
        super.setEmptyView(emptyView);
    }


    /**
     * Optional settings for setEmptyViewWithConfig, where a 0 or null field means the layout's
     * default is kept.
     */
    public static class EmptyViewBuilder {
        private int imageRes;
        private EmptyClickListener clickListener;
        private String text;
        private int textRes;
        private int backgroundColorRes;

        public EmptyViewBuilder setBackgroundColorRes(int backgroundColorRes) {
            this.backgroundColorRes = backgroundColorRes;
            return this;
        }

        public EmptyViewBuilder setImageRes(int imageRes) {
            this.imageRes = imageRes;
            return this;
        }

        public EmptyViewBuilder setClickListener(EmptyClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        public EmptyViewBuilder setTextRes(int textRes) {
            this.textRes = textRes;
            return this;
        }
    }

    public void setEmptyViewWithConfig(RecyclerView parent, EmptyViewBuilder builder) {
        View emptyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_view, parent, false);
        TextView contentTv = emptyView.findViewById(R.id.content);
        View emptyContent = emptyView.findViewById(R.id.empty_content);
        ImageView emptyImg = emptyView.findViewById(R.id.image);
        if (builder.imageRes != 0) {
            emptyImg.setImageResource(builder.imageRes);
        }

        if (builder.textRes != 0) {
            contentTv.setText(builder.textRes);
        }

        // The color resource is resolved through the application instance rather than the
        // RecyclerView's context.
        if (builder.backgroundColorRes != 0) {
            emptyContent.setBackgroundColor(ResourceUtils.getColorForContext(BaseApplication
                    .getInstance(), builder.backgroundColorRes));
        }

        // Applied after textRes, so a non-empty text overrides the resource text when both are
        // set.
        if (!TextUtils.isEmpty(builder.text)) {
            contentTv.setText(builder.text);
        }

        if (builder.clickListener != null) {
            contentTv.setOnClickListener(v -> {builder.clickListener.onClick(v);});
            emptyImg.setOnClickListener(v -> {builder.clickListener.onClick(v);});
        }
        super.setEmptyView(emptyView);
    }

    public void setEmptyView(RecyclerView parent, @DrawableRes int drawableID, String text) {
        // Without a parent there is nothing to inflate against, so the current empty view is left
        // unchanged.
        if (parent == null)
            return;

        View emptyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_view, parent, false);
        TextView contentTv = emptyView.findViewById(R.id.content);
        ImageView emptyImg = emptyView.findViewById(R.id.image);
        if (drawableID != 0) {
            emptyImg.setImageResource(drawableID);
        }

        // Unlike setEmptyViewWithClick, a null or empty text keeps the layout's default text.
        if (!TextUtils.isEmpty(text)) {
            contentTv.setText(text);
        }
        if (emptyClickListener != null) {
            contentTv.setOnClickListener(v -> {notifyEmptyTextClick(emptyView, v);});
            emptyImg.setOnClickListener(v -> {notifyEmptyImageClick(emptyView, v);});
        }
        super.setEmptyView(emptyView);
    }
}
