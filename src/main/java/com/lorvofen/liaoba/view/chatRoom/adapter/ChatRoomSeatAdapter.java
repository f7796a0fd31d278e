/*
 * Drives a grid of seats, binding each ChatRoomMember to the SeatView in item_chat_room_seat with
 * a 1-based seat number. A full bind calls onSeatChanged. A partial bind reads an int payload: 1
 * calls onMemberLeft and 2 calls onMemberJoined. Callers notify an item change with one of these
 * payloads to update a single seat without a full rebind.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember;
import com.lorvofen.liaoba.view.chatRoom.view.SeatView;
import com.lorvofen.starvoice.R;

import java.util.List;

public class ChatRoomSeatAdapter extends BaseMultiItemQuickAdapter<ChatRoomMember, BaseViewHolder> {

    public ChatRoomSeatAdapter() {
        super(null);

        // Both item types inflate the same layout.
        addItemType(0, R.layout.item_chat_room_seat);
        addItemType(1, R.layout.item_chat_room_seat);
        addChildClickViewIds(R.id.ll_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatRoomMember item) {
        ((SeatView) helper.getView(R.id.seat_view)).onSeatChanged(item, helper.getAdapterPosition() + 1);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatRoomMember data, List<?> payloads) {
        // Only the first payload is read, and it must be an Integer or the cast fails. Values
        // other than 1 and 2 change nothing.
        if (data == null || payloads.size() < 1) {
            return;
        }
        SeatView seatView = (SeatView) helper.getView(R.id.seat_view);
        int payload = (int) payloads.get(0);
        switch (payload) {
            case 1:
                seatView.onMemberLeft(data);
                break;
            case 2:
                seatView.onMemberJoined(data);
                break;
        }
    }
}
