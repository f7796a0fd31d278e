/*
 * Collects the details for a new room activity (room, title, description, start time, duration,
 * optional type and topic) and hands them to ActivityPosterActivity. On start it takes the room
 * and topic from the launching intent, or asks the presenter for the user's own room, whose reply
 * arrives in getMyRoom. Pressing release validates the fields and room level, then requests
 * support info; the reply in getActivitySupportInfo forwards every collected value to the poster
 * screen. Results from the room picker and type picker refill the fields, and any other OK result
 * closes this screen with OK.
 */
package com.lorvofen.liaoba.view.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import picker.PickerDialogs;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.api.H5constant;
import com.lorvofen.liaoba.bean.ActivitySupportBean;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.databinding.ActivityActivityCreateBinding;
import com.lorvofen.liaoba.model.home.ActivityLogic;
import com.lorvofen.liaoba.presenter.home.impl.ActivityPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.ActivityContract;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomLevelDetailActivity;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import com.lorvofen.liaoba.view.mine.activity.RoomListCommonActivity;
import com.lorvofen.starvoice.R;

import app.notification.KeyboardUtils;

import app.util.AppHelper;
import app.util.DateUtils;
import app.util.DialogUtils;
import app.util.RoomBadgeUtils;
import app.util.StringFormats;

import chatroom2.ChatRoomManager;

import glide.ext.GlideHelper;

import java.util.Date;

import toast.ToastUtils;

import util.DateUtil;

public class ActivityCreateActivity extends ModelVBActivity<ActivityActivityCreateBinding, ActivityLogic, ActivityPresenterImp> implements ActivityContract.View {

    private String roomId = "";
    private String roomNumber = "";
    private String roomLevel = "";
    private String columnId = "";
    private String theme = "";
    /**
     * Picker position for the duration, kept together with durationHours and the "2h" label set in
     * onInitView so the hour picker reopens on the last choice.
     */
    private int durationIndex = 1;
    private String review = "";
    private int durationHours = 2;
    /**
     * Start time in epoch milliseconds; 0 means nothing was picked yet, which validateAndSubmit
     * rejects.
     */
    private long startTime;
    private String activityTypeId = "";

    private boolean enabled = false;

    // 房间选择请求码
    private static final int REQUEST_ROOM_SELECT = 4097;
    // 活动类型选择请求码
    private static final int REQUEST_ACTIVITY_TYPE_SELECT = 4098;
    /**
     * Created in onInitView and shared by the start-time and duration pickers.
     */
    private PickerDialogs timePicker;

    @Override
    protected BaseView getView() {
        return this;
    }

    private void onReleaseClicked(View view) {
        validateAndSubmit();
    }

    /**
     * The difference is in seconds. For a pick 10 minutes ahead, stamp is 600, which is not above
     * 840, so the choice is dropped silently and both startTime and the label stay as they were. A
     * pick 1 hour ahead gives 3600, which lies inside 840..172800, so it is stored.
     */
    private void onStartTimePicked(Date date) {
        long stamp = (date.getTime() - DateUtils.currentMillis())/1000;
        // 开始时间需在 14 分钟之后、48 小时之内
        if (stamp > 14*60 && stamp<2*24*60*60) {
            startTime = date.getTime();
            viewBinding.timeStart.setContent(DateUtils.formatDate(date, "yyyy-MM-dd HH:mm"));
        }
    }

    /**
     * The index lets the picker reopen at this position, and the value is the hour count later
     * sent as "duration".
     */
    private void onDurationPicked(PickerDialogs.PickerItem item) {
        durationIndex = item.getIndex();
        durationHours = item.getValue();
        viewBinding.timeDuration.setContent(item.getLabel());
    }

    /**
     * Confirm-dialog callback. It ignores its argument and opens level details for the room held
     * by ChatRoomManager, not for the roomId chosen on this screen.
     */
    private void openRoomLevelDetail(Boolean isOpen) {
        Intent intent = new Intent(this, ChatRoomLevelDetailActivity.class);
        intent.putExtra("room_id", ChatRoomManager.getInstance().getRoomId());
        startActivity(intent);
    }

