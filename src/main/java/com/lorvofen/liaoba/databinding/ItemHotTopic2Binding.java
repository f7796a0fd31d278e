/*
 * Binds a row layout with a description text, an image and a title text, all AppCompat widgets,
 * onto final fields under a RelativeLayout root. Callers either inflate the layout through the two
 * inflate overloads, which both finish in bind, or hand an already inflated view to bind directly.
 * bind resolves the three children in the order description, image, title and stops at the first
 * absent one, throwing a NullPointerException whose message carries that view's resource name.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ItemHotTopic2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatTextView topicDes;

    @NonNull
    public final AppCompatImageView topicImage;

    @NonNull
    public final AppCompatTextView topicTitle;

    private ItemHotTopic2Binding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView topicDes,
            @NonNull AppCompatImageView topicImage, @NonNull AppCompatTextView topicTitle) {
        this.rootView = rootView;
        this.topicDes = topicDes;
        this.topicImage = topicImage;
        this.topicTitle = topicTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHotTopic2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHotTopic2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The row is inflated unattached and then added by hand, so the value passed to bind is
        // the row root rather than parent; a true attachToParent with a null parent fails with a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_hot_topic_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHotTopic2Binding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.topic_des;
            // The cast assumes the view with this id is an AppCompatTextView; a different widget
            // type throws ClassCastException rather than the missing-view error.
            AppCompatTextView topicDes = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (topicDes == null) {
                break missingId;
            }

            id = R.id.topic_image;
            AppCompatImageView topicImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (topicImage == null) {
                break missingId;
            }

            id = R.id.topic_title;
            AppCompatTextView topicTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (topicTitle == null) {
                break missingId;
            }

            return new ItemHotTopic2Binding((RelativeLayout) rootView, topicDes, topicImage, topicTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
