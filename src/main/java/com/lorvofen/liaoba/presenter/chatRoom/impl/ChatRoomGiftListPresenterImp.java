/*
 * Fetches the gift list for a type and room, then hands it to the view's onGiftList on the main
 * thread, or passes the error's message to showErrorWithStatus.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.Gift;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGiftListContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import schedulers.IoScheduler;

import java.util.List;

import mainthread.MainThreadScheduler;

public class ChatRoomGiftListPresenterImp extends ChatRoomGiftListContract.Presenter {

	@Override
	public void getGiftList(int type, String room_id) {
		mModel.getGiftList(type, room_id)
				.observeOn(IoScheduler.io())
				.flatMap(list -> Observable.create((ObservableEmitter<List<Gift>> emitter) -> {
					if(!emitter.isDisposed()) {
						emitter.onNext(list);
						emitter.onComplete();
					}
				}))
				.observeOn(MainThreadScheduler.mainThread())
				.subscribe(new CallbackObserver<List<Gift>>(getDisposable()) {
					@Override
					public void onSuccess(List<Gift> propsList) {
						mView.onGiftList(propsList);
					}

					@Override
					protected void onError(ResponseThrowable throwable) {
						mView.showErrorWithStatus(throwable.message);
					}
				});
	}
}
