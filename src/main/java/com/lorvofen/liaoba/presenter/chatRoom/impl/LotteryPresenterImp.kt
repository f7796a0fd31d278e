/*
 * Creates chat-room lotteries, loads their joiner lists and sends gifts, while tracking how many
 * gifts the current user has sent. totalSendNum is reset from page 1 of the join info and raised
 * after each successful send. Its setter pushes every new value to the view.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult
import com.lorvofen.liaoba.bean.chatRoom.LotteryInfoBean
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.LotteryContract
import com.lorvofen.liaoba.rxjava2.CallbackObserver

import app.util.AppHelper

class LotteryPresenterImp : LotteryContract.Presenter() {
	override fun createLottery(roomId: String, streamerId: Int, redCount: Int, limitNum: Int, sendGiftId: String, param: String, equalFlag: Int, customizeContent: String) {
		mModel?.createLottery(roomId, streamerId, redCount, limitNum, sendGiftId,param,equalFlag,customizeContent)
			?.subscribe(object : CallbackObserver<String>(disposable) {
				override fun onSuccess(value: String?) {
					mView?.createSuccess()
				}

				override fun onError(throwable: ResponseThrowable?) {
					mView?.showErrorWithStatus(throwable?.msg)
				}
			})
	}

	override fun getLotteryJoinInfo(lotteryId: String, page: Int) {
		mModel?.getLotteryJoinInfo(lotteryId, page)?.subscribe(object : CallbackObserver<LotteryInfoBean?>(disposable) {
			override fun onSuccess(bean: LotteryInfoBean?) {
				bean?.let {
					mView?.getLotteryJoinInfo(it,page)
					if (page == 1) {
						bean.list?.forEach {
							if (it.userId == AppHelper.getUserId()) {
								totalSendNum = it.number
								// This return leaves onSuccess, so the reset to 0 below runs only
								// when the user is not in the list.
								return
							}
						}
						totalSendNum = 0
					}
				}
			}

			override fun onError(throwable: ResponseThrowable?) {
				mView?.showErrorWithStatus(throwable?.msg)
			}
		})
	}

	/**
	 * Setting it always calls onTotalSendGiftNum, even when the value is unchanged.
	 */
	var totalSendNum = 0
		set(value) {
			field = value
			mView?.onTotalSendGiftNum(field)
		}

	override fun sendGift(roomId: String, targetId: String, giftId: String, num: Int) {
		mModel?.sendGift(roomId, targetId, giftId, num)?.subscribe(object :
				CallbackObserver<GiftGiveResult?>(disposable) {
			override fun onSuccess(bean: GiftGiveResult?) {
				// With 5 already counted and num 3, the view is told 8. The response body is not
				// read.
				totalSendNum += num
			}

			override fun onError(throwable: ResponseThrowable?) {
				mView?.showErrorWithStatus(throwable?.msg)
			}
		})
	}
}
