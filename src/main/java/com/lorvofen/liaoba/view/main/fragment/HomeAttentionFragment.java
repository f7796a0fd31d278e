/*
 * Shows the user's own room list above three child room tabs, with a button that starts room
 * creation. onInitView sets up the list adapter. onFirstVisible creates the three
 * HomeMineRoomFragment children, shows the first one and starts a refresh. Each refresh asks the
 * presenter for rooms of type 4, page 1, and also refreshes the visible child. getChatRoomByType
 * fills the list and records lastRefreshTime, which both refreshIfStale and the create-room flow
 * require before they act. The radio buttons swap children through switchFragment, which relies on
 * currentIndex still pointing at the previously shown child.
 */
package com.lorvofen.liaoba.view.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.common.widget.LineItemDecoration;
import com.lorvofen.liaoba.databinding.FragmentHomeAttentionListBinding;
import com.lorvofen.liaoba.model.home.HomeMineLogic;
import com.lorvofen.liaoba.presenter.home.impl.HomeMinePresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.HomeMineContract;
import com.lorvofen.liaoba.view.main.adapter.HomeMineAdapter;
import com.lorvofen.liaoba.view.mine.activity.PerfectUserDetailsActivity;
import com.lorvofen.liaoba.view.mine.activity.SubsPremiumDetailsActivity;
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment;
import com.lorvofen.starvoice.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.notification.ChatRoomNavigator;

import app.util.DateUtils;
import app.util.DialogUtils;
import app.util.DisplayUtils;
import app.util.RoomBadgeUtils;
import app.util.StringFormats;

import java.util.ArrayList;
import java.util.List;

import chatroom2.ChatRoomManager;
import analytics.AnalyticsTracker;
import ed.MineContractHelper;
import toast.ToastUtils;

public class HomeAttentionFragment extends BaseVBFragment<FragmentHomeAttentionListBinding, HomeMineLogic, HomeMinePresenterImp> implements HomeMineContract.View {

    private HomeMineAdapter adapter;
    /**
     * Null until onFirstVisible. Index 0, 1 and 2 belong to the recently, follow and joined radio
     * buttons.
     */
    private List<HomeMineRoomFragment> fragments;
    /**
     * Epoch seconds of the last presenter result. Zero means nothing has loaded yet, which
     * disables refreshIfStale and the create-room button.
     */
    private long lastRefreshTime = 0;
    private int currentIndex = 0;

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    /**
     * Refreshes only the visible child, and only after more than 600 seconds. For example, a last
     * refresh at 1000 and a current time of 1700 gives 700, so it refreshes; the fragment's own
     * room list is not reloaded here.
     */
    public void refreshIfStale() {
        if (mPresenter != null && lastRefreshTime != 0) {
            long secondsSinceLastRefresh = DateUtils.currentSeconds() - lastRefreshTime;
            if (secondsSinceLastRefresh > 10 * 60) {
                if (fragments != null) {
                    fragments.get(currentIndex).refresh();
                }
            }
        }
    }

    @Override
    public void createRoom(ChatRoom bean) {
        if (adapter != null) {
            if (adapter.getItemCount() > 0) {
                // When the first row has item type 2, the whole list is replaced by the new room.
                // An empty list just gets the room appended, and any other non-empty list is left
                // unchanged.
                if (adapter.getItem(0).getItemType() == 2) {
                    List<ChatRoom> items = new ArrayList<>();
                    items.add(bean);
                    adapter.setNewInstance(items);
                    return;
                }
            } else {
                adapter.addData(bean);
            }
        }
    }

