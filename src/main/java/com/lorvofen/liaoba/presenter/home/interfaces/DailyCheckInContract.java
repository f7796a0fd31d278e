/*
 * Daily check-in contract: the Presenter loads the task list, signs in, claims a task's reward and
 * runs a timer. It answers through View callbacks such as signSuccess, isSigned and getReward.
 * Model.toSign emits an Integer, and Model.toGetReward takes a String code rather than the
 * TaskBean that the Presenter receives.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.TaskBean;

import io.reactivex.Observable;

import java.util.List;

public interface DailyCheckInContract {

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getTaskList();

        public abstract void toSign();

        public abstract void toGetReward(TaskBean task);

        /**
         * timer has no Model method and takes its delay as a long. timerSuccess is the matching
         * View callback.
         */
        public abstract void timer(long delay);
    }

    public interface View extends BaseView<Object> {
        void getTaskList(List<TaskBean> list);

        void signSuccess(int reward, int currentDay);

        void isSigned();

        void getReward(int score);

        void timerSuccess();
    }

    interface Model extends BaseModel {
        Observable<List<TaskBean>> getTaskList();

        Observable<Integer> toSign();

        Observable<String> toGetReward(String code);
    }
}