    private void loadBanner() {
        GlideHelper.withView(viewBinding.imageBanner)
                .load(AppHelper.getSupportBannerUrl())
                .into(viewBinding.imageBanner);
        // Banner clicks go to the image_banner case of onViewClicked.
        viewBinding.imageBanner.setOnClickListener(this::onViewClicked);
    }

    /**
     * The checks run in order, and the first failure shows a toast and stops. The room level is
     * parsed from the roomLevel string, and below 5 a confirm dialog shows the required level 5
     * beside the current one. When every check passes, the loading HUD stays up until
     * getActivitySupportInfo or showErrorWithStatus dismisses it.
     */
    private void validateAndSubmit() {
        theme = viewBinding.etTitle.getText().toString();
        review = viewBinding.etDescription.getText().toString();
        if (TextUtils.isEmpty(roomId)) {
            ToastUtils.showToast(this, R.string.no_room);
            return;
        }
        if (theme.isEmpty()) {
            ToastUtils.showToast(this, R.string.activity_theme_enter_hint);
            return;
        }
        if (startTime == 0 || durationHours == 0) {
            ToastUtils.showToast(this, R.string.activity_time_enter_hint);
            return;
        }
        int vipLevel = DateUtil.parseLevel(roomLevel);
        if (vipLevel < 5) {
            DialogUtils.showConfirmFragment(
                    false, true,
                    StringFormats.formatResourceMessage(R.string.room_level_limit_current_format, "5", roomLevel),
                    getSupportFragmentManager(),this::openRoomLevelDetail);
            return;
        }

        if (mPresenter != null) {
            showHUD(R.string.loading);
            mPresenter.getActivitySupportInfo();
        }
    }

    /**
     * Dismisses the HUD shown by onInitView. A null room leaves the fields empty, so a later
     * release stops on the no_room toast.
     */
    private void applyChatRoom(ChatRoom room) {
        dismiss();
        if (room != null) {
            roomId = room.getRoom_id();
            roomNumber = room.getRoom_number();
            // The level comes from the room's ontime, parsed as a timestamp and mapped by
            // experience, then stored as text so validateAndSubmit can parse it back.
            roomLevel = "" + RoomBadgeUtils.getVipLevelByExp(DateUtil.parseTimestamp(room.getOntime()));
            viewBinding.roomSelect.setContent(roomNumber);
        }
    }

    /**
     * Result of the request made in validateAndSubmit. Request code 0 falls into the default
     * branch of onActivityResult, so an OK result from the poster screen also closes this screen.
     */
    @Override
    public void getActivitySupportInfo(ActivitySupportBean bean) {
        dismiss();
        Intent intent = new Intent(this, ActivityPosterActivity.class);
        intent.putExtra("theme", theme);
        intent.putExtra("review", review);
        intent.putExtra("time", startTime);
        intent.putExtra("duration", durationHours);
        intent.putExtra("roomId", roomId);
        intent.putExtra("roomNum", roomNumber);
        intent.putExtra("columnId", columnId);
        intent.putExtra("activity_type", activityTypeId);
        intent.putExtra("support_num", bean.getSupportNum());
        intent.putExtra("support_total", bean.getSupportTotal());
        intent.putExtra("support_end_time", bean.getSupportEndTime());
        startActivityForResult(intent, 0);
    }

    @Override
    public void getMyRoom(final ChatRoom room) {
        applyChatRoom(room);
    }

    @Override
    public void uploadPhotoSuccess(String path) {

    }

    @Override
    public void createSuccess(String activityId) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_ROOM_SELECT: {
                    if (data != null) {
                        // These values replace the current room even when an extra is missing, but
                        // the label changes only when the new id is not empty.
                        roomId = data.getStringExtra("room_id");
                        roomNumber = data.getStringExtra("room_no");
                        roomLevel = data.getStringExtra("room_level");
                        if (!TextUtils.isEmpty(roomId)) {
                            viewBinding.roomSelect.setContent(roomNumber);
                        }
                    }
                }
                break;

