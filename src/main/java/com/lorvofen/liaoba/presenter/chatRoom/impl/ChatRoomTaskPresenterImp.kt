/*
 * Presenter for room tasks: it loads the task list and works out which task is current, claims a
 * task's reward, and fetches a task's reward config. Results reach the view by casting mView to
 * ChatRoomTaskContract.View, and failures show the exception message.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.chatRoom.task.RoomTaskBean
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomTaskContract
import com.lorvofen.liaoba.rxjava2.CallbackObserver

class ChatRoomTaskPresenterImp : ChatRoomTaskContract.Presenter() {

    /**
     * The model is sent position + 1 while the view is told position. For example, position 0
     * becomes request 1 and then getReward(0).
     */
    override fun getReward(roomID: String, position: Int) {

        mModel?.let {

            (it as ChatRoomTaskContract.Model).getReward(roomID, position + 1)

                ?.also { observable ->

                    observable.subscribe(object : CallbackObserver<String>(disposable) {
                        override fun onSuccess(t: String) {

                            mView?.also {

                                (it as ChatRoomTaskContract.View).getReward(position)
                            }

                        }

                        override fun onError(ex: ResponseThrowable) {

                            mView?.showErrorWithStatus(ex.msg)

                        }
                    })
                }
        }

    }

    override fun getRoomTask(delayed: Boolean, roomID: String) {

        // delayed chooses 300 or 0 for the model's first argument.
        mModel?.let { model ->

            model.getRoomTask(if (delayed) 300L else 0L, roomID)
                ?.also { observable ->

                    observable.subscribe(object : CallbackObserver<RoomTaskBean>(disposable) {
                        override fun onSuccess(t: RoomTaskBean) {

                            // Assumes the response holds a task list; the !! throws if it is null.
                            val roomTaskList = t.roomTaskList!!

                            // Stays 0 when no task has status 0; the check below turns that into
                            // the list size.
                            var activeIndex = 0

                            val count = roomTaskList.size

                            // first task with status 0, counted from 1
                            for (i in 0 until count) {

                                if (roomTaskList[i].status == 0) {

                                    activeIndex = i + 1

                                    break

                                }

                            }

                            // Worked cases: statuses [1,1,0,0] give activeIndex 3. All-done
                            // [1,1,1] leave 0, which becomes 3, the last task. An empty list gives
                            // 0.
                            if (activeIndex <= 0 || activeIndex > roomTaskList.size) {

                                activeIndex = roomTaskList.size
                            }

                            mView?.also {

                                (it as ChatRoomTaskContract.View).getRoomTask(activeIndex, t)
                            }

                        }

                        override fun onError(ex: ResponseThrowable) {

                            mView?.showErrorWithStatus(ex.msg)
                        }
                    })

                }

        }

    }

    override fun getRoomTaskReward(roomID: String, index: Int) {

        mModel?.let { model ->

            model.getRoomTaskReward(roomID, index)
                ?.also { observable ->

                    observable.subscribe(object : CallbackObserver<Map<String, String>>(disposable) {
                        // Only the "config_data" entry is used. If that key is missing or maps to
                        // null, the view is not called.
                        override fun onSuccess(map: Map<String, String>) {

                            if (map.containsKey("config_data")) {
                                mView?.also { view ->
                                    map["config_data"]?.let { config ->
                                        (view as ChatRoomTaskContract.View).getRoomTaskReward(config)
                                    }
                                }
                            }

                        }

                        override fun onError(ex: ResponseThrowable) {
                            mView?.also {
                                (it as ChatRoomTaskContract.View).showErrorWithStatus(ex.msg)
                            }
                        }

                    })

                }
        }
    }

}
