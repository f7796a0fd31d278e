/*
 * Presenter for editing a chat room: avatar upload, text fields, paid encryption, dismissal,
 * cancelling a request and reward details. editAvatar is the only two-stage flow. It prepares the
 * image and uploads it, and only once the upload yields a URL does it send that URL to the model.
 * The other methods make a single model call and forward the outcome to mView.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl;

import android.text.TextUtils;

import app.util.AppHelper;
import app.util.DateUtils;
import app.util.FileHelper;
import app.util.RoomBadgeUtils;
import app.util.StringFormats;

import chat.upload.UploadHelper;
import chat.upload.UploadManager;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomInfoEditResult;
import com.lorvofen.liaoba.bean.chatRoom.RoomRewardBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomInfoEditContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;
import com.lorvofen.starvoice.R;

import schedulers.IoScheduler;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import mainthread.MainThreadScheduler;

public class ChatRoomInfoEditPresenterImp extends ChatRoomInfoEditContract.Presenter {

	@Override
	public void editAvatar(String room_id, int type, String path) {
		// The VIP flag from RoomBadgeUtils is passed into prepareMime. The bean it emits drives
		// both the size check and the GIF flag of the upload.
		FileHelper.helper.prepareMime(path, RoomBadgeUtils.isVip())
				.flatMap(bean -> Observable.create((ObservableEmitter<String> emitter) -> {
					// Only GIFs are size-limited, at 5 * 1024 * 1024 = 5,242,880 bytes. A GIF of
					// exactly that size, or a 6 MB GIF, errors out before any upload starts, while
					// a still image of any size passes on.
					if (bean.isGif() && bean.getSize() >= 5 * 1024 * 1024) {
						if (!emitter.isDisposed()) {
							emitter.onError(new ResponseThrowable("", StringFormats.formatResource(R.string.file_size_limit, "5M")));
						}
						return;
					}
					// The callback-based upload is bridged into the stream: success emits the URL
					// and failure emits an error. Both paths first delete the file from the
					// prepared bean.
					BaseApplication.getInstance().getCache().uploadFileImage(bean.getFile(), "chatroomavatar/", bean.isGif(), new UploadManager.UploadCallback() {
						@Override
						public void onSuccess(String url, String name) {
							FileHelper.helper.removeTempFile(bean.getFile());
							if (!emitter.isDisposed()) {
								emitter.onNext(url);
							}
						}

						@Override
						public void onProgress(int progress) {
							UploadHelper.notifyStatus(this, progress);
						}

						@Override
						public void onFailure(String reason) {
							FileHelper.helper.removeTempFile(bean.getFile());
							if (!emitter.isDisposed()) {
								emitter.onError(new Throwable());
							}
						}
					});

				}))
				.subscribeOn(IoScheduler.io())
				.observeOn(MainThreadScheduler.mainThread())
				.subscribe(new CallbackObserver<String>(getDisposable()) {
					@Override
					public void onSuccess(String url) {
						// The second stage runs inside the first subscription's onSuccess, on the
						// main thread. It is tracked through the outer presenter's getDisposable()
						// via ChatRoomInfoEditPresenterImp.this.
						if (mModel == null) {
							return;
						}
						mModel.editAvatar(mContext, room_id, type, url)
								.subscribe(new CallbackObserver<ChatRoomInfoEditResult>(ChatRoomInfoEditPresenterImp.this.getDisposable()) {
									@Override
									public void onSuccess(ChatRoomInfoEditResult result) {
										mView.editSuccess(type, url);
									}

									@Override
									protected void onError(ResponseThrowable throwable) {
										// A non-empty data field is read as a timestamp, formatted
										// as yyyy-MM-dd HH:mm and placed into
										// edit_info_error_hint_with_time. Otherwise the plain
										// message is shown.
										if (!TextUtils.isEmpty(throwable.data)) {
											String date = DateUtils.formatTimestampString(throwable.data, "yyyy-MM-dd HH:mm");
											if (mView != null) {
												mView.showErrorWithStatus(StringFormats.formatResource(R.string.edit_info_error_hint_with_time, date));
											}
											return;
										}
										if (mView != null) {
											mView.showErrorWithStatus(throwable.message);
										}
									}
								});
					}

					@Override
					protected void onError(ResponseThrowable throwable) {
						// Preparation or upload failures show action_failure_tips. When the
						// throwable has a message, it is appended on a new line, so "timeout"
						// gives the tips text, a line break, then "timeout".
						String content = AppHelper.getStringById(R.string.action_failure_tips);
						if (!TextUtils.isEmpty(throwable.message)) {
							content += ("\n" + throwable.message);
						}
						if (mView != null) {
							mView.showErrorWithStatus(content);
						}
					}
				});
	}

	@Override
	public void editInfo(String room_id, int type, String data) {
		mModel.editInfo(mContext, room_id, type, data)
				.subscribe(new CallbackObserver<String>(getDisposable()) {
					@Override
					public void onSuccess(String result) {
						if (mView != null) {
							// The view gets back the same type and data that were sent, not the
							// server's result string.
							mView.editSuccess(type, data);
						}
					}

					@Override
					protected void onError(ResponseThrowable throwable) {
						// Same timestamp hint handling as the avatar's second stage.
						if (!TextUtils.isEmpty(throwable.data)) {
							String date = DateUtils.formatTimestampString(throwable.data, "yyyy-MM-dd HH:mm");
							if (mView != null) {
								mView.showErrorWithStatus(StringFormats.formatResource(R.string.edit_info_error_hint_with_time, date));
							}
							return;
						}
						if (mView != null) {
							mView.showErrorWithStatus(throwable.message);
						}
					}
				});
	}

	@Override
	public void encryptWithCost(String room_id, int type, String data) {
		// Sends the same editInfo request as editInfo, but reports success to encryptWithCost with
		// the sent data and shows the raw message on any error.
		mModel.editInfo(mContext, room_id, type, data)
				.subscribe(new CallbackObserver<String>(getDisposable()) {
					@Override
					public void onSuccess(String result) {
						mView.encryptWithCost(data);
					}

					@Override
					protected void onError(ResponseThrowable throwable) {
						mView.showErrorWithStatus(throwable.message);
					}
				});
	}

	@Override
	public void dismissRoom(String room_id) {
		// This method, cancelRequest and getRoomRewardDetail return silently when mModel is null.
		// Otherwise each forwards success to its own view callback and errors to
		// showErrorWithStatus.
		if (mModel == null) {
			return;
		}
		mModel.dismissRoom(room_id)
				.subscribe(new CallbackObserver<String>(getDisposable()) {
					@Override
					public void onSuccess(String result) {
						mView.dismissRoom();
					}

					@Override
					protected void onError(ResponseThrowable throwable) {
						mView.showErrorWithStatus(throwable.message);
					}
				});
	}

	@Override
	public void cancelRequest(String room_id) {
		if (mModel == null) {
			return;
		}
		mModel.cancelRequest(room_id)
				.subscribe(new CallbackObserver<String>(getDisposable()) {
					@Override
					public void onSuccess(String result) {
						mView.cancelRequest();
					}

					@Override
					protected void onError(ResponseThrowable throwable) {
						mView.showErrorWithStatus(throwable.message);
					}
				});
	}

	@Override
	public void getRoomRewardDetail(String room_id) {
		if (mModel == null) {
			return;
		}
		mModel.getRoomReward(room_id)
				.subscribe(new CallbackObserver<RoomRewardBean>(getDisposable()) {
					@Override
					public void onSuccess(RoomRewardBean result) {
						mView.getRoomRewardDetail(result);
					}

					@Override
					protected void onError(ResponseThrowable throwable) {
						mView.showErrorWithStatus(throwable.message);
					}
				});
	}
}