                case REQUEST_ACTIVITY_TYPE_SELECT: {
                    if (data != null) {
                        activityTypeId = data.getStringExtra("activity_type_id");
                        String typeName = data.getStringExtra("activity_type_name");
                        // An empty type id clears the shown type name.
                        if (TextUtils.isEmpty(activityTypeId)) {
                            viewBinding.activityTypeName.setContent("");
                        } else {
                            viewBinding.activityTypeName.setContent(typeName);
                        }
                    }
                }
                break;
                // Reached by request code 0 from the poster screen, so this screen closes with OK
                // along with it.
                default: {
                    setResult(RESULT_OK);
                    finish();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onEvent() {
        // Release goes through validation, and the other rows are routed by view id in
        // onViewClicked.
        viewBinding.activityRelease.setOnClickListener(this::onReleaseClicked);
        viewBinding.timeStart.setOnClickListener(this::onViewClicked);
        viewBinding.timeDuration.setOnClickListener(this::onViewClicked);
        viewBinding.roomSelect.setOnClickListener(this::onViewClicked);
        viewBinding.activityTypeName.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        timePicker = new PickerDialogs(this);
        // Missing extras give null here, and the TextUtils.isEmpty checks below treat null the
        // same as empty.
        roomId = getIntent().getStringExtra("room_id");
        roomNumber = getIntent().getStringExtra("room_no");
        roomLevel = getIntent().getStringExtra("room_level");
        columnId = getIntent().getStringExtra("topic_id");
        String columName = getIntent().getStringExtra("topic_name");
        // The topic rows are made visible only when a topic id was passed in.
        if (!TextUtils.isEmpty(columnId)) {
            viewBinding.columnName.setVisibility(View.VISIBLE);
            viewBinding.columnTag.setVisibility(View.VISIBLE);
            viewBinding.columnName.setContent(columName);
        }
        viewBinding.timeDuration.setContent("2h");

        // With no room given, the user's own room is fetched. A null presenter returns early,
        // which also skips loadBanner.
        if (TextUtils.isEmpty(roomId)) {
            if (mPresenter == null) return;
            showHUD(R.string.loading);
            mPresenter.getMyRoom();
        } else {
            viewBinding.roomSelect.setContent(roomNumber);
        }
        loadBanner();

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_banner: {
                WebViewActivity.startWithTitle(this, H5constant.INSTANCE.getURL_RULE_ACTIVITY_SUPPORT_APPLY(), "");
            }
            break;

            case R.id.room_select: {
                // The chosen room comes back to onActivityResult under REQUEST_ROOM_SELECT.
                RoomListCommonActivity.Companion.startForResult(this, AppHelper.getUserId(), REQUEST_ROOM_SELECT,0);
            }
            break;

            case R.id.time_start: {
                KeyboardUtils.hideKeyboard(this);
                // The current label text is passed so the picker can start from the time already
                // shown.
                timePicker.showDateTimePicker(viewBinding.timeStart.getContent(), this::onStartTimePicked);
            }
            break;

            case R.id.time_duration: {
                PickerDialogs.ResultCallback<PickerDialogs.PickerItem> listener = this::onDurationPicked;
                // Only indexes 0 and 1 are kept, and anything else resets to 0 before the picker
                // opens.
                if (durationIndex > 1 || durationIndex < 0) {
                    durationIndex = 0;
                }
                timePicker.showHourPicker(durationIndex, listener, 1, 2);
            }
            break;

        }
    }

    @Override
    protected CommonToolbar setToolbar() {
        setIsShowBroadcast(false);
        return new CommonToolbar.Builder()
                .setTitle(R.string.activity_create)
                .build(this);
    }

    /**
     * Closes the HUD left by either the room or the support-info request before showing the
     * message.
     */
    @Override
    public void showErrorWithStatus(String errorText) {
        dismiss();
        ToastUtils.showToastMessage(this, errorText);
    }
}
