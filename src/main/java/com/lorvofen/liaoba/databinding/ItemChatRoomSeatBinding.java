/*
 * Binds the item_chat_room_seat layout, whose root is itself a SeatView. The binding therefore has
 * no child lookups, and its seatView field refers to the same object that getRoot returns.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.view.chatRoom.view.SeatView;
import com.lorvofen.starvoice.R;

public final class ItemChatRoomSeatBinding implements ViewBinding {

    @NonNull
    private final SeatView rootView;

    @NonNull
    public final SeatView seatView;

    private ItemChatRoomSeatBinding(@NonNull SeatView rootView, @NonNull SeatView seatView) {
        this.rootView = rootView;
        this.seatView = seatView;
    }

    @Override
    @NonNull
    public SeatView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatRoomSeatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatRoomSeatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout params. The view is added to it afterwards when
        // attachToParent is true, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_chat_room_seat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatRoomSeatBinding bind(@NonNull View rootView) {
        // Without this check, a null root would pass the casts unchanged and produce a binding
        // with null fields. The check throws NullPointerException with the message rootView
        // instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a SeatView throws ClassCastException here.
        SeatView seatView = (SeatView) rootView;

        return new ItemChatRoomSeatBinding((SeatView) rootView, seatView);
    }
}
