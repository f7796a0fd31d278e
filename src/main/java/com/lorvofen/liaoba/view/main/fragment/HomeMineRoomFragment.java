/*
 * Shows one of the user's room lists, chosen by a category argument (1 joined, 2 followed, 3
 * recently viewed), as a paged list, and exchanges requests and results with the presenter through
 * the HomeMineContract view callbacks. A tap enters a room. A long press opens an action menu that
 * depends on the category, and each choice reaches the presenter, after a confirm dialog where
 * needed. The result callbacks edit rows in place. For the recently viewed list, a short first
 * page triggers a request for recommended rooms, which appear in a footer with their own adapter
 * and a join-all button.
 */
package com.lorvofen.liaoba.view.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsTracker;

import app.dialog2.MenuPickerDialog;
import app.notification.ChatRoomNavigator;
import app.util.AppHelper;
import app.util.DialogUtils;
import app.util.DisplayUtils;

import chatroom2.ChatRoomManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.MenuItem;
import com.lorvofen.liaoba.common.widget.LineItemDecoration;
import com.lorvofen.liaoba.databinding.FragmentCategoryRoomBinding;
import com.lorvofen.liaoba.model.home.HomeMineLogic;
import com.lorvofen.liaoba.presenter.home.impl.HomeMinePresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.HomeMineContract;
import com.lorvofen.liaoba.view.common.controller.CommonUiEventController;
import com.lorvofen.liaoba.view.main.adapter.HomeMineAdapter;
import com.lorvofen.liaoba.view.mine.activity.FeedBackActivity;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.lorvofen.starvoice.R;

import ed.MineContractHelper;

import kotlin.Unit;

import toast.ToastUtils;

import common.CommonControllerProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的房间列表（已加入、已关注、最近浏览）
 */
public class HomeMineRoomFragment extends BaseVBFragment<FragmentCategoryRoomBinding, HomeMineLogic, HomeMinePresenterImp> implements HomeMineContract.View {

    /**
     * 1 is joined, 2 is followed and 3 is recently viewed, matching the analytics events in
     * onRoomListItemClick. Defaults to 3 when the argument is absent.
     */
    private int category;

    /**
     * Created in onInitView only when arguments exist. Several presenter callbacks below use it
     * without a null check.
     */
    private HomeMineAdapter roomAdapter;

    /**
     * 推荐加入的房间
     */
    private HomeMineAdapter recommendAdapter;

    /**
     * Runs only from the confirm dialog's callback. The dialog's string argument is ignored, and
     * the list position is sent with the room id.
     */
    private void exitRoomAction(final ChatRoom roomBean, final int position, String tag) {
        if (mPresenter != null) {
            mPresenter.exitRoom(roomBean.getRoom_id(), position);
        }
    }

    private void unfollowRoomAction(final ChatRoom roomBean, final int position, String tag) {
        if (mPresenter != null) {
            mPresenter.unfollowRoom(roomBean.getRoom_id(), position);
        }
    }

