/*
 * Shows one room activity's details with a paged list of users who shared it, and lets the viewer
 * subscribe, share, open the room, or delete or un-recommend it. onInitView reads the id, builds
 * the user adapter and its header, then calls shareCountSuccess, which asks the presenter for the
 * activity. The reply arrives in getActivity, which fills the header and bottom bar, builds the
 * toolbar menu, sets the result intent and requests page 1 of share users, delivered to
 * getShareUserList. Subscribing, pull-to-refresh and returning from the voice room all reload
 * through shareCountSuccess, so every change is redrawn from a fresh server copy held in
 * activityBean.
 */
package com.lorvofen.liaoba.view.main.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.api.H5constant;
import com.lorvofen.liaoba.bean.CommonShareBean;
import com.lorvofen.liaoba.bean.MenuItem;
import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.home.ActivityBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.widget.LineItemDecoration;
import com.lorvofen.liaoba.databinding.ActivityActivityDetailBinding;
import com.lorvofen.liaoba.databinding.HeaderActivityDetailBinding;
import com.lorvofen.liaoba.model.home.ActivityDetailLogic;
import com.lorvofen.liaoba.presenter.home.impl.ActivityDetailPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.ActivityDetailContract;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import com.lorvofen.liaoba.view.common.wedget.PickerView.MenuPickerDialog;
import com.lorvofen.liaoba.view.community.activity.PostCreateActivity;
import com.lorvofen.liaoba.view.main.adapter.ActivitySupportInfoDetailAdapter;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.lorvofen.liaoba.view.mine.adapter.UserListAdapter;
import com.lorvofen.starvoice.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.notification.ChatRoomNavigator;

import app.catalog.NumberFormatter;

import app.util.DateUtils;
import app.util.StringFormats;
import app.util.AppHelper;
import app.util.RoomBadgeUtils;
import app.util.DisplayUtils;
import app.util.DialogUtils;

import app.dialog.ShareDialog;

import app.share.ShareTarget;

import glide.ext.GlideHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import toast.ToastUtils;

/**
 * Acts as both the presenter's view callback target and the single click listener for the header
 * and bottom-bar buttons, telling them apart by view id in onClick.
 */
public class ActivityDetailActivity extends ModelVBActivity<ActivityActivityDetailBinding, ActivityDetailLogic, ActivityDetailPresenterImp> implements ActivityDetailContract.View, View.OnClickListener {

    /**
     * Built in addHeaderView during onInitView; getActivity and onEvent dereference it, so both
     * depend on onInitView having run first.
     */
    private HeaderActivityDetailBinding headerBinding = null;
    private UserListAdapter userAdapter;
    /**
     * Null until the first getActivity reply; onClick ignores every tap until then, and
     * onActivityResult needs it to send share messages.
     */
    private ActivityBean activityBean;
    private String activityId;
    private ShareDialog shareDialog;
    /**
     * Set when the voice room is opened so that onResume reloads the activity once on return, then
     * clears it.
     */
    private boolean needRefreshOnResume;
    private String shareUrl = "https://share.example/activity_share.php?";

    /**
     * The id travels under the "activityId" extra, which onInitView reads back.
     */
    public static void start(Context context, String activityId) {
        Intent intent = new Intent(context, ActivityDetailActivity.class);
        intent.putExtra("activityId", activityId);
        context.startActivity(intent);
    }

