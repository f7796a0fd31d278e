/*
 * Presenter for a room's member list. It pages members through two model queries, both delivered
 * to the view's getMemberList with the page number. It also runs two role actions that toast
 * success and notify the view.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomMemberListContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;
import com.lorvofen.starvoice.R;

import java.util.List;

import toast.ToastUtils;

public class ChatRoomMemberListPresenterImp extends ChatRoomMemberListContract.Presenter {

	@Override
	public void getMemberList(String room_id, int page) {
		// Failures of either list query are ignored, because onError is empty and the view gets no
		// callback.
		mModel.getMemberList(mContext, room_id, page)
				.subscribe(new CallbackObserver<List<ChatRoomOnlineMember>>(getDisposable()) {
					@Override
					public void onSuccess(List<ChatRoomOnlineMember> result) {
						mView.getMemberList(page, result);
					}

					@Override
					protected void onError(ResponseThrowable throwable) {

					}
				});
	}

	@Override
	public void getNewMemberList(String room_id, int page, int type) {
		// The type argument only selects the model query. Results go to the same view
		// getMemberList callback, tagged only with the page.
		mModel.getNewMemberList(mContext, room_id, page, type)
				.subscribe(new CallbackObserver<List<ChatRoomOnlineMember>>(getDisposable()) {
					@Override
					public void onSuccess(List<ChatRoomOnlineMember> result) {
						mView.getMemberList(page, result);
					}

					@Override
					protected void onError(ResponseThrowable throwable) {
					}
				});
	}

	@Override
	public void authCancel(String room_id, String user_id, int position) {
		mModel.authCancel(mContext, room_id, user_id)
				.subscribe(new CallbackObserver<String>(getDisposable()) {
					@Override
					public void onSuccess(String result) {
						// The success toast is shown before the view is told to drop the auth for
						// user_id at position. giveUpRole does the same two steps in the opposite
						// order.
						ToastUtils.showToast(mContext, R.string.action_success_tips);
						mView.cancelAuth(user_id, position);
					}

					@Override
					protected void onError(ResponseThrowable throwable) {
						mView.showErrorWithStatus(throwable.message);
					}
				});
	}

	@Override
	public void giveUpRole(String room_id) {
		mModel.giveUpRole(mContext, room_id)
				.subscribe(new CallbackObserver<String>(getDisposable()) {
					@Override
					public void onSuccess(String result) {
						mView.giveUprole();
						ToastUtils.showToast(mContext, R.string.action_success_tips);
					}

					@Override
					protected void onError(ResponseThrowable throwable) {
						mView.showErrorWithStatus(throwable.message);
					}
				});
	}
}
