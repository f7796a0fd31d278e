/*
 * Binds the item_feed_back_type layout, whose root is a single TextView, so no child lookups are
 * needed and bind wraps the given view directly.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.starvoice.R;

public final class ItemFeedBackTypeBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Always the same object as rootView, since bind passes that one view for both.
     */
    @NonNull
    public final TextView feedBackType;

    private ItemFeedBackTypeBinding(@NonNull TextView rootView, @NonNull TextView feedBackType) {
        this.rootView = rootView;
        this.feedBackType = feedBackType;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFeedBackTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeedBackTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_feed_back_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeedBackTypeBinding bind(@NonNull View rootView) {
        // The explicit check gives a null argument a NullPointerException named rootView instead
        // of producing a binding that holds null; @NonNull alone does not stop a null at runtime.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a TextView.
        TextView rootView_ = (TextView) rootView;

        return new ItemFeedBackTypeBinding(rootView_, rootView_);
    }
}
