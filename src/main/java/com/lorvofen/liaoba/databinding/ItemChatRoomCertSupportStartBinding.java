/*
 * Wraps the support start item layout, whose entire tree is one ImageView, in a binding. inflate
 * creates the view and bind casts it, with no id lookup since the image is the root.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.starvoice.R;

public final class ItemChatRoomCertSupportStartBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView image;

    private ItemChatRoomCertSupportStartBinding(@NonNull ImageView rootView,
            @NonNull ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatRoomCertSupportStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatRoomCertSupportStartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params only. Attachment happens below when attachToParent is
        // true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_chat_room_cert_support_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatRoomCertSupportStartBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // image and the root are one object, so getRoot() and image refer to the same view. A root
        // that is not an ImageView throws ClassCastException.
        ImageView image = (ImageView) rootView;

        return new ItemChatRoomCertSupportStartBinding((ImageView) rootView, image);
    }
}
