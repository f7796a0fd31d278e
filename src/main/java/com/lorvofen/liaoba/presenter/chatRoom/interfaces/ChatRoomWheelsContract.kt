/*
 * Declares the wheel contract: the Model sends create, edit-options, start and cancel requests and
 * emits a String for each, the Presenter offers the same four actions with no return values, and
 * the View learns that an action finished only through postSuccess with an Int type.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces

import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.TurnTextBean
import io.reactivex.Observable

class ChatRoomWheelsContract {

    interface Model : BaseModel {

        fun createWheel(roomId:String,  seatCount:Int, isPunish: Boolean): Observable<String>

        fun editWheelOption(roomId:String, wheelId:String, title:String, options: List<TurnTextBean>): Observable<String>

        fun startWheel(roomId:String, wheelId:String) : Observable<String>

        fun cancelWheel(roomId:String, wheelId: String): Observable<String>

    }

    interface View: BaseView<Any> {

        fun postSuccess(type: Int)

    }

    abstract class Presenter: BasePresenter<View, Model>() {

        abstract fun createWheel(roomId:String,  seatCount:Int, isPunish: Boolean)

        abstract fun editWheelOption(roomId:String, wheelId:String, title:String, options: List<TurnTextBean>)

        abstract fun startWheel(roomId:String, wheelId:String)

        abstract fun cancelWheel(roomId:String, wheelId: String)

    }


    /**
     * Compile-time constants 1 to 4, inlined into any code that reads them.
     */
    companion object {
        const val create = 1

        const val editOption = 2

        const val cancel = 3

        const val start = 4
    }
}
