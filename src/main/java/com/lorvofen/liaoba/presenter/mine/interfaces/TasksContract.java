/*
 * Declares the task and check-in contract: the presenter loads tasks, claims a task's reward,
 * reads the check-in count and state, and checks in, and the model serves each of these as an
 * observable.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import android.content.Context;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.TaskBean;
import com.lorvofen.liaoba.bean.TaskDetailBean;
import io.reactivex.Observable;
import java.util.List;
import java.util.Map;

public interface TasksContract {

    interface Model extends BaseModel {
        Observable<String> getSignNumber(Context context);
        Observable<Integer> toSign(Context context);
        /**
         * The check-in state arrives as a map from names to integers, while the view takes two
         * booleans and a day count; likewise, the check-in count arrives as a String while the
         * view takes an int.
         */
        Observable<Map<String, Integer>> getSignInfo();
        /**
         * The model emits a TaskDetailBean while the view takes a List of TaskBean, so the list
         * has to be taken from it before the view is called.
         */
        Observable<TaskDetailBean> getTaskList(Context context);
        Observable<String> toGetReward(Context context, String taskId);
    }

    interface View extends BaseView {
        void getTaskList(List<TaskBean> taskBeans);
        void actionSuccess(int actionType, String result, String task_type);
        void getSignNumber(int number);

        /** Today's check-in state; screens that do not show it keep this no-op. */
        default void getSignInfo(boolean isSign, int days, boolean isPremium) {
        }
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getTaskList();
        public abstract void toGetReward(TaskBean taskBean);
        public abstract void getSignNumber();
        public abstract void toSign();
        public abstract void getSignInfo();
    }
}
