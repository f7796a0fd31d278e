/*
 * Collects a report: the user picks a problem type from a two-column grid, writes at least 10
 * characters and attaches one video, then confirms, with or without also blocking. Launch extras
 * decide the target (a user, a room with its ChatRoom, or a group) and whether the block button
 * shows. On confirm, submitFeedBack validates the input. It then either asks the presenter to
 * upload the video or posts a delayed message to FeedBackHandler. Upload progress and the final
 * URL come back through uploadVideoSuccess, which calls toReportGroup or toFeedBack. Any call to
 * feedBackSuccess sets RESULT_OK and closes the screen.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.MediaBean;
import com.lorvofen.liaoba.bean.mine.FeedBackType;
import com.lorvofen.liaoba.bean.mine.VideoBean;
import com.lorvofen.liaoba.common.widget.SpaceItemDecoration;
import com.lorvofen.liaoba.databinding.ActivityFeedBackBinding;
import com.lorvofen.liaoba.model.common.FeedBackLogic;
import com.lorvofen.liaoba.presenter.common.impl.FeedBackPresenterImp;
import com.lorvofen.liaoba.presenter.common.interfaces.FeedBackContract;
import com.lorvofen.liaoba.view.common.activity.ModelVBPictureSelectorActivity;
import com.lorvofen.liaoba.view.mine.adapter.FeedBackTypeListAdapter;
import com.lorvofen.starvoice.R;

import app.catalog.AppNavigator;
import app.catalog.Catalogs;

import app.util.AppHelper;
import app.util.DisplayUtils;
import app.util.RoomBadgeUtils;
import app.util.StringFormats;

import cache.CacheManager;

import chatroom2.ChatRoomManager;
import chatroom2.RoomRole;

import picture.PictureSelector2;

import glide.ext.GlideHelper;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;

import toast.ToastUtils;

public class FeedBackActivity extends ModelVBPictureSelectorActivity<ActivityFeedBackBinding, FeedBackLogic, FeedBackPresenterImp> implements FeedBackContract.View {
    /**
     * Created in onInitView and updated by onFeedBackTypeSelected; it holds the selected type id
     * so the grid highlights one entry.
     */
    FeedBackTypeListAdapter typeAdapter;

    public final String historyListKey = "report_user_history_list";

    /**
     * Selected video. While it is non-null, tapping the image does not open the selector again,
     * and submitFeedBack refuses to continue when it is null.
     */
    private MediaBean media;

    /**
     * Kept as is when the launch intent carries no non-empty feed_back_type.
     */
    private String feedBackType = "1";
    /**
     * Selected problem type id; empty means none is chosen, which submitFeedBack rejects.
     */
    private String feedBackId = "";
    /**
     * Together with the current user id, reportUserId and reportRoomId form the cache key checked
     * before submitting; an empty value simply adds nothing to the key.
     */
    private String reportUserId = "";
    private String reportRoomId = "";
    private String content = "";
    private String reportGroupId = "";


    /**
     * Only message 1 is used: submitFeedBack posts it and onDestroy removes it.
     */
    private FeedBackHandler handler = new FeedBackHandler(this);

    /**
     * Holds the activity through a WeakReference so a pending delayed message does not keep a
     * finished activity reachable; once the reference is cleared the message is ignored.
     */
    private static class FeedBackHandler extends Handler {
        WeakReference<FeedBackActivity> activityRef;

        FeedBackHandler(FeedBackActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (activityRef != null && activityRef.get() != null) {
                if (msg.what == 1) {
                    activityRef.get().feedBackSuccess();
                }
            }
        }
    }


    /**
     * True when the cache has no non-empty string under currentUserId + targetUserId + roomId; for
     * user u1 reporting user u2 with no room, the key is "u1u2".
     */
    private boolean isNotSubmittedRecently(String currentUserId, String targetUserId, String roomId) {
        return TextUtils.isEmpty(CacheManager.getInstance().getString(currentUserId + targetUserId + roomId));
    }


    private void onFeedBackImgClick(View view) {
        // A video is already attached; the delete icon must clear it before another can be picked.
        if (media != null) {
            return;
        }
        openVideoSelector();
    }

    private void onDeleteVideoClick(View view) {
        // Clearing the attachment and restoring the placeholder lets the image click open the
        // selector again.
        media = null;
        viewBinding.imageDeleteUser.setVisibility(View.GONE);
        viewBinding.feedBackImg.setImageResource(R.drawable.icon_photo_add);
    }

    private void onConfirmClick(View view) {
        // When the cache already holds a value for this user, target and room, the screen reports
        // success and closes without sending anything.
        if (isNotSubmittedRecently(AppHelper.getUserId(), reportUserId, reportRoomId)) {
            submitFeedBack(false);
        } else {
            feedBackSuccess();
        }
    }

    private void onConfirmAndBlockClick(View view) {
        if (isNotSubmittedRecently(AppHelper.getUserId(), reportUserId, reportRoomId)) {
            submitFeedBack(true);
        } else {
            feedBackSuccess();
        }
    }

    private void onEnterServiceRoomClick(View view) {
        AppNavigator.openSupportPage(this);
    }

    /**
     * Stores the tapped type's id and redraws the whole grid so the previous highlight goes away;
     * a null item leaves the selection unchanged.
     */
    private void onFeedBackTypeSelected(BaseQuickAdapter adapter, View view, int i) {
        FeedBackType feedBackType = (FeedBackType) adapter.getItem(i);
        if (feedBackType != null) {
            feedBackId = feedBackType.getId();
            typeAdapter.setSelectedId(feedBackId);
            typeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Single-selection video picker without a camera entry; the chosen file comes back through
     * onPictureSelectorImagesResult.
     */
    private void openVideoSelector() {
        applyConfig(new PictureSelector2.PictureConfigBuilder.PictureConfigOptions()
                .setMimeType(SelectMimeType.ofVideo())
                .setSingleSelect(true)
                .setShowCamera(false)
                .build());
    }

    /**
     * Room report: no preselected type or user, and the room id is taken from the ChatRoom. The
     * ChatRoom itself is also passed so onInitView can hand it to the presenter.
     */
    public static void startFromRoom(Context context, String feedBackType, ChatRoom chatRoom) {
        Intent intent = new Intent(context, FeedBackActivity.class);
        intent.putExtra("feed_back_type", feedBackType);
        intent.putExtra("feed_back_id", "");
        intent.putExtra("report_user_id", "");
        intent.putExtra("report_room_id", chatRoom.getRoom_id());
        intent.putExtra("chat_room", chatRoom);
        context.startActivity(intent);
    }

    public static void startForReport(Context context, String feedBackType, String feedBackId, String reportUserId, String reportRoomId) {
        Intent intent = new Intent(context, FeedBackActivity.class);
        intent.putExtra("feed_back_type", feedBackType);
        intent.putExtra("feed_back_id", feedBackId);
        intent.putExtra("report_user_id", reportUserId);
        intent.putExtra("report_room_id", reportRoomId);
        context.startActivity(intent);
    }

    /**
     * Group report with type "2"; the caller receives RESULT_OK through onActivityResult with the
     * given request code once feedBackSuccess runs.
     */
    public static void startForGroupResult(Activity activity, String groupId, int code) {
        Intent intent = new Intent(activity, FeedBackActivity.class);
        intent.putExtra("feed_back_type", "2");
        intent.putExtra("report_group_id", groupId);
        activity.startActivityForResult(intent, code);
    }


    private void submitFeedBack(boolean isBlock) {
        // The flag is set on the presenter even when the validation below fails.
        mPresenter.isBlock = isBlock;
        content = viewBinding.feedBackContent.getEditableText().toString().trim();
        // Length is measured after trimming, so a 9-character message such as "too short" is
        // rejected.
        if (content.isEmpty() || content.length() < 10) {
            ToastUtils.showText(this, StringFormats.formatResource(R.string.chars_more_than, 10));
            return;
        }
        if (feedBackId == null || feedBackId.isEmpty()) {
            ToastUtils.show(this, R.string.feed_back_problem_hint);
            return;
        }
        if (media == null) {
            ToastUtils.show(this, R.string.feed_back_resource_hint);
            return;
        }
        // Users above level 5, and every group report, upload the video. Everyone else gets no
        // upload, only message 1 after a random delay, which calls feedBackSuccess.
        if (RoomBadgeUtils.isAboveAnyLevel(5) || !TextUtils.isEmpty(reportGroupId)) {
            mPresenter.uploadVideo(media.getPath());
        } else {
            // Math.random() is in [0,1), so the delay falls between 2000 and just under 5000 ms; a
            // value of 0.5 gives 2000 + 0.5 × 3000 = 3500 ms.
            long delay = (long) (2000 + (Math.random() * (5000 - 2000))); // 产生2000-5000ms之间的随机数
            handler.sendEmptyMessageDelayed(1, delay);
        }
        // The loading HUD is shown on both branches; upload progress later replaces its text.
        showHUD(getString(R.string.loading));
    }

    @Override
    public void uploadPhotoSuccess(String imagePath) {

    }

    @Override
    public void uploadVideoSuccess(VideoBean videoBean) {
        // Called repeatedly during the upload. Below 100 only the HUD text changes, so 42 shows
        // "42%". At 100, an empty URL sends nothing further.
        if (videoBean.getPercent() < 100) {
            updateHUD(videoBean.getPercent() + "%");
        } else {
            if (!TextUtils.isEmpty(videoBean.getUrl())) {
                // A group id from startForGroupResult takes priority over the user and room
                // targets.
                if (!TextUtils.isEmpty(reportGroupId)) {
                    mPresenter.toReportGroup(reportGroupId, feedBackId, content, videoBean.getUrl());
                } else {
                    mPresenter.toFeedBack(feedBackId, content, "", reportUserId, reportRoomId, videoBean.getUrl());
                }
            }
        }
    }

    @Override
    public void showErrorWithStatus(String s) {
        // Errors only close the HUD; the entered text and the video stay, so the user can confirm
        // again.
        dismiss();
    }

    @Override
    public void feedBackSuccess() {
        ToastUtils.show(getApplicationContext(), R.string.submit_success);
        setResult(Activity.RESULT_OK);
        finish();
    }


    @Override
    public void onPictureSelectorImagesResult(List<LocalMedia> localMedia) {
        // Only the first selected item is handed to the presenter, matching the single-selection
        // picker.
        if (!localMedia.isEmpty() && mPresenter != null) {
            mPresenter.handleMedia(localMedia.get(0));
        }
    }

    @Override
    protected CommonToolbar setToolbar() {
        setIsShowBroadcast(false);
        setShowFloatView(false);
        return new CommonToolbar.Builder()
                .setTitle(R.string.report)
                .build(this);
    }

    @Override
    public void getFeedBackList(List<FeedBackType> list) {
        typeAdapter.setList(list);
    }

    @Override
    public void handleMedia(MediaBean media) {
        if (media.isVideo()) {
            // Videos shorter than 3 or longer than 30 are rejected and the previous attachment
            // stays; 3 and 30 themselves pass, and non-video media skip the check.
            if (media.getVideoDuration() < 3 || media.getVideoDuration() > 30) {
                ToastUtils.show(this, R.string.video_between_3_30);
                return;
            }
        }
        this.media = media;
        viewBinding.imageDeleteUser.setVisibility(View.VISIBLE);
        // Renders the duration as 00:ss with English digits, so 7 becomes "00:07".
        viewBinding.textVideoDuration.setText(StringFormats.formatStringWithLocale("00:%02d", Locale.ENGLISH, media.getVideoDuration()));
        GlideHelper.withFragmentActivity(this)
                .load(this.media.getPath())
                .into(viewBinding.feedBackImg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending delayed success message so feedBackSuccess cannot run after the screen
        // is destroyed.
        handler.removeMessages(1);
    }

    @Override
    protected void onEvent() {
        //点击图片
        viewBinding.feedBackImg.setOnClickListener(this::onFeedBackImgClick);
        viewBinding.imageDeleteUser.setOnClickListener(this::onDeleteVideoClick);
        viewBinding.confirm.setOnClickListener(this::onConfirmClick);
        // The block option appears only when a room or user is targeted, so group and general
        // feedback are always submitted with isBlock false.
        if (!TextUtils.isEmpty(reportRoomId) || !TextUtils.isEmpty(reportUserId)) {
            viewBinding.confirmAndBlock.setVisibility(View.VISIBLE);
            viewBinding.confirmAndBlock.setOnClickListener(this::onConfirmAndBlockClick);
        }
        viewBinding.enterServiceRoom.setOnClickListener(this::onEnterServiceRoomClick);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        String tempFeedBackType = getIntent().getStringExtra("feed_back_type");
        String tempFeedBackId = getIntent().getStringExtra("feed_back_id");
        String tempUserId = getIntent().getStringExtra("report_user_id");
        String tempRoomId = getIntent().getStringExtra("report_room_id");
        reportGroupId = getIntent().getStringExtra("report_group_id");

        // Each extra replaces its default only when present and non-empty, so the empty strings
        // from startFromRoom leave the defaults in place.
        if (null != tempFeedBackType && !tempFeedBackType.isEmpty()) {
            this.feedBackType = tempFeedBackType;
        }

        if (null != tempFeedBackId && !tempFeedBackId.isEmpty()) {
            this.feedBackId = tempFeedBackId;
        }

        if (null != tempUserId && !tempUserId.isEmpty()) {
            this.reportUserId = tempUserId;
        }
        if (null != tempRoomId && !tempRoomId.isEmpty()) {
            this.reportRoomId = tempRoomId;
        }

        viewBinding.feedBackTypeList.setLayoutManager(new GridLayoutManager(this, 2));
        viewBinding.feedBackTypeList.addItemDecoration(new SpaceItemDecoration(this, R.color.transparent, DisplayUtils.dpToPx(this, 10.0F), 0));
        typeAdapter = new FeedBackTypeListAdapter(this);
        // Highlights the type passed in by startForReport.
        typeAdapter.setSelectedId(tempFeedBackId);
        viewBinding.feedBackTypeList.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(this::onFeedBackTypeSelected);

        // The type list differs depending on whether a group is being reported.
        typeAdapter.setList(Catalogs.getAccountFeedBackTypes(!TextUtils.isEmpty(reportGroupId)));

        // For room reports the presenter receives the tourist flag and the room info before
        // checkBlockRoom is called. Without a permission helper, isNotTourist keeps its prior
        // value.
        if (!TextUtils.isEmpty(reportRoomId)) {
            if (ChatRoomManager.getInstance().getPermissionHelper() != null) {
                mPresenter.isNotTourist = ChatRoomManager.getInstance().getPermissionHelper().getRole() != RoomRole.TOURIST;
            }
            ChatRoom chatRoom = getIntent().getParcelableExtra("chat_room");
            if (chatRoom != null) {
                mPresenter.roomInfo = chatRoom;
            }
            mPresenter.checkBlockRoom(reportRoomId);
        }
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked; a denial shows a hint and does not reopen the picker.
        if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            ToastUtils.showText(this, getString(R.string.permission_apply_hint));
            return;
        }
        // 291 is the request code for which the video picker reopens after permission is granted.
        if (requestCode == 291) {
            openVideoSelector();
        }
    }
}
