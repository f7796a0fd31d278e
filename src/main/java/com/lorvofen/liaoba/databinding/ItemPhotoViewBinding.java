/*
 * View binding for a photo page: a FrameLayout root holding a SubsamplingScaleImageView and a
 * ProgressBar. inflate loads item_photo_view and passes the root to bind. bind requires both
 * children, looking up photo_view first, and throws a NullPointerException naming whichever id is
 * missing.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.lorvofen.starvoice.R;

public final class ItemPhotoViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * An image view from the subsampling-scale-image-view library that shows large images by
     * decoding tiles on demand.
     */
    @NonNull
    public final SubsamplingScaleImageView photoView;

    @NonNull
    public final ProgressBar progress;

    private ItemPhotoViewBinding(@NonNull FrameLayout rootView,
            @NonNull SubsamplingScaleImageView photoView, @NonNull ProgressBar progress) {
        this.rootView = rootView;
        this.photoView = photoView;
        this.progress = progress;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the item root. It is added to parent by hand
        // only when asked, and parent must be non-null in that case.
        View root = inflater.inflate(R.layout.item_photo_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPhotoViewBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a missing progress bar reports R.id.progress, not
        // photo_view.
        missingId: {
            id = R.id.photo_view;
            SubsamplingScaleImageView photoView = (SubsamplingScaleImageView) ViewBindings.findChildViewById(rootView, id);
            if (photoView == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after both children resolve; a root of another
            // type throws ClassCastException here.
            return new ItemPhotoViewBinding((FrameLayout) rootView, photoView, progress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
