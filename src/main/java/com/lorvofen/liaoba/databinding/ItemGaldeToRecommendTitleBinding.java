/*
 * Binds item_room_pk_recommend_title, whose root is itself the title TextView, so root and title
 * hold the same object. inflate inflates, optionally attaches the root, and calls bind, which only
 * casts the root and looks up no children.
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

/**
 * 视图绑定：item_room_pk_recommend_title.xml
 */
public final class ItemGaldeToRecommendTitleBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView title;

    private ItemGaldeToRecommendTitleBinding(@NonNull TextView rootView, @NonNull TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGaldeToRecommendTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGaldeToRecommendTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The same root is passed to bind whether or not it is then added to the parent.
        View root = inflater.inflate(R.layout.item_room_pk_recommend_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGaldeToRecommendTitleBinding bind(@NonNull View rootView) {
        // A null view raises NullPointerException with the message rootView before any cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView fails here with ClassCastException.
        TextView view = (TextView) rootView;
        return new ItemGaldeToRecommendTitleBinding((TextView) rootView, view);
    }
}
