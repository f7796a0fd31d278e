/*
 * Shows a live feed of broadcasts in a pull-to-refresh list, loading page 1 from the presenter on
 * first display, on pull and on each EventBus registration. Presenter replies arrive in
 * getBroadcastList, which replaces the list for page 1, appends for later pages and stores the
 * next page number on the adapter. Broadcasts pushed through EventBus are inserted at the top
 * while the fragment is registered. Registration is switched on by onResume, a visible hint or
 * setActive(true), and off by onPause, a hidden hint or setActive(false). registerAndLoad only
 * registers when a stored preference flag is true, the fragment is active and visible, and it is
 * not already registered.
 */
package com.lorvofen.liaoba.view.main.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import toast.ToastUtils;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.discovery.BroadcastBean;
import com.lorvofen.liaoba.bean.MediaBean;
import com.lorvofen.liaoba.common.utils.SpUtils;
import com.lorvofen.liaoba.common.utils.UserUtils;
import com.lorvofen.liaoba.model.home.BroadcastLogic;
import com.lorvofen.liaoba.presenter.home.impl.BroadcastPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.BroadcastContract;
import app.notification.ChatRoomNavigator;
import com.lorvofen.liaoba.view.common.event.BroadcastEvent;
import com.lorvofen.liaoba.view.common.fragment.ModelFragment;
import com.lorvofen.liaoba.view.common.wedget.animators.recyclerItemAnimator.ScaleInItemAnimator;
import com.lorvofen.liaoba.view.common.wedget.animators.recyclerItemAnimator.SlideInItemAnimator;
import com.lorvofen.liaoba.view.main.adapter.BroadcastAdapter;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.lorvofen.base.base.BaseView;
import com.dorvarex.base.widget.progressactivity.ProgressLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页 - 广播
 */
