package com.lorvofen.liaoba.presenter.chatRoom.impl;

import app.util.AppHelper;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult;
import com.lorvofen.liaoba.bean.chatRoom.PropsBean;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGiftDialogContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;
import com.lorvofen.starvoice.R;

public class ChatRoomGiftDialogPresenterImp extends ChatRoomGiftDialogContract.Presenter {

	/**
	 * Sends prop to the given friends. A detached view gets no success callback, and the same null
	 * check guards every error path.
	 */
	@Override
	public void giftGiveNew(String room_id, String friends, PropsBean prop, int count, String remarks, int open) {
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
						// For code 561 the text depends on prop.isSpecial(): 1 and 2 or 3 each get
						// their own string. Any other value falls through to the server's message.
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
}
