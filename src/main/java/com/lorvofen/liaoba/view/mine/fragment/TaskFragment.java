/*
 * Lists the user's tasks and a sign-in streak count, reloading both from the presenter on each
 * onResume while the progress layout shows loading. Taps on an item's child views act on the
 * task's status. Status 1 navigates: task type 8 goes through AppRouter.openTask, and other types
 * go back to MainActivity. Status 2 asks the presenter to claim the reward. A successful claim
 * plays the reward dialog and marks the matching task as status 3 locally, without fetching the
 * list again. The banner opens a progress dialog.
 */
package com.lorvofen.liaoba.view.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import toast.ToastUtils;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.TaskBean;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.model.mine.TaskLogic;
import com.lorvofen.liaoba.presenter.mine.impl.TaskPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.TasksContract;
import com.lorvofen.liaoba.view.common.router.AppRouter;
import com.lorvofen.liaoba.view.common.fragment.ModelFragment;
import com.lorvofen.liaoba.view.main.activity.MainActivity;
import com.lorvofen.liaoba.view.mine.adapter.TaskItemAdapter;
import com.lorvofen.liaoba.view.mine.views.TaskGetGoldsDialog;
import com.lorvofen.liaoba.view.mine.views.TasksProgressDialog;
import com.lorvofen.base.base.BaseView;
import com.dorvarex.base.widget.progressactivity.ProgressLinearLayout;

import java.util.List;

public class TaskFragment extends ModelFragment<TaskLogic, TaskPresenterImp> implements TasksContract.View {

    @BindView(R.id.task_banner)
    ImageView taskBanner;
    @BindView(R.id.task_recycler)
    RecyclerView taskRecycler;
    private TaskItemAdapter taskAdapter;
    @BindView(R.id.sign_number)
    TextView signNumber;
    @BindView(R.id.progress_activity)
    ProgressLinearLayout progressActivity;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_task_list;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        taskRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        taskAdapter = new TaskItemAdapter();
        taskRecycler.setAdapter(taskAdapter);
        // Only clicks on child views that the adapter registers reach this handler; taps on the
        // row itself do not.
        taskAdapter.setOnItemChildClickListener(this::onTaskItemChildClick);
    }

    @Override
    protected void onEvent() {
        taskBanner.setOnClickListener(this::onTaskBannerClick);
    }

    private void onTaskBannerClick(View view) {
        TasksProgressDialog dialog = new TasksProgressDialog(getContext());
        dialog.show();
    }

    private void onTaskItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        TaskBean task = (TaskBean) adapter.getItem(position);
        if (task == null) {
            return;
        }
         // Statuses other than 1 and 2 are ignored.
         if (task.getStatus() == 1) {
            if (task.getTask_type() == 8) {
                AppRouter.openTask(getContext());
            } else {
                Intent intent = new Intent(getContext(), MainActivity.class);
                // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity and finishes the
                // activities above it, instead of stacking a new copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        } else if (task.getStatus() == 2) {
            mPresenter.toGetReward(task);
        }
    }


    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    public void getTaskList(List<TaskBean> taskBeans) {
        // Leaves the loading state only if it is still showing, so any other state of the layout
        // is kept.
        if (progressActivity.isLoadingCurrentState()) {
            progressActivity.showContent();
        }
        taskAdapter.setNewData(taskBeans);
    }

    @Override
    protected void lazyFetchData() {

    }

    /**
     * getContext is null once the fragment is detached; in that case neither the toast nor the
     * loading state is touched.
     */
    @Override
    public void showErrorWithStatus(String errorMsg) {
        if (getContext() != null) {
            ToastUtils.show(getContext(), errorMsg);
            if (progressActivity != null && progressActivity.isLoadingCurrentState()) {
                progressActivity.showContent();
            }
        }
    }

    @Override
    public void actionSuccess(int actionType, String result, String task_type) {
        // Other action types are ignored.
        if (actionType == 2) {
            TaskGetGoldsDialog dialog = new TaskGetGoldsDialog(getContext());
            dialog.showRewardAnimation(result);
            List<TaskBean> list = taskAdapter.getData();
            for (TaskBean taskBean : list) {
                // task_type arrives as a string, so the int type is converted before comparing;
                // for example, 5 matches "5". Only the first match is marked.
                if (String.valueOf(taskBean.getTask_type()).equals(task_type)) {
                    taskBean.setStatus(3);
                    break;
                }
            }
            taskAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getSignNumber(int number) {
        // The streak number is passed as a string into the task_progress_dialog_continuity format.
        String signText = StringUtils.format(R.string.task_progress_dialog_continuity, String.valueOf
                (number));
        signNumber.setText(signText);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading is shown again on every resume; getTaskList or showErrorWithStatus switches back
        // to content.
        progressActivity.showLoading();
        mPresenter.getTaskList();
        mPresenter.getSignNumber();
    }

}
