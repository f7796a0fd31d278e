/*
 * Binds the crystal gift item, a ConstraintLayout whose image child is looked up by id. inflate
 * builds the tree and hands it to bind, which exposes the root twice, as getRoot() and as content,
 * plus the image. A missing image ends in a NullPointerException naming its id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.taobao.accs.R;

public final class ItemChatRoomCrystalGiftBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final ImageView image;

    private ItemChatRoomCrystalGiftBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout content, @NonNull ImageView image) {
        this.rootView = rootView;
        this.content = content;
        this.image = image;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatRoomCrystalGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatRoomCrystalGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is named through com.lorvofen.starvoice.R in full, since the imported R class is
        // used only for R.id.image.
        View root = inflater.inflate(com.lorvofen.starvoice.R.layout.item_chat_room_crystal_gift, parent, false);
        // attachToParent true requires a non-null parent; otherwise the parent only supplies
        // layout params for the root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatRoomCrystalGiftBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // content is the root itself, cast before the lookup. A root that is not a
            // ConstraintLayout therefore throws ClassCastException even if the image exists.
            ConstraintLayout content = (ConstraintLayout) rootView;
            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            return new ItemChatRoomCrystalGiftBinding((ConstraintLayout) rootView, content, image);
        }
        // Here id can only be the image id, since that is the single lookup in the block.
        // getResourceName gives it in package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
