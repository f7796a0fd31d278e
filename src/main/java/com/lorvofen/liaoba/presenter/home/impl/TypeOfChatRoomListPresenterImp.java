/*
 * Loads one page of rooms for a room type. Finger-guessing and red-packet rooms come back as a
 * TypeOfChatRoom, which showTypeOfChatRoom splits into game records and the room list. Star rooms
 * come back as a plain list and go straight to the view. Every reply carries the requested page,
 * and every failure shows the error text.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.model.home.bean.TypeOfChatRoom;

import java.util.List;
import com.lorvofen.liaoba.presenter.home.interfaces.TypeOfChatRoomListContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;

/**
 * Room lists of one room type (finger guessing, red packet, star).
 */
public class TypeOfChatRoomListPresenterImp extends TypeOfChatRoomListContract.Presenter {

    @Override
    public void getFingerChatRoom(final int page) {
        if (mModel == null) return;
        mModel.getFingerChatRoom(mContext, page).subscribe(new CallbackObserver<TypeOfChatRoom>(getDisposable()) {
            @Override
            public void onSuccess(TypeOfChatRoom data) {
                if (mView == null) return;
                // mView is checked here because showTypeOfChatRoom uses it without a check of its
                // own.
                showTypeOfChatRoom(page, data);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) mView.showErrorWithStatus(e.message);
            }
        });
    }

    @Override
    public void getRedPacketChatRoom(final int page) {
        if (mModel == null) return;
        mModel.getRedPacketChatRoom(mContext, page).subscribe(new CallbackObserver<TypeOfChatRoom>(getDisposable()) {
            @Override
            public void onSuccess(TypeOfChatRoom data) {
                if (mView == null) return;
                showTypeOfChatRoom(page, data);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) mView.showErrorWithStatus(e.message);
            }
        });
    }

    @Override
    public void getStarChatRoomList(final int page) {
        if (mModel == null) return;
        mModel.getStarChatRoomList(mContext, page).subscribe(new CallbackObserver<List<ChatRoom>>(getDisposable()) {
            @Override
            public void onSuccess(List<ChatRoom> data) {
                if (mView == null) return;
                // Star rooms have no game records, so only getChatRoomList is called.
                mView.getChatRoomList(page, data);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) mView.showErrorWithStatus(e.message);
            }
        });
    }

    /** Finger-guessing and red-packet answers carry the rooms and the recent game records. */
    private void showTypeOfChatRoom(int page, TypeOfChatRoom data) {
        // A null answer sends nothing, so the view keeps its current list and sees no error
        // either.
        if (data == null) return;
        // Records are optional: when they are absent, getGameRecord is skipped and the view keeps
        // its earlier records, but the room list is still passed on even if it is null.
        if (data.getGameRecord() != null) mView.getGameRecord(data.getGameRecord());
        mView.getChatRoomList(page, data.getRoomList());
    }
}
