/*
 * A paged list of chat rooms for the home screen, loaded through the presenter and shown with a
 * quick adapter inside a pull-to-refresh layout. The "type" argument picks which presenter query
 * fetches a page. The first load and each pull-to-refresh request page 1, and the adapter's
 * load-more module requests the page stored on the adapter. getChatRoomList receives each page,
 * replaces or appends the data, drops rooms already shown and stores the next page number.
 * Load-more stays off from the moment page 1 is requested until a non-empty page 1 arrives.
 */
package com.lorvofen.liaoba.view.main.fragment;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.common.base.BaseApplication;
import app.util.DensityUtils;
import com.lorvofen.liaoba.common.widget.ColorDividerDecoration;
import com.lorvofen.liaoba.model.home.HomeNewRoomLogic;
import com.lorvofen.liaoba.presenter.home.impl.HomeNewRoomPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.HomeNewRoomContract;
import app.notification.ChatRoomNavigator;
import com.lorvofen.liaoba.view.common.fragment.ModelFragment;
import com.lorvofen.liaoba.view.main.adapter.ChatRoomListNewAdapter;
import com.lorvofen.base.base.BaseView;
import com.dorvarex.base.widget.progressactivity.ProgressLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;

public class HomeNewRoomFragment extends ModelFragment<HomeNewRoomLogic, HomeNewRoomPresenterImp> implements HomeNewRoomContract.View {
    /**
     * Query selector taken from the "type" argument: 1 loads the room list and 2 loads the help
     * list. Any other value makes fetchRooms request nothing.
     */
    private int roomType = 1;

    @BindView(R.id.recycler_chat_room_list)
    RecyclerView recyclerChatRoomList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Holds the rows and the next page number that loadMore reads; getChatRoomList sets that
     * number.
     */
    private ChatRoomListNewAdapter chatRoomAdapter;

    @BindView(R.id.progress_activity)
    ProgressLinearLayout progressActivity;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_new_chat_room;
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // With no arguments the default type 1 is kept.
        if (getArguments() != null) {
            roomType = getArguments().getInt("type");
        }

        chatRoomAdapter = new ChatRoomListNewAdapter(getContext());
        chatRoomAdapter.openLoadAnimation(1);
        chatRoomAdapter.setAnimationFirstOnly(true);
        chatRoomAdapter.setNotDoAnimationCount(5);

        recyclerChatRoomList.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerChatRoomList.addItemDecoration(new ColorDividerDecoration(getContext(), R.color.view_line_normal,
                2, 5, DensityUtils.dpToPx(BaseApplication.getInstance(), 14.0F)));
        recyclerChatRoomList.setAdapter(chatRoomAdapter);
        chatRoomAdapter.setOnItemClickListener((adapter, view, position) -> handleItemClick(adapter, view, position));
        // Paging goes through the adapter's load-more module, not the refresh layout, whose own
        // load-more is turned off below.
        chatRoomAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadMore());

        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> handleRefresh(refreshLayout));
    }

    /**
     * The page comes from the adapter. For example, after page 1 returns rows, the page is 2, so
     * this requests page 2.
     */
    private void loadMore() {
        if (mPresenter != null) {
            fetchRooms(chatRoomAdapter.getPage());
        }
    }

    private void fetchRooms(int pageIndex) {
        if (roomType == 1) {
            mPresenter.getChatRoomList(pageIndex);
        } else if (roomType == 2) {
            mPresenter.getChatRoomHelpList(pageIndex);
        }
    }

    private void handleItemClick(BaseQuickAdapter adapter, View view, int position) {
        FragmentActivity activity = getActivity();
        // A click can arrive after the fragment has been detached, so navigation happens only
        // while an activity exists.
        if (activity != null) {
            ChatRoom chatRoom = (ChatRoom) adapter.getItem(position);
            if (chatRoom != null) {
                ChatRoomNavigator.enterChatRoom(getActivity(), chatRoom);
            }
        }
    }

    private void handleRefresh(RefreshLayout refreshLayout) {
        // Schedules the refresh indicator to stop as failed after ten seconds. A reply calls
        // finishRefresh in getChatRoomList or showErrorWithStatus and ends it sooner.
        refreshLayout.finishRefresh(10000, false);
        fetchRooms(1);
        // Paging is disabled until page 1 comes back, so a load-more cannot overlap the refresh.
        chatRoomAdapter.setEnableLoadMore(false);
    }

    /**
     * Edits getList in place and returns nothing. Only the ids are compared, and the names stored
     * as map values are never read. For example, existing ids {a, b} and fetched [b, c] leave
     * getList as [c]. Duplicates within getList itself are kept.
     */
    protected void removeExistingRooms(List<ChatRoom> existingList, List<ChatRoom> getList) {
        // 去除由于翻页重复请求的房间数据
        HashMap<Object, Object> existingRoomIds = new HashMap<>();
        for (ChatRoom room : existingList) {
            existingRoomIds.put(room.getRoom_id(), room.getRoom_name());
        }
        // The loop walks backwards so that each removal shifts only indices already checked.
        for (int i = getList.size() - 1; i >= 0; i--) {
            if (existingRoomIds.containsKey(getList.get(i).getRoom_id())) {
                getList.remove(i);
            }
        }
    }

    @Override
    public void getChatRoomList(int pageIndex, List<ChatRoom> list) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        if (progressActivity != null && progressActivity.isLoadingCurrentState()) {
            progressActivity.showContent();
        }

        // An empty reply ends paging on any page, and on page 1 it also clears the list. The
        // stored page advances only when rows arrive.
        int size = list.size();
        if (size == 0) {
            if (pageIndex == 1) {
                chatRoomAdapter.setNewData(list);
            }
            chatRoomAdapter.loadMoreEnd(true);
        } else {
            if (pageIndex == 1) {
                chatRoomAdapter.setNewData(list);
                chatRoomAdapter.setEnableLoadMore(true);
            } else {
                // Rooms can come back again on a later page, so ones already shown are removed
                // before appending.
                removeExistingRooms(chatRoomAdapter.getData(), list);
                chatRoomAdapter.addData(list);
                chatRoomAdapter.loadMoreComplete();
            }
            // A non-empty page n makes the next load-more request page n + 1.
            chatRoomAdapter.setPage(pageIndex + 1);
        }
    }

    @Override
    public void showErrorWithStatus(String msg) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(false);
        }
        if (chatRoomAdapter != null) {
            // After an error, paging stays ended until a refresh brings back a non-empty page 1,
            // which turns load-more back on.
            chatRoomAdapter.loadMoreEnd(true);
        }
        if (progressActivity != null && progressActivity.isLoadingCurrentState()) {
            progressActivity.showContent();
        }
    }

    @Override
    protected void lazyFetchData() {
        // The loading view returns to content in getChatRoomList or showErrorWithStatus, but only
        // while it is still in the loading state.
        progressActivity.showLoading();
        fetchRooms(1);
        chatRoomAdapter.setEnableLoadMore(false);
    }
}