    /**
     * Request code 4353 lets the calling fragment match the result that getActivity sets, which
     * carries the subscribe flag and the activity id.
     */
    public static void startForResult(Fragment fragment, String activityId) {
        Intent intent = new Intent(fragment.getContext(), ActivityDetailActivity.class);
        intent.putExtra("activityId", activityId);
        fragment.startActivityForResult(intent, 4353);
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    /**
     * The confirm callback receives a string that onDeleteConfirmed does not use.
     */
    private void confirmDelete() {
        DialogUtils.showSimpleConfirm(this, getString(R.string.delete_activity), this::onDeleteConfirmed);
    }

    /**
     * The header is added to the share-user adapter so it scrolls with the list; userAdapter must
     * already exist, which is why onInitView creates the adapter before calling this.
     */
    private void addHeaderView() {
        headerBinding = HeaderActivityDetailBinding.inflate(LayoutInflater.from(this));
        headerBinding.postDetail.imgRoom.setVisibility(View.VISIBLE);
        headerBinding.postDetail.getRoot().findViewById(R.id.text_poster_label).setVisibility(View.GONE);

        GlideHelper.withFragment(this).load(AppHelper.getSupportBannerUrl()).into(headerBinding.imageBanner);
        LinearLayout rootView = headerBinding.getRoot();
        userAdapter.addHeaderView(rootView);
    }

    /**
     * An activity whose start time is at or before the server time can no longer be deleted, so a
     * toast is shown instead. The time check runs before the presenter check, so the toast appears
     * even when no presenter is attached.
     */
    private void onDeleteConfirmed(String content) {
        if (activityBean.getStart_time() <= RoomBadgeUtils.getServerTime()) {
            ToastUtils.show(BaseApplication.appContext, R.string.server_error_code598);
            return;
        }
        if (mPresenter == null) return;
        showHUD(R.string.loading);
        this.mPresenter.deleteActivity(this.activityId);
    }

    /**
     * Ids match the entries built in getActivity: 1 asks for confirmation before deleting, 2
     * cancels the recommendation at once behind a loading HUD. Any other id is ignored.
     */
    private void onMenuItemSelected(int position, MenuItem menuItem) {
        switch (menuItem.getId()) {
            case 1:
                confirmDelete();
                break;
            case 2:
                ActivityDetailActivity.this.showHUD(R.string.loading);
                ActivityDetailActivity.this.mPresenter.cancelRecommend(ActivityDetailActivity.this.activityId);
                break;
        }
    }

    private void showMoreMenu(List menuList, View v) {
        MenuPickerDialog.showPickerForMenuItems(v.getContext(), menuList, this::onMenuItemSelected);
    }

    /**
     * Dismisses the loading HUD before closing; the caller receives whatever result getActivity
     * last set.
     */
    @Override
    public void deleteSuccess() {
        dismiss();
        finish();
    }

    /**
     * Any tap on a supporter entry behaves like tapping the support header view, which opens the
     * support rules page.
     */
    private void onSupportItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.onClick(headerBinding.viewActivitySupport);
    }

    /**
     * The three rank handlers are identical; each opens the profile of the ranked user it was
     * bound to in getActivity.
     */
    private void onRank1AvatarClick(Rankings rankings, View v) {
        UserDetailActivity.start(this, rankings.getUser_id());
    }

    private void onRank2AvatarClick(Rankings rankings, View v) {
        UserDetailActivity.start(this, rankings.getUser_id());
    }

    private void onRank3AvatarClick(Rankings rankings, View v) {
        UserDetailActivity.start(this, rankings.getUser_id());
    }

    /**
     * Pull-to-refresh reloads the activity; the spinner is stopped in getShareUserList, because
     * getActivity chains into a page-1 share-user request.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        this.shareCountSuccess();
    }

    /**
     * Uses the adapter's stored page, which getShareUserList advances to page + 1 after each
     * non-empty page.
     */
    private void loadMoreShareUsers() {
        if (mPresenter != null) {
            mPresenter.getShareUserList(activityId, userAdapter.getPage());
        }
    }

    private void onUserItemClick(BaseQuickAdapter adapter, View view, int position) {
        User item = this.userAdapter.getItem(position);
        if (item != null) {
            UserDetailActivity.start(this, item.getUserId());
        }
    }