    @Override
    protected void onEvent() {
        // Uses adapter, so onInitView must already have run.
        viewBinding.imageCreateRoom.setOnClickListener(this::onCreateImageClick);
        adapter.setOnItemClickListener(this::onRoomItemClick);
        adapter.setOnItemChildClickListener(this::onRoomItemChildClick);
        viewBinding.refreshLayout.setOnRefreshListener(this::onRefreshRooms);
        viewBinding.radioRecently.setOnCheckedChangeListener(this::onRecentlyChecked);
        viewBinding.radioFollow.setOnCheckedChangeListener(this::onFollowChecked);
        viewBinding.radioJoined.setOnCheckedChangeListener(this::onJoinedChecked);
    }

    private void onRefreshRooms(RefreshLayout refreshLayout) {
        // Page 1 of type 4 feeds getChatRoomByType, which ends this refresh.
        mPresenter.getChatRoomByType(4, 1);
        if (fragments != null) {
            fragments.get(currentIndex).refresh();
        }
    }

    private void onRecentlyChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Ignored until onFirstVisible has built the children. switchFragment is called before
            // currentIndex changes, so it can still hide the old child.
            if (fragments != null && fragments.size() >= 3) {
                switchFragment(fragments.get(0));
                currentIndex = 0;
            }
        }
    }

    private void onFollowChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if (fragments != null && fragments.size() >= 3) {
                switchFragment(fragments.get(1));
                currentIndex = 1;
            }
        }
    }

    private void onJoinedChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if (fragments != null && fragments.size() >= 3) {
                switchFragment(fragments.get(2));
                currentIndex = 2;
            }
        }
    }

    private void onCreateRoomClick() {
        // Nothing happens until a load has completed and the list has a row to inspect.
        if (lastRefreshTime > 0 && adapter.getItemCount() > 0) {
            if (adapter.getItem(0).getItemType() == 2) {
                // When soundEnabled is false, the confirm dialog's action opens
                // PerfectUserDetailsActivity instead of creating the room.
                if(!ChatRoomManager.getInstance().soundEnabled){
                    DialogUtils.showCancelableConfirm(getContext(), getString(R.string.user_edit_perfect), getString(R.string.user_edit_perfect_hint),
                            true, HomeAttentionFragment.this::openUserDetails);
                    return;
                }
                if (mPresenter != null) {
                    mPresenter.createRoom();
                    AnalyticsTracker.getInstance().getFirebaseAnalytics().logEvent("SC_Home_Create_Room_First_Click", null);
                }
            } else {
                // The dialog text is assembled from string resources with "5000" and "10"
                // substituted. Confirming it runs createRoomWithCost, which performs the actual
                // checks.
                DialogUtils.showCancelableConfirm(getContext(),
                        StringFormats.formatResource(R.string.chat_room_create_with_cast, "5000"),
                        "1." + getString(R.string.create_room_premium_limit) + "\n"
                                + "2." + StringFormats.formatResource(R.string.auth_room_level, "10") + "\n"
                                + "3." + StringFormats.formatResource(R.string.auth_level, "10") + "\n"
                                + "4." + StringFormats.formatResource(R.string.chat_room_create_cast_hint, "5000"),
                        true, HomeAttentionFragment.this::createRoomWithCost);
            }
        }
    }

    private void switchFragment(HomeMineRoomFragment fragment) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // On the first call from onFirstVisible, the target is the current child, so nothing is
        // hidden.
        if (fragment != fragments.get(currentIndex)) {
            ft.hide(fragments.get(currentIndex));
        }
        if (fragment.isAdded()) {
            ft.show(fragment);
        } else {
            // Children are added to R.id.frame on first show and then only hidden or shown, so
            // each keeps its state between tab switches.
            ft.add(R.id.frame, fragment);
        }
        // commitAllowingStateLoss does not throw if the host state has already been saved, at the
        // cost of the transaction possibly being lost on restore.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onFirstVisible() {
        fragments = new ArrayList<>();
        // The arguments 3, 2 and 1 are passed to newInstance for list indexes 0, 1 and 2.
        fragments.add(HomeMineRoomFragment.newInstance(3));
        fragments.add(HomeMineRoomFragment.newInstance(2));
        fragments.add(HomeMineRoomFragment.newInstance(1));
        switchFragment(fragments.get(currentIndex));
        // autoRefresh triggers onRefreshRooms, which loads the list and refreshes the child just
        // shown.
        viewBinding.refreshLayout.autoRefresh();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        adapter = new HomeMineAdapter(getContext(), true);
        adapter.setLongClickEnabled(false);
        viewBinding.categoryList.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.categoryList.setAdapter(adapter);
        viewBinding.categoryList.addItemDecoration(new LineItemDecoration(getContext(), R.color.transparent, DisplayUtils.dpToPx(8.0F), 0));
        // Only page 1 is ever requested, so paging stays off.
        adapter.getLoadMoreModule().setEnableLoadMore(false);
    }

    private void openUserDetails(String msg) {
        startActivity(new Intent(getContext(), PerfectUserDetailsActivity.class));
    }

    private void openPremiumDetails(String msg) {
        SubsPremiumDetailsActivity.start(requireContext());
    }

    private void createRoomWithCost(String msg) {
        if (mPresenter != null) {
            // The checks run in order: not premium leads to the premium page, then a level below
            // 10 shows a tip, and only a user passing both reaches createRoom.
            if (!RoomBadgeUtils.isSubPremium()) {//是否是vip
                DialogUtils.showCancelableConfirm(requireContext(), getString(R.string.sure),
                        getString(R.string.premium_sayhi_hint), true, HomeAttentionFragment.this::openPremiumDetails);
            } else if (!RoomBadgeUtils.isAboveAnyLevel(10)) {//是否能够创建房间
                DialogUtils.showTipsDialog(getContext(), StringFormats.formatResource(R.string.auth_level, "10"), false);
            } else {
                mPresenter.createRoom();
                AnalyticsTracker.getInstance().getFirebaseAnalytics().logEvent("SC_Home_Create_Room_With_Cost_First", null);
            }
        }
    }

    private void onCreateImageClick(View v) {
        onCreateRoomClick();
    }

    private void onRoomItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read through this.adapter rather than the listener's adapter parameter. A
        // null row is ignored.
        ChatRoom bean = this.adapter.getItem(position);
        if (bean == null) {
            return;
        }
        ChatRoomNavigator.enterRoomFromBean(view.getContext(), bean);
        AnalyticsTracker.getInstance().logRoomEvent("SC_Home_My_Recently_Room_List_Click", bean, position);
    }

    private void onRoomItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The create button inside a row starts the same flow as the image button.
        if (view.getId() == R.id.image_create) {
            onCreateRoomClick();
        }
    }

    @Override
    public void showErrorWithStatus(String msg) {
        if (viewBinding != null) {
            viewBinding.refreshLayout.finishRefresh();
        }
        // The toast shows for every error, whether or not the view still exists.
        ToastUtils.show(getContext(), msg);
    }

    @Override
    public void shareMessage(int id) {
        MineContractHelper.initMineView(this, id);
    }

    @Override
    public void getRecommendUsers(ChatRoom bean) {
    }

    @Override
    public void getChatRoomByType(List<ChatRoom> dataBeans, int period, int page) {
        // Only page 1 updates the list and ends the refresh. Any page still updates
        // lastRefreshTime, which enables refreshIfStale and the create-room click.
        if (page == 1) {
            viewBinding.refreshLayout.finishRefresh();
            adapter.setNewInstance(dataBeans);
            adapter.getLoadMoreModule().setEnableLoadMore(false);
        }
        lastRefreshTime = DateUtils.currentSeconds();
    }

    @Override
    public void getChatRoomRecommendJoinList(List<ChatRoom> dataBeans) {
    }

    @Override
    public void recommendRoom(String id, boolean isRecomend) {
    }

    @Override
    public void blockRoom(String id) {
    }

    @Override
    public void deleteRecentlyRoom(String roomId, int position) {
    }
}
