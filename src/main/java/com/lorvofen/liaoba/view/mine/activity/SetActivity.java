/*
 * Settings screen that shows account, privacy, notification and display options, hiding or showing
 * rows from the cached user's level, roles and privileges. Switches that need the server disable
 * themselves and call the presenter, which answers through actionSuccess or actionFail with a
 * type: 1 for the follow-status switch, 2 for say-hi and 3 for hiding the room state. On success
 * the new value is saved to preferences; on failure the switch goes back to the saved value, and
 * either way it is enabled again. Local-only switches write straight to their stores. Logout signs
 * out of the third-party login, chat and push binding, leaves the current room, clears preferences
 * and opens the login chooser.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.api.H5constant;
import com.lorvofen.liaoba.bean.AliPayInfo;
import com.lorvofen.liaoba.databinding.ActivitySetBinding;
import com.lorvofen.liaoba.model.mine.SetLogic;
import com.lorvofen.liaoba.presenter.mine.impl.SetPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.SetContract;
import com.lorvofen.liaoba.tencentIM.ChatManager;
import com.lorvofen.liaoba.view.chatRoom.activity.BannerApplyActivity;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import com.lorvofen.liaoba.view.login.activity.ChoseLoginActivity;
import com.lorvofen.starvoice.R;
import com.snapchat.kit.sdk.SnapLogin;

import app.catalog.AppNavigator;
import app.catalog.LiveRoomLauncher;

import app.dialog.LevelRequirementDialog;

import app.dialog2.ConfirmDialog;

import app.livedata2.UnreadCountLiveData;
import app.livedata2.UnreadMessageLiveData;

import app.util.AppHelper;
import app.util.DialogUtils;
import app.util.MmkvStore;
import app.util.RoomBadgeUtils;
import app.util.StarChatStore;

import analytics.AnalyticsTracker;

import chatroom2.GiftBroadcastManager;

import toast.ToastUtils;

/**
 * description: 设置
 *
 */
public class SetActivity extends ModelVBActivity<ActivitySetBinding, SetLogic, SetPresenterImp> implements SetContract.View  {

    /**
     * Built the first time the say-hi switch is turned off, then reused for later attempts.
     */
    private ConfirmDialog confirmDialog;
// 设置添加好友等级弹窗
    private LevelRequirementDialog friendLevelDialog;


