/*
 * Confirmation callback for blocking a room: once the dialog reports a result, whatever its
 * Boolean value, it asks the fragment's presenter, if there is one, to block the stored room.
 */
package com.lorvofen.liaoba.view.main.fragment;

import com.lorvofen.liaoba.bean.ChatRoom;

import callback.ResultCallback;

class BlockRoomCallback implements ResultCallback<Boolean>  {
    final HomeMineRoomFragment fragment;
    final ChatRoom room;

    BlockRoomCallback(HomeMineRoomFragment fragment, ChatRoom room) {
        this.fragment = fragment;
        this.room = room;
    }

    @Override
    public void onResult(Boolean ok) {
        if (fragment.mPresenter != null) {
            fragment.mPresenter.blockRoom(room);
        }
    }
};
