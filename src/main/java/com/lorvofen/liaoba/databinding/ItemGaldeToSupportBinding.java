/*
 * Binds the item_room_pk_support layout. Its rows show a rank as image and text, a supporter's
 * avatar, name and score, a gold image and an SVGA gift view. bind looks up all seven children in
 * a fixed order and builds the binding only when every lookup succeeds. The first missing child
 * ends the chain and is named in the exception. inflate never attaches through the inflater and
 * leaves attaching to its own addView call.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.starvoice.R;

/**
 * 视图绑定：item_room_pk_support.xml
 */
public final class ItemGaldeToSupportBinding implements ViewBinding {
    /**
     * Returned by getRoot as a ConstraintLayout; the cast in bind sets that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageGold;

    /**
     * imageRank and textRank are separate lookups, so both IDs must be present in the layout.
     */
    @NonNull
    public final ImageView imageRank;

    @NonNull
    public final ShapeableImageView imageSupportAvatar;

    /**
     * Only the reference is held here; bind does not load or start anything in this view.
     */
    @NonNull
    public final SVGAImageView svgaGift;

    @NonNull
    public final TextView textRank;

    @NonNull
    public final TextView textSupportName;

    @NonNull
    public final TextView textSupportScore;

    /**
     * Private and called only from bind, so every binding holds all seven views.
     */
    private ItemGaldeToSupportBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ImageView imageGold, @NonNull ImageView imageRank,
                                     @NonNull ShapeableImageView imageSupportAvatar, @NonNull SVGAImageView svgaGift,
                                     @NonNull TextView textRank, @NonNull TextView textSupportName,
                                     @NonNull TextView textSupportScore) {
        this.rootView = rootView;
        this.imageGold = imageGold;
        this.imageRank = imageRank;
        this.imageSupportAvatar = imageSupportAvatar;
        this.svgaGift = svgaGift;
        this.textRank = textRank;
        this.textSupportName = textSupportName;
        this.textSupportScore = textSupportScore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGaldeToSupportBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGaldeToSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so root is always the layout's own root and bind can cast
        // it.
        View root = inflater.inflate(R.layout.item_room_pk_support, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true; the view is added before bind
            // runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGaldeToSupportBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup so the exception can name it.
        int viewId;
        viewId = R.id.image_gold;
        ImageView imageGold = ViewBindings.findChildViewById(rootView, viewId);
        if (imageGold != null) {
            viewId = R.id.image_rank;
            ImageView imageRank = ViewBindings.findChildViewById(rootView, viewId);
            if (imageRank != null) {
                viewId = R.id.image_support_avatar;
                ShapeableImageView imageSupportAvatar = ViewBindings.findChildViewById(rootView, viewId);
                if (imageSupportAvatar != null) {
                    // Reached only once image_gold, image_rank and image_support_avatar have all
                    // been found.
                    viewId = R.id.svga_gift;
                    SVGAImageView svgaGift = ViewBindings.findChildViewById(rootView, viewId);
                    if (svgaGift != null) {
                        viewId = R.id.text_rank;
                        TextView textRank = ViewBindings.findChildViewById(rootView, viewId);
                        if (textRank != null) {
                            viewId = R.id.text_support_name;
                            TextView textSupportName = ViewBindings.findChildViewById(rootView, viewId);
                            if (textSupportName != null) {
                                viewId = R.id.text_support_score;
                                TextView textSupportScore = ViewBindings.findChildViewById(rootView, viewId);
                                if (textSupportScore != null) {
                                    // The root cast assumes the layout root is a ConstraintLayout;
                                    // any other type throws ClassCastException here.
                                    return new ItemGaldeToSupportBinding((ConstraintLayout) rootView,
                                            imageGold, imageRank, imageSupportAvatar, svgaGift,
                                            textRank, textSupportName, textSupportScore);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if svga_gift is missing, the first three lookups succeed, viewId was last set
        // to svga_gift, and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
