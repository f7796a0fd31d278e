/*
 * Presenter for the room's online panel: it loads online members, abnormal entries, search results
 * and a filtered member list, and passes each to its view callback. Online pages take an extra
 * step, where checkOnSeat compares member ids against ChatRoomManager's uid list on an IO thread.
 * Several error handlers are empty, so those failures give the view no callback.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl;

import android.text.TextUtils;

import app.util.StringFormats;

import chatroom2.ChatRoomManager;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.bean.chatRoom.OnlineBean;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomOnlineViewContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;

import schedulers.IoScheduler;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import mainthread.MainThreadScheduler;

public class ChatRoomOnlineViewPresenterImp extends ChatRoomOnlineViewContract.Presenter {

	// Marks members whose uid is among the room manager's current uids as on seat.
	private void checkOnSeat(int page, List<ChatRoomOnlineMember> list) {
		Observable.create((ObservableEmitter<List<ChatRoomOnlineMember>> emitter) -> {
			// The uids are copied into a new list, so the loop reads a snapshot rather than the
			// manager's collection.
			List<Integer> uids = new ArrayList<>(ChatRoomManager.getInstance().getAgoraUids());
			for (ChatRoomOnlineMember bean : list) {
				// Members with an empty user_id are skipped. Others are parsed with parseIntSafe
				// and compared against each uid. For example, user_id "1024" with uids [7, 1024]
				// sets on_seat to 1 on the second comparison. Members with no match keep the
				// on_seat they already had.
				if (TextUtils.isEmpty(bean.getUser_id())) {
					continue;
				}
				int uid = StringFormats.parseIntSafe(bean.getUser_id());
				for (int i = 0; i < uids.size(); i++) {
					int seat = uids.get(i);
					if (uid == seat) {
						bean.setOn_seat(1);
						break;
					}
				}
			}
			// Only onNext is called, passing the same list instance after its beans were updated
			// in place.
			emitter.onNext(list);
		}).subscribeOn(IoScheduler.io())
				.observeOn(MainThreadScheduler.mainThread())
				.subscribe(new CallbackObserver<List<ChatRoomOnlineMember>>(getDisposable()) {
					@Override
					public void onSuccess(List<ChatRoomOnlineMember> result) {
						mView.getOnlineList(page, result);
					}

					@Override
					protected void onError(ResponseThrowable throwable) {

					}
				});
	}

	@Override
	public void getOnlineList(String room_id, int page) {
		// Results reach the view only after checkOnSeat, on the main thread. Request errors are
		// reported to the view.
		mModel.getOnlineList(mContext, room_id, page)
				.subscribe(new CallbackObserver<List<ChatRoomOnlineMember>>(getDisposable()) {
					@Override
					public void onSuccess(List<ChatRoomOnlineMember> result) {
						checkOnSeat(page, result);
					}

					@Override
					protected void onError(ResponseThrowable throwable) {
						mView.showErrorWithStatus(throwable.message);
					}
				});
	}

	@Override
	public void getAbnormalList(String room_id, List<String> uids) {
		mModel.getAbnormalList(room_id, uids)
				.subscribe(new CallbackObserver<OnlineBean>(getDisposable()) {
					@Override
					public void onSuccess(OnlineBean result) {
						// The view is called only for a non-null result with a non-empty list.
						// Null or empty results, like errors, produce no callback.
						if(result != null && result.getList() != null && result.getList().size() > 0) {
							mView.getAbnormalList(result.getList());
						}
					}

					@Override
					protected void onError(ResponseThrowable throwable) {

					}
				});
	}

	@Override
	public void searchUser(String room_id, String key) {
		if (mModel == null) {
			return;
		}
		mModel.searchUser(room_id, key)
				.subscribe(new CallbackObserver<List<ChatRoomOnlineMember>>(getDisposable()) {
					@Override
					public void onSuccess(List<ChatRoomOnlineMember> result) {
						mView.searchUser(result);
					}

					@Override
					protected void onError(ResponseThrowable throwable) {
						mView.showErrorWithStatus(throwable.getMsg());
					}
				});
	}

	@Override
	public void getChatRoomMember(String room_id) {
		mModel.getChatRoomMember(mContext, room_id)
				.subscribe(new CallbackObserver<List<ChatRoomOnlineMember>>(getDisposable()) {
					@Override
					public void onSuccess(List<ChatRoomOnlineMember> result) {
						if (result != null) {
							List<ChatRoomOnlineMember> data = new ArrayList<>();
							for (ChatRoomOnlineMember bean : result) {
								// Only members whose user_type is 3 or 4 are kept, in their
								// original order. A null result skips the view call, while a
								// non-null result with no such members sends an empty list.
								if (bean.getUser_type() == 4 || bean.getUser_type() == 3) {
									data.add(bean);
								}
							}
							mView.getChatRoomMember(data);
						}
					}

					@Override
					protected void onError(ResponseThrowable throwable) {

					}
				});
	}
}
