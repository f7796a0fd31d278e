/*
 * Shows a paged, pull-to-refresh list of broadcast posts and lets the user act on each post.
 * Requests go out through mPresenter, and results come back through the BroadcastContract.View
 * callbacks, which update the adapter and close the loading HUD. A child click stores the post's
 * user and broadcast ids in fields that the later ban steps read. The ban path runs in this order:
 * getBannedInfo, onBannedInfo, showBannedDialog, picking media, handleMedia, submitBanned, the
 * upload, and then uploadSuccess, which sends bannedBroadcast. Deleting and pinning first ask the
 * user to confirm in a dialog.
 */
package com.lorvofen.liaoba.view.main.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.base.BaseBindingFragment2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.MediaBean;
import com.lorvofen.liaoba.bean.MenuItem;
import com.lorvofen.liaoba.bean.discovery.BroadcastBean;
import com.lorvofen.liaoba.databinding.DialogBroadcastBannedEditBinding;
import com.lorvofen.liaoba.databinding.LayoutBaseRefreshRecyclerBinding;
import com.lorvofen.liaoba.model.home.BroadcastLogic;
import com.lorvofen.liaoba.presenter.home.impl.BroadcastPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.BroadcastContract;
import com.lorvofen.liaoba.tencentIM.TencentImManager;
import com.lorvofen.liaoba.view.common.wedget.PickerView.MenuPickerDialog;
import com.lorvofen.liaoba.view.main.adapter.BroadcastAdapter;
import com.lorvofen.liaoba.view.mine.activity.FeedBackActivity;
import com.lorvofen.liaoba.view.mine.activity.SubsPremiumDetailsActivity;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.lorvofen.starvoice.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import picture.PictureSelector2;

import app.notification.ChatRoomNavigator;

import app.util.StringFormats;
import app.util.DateUtils;
import app.util.AppHelper;
import app.util.RoomBadgeUtils;
import app.util.DialogUtils;

import glide.ext.GlideHelper;

import toast.ToastUtils;