    /**
     * FANS opens a user picker with request code 291, handled in onActivityResult. COMMUNITY joins
     * the four header texts (theme, description, time, room) with newlines, puts them into a
     * formatted share string, and opens post creation with the poster image under request code
     * 4097; when that returns OK, one share is counted.
     */
    private void onShareTypeSelected(ShareTarget shareTarget) {
        ShareTarget shareType = shareTarget;
        switch (shareType) {
            case FANS:
                Intent intent = new Intent(ActivityDetailActivity.this, ChoseUserActivity.class);
                intent.putExtra("is_select_all", true);
                ActivityDetailActivity.this.startActivityForResult(intent, 291);
                break;
            case COMMUNITY:
                String title = headerBinding.postDetail.textTheme.getText() + "\n" // 主题
                        + headerBinding.postDetail.textDescription.getText() // 描述
                        + "\n" + headerBinding.postDetail.textTime.getText() // 时间
                        + "\n" + headerBinding.postDetail.textRoom.getText(); // 房号

                PostCreateActivity.Companion.shareAfterPick(ActivityDetailActivity.this, StringFormats.formatResource(R.string.share_room_activity_to_community, title), headerBinding.postDetail.imagePoster, ActivityDetailActivity.this.mPresenter.getDisposable(), 4097, true);
                break;
            default:
                break;
        }
    }

