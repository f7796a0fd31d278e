/*
 * Model for the task centre. It reads the sign-in count and sign-in history, signs in, fetches
 * tasks and claims rewards. getTaskList also reorders the fetched tasks off the main thread before
 * handing them back. The reorder drops nameless tasks, puts rewarded tasks in ascending gold order
 * ahead of zero-gold ones, and moves growing-up tasks to the end. All network calls apply
 * SchedulerTransformer.
 */
package com.lorvofen.liaoba.model.mine;

import android.content.Context;
import android.text.TextUtils;

import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.api.UserApi;
import com.lorvofen.liaoba.bean.TaskBean;
import com.lorvofen.liaoba.bean.TaskDetailBean;
import com.lorvofen.liaoba.bean.TaskReceivedBean;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.model.UserParamsMapUtils;
import com.lorvofen.liaoba.presenter.mine.interfaces.TasksContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import schedulers.IoScheduler;
import mainthread.MainThreadScheduler;

import network.ApiClient;

public class TaskLogic implements TasksContract.Model {
    @Override
    public Observable<String> getSignNumber(Context context) {
        //创建被观察者
        return ApiClient.with(context).setLoading(false).build()
                .create(CommonApi.class)
                .postResult(UserParamsMapUtils.getTaskSignNumParams())
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<Integer> toSign(Context context) {
        //创建被观察者
        return ApiClient.with(context).setLoading(false).build()
                .create(CommonApi.class)
                .postResultForInt(UserParamsMapUtils.getTaskSignParams())
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<Map<String, Integer>> getSignInfo() {
        //创建被观察者
        return ApiClient.builder().setLoading(false)
                .build()
                .create(CommonApi.class)
                .getSignInfo(new RequestParamsBuilder()
                        .add("op", "sign_history")
                        .build("task"))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<TaskDetailBean> getTaskList(Context context) {
        //创建被观察者
        return ApiClient.with(context).setLoading(false).build()
                .create(UserApi.class).getTaskList(UserParamsMapUtils.getTaskListParams())
                .compose(new SchedulerTransformer<>())
                .observeOn(IoScheduler.io())
                .map(taskDetailBean -> {

                    List<TaskBean> taskList = new ArrayList<>();
                    List<TaskReceivedBean> receivedBeans = new ArrayList<>();

                    List<TaskBean> taskBeans = taskDetailBean.getTaskList();
                    // A null task list is treated as empty so the loops below still run and the
                    // bean ends up with an empty list.
                    if (taskBeans == null) {
                        taskBeans = new ArrayList<>();
                    }

                    //按奖励大小排序
                    List<TaskBean> tempBeans = new ArrayList<>();
                    List<TaskBean> tempLastBeans = new ArrayList<>();

                    for (TaskBean taskBean : taskBeans) {
                        // Tasks with a null or empty name are dropped and never reach the output.
                        if (TextUtils.isEmpty(taskBean.getTask_name())) {
                            continue;
                        }
                        // Zero-gold tasks are held aside so they come after all rewarded tasks
                        // within their group. The rewarded tasks are then sorted by ascending
                        // gold. Collections.sort is stable, so tasks with equal rewards keep their
                        // server order.
                        if (taskBean.getTask_gold() == 0) {
                            tempLastBeans.add(taskBean);
                        } else {
                            tempBeans.add(taskBean);
                        }
                    }


                    //按奖励升序排列
                    Collections.sort(tempBeans, (o1, o2) -> (int) (o1.getTask_gold() - o2.getTask_gold()));

                    //分离进阶任务
                    List<TaskBean> tempFirstBeans = new ArrayList<>();
                    List<TaskBean> tempGrowingUpBeans = new ArrayList<>();
                    // Sorted rewarded tasks are split by isGrowingUp. For example, take A(30,
                    // growing), C(10), D(20, growing) and B(0). Sorting gives C, D, A; this split
                    // gives first=[C] and growing=[D, A].
                    for (TaskBean taskBean : tempBeans) {
                        if (taskBean.isGrowingUp()) {
                            tempGrowingUpBeans.add(taskBean);
                        } else {
                            tempFirstBeans.add(taskBean);
                        }
                    }

                    // Zero-gold tasks join their group after the rewarded ones. In the example B
                    // goes to first, giving [C, B].
                    for (TaskBean tempLastBean : tempLastBeans) {
                        if (tempLastBean.isGrowingUp()) {
                            tempGrowingUpBeans.add(tempLastBean);
                        } else {
                            tempFirstBeans.add(tempLastBean);
                        }
                    }

                    //把进阶任务放到最后
                    taskList.addAll(tempFirstBeans);
                    // Growing-up tasks go last, so the example's final order is C, B, D, A.
                    taskList.addAll(tempGrowingUpBeans);

                    List<TaskReceivedBean> fReceivedBeans = taskDetailBean.getReceivedList();
                    // A null received list is also replaced with an empty one before it is copied.
                    if (fReceivedBeans == null) {
                        fReceivedBeans = new ArrayList<>();
                    }
                    receivedBeans.addAll(fReceivedBeans);

                    // The same bean from the response is updated in place and returned, so no new
                    // TaskDetailBean is created.
                    taskDetailBean.setTaskList(taskList);
                    taskDetailBean.setReceivedList(receivedBeans);

                    return taskDetailBean;
                })
                .observeOn(MainThreadScheduler.mainThread());
    }

    @Override
    public Observable<String> toGetReward(Context context, String taskId) {
        //创建被观察者
        return ApiClient.with(context).setLoading(false).build()
                .create(CommonApi.class)
                .postResult(UserParamsMapUtils.getTaskRewardParams(taskId))
                .compose(new SchedulerTransformer<>());
    }

}