import app.dialog2.ConfirmDialog;
import app.overlay.BroadcastDetailsDialog;
import app.livedata2.UserIdLiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class BroadcastFragment extends BaseBindingFragment2<LayoutBaseRefreshRecyclerBinding, BroadcastLogic, BroadcastPresenterImp>
        implements BroadcastContract.View {
    /**
     * The adapter also keeps the next page number, which getBroadcastList sets and loadMore reads.
     */
    private BroadcastAdapter broadcastAdapter;
    /**
     * Media picked as ban evidence. showBannedDialog resets it to null each time it opens, so
     * evidence from an earlier dialog cannot be sent, and submitBanned refuses to continue while
     * it is null.
     */
    private MediaBean selectedMedia;
    /**
     * Preview view from the most recent ban dialog; handleMedia loads into it, so it is only set
     * once showBannedDialog has run.
     */
    private ImageView previewImage;
    /**
     * Kept up to date by the scroll listener; setUserVisibleHint reloads page 1 only while this is
     * true, so a user scrolled down the list does not lose their place.
     */
    private boolean atTop = true;
    private boolean dataLoaded = false;

    /**
     * Created on the first long press and reused after that, so its delete and pin listeners are
     * attached only once.
     */
    private BroadcastDetailsDialog broadcastMenu;


    /**
     * One shared list; buildMenuItems clears and refills it, so every call returns this same
     * instance.
     */
    private List<MenuItem> menuItems = new ArrayList<>();

    /**
     * Builds the menu in a fixed order with ids 1 to 7. Example: a user who is not an admin, has
     * SVIP below 7, and opens an unpinned post by someone else gets profile, pin and report.
     */
    private List<MenuItem> buildMenuItems(BroadcastBean item) {
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.clear();
        boolean isRoomAdmin = AppHelper.isSuperAdmin() || AppHelper.isAreaAdmin();
        menuItems.add(new MenuItem(1, R.string.chat_room_operation_member_detail));
        if (!item.isTop()) {
            menuItems.add(new MenuItem(7, R.string.top));
        }
        if (isRoomAdmin) {
            menuItems.add(new MenuItem(2, R.string.copy));
        }
        // onItemChildClick returns early when the user id is empty, so getUser_id is non-null
        // here.
        if (!item.getUser_id().equals(AppHelper.getUserId())) {
            menuItems.add(new MenuItem(3, R.string.report));
        }
        // Delete is offered to super admins and to SVIP level 7 and above. Area admins get it only
        // for posts whose s_vip is below 2.
        if (AppHelper.isSuperAdmin() || (RoomBadgeUtils.getSvipLevel() >= 7) || (AppHelper.isAreaAdmin() && item.getS_vip() < 2)) {
            menuItems.add(new MenuItem(4, R.string.delete));
        }
        if (AppHelper.isSuperAdmin()) {
            menuItems.add(new MenuItem(5, R.string.broadcast_banned));
        }
        // The scope label depends on showCurrentOnly, and onMenuItemSelected makes each label flip
        // that flag before refreshing.
        if (AppHelper.isSuperAdmin()) {
            if (showCurrentOnly) {
                menuItems.add(new MenuItem(6, R.string.menu_view_broadcast_current));
            } else {
                menuItems.add(new MenuItem(6, R.string.menu_view_broadcast_all));
            }
        }

        return menuItems;
    }

    /**
     * Shows the HUD before the presenter call; deleteSuccess and showErrorWithStatus both call
     * dismiss. The position travels with the request so deleteSuccess can find the row.
     */
    private void requestDelete(String broadcastId, int position, String userId, String reasonDescription) {
        showHUD(R.string.loading);
        if (mPresenter != null)
            mPresenter.deleteBroadcast(broadcastId, position, userId);
    }

    /**
     * Takes a String only so it fits the confirm-dialog callback as a method reference; the
     * argument is not read.
     */
    private void openPremium(String userId) {
        SubsPremiumDetailsActivity.start(requireContext());
    }

    private void requestTop(String broadcastId, int position, String userId) {
        showHUD(R.string.loading);
        if (mPresenter != null)
            mPresenter.topBroadcast(broadcastId, position);
    }

    /**
     * Asks for page 1 in the current scope and turns load-more off so a page-2 request cannot run
     * during the refresh. The header is set to close as failed after 10 000 ms if page 1 does not
     * close it sooner.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        if (mPresenter != null)
            mPresenter.getBroadcastList(1, showCurrentOnly);
        broadcastAdapter.getLoadMoreModule().setEnableLoadMore(false);
        refreshLayout.finishRefresh(10 * 1000, false, false);
    }

    /**
     * When a post has both a room id and a group id, both the voice room and the group chat are
     * opened.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //点击item 进入房间
        BroadcastBean item = (BroadcastBean) adapter.getItem(position);
        if (item != null) {
            if (!TextUtils.isEmpty(item.getRoom_id()))
                ChatRoomNavigator.openVoiceRoom(getContext(), item.getRoom_id(), item.getText_room(), item.getPassword());
            if (!TextUtils.isEmpty(item.group_id))
                TencentImManager.Companion.getInstance().openGroupChat(requireContext(), item.group_id, "", () -> null);
        }
    }

    /**
     * Switches on the menu's string resource rather than its numeric id. The ban case uses
     * selectedUserId, which onItemChildClick stored.
     */
    private void onMenuItemSelected(BroadcastBean item, int position, int menuIndex, MenuItem selectedItem) {
        switch (selectedItem.getMenuResId()) {
            case R.string.broadcast_banned:// 禁言
                showHUD(R.string.loading);
                if (mPresenter != null)
                    mPresenter.getBannedInfo(selectedUserId);
                break;
            case R.string.delete:// 删除
                confirmDelete(item.getId(), item.getUser_id(), position);
                break;
            case R.string.chat_room_operation_member_detail://查看资料
                UserDetailActivity.start(getActivity(), item.getUser_id());
                break;
            case R.string.report:
                FeedBackActivity.startForReport(getActivity(), "2", "4", item.getUser_id(), "");
                break;
            case R.string.copy:
                AppHelper.copyToClipboard(getContext(), item.getContent());
                ToastUtils.show(getContext(), R.string.copied);
                break;
            case R.string.top:
                handleTop(item.getId(), position);
                break;
            // Selecting the "all" label turns showCurrentOnly on, and autoRefresh then reaches
            // onRefresh, which reloads page 1 with the new scope.
            case R.string.menu_view_broadcast_all:
                showCurrentOnly = true;
                viewBinding.refresh.autoRefresh();
                break;
            case R.string.menu_view_broadcast_current:
                showCurrentOnly = false;
                viewBinding.refresh.autoRefresh();
                break;
        }

    }


    /**
     * The most recent ban dialog; submitBanned dismisses it only after both checks pass, so the
     * user can correct the input without reopening it.
     */
    private ConfirmDialog bannedDialog;
    private void onPickMediaClick(View view) {
        openPictureSelector();
    }

    /**
     * Checks in order: the reason must not be blank after trimming, then evidence must be
     * selected. Either failure shows a toast and leaves the dialog open.
     */
    private void submitBanned(EditText reasonDescription, View view) {

        String describe = reasonDescription.getEditableText().toString();
        if (describe.trim().isEmpty()) {
            ToastUtils.show(getContext(), R.string.super_admin_operation_reason_description_hint);
            return;
        }
        if (selectedMedia == null) {
            ToastUtils.show(getContext(), R.string.evidence_of_violation);
            return;
        }
        if (bannedDialog != null) {
            bannedDialog.dismiss();
        }
        showHUD(getString(R.string.loading));

        // Both uploads pass type 0 and carry the reason through, so uploadSuccess can forward it
        // with the upload id.
        if (selectedMedia.isVideo()) {
            if (mPresenter != null)
                mPresenter.uploadVideo(0, selectedMedia.getPath(), "", describe);
        } else {//上传图片 进行禁言
            if (mPresenter != null)
                mPresenter.uploadPhoto(0, selectedMedia.getPath(), "", describe);
        }

    }


    /**
     * Saves the post's user and broadcast ids in fields that outlast the menu, because the ban
     * steps finish in later callbacks.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        BroadcastBean item = (BroadcastBean) adapter.getItem(position);
        if (item == null) return;
        if (TextUtils.isEmpty(item.getUser_id())) return;
        selectedUserId = item.getUser_id();
        selectedBroadcastId = item.getId();
        List<MenuItem> menuItems = buildMenuItems(item);
        MenuPickerDialog.showPickerForMenuItems(getContext(), menuItems, (menuIndex, selectedItem) -> {
            onMenuItemSelected(item, position, menuIndex, selectedItem);
        });
    }

    /**
     * Returns false only when detached from an activity; otherwise it binds the post and its
     * position to the shared dialog and consumes the long press.
     */
    private boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        BroadcastBean item = broadcastAdapter.getItem(position);
        FragmentActivity mActivity = getActivity();
        if (mActivity == null) return false;
        if (broadcastMenu == null) {
            broadcastMenu = new BroadcastDetailsDialog(mActivity, 4);
            broadcastMenu.setOnDeleteListener((broadcastId, userId, pos) -> {
                confirmDelete(broadcastId, userId, pos);
                return null;
            });
            broadcastMenu.setOnTopListener((broadcastId, pos) -> {
                handleTop(broadcastId, pos);
                return null;
            });
        }

        broadcastMenu.bind(item, position);
        return true;
    }

    /**
     * Called with a user id from UserIdLiveData and removes every post by that user. The iterator
     * lets rows be removed during the loop, and because the removed rows may be scattered, the
     * whole list is redrawn.
     */
    private void removeBroadcastsByUser(String s) {
        if (broadcastAdapter == null) return;

        ListIterator<BroadcastBean> it = broadcastAdapter.getData().listIterator();
        while (it.hasNext()) {
            BroadcastBean item = it.next();
            if (item.getUser_id().equals(s)) {
                it.remove();
            }
        }
        broadcastAdapter.notifyDataSetChanged();
    }

    /**
     * Uses broadcastAdapter, which onInitView creates.
     */
    @Override
    @SuppressLint("NonConstantResourceId")
    protected void onEvent() {
        viewBinding.refresh.setOnRefreshListener(this::onRefresh);
        broadcastAdapter.setOnItemClickListener(this::onItemClick);
        // 点击子view
        broadcastAdapter.setOnItemChildClickListener(this::onItemChildClick);
        broadcastAdapter.setOnItemLongClickListener(this::onItemLongClick);

        // Observing with the fragment as owner ties the removal updates to its lifecycle.
        UserIdLiveData.get().observe(this, this::removeBroadcastsByUser);
    }

    /**
     * Asks for the page number stored by the last successful getBroadcastList.
     */
    private void loadMore() {
        if (mPresenter != null)
            mPresenter.getBroadcastList(broadcastAdapter.getPage(), showCurrentOnly);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ToastUtils.log("eventbus_start");
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        viewBinding.refresh.setBackgroundColor(Color.WHITE);

        viewBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        broadcastAdapter = new BroadcastAdapter(getContext());
        viewBinding.recycler.setAdapter(broadcastAdapter);
        broadcastAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);


        // canScrollVertically(-1) is false when nothing is above, so atTop means the first row is
        // at the top of the view.
        viewBinding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                boolean isOnTop = !viewBinding.recycler.canScrollVertically(-1);
                atTop = isOnTop;
            }
        });
    }

    @Override
    public void onFirstVisible() {
        if (mPresenter != null)
            mPresenter.getBroadcastList(1, showCurrentOnly);
    }

    /**
     * Reloads page 1 on becoming visible only if data was already fetched (hasFetchData is
     * inherited) and the list is at the top.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser && hasFetchData && atTop) {
            if (mPresenter != null)
                mPresenter.getBroadcastList(1, showCurrentOnly);
        }
    }


    /**
     * Fills the ban dialog from the fetched ban info. A zero start time hides the period line, and
     * a zero count hides the violation-count line.
     */
    private void showBannedDialog(BroadcastBean info) {

        selectedMedia = null;
        DialogBroadcastBannedEditBinding dialogBinding = DialogBroadcastBannedEditBinding.inflate(LayoutInflater.from(getContext()));
        previewImage = dialogBinding.selectImg;
        EditText reasonDescription = dialogBinding.reasonDescription;
        if (info.bannedStartTime == 0) {
            dialogBinding.time.setVisibility(View.GONE);
        } else {
            dialogBinding.time.setVisibility(View.VISIBLE);
            String s = StringFormats.formatResource(R.string.order_banned_period, DateUtils.formatTimestamp(info.bannedStartTime, "yyyy-MM-dd HH:mm"), DateUtils.formatTimestamp(info.bannedEndTime, "yyyy-MM-dd HH:mm"));
            dialogBinding.time.setText(s);
        }
        if (info.bannedTimes == 0) {
            dialogBinding.times.setVisibility(View.GONE);
        } else {
            dialogBinding.times.setVisibility(View.VISIBLE);
            dialogBinding.times.setText(StringFormats.formatResource(R.string.order_volation_times, info.bannedTimes));
        }

        previewImage.setOnClickListener(this::onPickMediaClick);
        bannedDialog = new ConfirmDialog.Builder().setCustomView(dialogBinding.getRoot())
                .setCancelable(true).build(getContext());
        bannedDialog.setConfirmButtonRes(R.string.sure, v -> submitBanned(reasonDescription, v));
        bannedDialog.show();
    }

    /**
     * Ignores an empty id or a negative position. Users without a premium subscription get a
     * prompt that leads to openPremium; premium users confirm a hint formatted with the literal
     * 200.
     */
    private void handleTop(String broadcastId, int position) {
        if (TextUtils.isEmpty(broadcastId) || position < 0) return;
        if (!RoomBadgeUtils.isSubPremium()) {
            DialogUtils.showSimpleConfirm(requireContext(), getString(R.string.premium_sayhi_hint), this::openPremium);
            return;
        }
        String s = StringFormats.formatResource(R.string.premium_broadcast_top_hint, "200");
        DialogUtils.showSimpleConfirm(requireContext(), s, userId -> requestTop(broadcastId, position, userId));
    }

    /**
     * Ignores the request when the id, the user or the position is invalid; otherwise it asks the
     * user to confirm before requestDelete.
     */
    private void confirmDelete(String broadcastId, String userId, int position) {
        if (TextUtils.isEmpty(broadcastId) || TextUtils.isEmpty(userId) || position < 0) return;
        String hint = getString(R.string.delete_hint);
        DialogUtils.showSimpleConfirm(requireContext(), hint, s -> requestDelete(broadcastId, position, userId, s));
    }

    /**
     * Checks viewBinding after closing the HUD because the view may already be gone. It also ends
     * load-more, which stays off until a page-1 result turns it on again.
     */
    @Override
    public void showErrorWithStatus(String msg) {
        dismiss();
        if (viewBinding == null)
            return;
        ToastUtils.showText(getContext(), msg);
        viewBinding.refresh.finishRefresh(false);
        broadcastAdapter.getLoadMoreModule().loadMoreEnd(true);
    }

    /**
     * Removes the row only if the position still holds the same id, since a refresh or a user
     * removal may have shifted the list while the request was pending; otherwise nothing changes
     * and no toast is shown.
     */
    @Override
    public void deleteSuccess(String broadcastId, int position) {
        dismiss();
        BroadcastBean item = broadcastAdapter.getItemOrNull(position);
        if (item != null && broadcastId.equals(item.getId())) {
            broadcastAdapter.remove(position);
            ToastUtils.show(getContext(), R.string.action_success_tips);
        }
    }

    /**
     * Marks the post as pinned in both cases; status only decides which toast appears.
     */
    @Override
    public void topSuccess(String broadcastId, int position, boolean status) {
        dismiss();
        BroadcastBean item = broadcastAdapter.getItemOrNull(position);
        if (item != null && broadcastId.equals(item.getId())) {
            item.setTop(true);
            if (status) {
                ToastUtils.show(getContext(), R.string.server_error_code619);
            } else {
                ToastUtils.show(getContext(), R.string.action_success_tips);
            }
        }
    }

    /**
     * Page 1 replaces the data and turns load-more back on; later pages are appended. Example:
     * after page 1 the page becomes 2. An empty page 2 ends load-more and returns before setPage,
     * so the page stays 2.
     */
    @Override
    public void getBroadcastList(int page, List<BroadcastBean> list) {
        if (page == 1) {
            dataLoaded = true;
            viewBinding.refresh.finishRefresh();
            broadcastAdapter.setNewData(list);
            broadcastAdapter.getLoadMoreModule().setEnableLoadMore(true);
        } else {
            if (list.size() == 0) {
                broadcastAdapter.getLoadMoreModule().loadMoreEnd(true);
                return;
            }
            broadcastAdapter.addData(list);
            broadcastAdapter.getLoadMoreModule().loadMoreComplete();
        }

        broadcastAdapter.setPage(page + 1);
    }

    /**
     * A video whose duration is over 30 is rejected with a toast, and selectedMedia keeps its
     * previous value, so an earlier valid pick still counts.
     */
    @Override
    public void handleMedia(MediaBean media) {
        if (media.isVideo()) {//视频长度限制
            if (media.getVideoDuration() > 30) {
                ToastUtils.show(getContext(), R.string.video_limit);
                return;
            }
        }
        selectedMedia = media;

        GlideHelper.withFragment(BroadcastFragment.this).load(media.getPath()).into(previewImage);
    }

    @Override
    public void operationSuccess() {
        dismiss();
        ToastUtils.show(getContext(), R.string.action_success_tips);
    }

    /**
     * Allows all media types, no cropping, and a single selection.
     */
    private void openPictureSelector() {
        getPicture(new PictureSelector2.PictureConfigBuilder.PictureConfigOptions()
                .setMimeType(SelectMimeType.ofAll())
                .enableCrop(false)
                .singleSelect(true).build());
    }

    private String selectedUserId;
    private String selectedBroadcastId;
    /**
     * Passed as the scope argument to every list request.
     */
    private boolean showCurrentOnly = false;

    /**
     * Sends the ban using the ids saved by the last child click, with the uploaded file's id as
     * the evidence.
     */
    @Override
    public void uploadSuccess(int type, String upload_id, String file_name, String describe) {
        mPresenter.bannedBroadcast(selectedUserId, selectedBroadcastId, upload_id, describe);
    }

    /**
     * Only the first selected item is used.
     */
    @Override
    public void onPictureSelectorImagesResult(List<LocalMedia> result) {
        if (!result.isEmpty() && mPresenter != null) {
            mPresenter.handleMedia(result.get(0));
        }
    }

    /**
     * Closes the HUD from getBannedInfo before opening the dialog.
     */
    @Override
    public void onBannedInfo(BroadcastBean broadcastBean) {
        dismiss();
        showBannedDialog(broadcastBean);
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }
}