    /**
     * The dialog is built lazily on first use and reused after that, offering the community option
     * first and fans second.
     */
    public void showShareDialog() {
        if (shareDialog == null) {
            List<CommonShareBean> dataList = new ArrayList<>();
            dataList.add(new CommonShareBean(ShareTarget.COMMUNITY, R.string.fragment_home_tab_discovery_square, R.drawable.share_icon_community));
            dataList.add(new CommonShareBean(ShareTarget.FANS, R.string.fragment_message_tab_friend, R.drawable.chat_room_icon_gather_fans));

            this.shareDialog = new ShareDialog(this);
            shareDialog.setShareList(dataList, 2);
            shareDialog.setTypeCallback(this::onShareTypeSelected);
        }
        shareDialog.show();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void getActivity(ActivityBean activityBean) {
        this.dismiss();
        this.activityBean = activityBean;
        this.activityId = activityBean.getId();
        if (this.commonToolbar != null) {
            List menuList = new ArrayList();
            if (AppHelper.isSuperAdmin() || TextUtils.equals(activityBean.getCreater(), AppHelper.getUserId()) || (activityBean.getCreatorInfo() != null && TextUtils.equals(activityBean.getCreatorInfo().getUserId(), AppHelper.getUserId()))) {
                menuList.add(new MenuItem(1, R.string.delete));
            }
            if (AppHelper.isSuperAdmin()) {
                menuList.add(new MenuItem(2, R.string.cancel_recommend_room_activity));
            }
            if (!menuList.isEmpty()) {
                this.commonToolbar.showImageRight(R.drawable.icon_more_h, (v) -> {
                    showMoreMenu(menuList, v);
                });
            }
        }
        GlideHelper.withFragment(this).load(activityBean.getUrl()).centerCrop().into(headerBinding.postDetail.imagePoster);
        headerBinding.postDetail.textTheme.setText(activityBean.getTitle());
        headerBinding.postDetail.textDescription.setText(activityBean.getDescription());
        // The start time is multiplied by 1000L as a long to get milliseconds for Date, which also
        // keeps large second values from overflowing int arithmetic.
        headerBinding.postDetail.textTime.setText(DateUtils.formatDate(new Date(activityBean.getStart_time() * 1000L), "yyyy-MM-dd HH:mm"));
        headerBinding.postDetail.textRoom.setText(activityBean.getRoom_number());
        viewBinding.textShare.setText(getString(R.string.share) + "（" + activityBean.getShare_number() + "）");
        viewBinding.textSubscription.setText(getString(R.string.subscribe) + "(" + activityBean.getNumber() + ")");
        // The selected state mirrors the follow flag; the subscription click sends its negation,
        // so one button both subscribes and unsubscribes.
        viewBinding.textSubscription.setSelected(activityBean.Is_follow());

        headerBinding.postDetail.btnColumn.setVisibility(activityBean.showColumn() ? View.VISIBLE : View.GONE);
        headerBinding.postDetail.btnColumn.setText(activityBean.getColumn());

        if (activityBean.isSupport()) {
            headerBinding.postDetail.textActivitySupportStatus.setVisibility(View.VISIBLE);
        }
        headerBinding.viewActivitySupport.setVisibility(View.VISIBLE);
        // The reward strip is shown only when showSupport() returns 0 and the supporter list is
        // non-empty; the time shown comes from the first entry in that list.
        if (activityBean.showSupport() == 0 && headerBinding != null && activityBean.supportInfoList != null && activityBean.supportInfoList.size() > 0) {
            headerBinding.tvSupportRewardInfo.setText(StringFormats.formatResource(R.string.activity_detail_support_reward_title, activityBean.owner_nickname));
            headerBinding.tvSupportRewardTime.setText(DateUtils.formatTimestampString(activityBean.supportInfoList.get(0).create_time, "yyyy.MM.dd HH:mm:ss"));
            headerBinding.supportRewardView.setVisibility(View.VISIBLE);
            headerBinding.supportRewardRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            ActivitySupportInfoDetailAdapter supportRewardAdapter = new ActivitySupportInfoDetailAdapter(this);
            supportRewardAdapter.setList(activityBean.supportInfoList);
            headerBinding.supportRewardRecycler.setAdapter(supportRewardAdapter);
            supportRewardAdapter.setOnItemClickListener(this::onSupportItemClick);
        }
        // Status 2 or higher shows the gold total, the supporter count and up to three ranked
        // supporters. Each slot is filled only if the list is long enough; for example, with two
        // entries group and group1 are made visible and slot three is left untouched.
        if (activityBean.getStatus() >= 2) {
            String total_gold = NumberFormatter.formatGrouped(activityBean.getTotalGold(), null);
            headerBinding.textActivityTotalGold.setText(StringFormats.formatResource(R.string.mall_cost_number, total_gold));
            headerBinding.textActivityTotalSupports.setText(StringFormats.formatResource(R.string.room_activity_total_supports, "" + activityBean.getCount()));
            if (activityBean.getConList().size() > 0) {
                headerBinding.groupSupporter.setVisibility(View.VISIBLE);
                headerBinding.group.setVisibility(View.VISIBLE);
                Rankings rankings = activityBean.getConList().get(0);
                GlideHelper.withFragment(this).load(rankings.getAvatar()).into(headerBinding.roomActivityAvatar1);
                headerBinding.roomActivityName1.setText(rankings.getNickname());
                headerBinding.roomActivityValue1.setText(rankings.getSummy());
                headerBinding.roomActivityAvatar1.setOnClickListener((v) -> {
                    this.onRank1AvatarClick(rankings, v);
                });
            }
            if (activityBean.getConList().size() > 1) {
                headerBinding.group1.setVisibility(View.VISIBLE);
                Rankings rankings = activityBean.getConList().get(1);
                GlideHelper.withFragment(this).load(rankings.getAvatar()).into(headerBinding.roomActivityAvatar2);
                headerBinding.roomActivityName2.setText(rankings.getNickname());
                headerBinding.roomActivityValue2.setText(rankings.getSummy());
                headerBinding.roomActivityAvatar2.setOnClickListener((v) -> {
                    this.onRank2AvatarClick(rankings, v);
                });
            }

            if (activityBean.getConList().size() > 2) {
                headerBinding.group2.setVisibility(View.VISIBLE);
                Rankings rankings = activityBean.getConList().get(2);
                GlideHelper.withFragment(this).load(rankings.getAvatar()).into(headerBinding.roomActivityAvatar3);
                headerBinding.roomActivityName3.setText(rankings.getNickname());
                headerBinding.roomActivityValue3.setText(rankings.getSummy());
                headerBinding.roomActivityAvatar3.setOnClickListener((v) -> {
                    this.onRank3AvatarClick(rankings, v);
                });
            }
        }

        // Result code -1 is RESULT_OK. It is rewritten on each load, so the caller always sees the
        // latest follow state.
        Intent intent = new Intent();
        intent.putExtra("subscribe", activityBean.Is_follow());
        intent.putExtra("activityId", activityBean.getId());
        this.setResult(-1, intent);
        // Always requests page 1, so every reload resets the share-user list and keeps the creator
        // at its head.
        mPresenter.getShareUserList(activityId, 1);
    }

    /**
     * Reloads whether or not the call succeeded, so the counter and the button state come back
     * from the server rather than being flipped locally.
     */
    @Override
    public void subscription(boolean succ) {
        this.shareCountSuccess();
        if (succ) ToastUtils.show(this, R.string.subscribe_success);
    }

    /**
     * Only OK results are handled. Code 291 sends share messages to the picked user ids, and its
     * progress arrives in sendShareMessage; code 4097 records a single community share.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == -1) {
            switch (requestCode) {
                case 291:
                    if (data != null && activityBean != null) {
                        ArrayList uids = data.getStringArrayListExtra("uids");
                        if (uids != null && uids.size() != 0 && mPresenter != null) {
                            this.showHUD(this.getString(R.string.loading));
                            mPresenter.sendShareMessage(uids, activityBean);
                        }
                    }
                    break;
                case 4097:
                    if (mPresenter != null) {
                        mPresenter.shareCount(activityId, 1);
                    }
                    break;
            }
        }
    }

    /**
     * Statuses 3 and 4 are treated as ended, so subscribing is refused with a toast. Otherwise the
     * HUD stays up until the presenter's subscription callback reloads the activity.
     */
    @Override
    public void onClick(View v) {
        if (activityBean == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.img_room:
                needRefreshOnResume = true;
                ChatRoomNavigator.openVoiceRoom(this, activityBean.getRoom_id(), activityBean.getText_room(), activityBean.getPassword());
                break;
            case R.id.bg_share:
                showShareDialog();
                break;
            case R.id.bg_subscription:
                if ((activityBean).getStatus() == 3 || (activityBean).getStatus() == 4) {
                    ToastUtils.show(this, R.string.activity_is_over);
                } else {
                    if (this.mPresenter != null) {
                        this.showHUD(this.getString(R.string.loading));
                        mPresenter.subscription(this.activityId, !this.viewBinding.textSubscription.isSelected());
                    }
                }
                break;
            case R.id.view_activity_support:
                WebViewActivity.startWithTitle(this, H5constant.INSTANCE.getURL_RULE_ACTIVITY_SUPPORT_APPLY(), "");
        }
    }

    /**
     * Relies on headerBinding and userAdapter having been created in onInitView; both are
     * dereferenced here.
     */
    @Override
    protected void onEvent() {
        this.viewBinding.bgShare.setOnClickListener(this);
        this.headerBinding.postDetail.imgRoom.setOnClickListener(this);
        this.headerBinding.postDetail.imagePoster.setOnClickListener(this);
        if (headerBinding != null) {
            this.headerBinding.viewActivitySupport.setOnClickListener(this);
        }
        this.viewBinding.bgSubscription.setOnClickListener(this);
        this.viewBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        this.userAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreShareUsers);
        this.userAdapter.setOnItemClickListener(this::onUserItemClick);
    }

