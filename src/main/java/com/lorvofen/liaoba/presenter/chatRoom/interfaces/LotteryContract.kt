/*
 * Declares the lottery contract: the Presenter forwards create, join-info and gift-sending
 * requests to the Model, whose Observables yield a String, a LotteryInfoBean or a GiftGiveResult.
 * The View receives the join info together with the coupon count, a total sent gift number, or a
 * plain creation signal.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces

import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult
import com.lorvofen.liaoba.bean.chatRoom.LotteryInfoBean
import io.reactivex.Observable

class LotteryContract {

    interface Model : BaseModel {

        fun createLottery(roomId: String, amount:Int, type:Int, chance:Int, title:String, giftId: String, giftNum:Int, password: String): Observable<String>

        fun getLotteryJoinInfo(id: String, giftCouponCount: Int): Observable<LotteryInfoBean>

        fun sendGift(id: String, giftCouponCount: String, giftId: String, num: Int): Observable<GiftGiveResult>

    }

    interface View: BaseView<Any> {

        fun getLotteryJoinInfo(lotteryInfo: LotteryInfoBean, giftCouponCount: Int)

        fun onTotalSendGiftNum(numTotal: Int)

        fun createSuccess()

    }

    abstract class Presenter: BasePresenter<View, Model>() {

        abstract fun getLotteryJoinInfo(roomId: String, giftCouponCount: Int)

        /**
         * Defaults on an abstract method apply to every override, and Kotlin does not let an
         * override redeclare them; a call that omits giftId, giftNum or password arrives with "0",
         * 1 and "". The Model method has no defaults, so these values must be passed on
         * explicitly.
         */
        abstract fun createLottery(roomId: String, amount:Int, type:Int, chance:Int, title:String, giftId: String = "0", giftNum:Int = 1, password: String = "")

        abstract fun sendGift(roomId: String, giftCouponCount: String, giftId: String, num: Int)
    }


}
