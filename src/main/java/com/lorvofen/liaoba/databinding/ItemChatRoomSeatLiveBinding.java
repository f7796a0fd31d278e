/*
 * Binds the item_chat_room_seat_live layout, whose root view is a SeatViewLive. The binding does
 * no child lookups, so seatView and getRoot hand back the same object.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.view.chatRoom.view.seat.SeatViewLive;
import com.lorvofen.starvoice.R;

public final class ItemChatRoomSeatLiveBinding implements ViewBinding {

    @NonNull
    private final SeatViewLive rootView;

    @NonNull
    public final SeatViewLive seatView;

    private ItemChatRoomSeatLiveBinding(@NonNull SeatViewLive rootView,
        @NonNull SeatViewLive seatView) {
        this.rootView = rootView;
        this.seatView = seatView;
    }

    @Override
    @NonNull
    public SeatViewLive getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatRoomSeatLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatRoomSeatLiveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation uses the parent for layout params without attaching. The later addView runs
        // only when attachToParent is true, and then a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.item_chat_room_seat_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatRoomSeatLiveBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so this explicit check is what stops a null root from
        // yielding a binding whose fields are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root other than a SeatViewLive makes this cast throw ClassCastException.
        SeatViewLive seatView = (SeatViewLive) rootView;

        return new ItemChatRoomSeatLiveBinding((SeatViewLive) rootView, seatView);
    }
}
