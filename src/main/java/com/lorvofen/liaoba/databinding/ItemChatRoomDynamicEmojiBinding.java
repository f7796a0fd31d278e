/*
 * Binds the dynamic emoji item in a chat room: a LinearLayout root, exposed both through getRoot()
 * and as content, holding an ImageView found by id. inflate builds the tree and passes it to bind.
 * bind either returns the binding or throws a NullPointerException naming the missing image id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.taobao.accs.R;

public final class ItemChatRoomDynamicEmojiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final ImageView image;

    private ItemChatRoomDynamicEmojiBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout content, @NonNull ImageView image) {
        this.rootView = rootView;
        this.content = content;
        this.image = image;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatRoomDynamicEmojiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatRoomDynamicEmojiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout id is qualified with com.lorvofen.starvoice.R, while the image id uses the
        // imported R class.
        View root = inflater.inflate(com.lorvofen.starvoice.R.layout.item_chat_room_dynamic_emoji, parent, false);
        // With attachToParent true the parent must not be null, since addView is called on it;
        // otherwise the parent only provides layout params.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatRoomDynamicEmojiBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast to LinearLayout before the image lookup, so a root of another type
            // throws ClassCastException first.
            LinearLayout content = (LinearLayout) rootView;
            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            return new ItemChatRoomDynamicEmojiBinding((LinearLayout) rootView, content, image);
        }
        // Only the image lookup can break out of the block, so the message always names the image
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