    @Override
    protected void onInitView(Bundle savedInstanceState) {

        // 点击事件绑定
        bindClickListeners(rootView);

        // Switch 初始化、设置
        initSettingSwitches();

        // The order hall row needs an active level of at least 10: level 9 hides it and level 10
        // shows it.
        viewBinding.setOrderHall.setVisibility((AppHelper.getActiveLevel() >= 10) ? View.VISIBLE : View.GONE);
        // A missing cached user hides the feedback row, just like a user whose isService is false.
        if (AppHelper.getCachedUser() == null || !AppHelper.getCachedUser().isService()) {
            viewBinding.setFeedback.setVisibility(View.GONE);
        }
        // The comment review row is looked up by id and hidden unless the cached user is an
        // auditor.
        if (AppHelper.getCachedUser() == null || !AppHelper.getCachedUser().isAuditor()) {
            findViewById(R.id.comment_review).setVisibility(View.GONE);
        }
        // The personal feedback row is shown only when RoomBadgeUtils.checkPrivilege(4, 4) returns
        // true.
        viewBinding.setFeedbackMine.setVisibility(RoomBadgeUtils.checkPrivilege(4, 4) ? View.VISIBLE : View.GONE);

        // The banner apply row is made visible and given a click handler only for super admins;
        // for anyone else it stays as the layout defines it.
        if (AppHelper.isSuperAdmin()) {
            viewBinding.setBannerApply.setVisibility(View.VISIBLE);
            viewBinding.setBannerApply.setOnClickListener(this::openBannerApply);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cache size is asked for on every resume, so it is current after a clear or on return
        // from another screen; the presenter replies through getCacheSize.
        mPresenter.getCacheSize(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The notification switch only mirrors the system permission, so it is read again here
        // after the user comes back from the system settings opened by onMsgNoticeClick.
        boolean enabled = AppHelper.areNotificationsEnabled(this);
        if (viewBinding.setMsgNotice != null) {
            viewBinding.setMsgNotice.setChecked(enabled);
        }
    }

    @Override
    public void getCacheSize(String size) {
        // Presenter callback that shows the formatted cache size as the content of the cache row.
        viewBinding.setCache.setContent(size);
    }

    /**
     * Every row sends its click to onClick, which picks the action by view id.
     */
    private void bindClickListeners(View view) {
        viewBinding.setModify.setOnClickListener(v -> onClick(v));
        viewBinding.setBlackList.setOnClickListener(v -> onClick(v));
        viewBinding.setCache.setOnClickListener(v -> onClick(v));
        viewBinding.setFeedback.setOnClickListener(v -> onClick(v));
        viewBinding.commentReview.setOnClickListener(v -> onClick(v));
        viewBinding.setExit.setOnClickListener(v -> onClick(v));
        viewBinding.accountBind.setOnClickListener(v -> onClick(v));
        viewBinding.setOrderHall.setOnClickListener(v -> onClick(v));
        viewBinding.setAbout.setOnClickListener(v -> onClick(v));
        viewBinding.invitation.setOnClickListener(v -> onClick(v));
        viewBinding.setAddFriendRequirement.setOnClickListener(v -> onClick(v));
        viewBinding.setFeedbackMine.setOnClickListener(v -> onClick(v));
    }

    private void initSettingSwitches() {
        // Changing the password only makes sense for mobile or mail accounts, so the row is hidden
        // for every other login type.
        if (AppHelper.getBoolean("is_mobile_login", false) || AppHelper.getBoolean("is_mail_login", false)) {
            viewBinding.setModify.setVisibility(View.VISIBLE);
        } else {
            viewBinding.setModify.setVisibility(View.GONE);
        }
        //消息提醒的开关需在系统设置中修改
        viewBinding.setMsgNotice.setChecked(AppHelper.areNotificationsEnabled(this));
        // This switch uses a click listener rather than a checked-change listener: tapping it
        // opens the system settings instead of saving a value.
        viewBinding.setMsgNotice.setOnClickListener(this::onMsgNoticeClick);
        viewBinding.setGiftBroadcastNotice.setChecked(AppHelper.isGiftBroadcastNoticeEnabled());
        // Turning gift broadcasts off stops the running broadcast manager at once. The choice is
        // stored with an expiry of 7 * 24 * 60 * 60 = 604800.
        viewBinding.setGiftBroadcastNotice.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!isChecked) {
                GiftBroadcastManager.getInstance().stop();
            }
            MmkvStore.getInstance().putBooleanWithExpire("gift_broadcast_notice_new", isChecked, 7 * 24 * 60 * 60);
        });

        // The mount-effect hint is a local preference only, written on every change with no server
        // call.
        viewBinding.setMountHint.setChecked(AppHelper.getBoolean("hint_mount_effect_in_room", false));
        viewBinding.setMountHint.setOnCheckedChangeListener((buttonView, isChecked) -> {
            AppHelper.putBoolean("hint_mount_effect_in_room", isChecked);
        });

        // 去我关注状态设置
        boolean go_after_status = AppHelper.getBoolean("user_go_after_status", false);
        viewBinding.setGoAfterStatus.setChecked(go_after_status);
        // Server-backed: the handler disables the switch until the presenter reports type 1.
        viewBinding.setGoAfterStatus.setOnCheckedChangeListener((buttonView, b) -> onGoAfterStatusChanged(buttonView, b));
        // 在线状态隐藏设置
        boolean userHideRoomState = AppHelper.getBoolean("user_hide_room_state", false);
        viewBinding.setRoomStateHide.setChecked(userHideRoomState);
        viewBinding.setRoomStateHide.setOnCheckedChangeListener((buttonView, b) -> onRoomStateHideChanged(buttonView, b));

        // The theme flag is kept in StarChatStore rather than AppHelper prefs, and it defaults to
        // off.
        viewBinding.setThemeMode.setChecked(StarChatStore.getInstance().getBoolean("uimode", false));
        viewBinding.setThemeMode.setOnCheckedChangeListener((buttonView, b) -> onThemeModeChanged(buttonView,b));