    /**
     * Dispatches on the ids assigned in showRoomMenu: 1 owner profile, 2 exit, 3 unfollow, 4
     * block, 5 report, 6 add to recommendations and 7 remove from them. It returns null because
     * the dialog listener is a Kotlin function returning Unit.
     */
    private Unit onMenuItemClick(final ChatRoom roomBean, final int position, final MenuItem item) {
        switch (item.getId()) {
            case 1:
                // 跳转用户详情
                if (!TextUtils.isEmpty(roomBean.getCreater())) {
                    UserDetailActivity.start(getContext(), roomBean.getCreater());
                }
                break;
            case 2:
                // 退出房间
                DialogUtils.showSimpleConfirm(getContext(), AppHelper.getStringById(R.string.exit_room_hint), (String s) -> {
                    exitRoomAction(roomBean, position, s);
                });
                break;

            case 3:
                // 取关
                DialogUtils.showSimpleConfirm(getContext(), AppHelper.getStringById(R.string.un_follow_room_hint), (String s) -> {
                    unfollowRoomAction(roomBean, position, s);
                });
                break;
            case 4:
                // 屏蔽
                DialogUtils.showConfirmFragment(false,
                        true,
                        getString(R.string.block_room_hint1) + "\n\n" +
                                getString(R.string.block_room_hint2) + "\n\n" +
                                getString(R.string.block_room_hint3) + "\n\n" +
                                getString(R.string.block_room_hint4) + "\n\n" +
                                getString(R.string.block_room_hint5),
                        getChildFragmentManager(),
                        new BlockRoomCallback(this, roomBean));

                break;
            case 5:
                FeedBackActivity.startFromRoom(getContext(), "2", roomBean);
                break;

            case 6:
                if (mPresenter != null) {
                    mPresenter.recommendRoom(roomBean.getRoom_id(), true);
                }
                break;

            case 7:
                if (mPresenter != null) {
                    mPresenter.recommendRoom(roomBean.getRoom_id(), false);
                }
                break;
        }
        return null;
    }

    /**
     * Stores the category in the arguments because onInitView reads it from there and builds
     * nothing when arguments are missing.
     */
    public static HomeMineRoomFragment newInstance(int category) {
        Bundle bundle = new Bundle();
        bundle.putInt("category", category);
        HomeMineRoomFragment fragment = new HomeMineRoomFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void lazyFetchData() {
        // Joined and followed lists load page 1 on lazy fetch. The recently viewed list (3) gets
        // its first page only through refresh().
        if (category != 3) {
            refresh();
        }
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void onEvent() {
        // Expects roomAdapter to have been created by onInitView.
        roomAdapter.setOnItemClickListener(this::onRoomListItemClick);
        roomAdapter.setOnItemChildClickListener(this::onRoomChildClick);
        roomAdapter.setOnItemLongClickListener(this::onRoomListItemLongClick);
        roomAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreRooms);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            category = getArguments().getInt("category", 3);

            roomAdapter = new HomeMineAdapter(getContext());
            if (viewBinding != null) {
                viewBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
                viewBinding.recycler.setAdapter(roomAdapter);
            }
        }
    }

    /**
     * Joined rooms offer exit and followed rooms offer unfollow. In any other category, a room the
     * user did not create offers block and report, plus a recommend toggle for super admins. The
     * owner entry always comes last. Example: a super admin long-pressing someone else's
     * recommended room in category 3 gets ids 7, 4, 5, 1.
     */
    private void showRoomMenu(ChatRoom roomBean, int position) {
        List<MenuItem> list = new ArrayList<>();

        switch (category) {
            case 1:
                list.add(new MenuItem(2, R.string.exit_room));

                break;
            case 2:
                // 取关
                list.add(new MenuItem(3, R.string.user_data_cancel_follow));

                break;

            default:
                if (!TextUtils.equals(roomBean.getCreater(), AppHelper.getUserId())) {
                    // 非自己创建的房间
                    if (AppHelper.isSuperAdmin()) {
                        // 后台添加为推荐房
                        if (roomBean.isRecommend()) {
                            list.add(new MenuItem(7, R.string.no_recommended));
                        } else {
                            list.add(new MenuItem(6, R.string.recommend));
                        }

                    }
                    // 屏蔽
                    list.add(new MenuItem(4, R.string.block_room));
                    // 举报
                    list.add(new MenuItem(5, R.string.report));
                }

                break;
        }

        // Shows the room's user number and opens the creator's profile through id 1.
        list.add(new MenuItem(1, getString(R.string.room_owner) + ": " + roomBean.getUser_no()));

        MenuPickerDialog dialog = MenuPickerDialog.create(list);
        dialog.setItemListener((item) -> onMenuItemClick(roomBean, position, item));
        dialog.show(getChildFragmentManager(), "menu");
    }