public class HomeBroadCastFragment extends ModelFragment<BroadcastLogic, BroadcastPresenterImp>
        implements BroadcastContract.View {
    @BindView(R.id.rv_broadcast)
    RecyclerView rvBroadcast;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.progress_activity)
    ProgressLinearLayout progressActivity;

    private BroadcastAdapter broadcastAdapter;
    /**
     * True while the list cannot scroll further up; it is recomputed on every scroll and starts
     * true so an untouched list follows new items inserted at the top.
     */
    private boolean atTop = true;
    /**
     * Written only by setActive; registerAndLoad refuses to register while it is false.
     */
    public boolean active = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_broadcast;
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void onEvent() {
        // broadcastAdapter must already exist here, since it is only created in onInitView.
        refreshLayout.setOnRefreshListener(layout -> onRefreshList(layout));
        broadcastAdapter.setOnItemClickListener((adapter, view, position) -> openRoom(adapter, view, position));
        // Clicks on an item's child views open the poster's profile instead of entering the room.
        broadcastAdapter.setOnItemChildClickListener((adapter, view, position) -> openUserDetail(adapter, view, position));
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        rvBroadcast.setLayoutManager(new LinearLayoutManager(getContext()));
        // Both animators get the same 500 ms add duration below, so inserted broadcasts animate
        // either way.
        if (UserUtils.useScaleAnimation()) {
            rvBroadcast.setItemAnimator(new ScaleInItemAnimator());
        } else {
            rvBroadcast.setItemAnimator(new SlideInItemAnimator());
        }
        rvBroadcast.getItemAnimator().setAddDuration(500);
        broadcastAdapter = new BroadcastAdapter(getContext());
        rvBroadcast.setAdapter(broadcastAdapter);
        rvBroadcast.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(-1) is false once the first row is fully shown, which marks
                // the list as at the top.
                atTop = !rvBroadcast.canScrollVertically(-1);
            }
        });
    }

    @Override
    protected void lazyFetchData() {
        // The loading view stays up until the first reply reaches getBroadcastList.
        progressActivity.showLoading();
        mPresenter.getBroadcastList(1, false);
    }

    private void onRefreshList(RefreshLayout layout) {
        mPresenter.getBroadcastList(1, false);
        // Load-more is disabled while a refresh is running and is re-enabled when page 1 arrives.
        broadcastAdapter.setEnableLoadMore(false);
        // Schedules the refresh indicator to end as failed after 10 s; a page 1 reply finishes it
        // earlier through getBroadcastList.
        layout.finishRefresh(10000, false);
    }

    private void openRoom(BaseQuickAdapter adapter, View view, int position) {
        BroadcastBean bean = (BroadcastBean) adapter.getItem(position);
        if (bean != null) {
            ChatRoomNavigator.enterRoom(getContext(), bean.getRoom_id(),
                    bean.getText_room(), bean.getPassword());
        }
    }

    private void openUserDetail(BaseQuickAdapter adapter, View view, int position) {
        BroadcastBean bean = (BroadcastBean) adapter.getItem(position);
        // A profile is opened only when the item exists and carries a non-empty user id.
        if (bean != null && !bean.getUser_id().isEmpty()) {
            UserDetailActivity.start(getActivity(), bean.getUser_id());
        }
    }

    @Override
    public void getBroadcastList(int page, List<BroadcastBean> list) {
        // The content view is shown only while the loading view is still up, so later replies
        // leave the layout state alone.
        if (progressActivity.isLoadingCurrentState()) {
            progressActivity.showContent();
        }
        // Page 1 replaces the list and later pages append. For example, a page 1 reply stores page
        // 2; an empty page 2 reply then ends load-more and returns early, so the stored page stays
        // 2.
        if (page == 1) {
            refreshLayout.finishRefresh();
            broadcastAdapter.setNewData(list);
            broadcastAdapter.setEnableLoadMore(true);
        } else {
            if (list.size() == 0) {
                // Passing true hides the end-of-list footer instead of showing it.
                broadcastAdapter.loadMoreEnd(true);
                return;
            }
            broadcastAdapter.addData(list);
            broadcastAdapter.loadMoreComplete();
        }
        broadcastAdapter.setPage(page + 1);
    }

    @Override
    public void showErrorWithStatus(String content) {

    }

    // EventBus
    public void setActive(boolean active) {
        // Toggling active also registers (and reloads) or unregisters right away, so a caller does
        // not need to trigger that separately.
        this.active = active;
        if (active) {
            registerAndLoad();
        } else {
            unregisterEventBus();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBroadcastReceive(BroadcastEvent event) {
        // The views and adapter are null before onInitView and after the bindings are cleared, so
        // events arriving then are dropped.
        if (event.getBroadcast() != null && rvBroadcast != null && broadcastAdapter != null) {
            // New broadcasts go in at position 0. The list jumps to them only if the user was
            // already at the top, so reading older items is not interrupted.
            broadcastAdapter.addData(0, event.getBroadcast());
            if (atTop) {
                rvBroadcast.scrollToPosition(0);
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ToastUtils.log("eventbus_start");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume tries to register again; registerAndLoad's checks keep this from
        // double-registering.
        registerAndLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Any exception from registering, unregistering or loading is printed and not rethrown, so
        // a visibility change cannot crash the fragment.
        try {
            if (getUserVisibleHint()) {
                registerAndLoad();
            } else {
                unregisterEventBus();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering on pause stops pushed broadcasts from being inserted while the fragment is
        // not in the foreground.
        unregisterEventBus();
    }

    public void registerAndLoad() {
        // The flag defaults to false, so nothing is registered or loaded until it has been stored
        // as true.
        if (!SpUtils.getBoolean("home_broadcast_is_current", false)) {
            return;
        }
        // The isRegistered check matters because EventBus throws when the same subscriber
        // registers twice; each new registration also reloads page 1, so broadcasts missed while
        // unregistered show up.
        if (active && getUserVisibleHint() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(HomeBroadCastFragment.this);
            ToastUtils.log("eventbus_regist");
            if (mPresenter != null) {
                mPresenter.getBroadcastList(1, false);
            }
        }
    }

    // This home tab only lists broadcasts (getBroadcastList); posting, pinning, deleting and the
    // ban dialog belong to the broadcast screen, so their replies never come here.
    @Override
    public void uploadSuccess(int type, String topic, String content, String path) {
    }

    @Override
    public void handleMedia(MediaBean mediaBean) {
    }

    @Override
    public void topSuccess(String broadcastId, int isTop, boolean isTopOld) {
    }

    @Override
    public void deleteSuccess(String shortVideoId, int position) {
    }

    @Override
    public void operationSuccess() {
    }

    @Override
    public void onBannedInfo(BroadcastBean broadcast) {
    }

    public void unregisterEventBus() {
        // Called from onPause, a hidden visibility hint and setActive(false).
        EventBus.getDefault().unregister(HomeBroadCastFragment.this);
        ToastUtils.log("eventbus_un_regist");
    }
}
