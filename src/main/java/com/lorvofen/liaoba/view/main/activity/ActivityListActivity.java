/*
 * Shows a paged list of activities where the user can follow or unfollow one and enter its chat
 * room. onInitView sets up the header, toolbar and list, shows the loading state, and asks the
 * presenter for page 1. The presenter answers through getActivityList, which leaves the loading
 * state only on the first page and then hands every page to the adapter. Scrolling to the end asks
 * for adapter.getNextPage() the same way. A follow tap goes to the presenter, and subscribeSuccess
 * updates that item's flag and count locally. onEvent uses the adapter, so it depends on
 * onInitView having created it.
 */
package com.lorvofen.liaoba.view.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import toast.ToastUtils;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.home.ActivityBean;
import app.util.DensityUtils;
import com.lorvofen.liaoba.model.home.ActivityLogic;
import com.lorvofen.liaoba.presenter.home.impl.ActivityListPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.ActivityContract;
import app.notification.ChatRoomNavigator;
import com.lorvofen.liaoba.view.common.activity.ModelActivity;
import com.lorvofen.liaoba.view.main.adapter.ActivityListAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.dorvarex.base.widget.progressactivity.ProgressLinearLayout;

import java.util.List;

public class ActivityListActivity extends ModelActivity<ActivityLogic, ActivityListPresenterImp> implements ActivityContract.ViewList {
    @BindView(R.id.create)
    TextView create;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.progress_layout)
    ProgressLinearLayout progressLayout;
    @BindView(R.id.headview)
    RelativeLayout headview;
    private ActivityListAdapter adapter;

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_activity_list;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {

        // setToolbar makes the status bar translucent on the same API levels, so the header is
        // padded down by the status bar height to keep its content below the bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            headview.setPadding(headview.getPaddingLeft(), DensityUtils.getStatusBarHeight(this), headview.getPaddingRight(), headview.getPaddingBottom());
        }


        setupToolbar(toolbar);
        toolbar.setNavigationIcon(R.drawable.icon_arrow_left);
        //重新调整 title 与 nav button 之间的间距
        toolbar.setTitleMarginStart(0);
        toolbar.setSubtitleTextAppearance(this, R.style.toolbar_title);

        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ActivityListAdapter(this);

        recycler.setAdapter(adapter);
        progressLayout.showLoading();
        // Requests page 1. The second argument is 1 here and also in every load-more request.
        mPresenter.getActivityList(1, 1);
    }

    /**
     * Load-more callback: requests the adapter's next page, and does nothing while no presenter
     * exists.
     */
    private void checkAudioAndStoragePermissions() {
        if (mPresenter != null)
           mPresenter. getActivityList(adapter.getNextPage(), 1);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ActivityListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onEvent() {
        create.setOnClickListener(this::onFloatClick);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::checkAudioAndStoragePermissions);
        //item部分子view点击事件
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    private void onFloatClick(View v) {
        startActivity(new Intent(this, ActivityCreateActivity.class));
    }

    /**
     * Tapping a row enters that activity's room with its room id, text room and password. A null
     * item is ignored.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ActivityBean activity = (ActivityBean) adapter.getItem(position);
        if (activity != null) {
            ChatRoomNavigator.enterRoom(this, activity.getRoom_id(), activity.getText_room(), activity.getPassword() );
        }
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ActivityBean bean = (ActivityBean) adapter.getItem(position);
        if (bean != null) {
            switch (view.getId()) {
                case R.id.subscribe:
                    // Only status 1 breaks out after sending a follow request. Every other status
                    // falls through into the room_avatar case.
                    if (bean.getStatus() == 1) {
                        if (mPresenter != null) {
                            // Sends the inverse of the current flag: an item followed now gives
                            // false, which is an unfollow request.
                            mPresenter.subscribe(bean.getId(), !bean.Is_follow(), position);
                        }
                        break;
                    }
                    // in any other state the room is opened instead
                case R.id.room_avatar:
                    ChatRoomNavigator.enterRoom(this, bean.getRoom_id(), bean.getText_room(), bean.getPassword() );
                    break;
            }
        }
    }

    @Override
    public void getActivityList(int page, List<ActivityBean> activityList) {
        // Only a first-page reply that arrives while the loading view is up changes the view
        // state. A non-empty list shows content, and an empty one shows the coming-soon empty
        // view. The adapter still receives the list in every case, empty ones included.
        if (page == 1 && progressLayout.isLoadingCurrentState() && activityList.size() > 0) {
            progressLayout.showContent();
        } else if (page == 1 && progressLayout.isLoadingCurrentState() && activityList.size() == 0) {
            progressLayout.showEmpty(R.drawable.default_empty, getString(R.string.coming_soon), "");
        }
        adapter.addDataWithPage(page, activityList);
    }

    @Override
    public void subscribeSuccess(String activityId, boolean subscribe, int position) {
        // Only following shows a toast. Unfollowing updates the item silently.
        if (subscribe) {
            ToastUtils.show(this, R.string.subscribe_success );
        }
        if (adapter != null) {
            List<ActivityBean> activityList = adapter.getData();
            // Finds the item by id and stops at the first match. Following adds one to its count
            // and unfollowing takes one away, e.g. 5 becomes 6 on follow or 4 on unfollow.
            for (ActivityBean activityBean : activityList) {
                if (activityBean.getId().equals(activityId)) {
                    activityBean.setIs_follow(subscribe ? 1 : 0);
                    activityBean.setNumber(subscribe ? activityBean.getNumber() + 1 : activityBean.getNumber() - 1);
                    break;
                }
            }
            // Redraws the whole list, because the changed item was found by id rather than by
            // position.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showErrorWithStatus(String msg) {
        ToastUtils.show(this, msg);
    }

    // This list shows every activity of a page through getActivityList; the per-status lists the
    // presenter also sends belong to the tabbed activity screens.
    @Override
    public void getComingSoonActivity(int page, List<ActivityBean> list) {
    }

    @Override
    public void getPartyingActivity(int page, List<ActivityBean> list) {
    }

    @Override
    public void getOverActivity(int page, List<ActivityBean> list) {
    }

    /* 设置状态栏 */
    @Override
    protected CommonToolbar setToolbar() {
        // The translucent status bar here is what the header padding in onInitView makes room for.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        }

        // No CommonToolbar is built; this screen uses its bound toolbar through setupToolbar
        // instead.
        return null;
    }


}