    /**
     * Builds the footer and creates recommendAdapter. Until this runs recommendAdapter is null,
     * which onJoinAllClick checks.
     */
    private void addRecommendFooter() {
        // The recycler's parent supplies layout parameters only. addFooterView does the attaching.
        View footView = LayoutInflater.from(getContext()).inflate(R.layout.layout_home_category_foot_view, viewBinding == null ? null : (ViewGroup) viewBinding.recycler.getParent(), false);

        roomAdapter.addFooterView(footView);

        RecyclerView recyclerView = footView.findViewById(R.id.recommend_recycler);
        AppCompatButton joinAllButton = footView.findViewById(R.id.join_all);

        // Nested scrolling is turned off so the inner list scrolls along with the outer recycler.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new LineItemDecoration(getContext(),
                R.color.transparent,
                DisplayUtils.dpToPx(8.0f),
                0));
        recommendAdapter = new HomeMineAdapter(getContext());
        recyclerView.setAdapter(recommendAdapter);

        recommendAdapter.setOnItemClickListener(this::onRecommendItemClick);
        joinAllButton.setOnClickListener(this::onJoinAllClick);
    }

    private void onRecommendItemClick(BaseQuickAdapter adapter, View view, int position) {
        ChatRoom chatRoom = recommendAdapter.getItem(position);
        if (chatRoom == null) {
            return;
        }
        ChatRoomNavigator.enterRoomFromBean(getContext(), chatRoom);
    }

    private void onJoinAllClick(View v) {
        // Does nothing until recommendations are loaded. Otherwise it sends the ids of all shown
        // recommended rooms, in display order, in a single request.
        if (mPresenter != null && recommendAdapter != null && recommendAdapter.getData().size() > 0) {
            List<String> idList = new ArrayList<>();
            for (ChatRoom chatRoom : recommendAdapter.getData()) {
                idList.add(chatRoom.getRoom_id());
            }
            mPresenter.joinAllRecommendRooms(idList);
        }

    }

    private void onRoomListItemClick(BaseQuickAdapter adapter, View view, int position) {
        ChatRoom chatRoom = roomAdapter.getItem(position);
        if (chatRoom == null) {
            return;
        }
        final Context context = view.getContext();
        ChatRoomNavigator.enterRoomFromBean(context, chatRoom);

        // Logs one analytics event per category, with the room and its position. Other categories
        // log nothing.
        if (category == 1) {
            AnalyticsTracker.getInstance().logRoomEvent("SC_Homey_My_Joined_Room_List_Click", chatRoom, position);
        } else if (category == 2) {
            AnalyticsTracker.getInstance().logRoomEvent("SC_Home_My_Attention_Room_List_Click", chatRoom, position);
        } else if (category == 3) {
            AnalyticsTracker.getInstance().logRoomEvent("SC_Home_My_Recently_Room_List_Click", chatRoom, position);
        }
    }

    private void onRoomChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();

        // Only the delete icon on a row is handled. It sends the row's recently id and position,
        // and deleteRecentlyRoom later checks both.
        if (id == R.id.image_recently_delete) {
            ChatRoom chatRoom = roomAdapter.getItem(position);
            if (chatRoom != null) {
                mPresenter.deleteRecentlyRoom(chatRoom.getRecently_id(), position);
                AnalyticsTracker.getInstance().logEventBundle("SC_Home_My_Browser_Room_Del", null);
            }
        }
    }

    /**
     * Returning true consumes the long press. A missing item returns false and shows no menu.
     */
    private boolean onRoomListItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        ChatRoom chatRoom = roomAdapter.getItem(position);
        if (chatRoom == null) {
            return false;
        }
        showRoomMenu(chatRoom, position);
        return true;
    }

    private void loadMoreRooms() {
        if (mPresenter != null) {
            // The adapter keeps track of which page to request next.
            mPresenter.getChatRoomByType(category, roomAdapter.getPage());
        }
    }

    /**
     * Removes the first row whose room id matches. If that room is the one ChatRoomManager reports
     * as current, the hosting activity's common controller leaves it. If the activity is not a
     * CommonControllerProvider, or has no controller, only the row is removed.
     */
    @Override
    public void blockRoom(String roomId) {
        if (roomAdapter != null) {
            int index = -1;
            List<ChatRoom> data = roomAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                if (TextUtils.equals(roomId, data.get(i).getRoom_id())) {
                    index = i;
                    break;
                }
            }
            if (index >= 0) {
                roomAdapter.remove(index);
            }

            // 屏蔽的是当前所在的房间
            if (TextUtils.equals(roomId, ChatRoomManager.getInstance().getRoomId())) {
                FragmentActivity activity = getActivity();
                if (activity instanceof CommonControllerProvider) {
                    CommonUiEventController commonController = ((CommonControllerProvider) activity).getCommonController();
                    if (commonController == null) {
                        return;
                    }
                    commonController.leaveRoom();
                }
            }
        }
    }

    @Override
    public void deleteRecentlyRoom(String recently, int pos) {
        if (pos < roomAdapter.getData().size() && roomAdapter.getData().get(pos) != null) {
            if (category == 3) {
                if (roomAdapter.getData().get(pos).getRecently_id().equals(recently)) {
                    roomAdapter.remove(pos);
                }

                return;
            }

            if (roomAdapter.getData().get(pos).getRoom_id().equals(recently)) {
                roomAdapter.remove(pos);
            }

        }
    }

    @Override
    public void getChatRoomByType(List<ChatRoom> list, int category, int page) {

        if (page == 1) {
            if (category == 3 && (list == null || list.size() < 3)) {
                if (mPresenter != null) {
                    mPresenter.getRecommendRoom();
                }
            } else {
                if (roomAdapter.getFooterLayoutCount() != 0) {
                    roomAdapter.removeAllFooterView();
                }
            }
        }

        roomAdapter.addDataWithPage(page, list);
    }

    @Override
    public void getChatRoomRecommendJoinList(List<ChatRoom> list) {
        if (list.size() == 0 && roomAdapter.getFooterLayoutCount() > 0) {
            roomAdapter.removeAllFooterView();

            return;
        }

        if (list.size() == 0 && roomAdapter.getData().size() == 0) {
            roomAdapter.removeAllFooterView();
            roomAdapter.setEmptyView(R.layout.empty_view);

            return;
        }

        if (list.size() == 0) {
            return;
        }

        if (roomAdapter.getFooterLayoutCount() == 0) {
            addRecommendFooter();
        }

        if (recommendAdapter != null) {
            recommendAdapter.setNewInstance(list);
        }
    }

    @Override
    public void getRecommendUsers(ChatRoom freshEntity) {
        if (roomAdapter.getData().size() > 0) {
            roomAdapter.addData(0, freshEntity);
        } else {
            List<ChatRoom> list = new ArrayList<>();
            list.add(freshEntity);
            roomAdapter.addDataWithPage(1, list);
        }
    }

    @Override
    public void createRoom(ChatRoom room) {

    }

    @Override
    public void recommendRoom(String roomId, boolean isAdd) {
        this.showErrorWithStatus(AppHelper.getStringById(R.string.action_success_tips));
        // 刷新当前列表
        if (roomAdapter != null) {
            List<ChatRoom> data = roomAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                if (TextUtils.equals(roomId, data.get(i).getRoom_id())) {
                    data.get(i).setRecommend(isAdd);
                    break;
                }
            }
        }
    }

    /**
     * Requests page 1 for the current category. Because lazyFetchData skips category 3, that
     * list's first page arrives through this call.
     */
    public void refresh() {
        if (mPresenter != null) {
            mPresenter.getChatRoomByType(category, 1);
        }
    }

    @Override
    public void showErrorWithStatus(String msg) {
        ToastUtils.show(getContext(), msg);
    }

    @Override
    public void shareMessage(int position) {
        MineContractHelper.initMineView(this, position);
    }
}