    /**
     * If there is no intent, setup stops before the adapter and header exist. When no presenter is
     * attached, the adapter receives a null disposable. The final call starts the first activity
     * load.
     */
    @Override
    protected void onInitView(Bundle savedInstanceState) {
        Intent intent = this.getIntent();
        if (intent == null) {
            return;
        }
        this.activityId = intent.getStringExtra("activityId");
        io.reactivex.disposables.CompositeDisposable disposable = mPresenter == null ? null : mPresenter.getDisposable();
        this.userAdapter = new UserListAdapter(this, (byte) 2, disposable);
        this.addHeaderView();
        this.viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.viewBinding.recyclerView.setAdapter(userAdapter);
        this.viewBinding.recyclerView.addItemDecoration(new LineItemDecoration(this, R.color.main_bg, 2, 1, DisplayUtils.dpToPx(this, 15.0F)));
        this.shareCountSuccess();
    }

    /**
     * For request code 4, a hint is shown both when the permission is denied and when the result
     * arrays are empty, as when the request is cancelled.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 4 && !(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            ToastUtils.show(this, R.string.permission_apply_sd_card_hint);
        }
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder().setTitle(R.string.activity_detail).build(this);
    }

    /**
     * Page -1 signals a failed load. A non-empty page 1 replaces the list with the creator
     * inserted at index 0 of the presenter's list and re-enables load-more; later pages are
     * appended. The stored page then becomes page + 1, so after page 1 the next load asks for page
     * 2. An empty page 1 still shows the creator alone, and any empty reply ends loading.
     */
    @Override
    public void getShareUserList(List<User> userList, int page) {
        if (this.viewBinding != null) {
            this.viewBinding.refreshLayout.finishRefresh();
        }
        if (page == -1) {
            this.userAdapter.getLoadMoreModule().loadMoreFail();
        } else if (userList != null && userList.size() != 0) {
            if (page == 1) {
                if (activityBean != null && activityBean.getCreatorInfo() != null) {
                    userList.add(0, activityBean.getCreatorInfo());
                }
                userAdapter.setNewInstance(userList);
                userAdapter.getLoadMoreModule().setEnableLoadMore(true);
            } else {
                userAdapter.addData(userList);
                userAdapter.getLoadMoreModule().loadMoreComplete();
            }

            userAdapter.setPage(page + 1);
        } else {
            if (page == 1) {
                if (activityBean != null && activityBean.getCreatorInfo() != null && userList != null) {
                    userList.add(0, activityBean.getCreatorInfo());
                }
                userAdapter.setNewInstance(userList);
            }

            this.userAdapter.getLoadMoreModule().loadMoreEnd(true);
        }
    }

