/*
 * Presenter for a room's blacklist: paging the list, removing a member and looking up one member
 * by id. Each call subscribes through CallbackObserver with the presenter's disposable and passes
 * results to the view, together with the arguments the view needs to match the result to its
 * request.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.BlackMember;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomBlackListContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;

import java.util.ArrayList;
import java.util.List;

public class ChatRoomBlackListPresenterImp extends ChatRoomBlackListContract.Presenter {

    @Override
    public void getBlackList(String room_id, final int page) {
        // Errors are reported to the view when a page fails.
        mModel.getBlackList(mContext, room_id, page)
                .subscribe(new CallbackObserver<List<BlackMember>>(getDisposable()) {
            @Override
            public void onSuccess(List<BlackMember> blacks) {
                // The requested page number is returned along with its members.
                mView.getBlackList(page, blacks);
            }

            @Override
            protected void onError(ResponseThrowable responseThrowable) {
                mView.showErrorWithStatus(responseThrowable.message);
            }
        });
    }

    @Override
    public void removeBlackList(final int position, final String room_id, final String target_id) {
        // Unlike getSearchList, this and getBlackList do not check mModel for null first.
        mModel.removeBlackList(mContext, room_id, target_id)
                .subscribe(new CallbackObserver<String>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable responseThrowable) {
                        mView.showErrorWithStatus(responseThrowable.message);
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Passes the list position and target_id back so the view can remove that
                        // row.
                        mView.removeBlackList(position, target_id);
                    }
                });
    }

    @Override
    public void getSearchList(String target_id, String room_id) {
        if (null == mModel) return;
        // The model takes room_id first, which is the reverse of this method's parameter order.
        mModel.getSearchList(room_id, target_id)
                .subscribe(new CallbackObserver<BlackMember>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable responseThrowable) {
                        // A failed search is reported as a null list, not as an error message.
                        mView.getSearchList(null);
                    }

                    @Override
                    public void onSuccess(BlackMember blackMember) {
                        // A missing view or a null result ends the call without touching the view.
                        if (mView == null) return;
                        if (blackMember == null) return;
                        // The single result is wrapped in a one-element list to match the view's
                        // list callback.
                        List<BlackMember> blackMembers = new ArrayList<>();
                        blackMembers.add(blackMember);
                        mView.getSearchList(blackMembers);
                    }
                });
    }
}
