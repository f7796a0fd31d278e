/*
 * Presenter for the chat-room gift dialog: each method makes one model request and forwards the
 * result or the error's message to mView. Each request is subscribed with a CallbackObserver built
 * on getDisposable(). Both giftGiveNew and GiftGive call mModel.giftGiveNew, but they pass ids
 * from different beans and report through different view callbacks. Every handler checks mView for
 * null first, so a result that arrives after the view is gone is dropped.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl;

import app.util.AppHelper;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.CurrencyBean;
import com.lorvofen.liaoba.bean.Gift;
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult;
import com.lorvofen.liaoba.bean.chatRoom.PropsBean;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGiftDialogContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;
import com.lorvofen.starvoice.R;

import java.util.List;

import chatroom2.ChatRoomManager;

public class ChatRoomGiftDialogPresenterImp extends ChatRoomGiftDialogContract.Presenter {

	@Override
	public void giftGiveNew(String room_id, String friends, PropsBean prop, int count, String remarks, int open) {
		// The id sent is prop.getGiftId(), taken from a PropsBean rather than a Gift. On success
		// the view also receives -1 and 1 as fixed extra arguments, alongside prop, remarks, count
		// and open.
		mModel.giftGiveNew(room_id, friends, prop.getGiftId(), count, remarks, true, open)
				.subscribe(new CallbackObserver<GiftGiveResult>(getDisposable()) {
					@Override
					public void onSuccess(GiftGiveResult result) {
						if(mView == null) {
							return;
						}
						mView.giftGiveResultNew(result, prop, remarks, count, -1, open,1);
					}

					@Override
					protected void onError(ResponseThrowable throwable) {
						// Error code 561 gets a message chosen by prop.isSpecial(), and both cases
						// return early. A value of 1 shows gift_send_special_only, and 2 or 3
						// shows gift_send_special_friend_only. Any other isSpecial value, or any
						// other code, falls through to the server message below.
						if(throwable.code == 561) {
							switch (prop.isSpecial()) {
								case 1: {
									if(mView != null) {
										mView.showErrorWithStatus(AppHelper.getStringById(R.string.gift_send_special_only));
									}
									return;
								}
								case 2:
								case 3: {
									if(mView != null) {
										mView.showErrorWithStatus(AppHelper.getStringById(R.string.gift_send_special_friend_only));
									}
									return;
								}
							}
						}
						if(mView != null) {
							mView.showErrorWithStatus(throwable.getMsg());
						}
					}
				});
	}

	/** Loads the current room's gifts; they reach the view as getGiftList(0, list). */
	public void getGiftList() {
		// The room id is read from the ChatRoomManager singleton at call time, so the gifts loaded
		// are those of whatever room the manager reports then.
		String roomId = ChatRoomManager.getInstance().getRoomId();
		mModel.getGiftList(roomId)
				.subscribe(new CallbackObserver<List<Gift>>(getDisposable()) {
					@Override
					public void onSuccess(List<Gift> gifts) {
						if (mView != null) {
							mView.getGiftList(0, gifts);
						}
					}

					@Override
					protected void onError(ResponseThrowable throwable) {
						if (mView != null) {
							mView.showErrorWithStatus(throwable.getMsg());
						}
					}
				});
	}

	/** Loads the gold balance (credit1) for the view's getCredit. */
	public void getCredit() {
		mModel.getCredit()
				.subscribe(new CallbackObserver<CurrencyBean>(getDisposable()) {
					@Override
					public void onSuccess(CurrencyBean currency) {
						if (mView != null) {
							mView.getCredit(currency.getCredit1());
						}
					}

					@Override
					protected void onError(ResponseThrowable throwable) {
						if (mView != null) {
							mView.showErrorWithStatus(throwable.getMsg());
						}
					}
				});
	}

	/**
	 * Sends count of gift to userId in roomId (a chat-room gift, type 0, with its effect); the
	 * result reaches the view as GiftGibeResult.
	 */
	public void GiftGive(String roomId, String userId, Gift gift, int count) {
		// Remarks are empty and open is 0 here, while giftGiveNew takes both from its caller. The
		// sixth argument is true in both methods.
		mModel.giftGiveNew(roomId, userId, gift.getId(), count, "", true, 0)
				.subscribe(new CallbackObserver<GiftGiveResult>(getDisposable()) {
					@Override
					public void onSuccess(GiftGiveResult result) {
						if (mView != null) {
							mView.GiftGibeResult(result, gift, count);
						}
					}

					@Override
					protected void onError(ResponseThrowable throwable) {
						if (mView != null) {
							mView.showErrorWithStatus(throwable.getMsg());
						}
					}
				});
	}
}