    /**
     * Despite its name, this only reloads the activity by id and does nothing when no presenter is
     * attached; many callbacks reuse it as a general refresh.
     */
    @Override
    public void shareCountSuccess() {
        if (this.mPresenter != null) {
            this.mPresenter.getActivity(this.activityId);
        }
    }

    /**
     * The HUD is always dismissed, but a toast is shown only for a non-empty message.
     */
    @Override
    public void showErrorWithStatus(String msg) {
        this.dismiss();
        if (TextUtils.isEmpty(msg)) return;
        ToastUtils.showText(BaseApplication.appContext, msg);
    }

    /**
     * Reloads behind a HUD only after returning from the voice room, then clears the flag so later
     * resumes do not reload again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (needRefreshOnResume) {
            this.showHUD(this.getString(R.string.loading));
            this.shareCountSuccess();
            needRefreshOnResume = false;
        }
    }

    @Override
    public void downloadPoster() {
        this.dismiss();
        ToastUtils.show(this, R.string.save_success);
    }

    @Override
    public void getShareImageUrl(String url) {
    }

    /**
     * Called as each share message is sent. When index reaches total, a success toast is shown and
     * total shares are counted at once. The HUD text shows progress; for example, index 3 of 5
     * reads as the loading text followed by (3/5).
     */
    @Override
    public void sendShareMessage(int index, int total) {
        if (index == total) {
            ToastUtils.show(BaseApplication.appContext, R.string.share_success);
            mPresenter.shareCount(activityId, total);
        }
        this.updateHUD(String.format("%s(%s/%s)", getString(R.string.loading), "" + index, "" + total));
    }
}
