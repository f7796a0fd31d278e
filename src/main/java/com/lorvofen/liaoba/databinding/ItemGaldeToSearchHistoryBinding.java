/*
 * Binds item_room_pk_search_history. inflate creates the row, and bind resolves a delete image and
 * a history text by ID. The root ConstraintLayout is stored twice, as the private root and as
 * groupContent, so both refer to one view. If either child is missing, bind throws with that
 * view's resource name.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

/**
 * 视图绑定：item_room_pk_search_history.xml
 */
public final class ItemGaldeToSearchHistoryBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as the root; bind assigns it directly and never looks it up by ID.
     */
    @NonNull
    public final ConstraintLayout groupContent;

    @NonNull
    public final ImageView imageDel;

    @NonNull
    public final TextView textHistory;

    private ItemGaldeToSearchHistoryBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull ConstraintLayout mGroupContent,
                                           @NonNull ImageView imageDel, @NonNull TextView textHistory) {
        this.rootView = rootView;
        this.groupContent = mGroupContent;
        this.imageDel = imageDel;
        this.textHistory = textHistory;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGaldeToSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGaldeToSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so bind gets the layout's own root; attaching, if asked for,
        // is done with addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_room_pk_search_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGaldeToSearchHistoryBinding bind(@NonNull View rootView) {
        // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException before any missing-view error can occur.
        int viewId;
        // the root view doubles as the content group
        ConstraintLayout groupContent = (ConstraintLayout) rootView;

        viewId = R.id.image_del;
        ImageView imageDel = ViewBindings.findChildViewById(rootView, viewId);
        // The delete image is checked first; if it is missing, text_history is never looked up.
        if (imageDel != null) {
            viewId = R.id.text_history;
            TextView textHistory = ViewBindings.findChildViewById(rootView, viewId);
            if (textHistory != null) {
                return new ItemGaldeToSearchHistoryBinding((ConstraintLayout) rootView, groupContent,
                        imageDel, textHistory);
            }
        }
        // viewId names the lookup that failed: image_del if the first one failed, otherwise
        // text_history.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
