/*
 * Binds the small crystal gift item layout: a ConstraintLayout root, exposed both by getRoot() and
 * as content, and an image child found by id. inflate creates the tree and bind builds the
 * binding. bind throws a NullPointerException with the id's name when the image is absent.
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

public final class ItemChatRoomCrystalGiftSBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final ImageView image;

    private ItemChatRoomCrystalGiftSBinding(@NonNull ConstraintLayout rootView,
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
    public static ItemChatRoomCrystalGiftSBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatRoomCrystalGiftSBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout comes from com.lorvofen.starvoice.R, while the image id comes from the imported R
        // class.
        View root = inflater.inflate(com.lorvofen.starvoice.R.layout.item_chat_room_crystal_gift_s, parent, false);
        // The view is added to parent only when asked, so attachToParent true needs a non-null
        // parent. With false, parent just supplies layout params.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatRoomCrystalGiftSBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast comes before the lookup, so a root of another type fails with
            // ClassCastException before the image is searched for.
            ConstraintLayout content = (ConstraintLayout) rootView;
            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // content and the root are the same object, passed twice to the constructor.
            return new ItemChatRoomCrystalGiftSBinding((ConstraintLayout) rootView, content, image);
        }
        // Reached only when the image lookup returned null, so the message names the image id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
