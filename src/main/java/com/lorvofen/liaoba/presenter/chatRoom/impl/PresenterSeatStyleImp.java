/*
 * Edits and loads seat styles for a chat room through the model and reports the outcome to the
 * seat style view. Both methods skip the request when the model or its returned Observable is
 * null. Every callback reads mView into a local and checks it, so a view that is null when the
 * response arrives gets no call.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomConfigBean;
import com.lorvofen.liaoba.bean.chatRoom.SeatStyleBean;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomInfoEditContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;

import io.reactivex.Observable;

import java.util.List;

import util.DateUtil;

public final class PresenterSeatStyleImp extends ChatRoomInfoEditContract.PresenterSeatStyle {

    @Override
    public void editSeatStyle(String number, int pos, SeatStyleBean.StyleTheme styleTheme) {

        if (mModel != null) {
            // A null styleTheme sends a null style id and true for the recommend flag; a theme
            // whose isUseRecommend() is true also sends true.
            Observable<String> observable = mModel.editSeatStyle(number, pos, styleTheme == null ? null : styleTheme.getId(), styleTheme == null || styleTheme.isUseRecommend());
            if (observable != null) {
                observable.subscribe(new CallbackObserver<String>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable errorInfo) {
                        ChatRoomInfoEditContract.SeatStyleView mView = PresenterSeatStyleImp.this.mView;
                        if (mView != null) {
                            // A null errorInfo passes a null message to the view instead of
                            // dereferencing it.
                            mView.showErrorWithStatus(errorInfo == null ? null : errorInfo.getMsg());
                        }
                    }

                    @Override
                    public void onSuccess(String stringObject) {
                        ChatRoomInfoEditContract.SeatStyleView mView = PresenterSeatStyleImp.this.mView;
                        if (mView != null) {
                            // The view gets the seat position back, plus the style id converted by
                            // DateUtil.toInt and the theme type, which falls back to 0 when no
                            // theme was given.
                            mView.editSeatNumSuccess(pos, DateUtil.toInt(styleTheme == null ? null : styleTheme.getId()), styleTheme == null ? 0 : styleTheme.getType());
                        }
                    }
                });
            }
        }
    }


    @Override
    public void getSeatStyleList(String number) {

        if (mModel != null) {
            // A null room number is sent as an empty string.
            Observable<ChatRoomConfigBean> observable = mModel.getSeatStyleList(number == null ? "" : number);
            if (observable != null) {
                observable.subscribe(new CallbackObserver<ChatRoomConfigBean>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable errorInfo) {
                        ChatRoomInfoEditContract.SeatStyleView mView = PresenterSeatStyleImp.this.mView;
                        if (mView != null) {
                            mView.showErrorWithStatus(errorInfo == null ? null : errorInfo.getMsg());
                        }
                    }

                    @Override
                    public void onSuccess(ChatRoomConfigBean stringObject) {

                        // A null config or a null seat list ends the callback silently. The view
                        // is called only with a non-null list, which may be empty.
                        if (stringObject != null) {
                            List<SeatStyleBean> list = stringObject.getSeatList();
                            if (list != null) {
                                ChatRoomInfoEditContract.SeatStyleView mView = PresenterSeatStyleImp.this.mView;
                                if (mView != null) {
                                    mView.getSeatStyleList(list);
                                }
                            }
                        }
                    }
                });
            }
        }
    }
}
