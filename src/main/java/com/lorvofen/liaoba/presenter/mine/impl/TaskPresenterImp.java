/*
 * Presenter for the tasks and daily sign-in screen: it loads the task list, claims task rewards,
 * reads the sign-in count, signs in, and fetches sign-in info. Signing in (action 1) and reward
 * claims (action 2) share actionSuccess, with the second and third arguments carrying the amount
 * text and the task type. getSignInfo stores timestamps and the check-in day count through
 * AppHelper. It also sets the premium reward on DailyCheckInDialog before telling the view.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.TaskBean;
import com.lorvofen.liaoba.bean.TaskDetailBean;
import com.lorvofen.liaoba.presenter.mine.interfaces.TasksContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;
import com.lorvofen.starvoice.R;

import app.couple.dialog.DailyCheckInDialog;

import app.util.AppHelper;
import app.util.StringFormats;

import java.util.Map;

public class TaskPresenterImp extends TasksContract.Presenter {
    @Override
    public void getTaskList() {
        // Only the task list inside the returned bean is forwarded; a detached view drops both
        // success and error results.
        mModel.getTaskList(mContext).subscribe(new CallbackObserver<TaskDetailBean>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable e) {
                if (mView == null) return;
                mView.showErrorWithStatus(e.message);
            }

            @Override
            public void onSuccess(TaskDetailBean taskDetailBean) {
                if (mView == null) return;
                mView.getTaskList(taskDetailBean.getTaskList());
            }
        });
    }

    @Override
    public void toGetReward(final TaskBean taskBean) {
        // The task type is sent as a string. On success the view gets the reward text built from
        // task_gold, along with the same type.
        mModel.toGetReward(mContext,String.valueOf(taskBean.getTask_type())).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable e) {
                mView.showErrorWithStatus(e.message);
            }

            @Override
            public void onSuccess(String s) {
                mView.actionSuccess(2, StringFormats.formatResource(R.string.numFormat2, taskBean.getTask_gold()),String.valueOf(taskBean.getTask_type()));
            }
        });
    }

    @Override
    public void getSignNumber(){
        mModel.getSignNumber(mContext).subscribe(new CallbackObserver<String>(getDisposable()) {

            @Override
            protected void onError(ResponseThrowable e) {

            }

            public void onSuccess(String text){
                // Null or empty text skips the view. Surrounding whitespace is trimmed before
                // parseIntSafe reads the number.
                if (text != null && !text.isEmpty() ){
                    mView.getSignNumber(StringFormats.parseIntSafe(text.trim()));
                }
            }
        });
    }

    /**
     * 签到
     */
    @Override
    public void toSign(){
        mModel.toSign(mContext).subscribe(new CallbackObserver<Integer>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable e) {
                mView.showErrorWithStatus(e.message);
            }

            @Override
            public void onSuccess(Integer num) {
                // The returned count is passed as text, with "0" in the task-type slot that reward
                // claims fill with a real type.
                mView.actionSuccess(1, num + "", "0");
            }
        });
    }

    @Override
    public void getSignInfo() {
        if (mModel == null) return;
        mModel.getSignInfo().subscribe(new CallbackObserver<Map<String, Integer>>(getDisposable()) {

            public void onSuccess(Map<String, Integer> signInfo) {
                // The request time is stored on every success, before any field is read.
                AppHelper.putLong("last_request_sign_info_time", System.currentTimeMillis());
                boolean isSign = false;
                // Every key is optional, and a missing key leaves its default of false or 0. The
                // sign-dialog time is stored only when is_sign is 1.
                if (signInfo.containsKey("is_sign")) {
                    isSign = signInfo.get("is_sign").intValue() == 1;
                    if (isSign) {
                        AppHelper.putLong("last_sign_dialog_show_time", System.currentTimeMillis());
                    }
                }
                int days = 0;
                if (signInfo.containsKey("days")) {
                    days = signInfo.get("days").intValue();
                    // The day count is saved to AppHelper only when the server sends it; otherwise
                    // the stored value is left as it was.
                    AppHelper.putInt("daily_check_in_times", days);
                }
                boolean isPremium = false;
                if (signInfo.containsKey("is_premium")) {
                    isPremium = signInfo.get("is_premium").intValue() == 1;
                }
                // premium_gold sets the reward through the dialog's companion object, which is
                // state held outside this presenter.
                if (signInfo.containsKey("premium_gold")) {
                    int premiumGold = signInfo.get("premium_gold").intValue();
                    DailyCheckInDialog.Companion.setRewardGold(premiumGold);
                }
                mView.getSignInfo(isSign, days, isPremium);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                // The error text comes from getMsg() here, while the other methods in this
                // presenter show the message field.
                mView.showErrorWithStatus(e.getMsg());
            }
        });
    }

}
