/*
 * Backs the daily check-in screen: signing in, loading the task list and claiming a task reward.
 * Only getTaskList post-processes its response. It filters and caps the tasks on IoScheduler.io(),
 * then delivers on MainThreadScheduler.main().
 */
package com.lorvofen.liaoba.model.home

import android.text.TextUtils
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.bean.TaskBean
import com.lorvofen.liaoba.model.UserParamsMapUtils
import com.lorvofen.liaoba.presenter.home.interfaces.DailyCheckInContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import schedulers.IoScheduler
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import mainthread.MainThreadScheduler
import network.ApiClient

class DailyCheckInLogic : DailyCheckInContract.Model {

    /**
     * The sign-in result comes back as an Int from postResultForInt. This class does not interpret
     * it.
     */
    override fun toSign(): Observable<Int> {
        return ApiClient.getInstance()
                .setNeedToken(false)
                .retrofit
                .create(CommonApi::class.java)
                .postResultForInt(UserParamsMapUtils.getTaskSignParams())
                .compose(SchedulerTransformer())
    }

    /**
     * A null taskList in the response yields an empty list rather than an error.
     */
    override fun getTaskList(): Observable<List<TaskBean>> {
        return ApiClient.getInstance()
                .setNeedToken(false)
                .retrofit
                .create(UserApi::class.java)
                .getTaskList(UserParamsMapUtils.getTaskListParams())
                .compose(SchedulerTransformer())
                .observeOn(IoScheduler.io())
                .flatMap { bean ->
                    Observable.create(ObservableOnSubscribe<List<TaskBean>> { emitter ->
                        val taskBeans = bean.taskList ?: mutableListOf()
                        val result = mutableListOf<TaskBean>()
                        for (item in taskBeans) {
                            // A task is kept only when task_name is non-empty and isShow is
                            // exactly 1. Kept tasks stay in server order.
                            if (!TextUtils.isEmpty(item.task_name) && item.isShow == 1) {
                                result.add(item)
                            }
                        }
                        // At most four tasks are shown
                        if (!emitter.isDisposed) {
                            // subList gives a view of result, not a copy. Example: six kept tasks
                            // give the first four, and three give all three.
                            emitter.onNext(if (result.size > 4) result.subList(0, 4) else result)
                        }
                    })
                }
                .observeOn(MainThreadScheduler.main())
    }

    /**
     * taskType is passed straight to getTaskRewardParams without any checks here.
     */
    override fun toGetReward(taskType: String): Observable<String> {
        return ApiClient.getInstance()
                .setNeedToken(false)
                .retrofit
                .create(CommonApi::class.java)
                .postResult(UserParamsMapUtils.getTaskRewardParams(taskType))
                .compose(SchedulerTransformer())
    }

}
