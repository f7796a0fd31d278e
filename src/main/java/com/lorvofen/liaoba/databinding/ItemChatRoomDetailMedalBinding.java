/*
 * Binds the chat room detail medal item: a ConstraintLayout root with one ImageView child for the
 * medal. inflate builds the tree and passes it to bind. bind looks up the medal and creates the
 * binding, or throws naming the missing id.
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

import com.lorvofen.starvoice.R;

public final class ItemChatRoomDetailMedalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView medal;

    private ItemChatRoomDetailMedalBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView medal) {
        this.rootView = rootView;
        this.medal = medal;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatRoomDetailMedalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatRoomDetailMedalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only gives layout params to the root here. attachToParent true makes the code
        // add the view, and so requires a non-null parent.
        View root = inflater.inflate(R.layout.item_chat_room_detail_medal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatRoomDetailMedalBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If no view with this id exists under the root, the break skips construction and the
            // throw below reports this id.
            id = R.id.medal;
            ImageView medal = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (medal == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ItemChatRoomDetailMedalBinding((ConstraintLayout) rootView, medal);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
