/*
 * Presenter for chat-room levels: getRoomLevelInfo hands the loaded RoomLevelBean to the view, and
 * upgradeRoomId reports an upgrade's outcome as a flag plus two strings. The model's observables
 * are subscribed without a null check.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.chatRoom.RoomLevelBean
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomLevelContract
import com.lorvofen.liaoba.rxjava2.CallbackObserver
import org.json.JSONException
import org.json.JSONObject

class ChatRoomLevelPresenterImp: ChatRoomLevelContract.Presenter() {

    override fun getRoomLevelInfo(roomId: String) {

        mModel?.let { model ->

            model.getRoomLevelInfo(roomId)
                .subscribe(object : CallbackObserver<RoomLevelBean>(disposable) {
                    override fun onSuccess(t: RoomLevelBean) {

                        mView?.getRoomLevelInfo(t)

                    }

                    override fun onError(ex: ResponseThrowable?) {

                        mView?.showErrorWithStatus(ex?.msg)

                    }
                })
        }

    }

    override fun upgradeRoomId(roomId: String) {

        mModel?.let { model ->

            model.upgradeRoomId(roomId)
                .subscribe(object : CallbackObserver<String?>(disposable) {
                    // Success carries no data: the view gets true with empty id and user_no
                    // strings.
                    override fun onSuccess(result: String?) {

                        mView?.upgradeRoomId(true, "", "")

                    }

                    override fun onError(ex: ResponseThrowable?) {

                        // Code 550 is the one failure that carries details. ex.data is parsed as
                        // JSON, and its "id" and "user_no" fields go to the view with false, each
                        // defaulting to "" when absent. For example, data {"id":"7","user_no":"9"}
                        // gives upgradeRoomId(false, "7", "9"). Unparsable data shows an empty
                        // error message, and every other code shows ex.msg.
                        if (ex?.code == 550) {
                            try {
                                val jsonObject = JSONObject(ex.data)
                                val id = jsonObject.optString("id", "")
                                val userId = jsonObject.optString("user_no", "")
                                mView?.let {view ->

                                    view.upgradeRoomId(false, id, userId)
                                }
                            } catch (e: JSONException) {
                                mView?.showErrorWithStatus("")
                            }
                        } else {
                            mView?.showErrorWithStatus(ex?.msg)
                        }

                    }
                })
        }

    }

}