        // Say-hi defaults to on when nothing is stored, while the other status flags default to
        // off.
        boolean user_say_hi_status = AppHelper.getBoolean("user_say_hi_status", true);
        viewBinding.setSayHiStatus.setChecked(user_say_hi_status);
        viewBinding.setSayHiStatus.setOnCheckedChangeListener((buttonView, b) -> onSayHiStatusChanged(buttonView, b));

        // A stored level of "0" is displayed as an empty value, the same as when no level is
        // stored.
        String add_friend_level = AppHelper.getString("user_add_friend_level", "");
        if (TextUtils.equals("0", add_friend_level)) {
            add_friend_level = "";
        }
        viewBinding.setAddFriendRequirement.setContent(add_friend_level);
    }

    // 去我关注状态设置改变
    private void onGoAfterStatusChanged(CompoundButton buttonView, boolean isChecked) {
        // The switch stays disabled until actionSuccess or actionFail with type 1 enables it
        // again, which blocks a second request while one is in flight.
        viewBinding.setGoAfterStatus.setEnabled(false);
        if (mPresenter != null) {
            mPresenter.setGoAfterStatus(isChecked);
        }
    }

    private void onRoomStateHideChanged(CompoundButton buttonView, boolean isChecked) {
        // Only subscription premium users may hide their room state. For anyone else the switch is
        // flipped back and a confirm dialog offers the premium details screen.
        if(RoomBadgeUtils.isSubPremium()){
            viewBinding.setRoomStateHide.setEnabled(false);
            if (mPresenter != null) {
                mPresenter.setHideRoomState(isChecked);
            }
        } else {
            viewBinding.setRoomStateHide.setChecked(!isChecked);
            // The dialog's boolean result is ignored: the callback always opens the premium
            // details screen.
            DialogUtils.showConfirmFragment(false, true, getString(R.string.premium_sayhi_hint), getSupportFragmentManager(), b1 -> showPremiumDetails(b1));
        }
    }

    private void showPremiumDetails(Boolean b) {
        SubsPremiumDetailsActivity.start(this);
    }

    private void onThemeModeChanged(CompoundButton buttonView, boolean isChecked) {
        // RESULT_OK tells the screen that launched this one that the theme mode has changed.
        StarChatStore.getInstance().putBoolean("uimode", isChecked, 0);
        setResult(RESULT_OK);
    }

    private void onSayHiStatusChanged(CompoundButton buttonView, boolean isChecked) {
        // Turning say-hi on is sent at once. Turning it off first asks for confirmation, and the
        // switch stays disabled while the dialog is open.
        viewBinding.setSayHiStatus.setEnabled(false);
        if (isChecked) {
            if (mPresenter != null) {
                mPresenter.setSayHiStatus(true);
            }
        } else {
            showSayHiConfirmDialog();
        }
    }

    private void onMsgNoticeClick(View v) {
        AppHelper.openNotificationSettings(this);
    }

    /**
     * The application context is used so the clear does not hold on to this activity.
     */
    private void onClearCacheConfirmed(String str) {
        if (mPresenter != null) {
            mPresenter.clearCache(getApplicationContext());
        }
    }

    private void onExitConfirmed(String str) {
        logout();
    }

    /**
     * The HUD shown here is dismissed in setFriendLevel when the presenter confirms the new level.
     */
    private void onFriendLevelSelected(String level) {
        showHUD(R.string.loading);
        mPresenter.setFriendLevel(level);
    }

    private void updateMineFeedbackBadge(Integer count) {
        if (viewBinding != null) {
            // The badge shows for any count above zero: a count of 0 clears it and a count of 1
            // shows it.
            viewBinding.setFeedbackMine.setUnReadNotification(count > 0);
        }
    }

    private void updateFeedbackBadge(Integer count) {
        if (viewBinding != null) {
            viewBinding.setFeedback.setUnReadNotification(count > 0);
        }
    }

    private void logout() {
        final boolean isGoogleLogin = AppHelper.getBoolean("is_google_login", false);
        // Only one third-party session is closed: Facebook when its login flag is set and a token
        // exists, otherwise Snapchat when its flag is set and the user is logged in.
        if (AppHelper.getBoolean("is_facebook_login", false) && AccessToken.getCurrentAccessToken() != null) {
            // 退出 Facebook
            LoginManager.getInstance().logOut();
        } else if (AppHelper.getBoolean("is_snap_login", false) && SnapLogin.isUserLoggedIn(this)) {
            // 退出 Snapchat
            SnapLogin.getAuthTokenManager(this).clearToken();
        }

        try {
            // Any exception from the chat logout is swallowed, so the push unbind, room exit and
            // preference clearing below still run.
            ChatManager.Companion.getInstance().logout2();
        } catch (Exception ignored) {

        }

        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        // The push account is unbound only when the push service exists and has a non-empty device
        // id.
        if (pushService != null && !TextUtils.isEmpty(pushService.getDeviceId())) {
            pushService.unbindAccount(null);
        }

        LiveRoomLauncher.INSTANCE.leaveCurrentRoom();
        // Clearing preferences erases every flag, so first_in is written again as false right
        // after, and it survives the logout.
        AppHelper.clearPrefs();
        AppHelper.putBoolean("first_in", false);
        // The login chooser is opened before this screen finishes, so the user lands there.
        ChoseLoginActivity.launch(this);
        finish();
    }

    // 打开广告申请
    private void openBannerApply(View view) {
        startActivity(new Intent(this, BannerApplyActivity.class));
    }

    private void onCancelSayHiOff(View view) {
        // The switch is re-checked, which fires onSayHiStatusChanged(true). That sends a say-hi on
        // request, and the type 2 callback enables the switch again.
        viewBinding.setSayHiStatus.setEnabled(false);
        viewBinding.setSayHiStatus.setChecked(true);
    }

    private void onConfirmSayHiOff(View view) {
        // The switch stays disabled until actionSuccess or actionFail with type 2 arrives.
        if (mPresenter != null) {
            mPresenter.setSayHiStatus(false);
        }
    }

    private void showSayHiConfirmDialog() {
        if (confirmDialog == null) {
            // The dialog cannot be cancelled, so the user must pick cancel or confirm and the
            // switch never stays disabled with no request sent.
            View layoutView = View.inflate(this, R.layout.dialog_confirm_tips, null);
            confirmDialog = new ConfirmDialog.Builder()
                    .setCustomView(layoutView)
                    .setCancelButton(R.string.cancel, view -> onCancelSayHiOff(view))
                    .setConfirm(R.string.sure, view -> onConfirmSayHiOff(view))
                    .build(this);
            confirmDialog.setCancelable(false);
            TextView tv = layoutView.findViewById(R.id.tips);
            tv.setText(R.string.close_say_hi_status_tips);
        }
        confirmDialog.show();
    }

    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.set_modify:
                startActivity(new Intent(this, ChangePwdNewActivity.class));
                break;
            case R.id.set_black_list:
                BlockedListActivity.launch(this);
                break;

            case R.id.set_cache:
                // The cache is cleared only after the user confirms in a dialog that can be
                // cancelled.
                DialogUtils.showCancelableConfirm(this, getString(R.string.sure), getString(R.string.set_clear_cache_hint), true, this::onClearCacheConfirmed);
                break;
            case R.id.set_feedback:
                // The FAQ screen is opened with type 1, while the personal feedback row below
                // opens the feedback screen with FAQ type 0.
                FAQActivity.start(this, 1);
                break;
            case R.id.comment_review:
                WebViewActivity.startWithTitle(this, H5constant.INSTANCE.getURL_COMMUNITY_COMMENT_REVIEW(), "");
                break;
            case R.id.set_feedback_mine:
                FeedbackNewActivity.startWithFaqType(this, 0);
                break;
            case R.id.set_exit:
                // Logout runs only after the user confirms, through onExitConfirmed.
                DialogUtils.showSimpleConfirm(this, getString(R.string.set_exit_hint), this::onExitConfirmed);
                break;
            case R.id.account_bind:
                startActivity(new Intent(this, AccountBindActivity.class));
                break;
            case R.id.set_order_hall:
                startActivity(new Intent(this, OrderHallActivity.class));
                // The analytics event is logged after the order hall screen is started, with no
                // parameters.
                AnalyticsTracker.getInstance().getFirebaseAnalytics().logEvent("SC_Home_Mine_Order_Hall_Click", null);
                break;
            case R.id.invitation:
                // 邀请好友
                AppNavigator.openInvitation(this, mPresenter.getDisposable());
                break;
            case R.id.set_about:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.set_add_friend_requirement:
                // The level dialog is created once, and each time it opens it starts from the
                // level currently shown in the row.
                if (friendLevelDialog == null) {
                    friendLevelDialog = new LevelRequirementDialog(this);
                    friendLevelDialog.setCallback(this::onFriendLevelSelected);
                }
                friendLevelDialog.showWithLevel(viewBinding.setAddFriendRequirement.getContent());
                break;
            default:
                break;
        }
    }


    @Override
    public void actionSuccess(int type, boolean status) {
        // Preferences change only here, after the server accepts. Until then the stored value
        // stays the last confirmed one, which actionFail uses to roll back.
        switch (type) {
            case 3:
                viewBinding.setRoomStateHide.setEnabled(true);
                AppHelper.putBoolean("user_hide_room_state", status);
                break;
            case 2:
                viewBinding.setSayHiStatus.setEnabled(true);
                AppHelper.putBoolean("user_say_hi_status", status);
                break;
            case 1:
                viewBinding.setGoAfterStatus.setEnabled(true);
                AppHelper.putBoolean("user_go_after_status", status);
                break;
        }
    }

    @Override
    public void actionFail(int type, String message) {
        // The failure message is shown, then the matching switch goes back to its last saved
        // value, using the same default as in initSettingSwitches.
        ToastUtils.showToast(this, message);
        switch (type) {
            case 3:
                restoreSwitch(viewBinding.setRoomStateHide, AppHelper.getBoolean("user_hide_room_state", false), this::onRoomStateHideChanged);
                break;
            case 2:
                restoreSwitch(viewBinding.setSayHiStatus, AppHelper.getBoolean("user_say_hi_status", true), this::onSayHiStatusChanged);
                break;
            case 1:
                restoreSwitch(viewBinding.setGoAfterStatus, AppHelper.getBoolean("user_go_after_status", false), this::onGoAfterStatusChanged);
                break;
        }
    }

    /** Puts a switch back to its stored value without firing its listener, and enables it again. */
    private void restoreSwitch(CompoundButton view, boolean checked, CompoundButton.OnCheckedChangeListener listener) {
        // If the listener stayed attached, setChecked would call the handler again, which would
        // disable the switch and send another request.
        view.setOnCheckedChangeListener(null);
        view.setChecked(checked);
        view.setOnCheckedChangeListener(listener);
        view.setEnabled(true);
    }

    @Override
    public void showErrorWithStatus(String msg) {
    }

    @Override
    public void getAliPay(AliPayInfo aliPayInfo) {
        // 支付宝获取结果
    }

    // 设置标题栏
    @Override
    protected CommonToolbar setToolbar() {
        // This screen turns off the broadcast display while it builds its titled toolbar.
        setIsShowBroadcast(false);
        return new CommonToolbar.Builder()
                .setTitle(R.string.set_title)
                .build(this);
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public void setFriendLevel(String level) {
        // The HUD from onFriendLevelSelected is dismissed, then the confirmed level is saved and
        // shown exactly as the presenter gave it.
        dismiss();
        AppHelper.putString("user_add_friend_level", level);
        viewBinding.setAddFriendRequirement.setContent(level);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // A RESULT_OK for request code 4660 makes the presenter fetch Alipay info again, and
            // the answer comes back through getAliPay.
            if (requestCode == 4660) {
                mPresenter.getAliPayInfo();
            }
        }
    }
    @Override
    protected void onEvent() {
        // Both unread counters are observed with this activity as lifecycle owner, so badges
        // update only while it is active.
        UnreadMessageLiveData.get().observe(this, this::updateMineFeedbackBadge);
        UnreadCountLiveData.get().observe(this, this::updateFeedbackBadge);
    }

}
