/*
 * Binds the item_reply_image layout, rooted at a CardView, to two ImageViews and a TextView. The
 * inflate overloads inflate the layout and hand its root to bind. bind looks up the three ids in
 * order and either returns a complete binding or throws a NullPointerException naming the first id
 * it could not find.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ItemReplyImageBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView imageDeleteCustom;

    @NonNull
    public final ImageView itemImageReply;

    @NonNull
    public final TextView textVideoDuration;

    /**
     * Only bind calls this, with views it has already checked for null.
     */
    private ItemReplyImageBinding(@NonNull CardView rootView, @NonNull ImageView imageDeleteCustom,
            @NonNull ImageView itemImageReply, @NonNull TextView textVideoDuration) {
        this.rootView = rootView;
        this.imageDeleteCustom = imageDeleteCustom;
        this.itemImageReply = itemImageReply;
        this.textVideoDuration = textVideoDuration;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReplyImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReplyImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the returned view as this item's root; parent, if given, only
        // supplies its layout parameters.
        View root = inflater.inflate(R.layout.item_reply_image, parent, false);
        // parent must be non-null here, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReplyImageBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing.
        int id;
        // id tracks the current lookup, so when item_image_reply is missing after
        // image_delete_custom was found, the message names item_image_reply.
        missingId: {
            id = R.id.image_delete_custom;
            ImageView imageDeleteCustom = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageDeleteCustom == null) {
                break missingId;
            }

            id = R.id.item_image_reply;
            ImageView itemImageReply = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemImageReply == null) {
                break missingId;
            }

            id = R.id.text_video_duration;
            TextView textVideoDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textVideoDuration == null) {
                break missingId;
            }

            // Casting the root to CardView happens only after all three children were found.
            return new ItemReplyImageBinding((CardView) rootView, imageDeleteCustom, itemImageReply, textVideoDuration);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
