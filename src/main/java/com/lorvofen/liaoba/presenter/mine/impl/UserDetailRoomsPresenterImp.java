/*
 * Loads chat room lists for a user's detail page: rooms the user created, rooms they joined page
 * by page, and a list chosen by requestType. Each call delegates to mModel, registers with the
 * shared disposable and forwards the list to mView if it is still attached. The page and
 * requestType arguments are passed back with the data, so the view can tell which page or tab a
 * result belongs to.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.presenter.mine.interfaces.UserDetailRoomsContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;

import java.util.List;

public class UserDetailRoomsPresenterImp extends UserDetailRoomsContract.Presenter {
    @Override
    public void getCreateRooms(String userId) {
        mModel.getCreateRooms(userId)
                .subscribe(new CallbackObserver<List<ChatRoom>>(getDisposable()) {
                    @Override
                    public void onSuccess(List<ChatRoom> data) {
                        if(mView!=null){
                            mView.getCreateRooms(data);
                        }
                    }

                    @Override
                    protected void onError(ResponseThrowable ex) {
                    }
                });
    }

    @Override
    public void getJoinedRooms(String userId,int page) {
        mModel.getJoinedRooms(userId,page)
                .subscribe(new CallbackObserver<List<ChatRoom>>(getDisposable()) {
                    @Override
                    public void onSuccess(List<ChatRoom> data) {
                        if(mView!=null){
                            mView.getJoinedRooms(data,page);
                        }
                    }
                    @Override
                    protected void onError(ResponseThrowable ex) {
                    }
                });
    }

    @Override
    public void getRoomList(int requestType, String userId,int page) {
        // If no model is attached, the call returns without a request and without notifying the
        // view.
        if (mModel == null)
            return;
        mModel.getRoomList(userId,requestType,page)
                .subscribe(new CallbackObserver<List<ChatRoom>>(getDisposable()) {
                    // Of these calls, only getRoomList reports failures to the view; the other two
                    // drop errors silently.
                    @Override
                    protected void onError(ResponseThrowable ex) {
                        if(mView!=null){
                            mView.showErrorWithStatus(ex.getMsg());
                        }
                    }

                    @Override
                    public void onSuccess(List<ChatRoom> data) {
                        if(mView!=null){
                            mView.getRoomList(data,requestType,page);
                        }
                    }
                });
    }
}
