/*
 * Requests room task data and rewards for one room from the room_task module of the main client,
 * calling setFlag(false) on the client before each request. getRoomTask is the only method with
 * local work. After its delay it fetches the task list, decides on an IO thread which star groups
 * count as finished, and emits the result on the main thread. The reward calls return the server's
 * raw string or string map.
 */
package com.lorvofen.liaoba.model.chatRoom

import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.bean.chatRoom.task.RoomTaskBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomTaskContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import schedulers.IoScheduler
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import mainthread.MainThreadScheduler
import network.ApiClient
import java.util.concurrent.TimeUnit

class ChatRoomTaskLogic : ChatRoomTaskContract.Model {

    /**
     * Claims the reward for one star level in the room; the star value is sent as a string.
     */
    override fun getReward(roomID: String, star: Int): Observable<String> {
        return ApiClient.getInstance().setFlag(false).mainClient()
            .create(CommonApi::class.java)
            .postResult(
                RequestParamsBuilder()
                    .add("op", "get_task_reward").add("star", star.toString()).add("room_id", roomID)
                    .build(
                        "room_task"
                    )
            ).compose(SchedulerTransformer())
    }

    /**
     * The timer runs for every call, so a delay of 0 still passes through Observable.timer before
     * the request starts.
     */
    override fun getRoomTask(delay: Long, roomID: String): Observable<RoomTaskBean> {
        return Observable.timer(delay, TimeUnit.MILLISECONDS).subscribeOn(IoScheduler.computation()).observeOn(IoScheduler.io())
            .flatMap {
                ApiClient.getInstance().setFlag(false).mainClient()
                    .create(ChatRoomApi::class.java)
                    .getRoomTask(
                        RequestParamsBuilder().add("op", "room_task_list")
                            .add("room_id", roomID)
                            .build("room_task")
                    ).compose(SchedulerTransformer())
            }
            .observeOn(IoScheduler.io())
            .flatMap { tmp ->
                Observable.create(ObservableOnSubscribe<RoomTaskBean> { result ->
                    tmp.roomTaskList?.forEach { stars ->
                        if (stars.taskList != null && !stars.taskList!!.isNullOrEmpty() && stars.status == 0) {
                            // A group still at status 0 with a non-empty task list is set to 1. It
                            // goes back to 0 if any task has finishNumber below totalNumber.
                            // Groups with other statuses or no tasks are left alone. Example:
                            // tasks at 3/3 and 1/2 leave status 0, while 3/3 and 2/2 give 1.
                            stars.status = 1
                            stars.taskList!!.forEach { task ->
                                if (task.finishNumber < task.totalNumber) {
                                    stars.status = 0
                                    // This return only moves on to the next task, so the remaining
                                    // tasks are still checked. The outcome is the same, because
                                    // status can only be set back to 0.
                                    return@forEach
                                }
                            }
                        }
                    }
                    if (!result.isDisposed)
                        result.onNext(tmp)
                })
            }.observeOn(MainThreadScheduler.mainThread())
    }

    /**
     * Fetches the task config for one star level in the room as a string-to-string map.
     */
    override fun getRoomTaskReward(roomID: String, star: Int): Observable<Map<String, String>> {
        return ApiClient.getInstance().setFlag(false).mainClient()
            .create(CommonApi::class.java)
            .potResultStringMap(
                RequestParamsBuilder().add("op", "get_task_config").add("star", star.toString())
                    .add("room_id", roomID)
                    .build("room_task")
            ).compose(SchedulerTransformer())
    }
}
