/*
 * Binds the item_chat_room_seat_num layout, whose only view is a TextView root. That TextView is
 * exposed both as number and through getRoot, which return the same object.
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

public final class ItemChatRoomSeatNumBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView number;

    private ItemChatRoomSeatNumBinding(@NonNull TextView rootView, @NonNull TextView number) {
        this.rootView = rootView;
        this.number = number;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatRoomSeatNumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatRoomSeatNumBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. The view is added to it below when
        // attachToParent is true, so that case requires a non-null parent.
        View root = inflater.inflate(R.layout.item_chat_room_seat_num, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatRoomSeatNumBinding bind(@NonNull View rootView) {
        // A null root would otherwise pass the casts as null and build a binding with null fields.
        // This check throws NullPointerException with the message rootView instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a TextView or one of its subclasses; any other view throws
        // ClassCastException here.
        TextView number = (TextView) rootView;

        return new ItemChatRoomSeatNumBinding((TextView) rootView, number);
    }
}
