/*
 * Sends the four wheel actions of a chat room through the model and reports each outcome to the
 * view. Every request subscribes with a CallbackObserver built on the shared disposable. Success
 * calls postSuccess with a code naming the action, and failure shows the error's msg. Nothing is
 * sent when the model is null.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.chatRoom.TurnTextBean
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomWheelsContract
import com.lorvofen.liaoba.rxjava2.CallbackObserver

class ChatRoomWheelsPresenterImp : ChatRoomWheelsContract.Presenter() {

	override fun createWheel(roomId: String, index: Int, canAddManager: Boolean) {
		mModel?.createWheel(roomId, index, canAddManager)
			?.subscribe(object : CallbackObserver<String>(disposable) {
				override fun onSuccess(result: String?) {
					// Code 1 marks creation, and edit, cancel and start report 2, 3 and 4, so the
					// view tells results apart by this number alone.
					mView?.postSuccess(1)
				}

				override fun onError(throwable: ResponseThrowable?) {
					mView?.showErrorWithStatus(throwable?.msg)
				}
			})
	}

	override fun editWheelOption(roomId: String, gameId: String, title: String, list: List<TurnTextBean>) {
		// The title and the whole option list go out together in one request.
		mModel?.editWheelOption(roomId, gameId, title, list)
			?.subscribe(object : CallbackObserver<String>(disposable) {
				override fun onSuccess(result: String?) {
					mView?.postSuccess(2)
				}

				override fun onError(throwable: ResponseThrowable?) {
					mView?.showErrorWithStatus(throwable?.msg)
				}
			})
	}

	override fun cancelWheel(roomId: String, gameId: String) {
		mModel?.cancelWheel(roomId, gameId)
			?.subscribe(object : CallbackObserver<String>(disposable) {
				override fun onSuccess(result: String?) {
					mView?.postSuccess(3)
				}

				override fun onError(throwable: ResponseThrowable?) {
					mView?.showErrorWithStatus(throwable?.msg)
				}
			})
	}

	override fun startWheel(roomId: String, gameId: String) {
		mModel?.startWheel(roomId, gameId)
			?.subscribe(object : CallbackObserver<String>(disposable) {
				override fun onSuccess(result: String?) {
					mView?.postSuccess(4)
				}

				override fun onError(throwable: ResponseThrowable?) {
					mView?.showErrorWithStatus(throwable?.msg)
				}
			})
	}
}
