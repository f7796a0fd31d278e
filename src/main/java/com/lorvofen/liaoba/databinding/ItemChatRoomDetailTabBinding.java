/*
 * Wraps the chat room detail tab layout, whose whole tree is one TextView, in a binding. inflate
 * creates it and bind casts the root, with no id lookup because the tab text is the root.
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

public final class ItemChatRoomDetailTabBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tabText;

    private ItemChatRoomDetailTabBinding(@NonNull TextView rootView, @NonNull TextView tabText) {
        this.rootView = rootView;
        this.tabText = tabText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatRoomDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatRoomDetailTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends layout params only. The view is added below when attachToParent is
        // true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_chat_room_detail_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatRoomDetailTabBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // getRoot() and tabText return one object. If the root is not a TextView, the cast throws
        // ClassCastException.
        TextView tabText = (TextView) rootView;

        return new ItemChatRoomDetailTabBinding((TextView) rootView, tabText);
    }
}
