/*
 * Lets the user pick a poster for an activity whose theme, description, start time, duration, room
 * and support counters arrive as Intent extras, and then publishes the activity through the
 * presenter. onInitView reads the extras and fills the preview. onEvent wires the listeners and
 * sets the support switch through updateSupportUi. A poster comes back either from
 * PosterListActivity in onActivityResult or from the picture selector in
 * onPictureSelectorImageResult. Release goes through a confirm dialog to submitActivity, which
 * either creates the activity at once or uploads the image first and finishes in
 * uploadPhotoSuccess; createSuccess then closes the screen with RESULT_OK.
 */
package com.lorvofen.liaoba.view.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.ActivitySupportBean;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.databinding.ActivityPosterBinding;
import com.lorvofen.liaoba.model.home.ActivityLogic;
import com.lorvofen.liaoba.presenter.home.impl.ActivityPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.ActivityContract;
import com.lorvofen.liaoba.view.common.activity.ModelVBPictureSelectorActivity;
import com.lorvofen.starvoice.R;

import app.util.DateUtils;
import app.util.DialogUtils;
import app.util.RoomBadgeUtils;
import app.util.StringFormats;
import glide.ext.GlideHelper;
import toast.ToastUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class ActivityPosterActivity extends ModelVBPictureSelectorActivity<ActivityPosterBinding, ActivityLogic, ActivityPresenterImp> implements ActivityContract.View, View.OnClickListener {

    private String theme;           // 主题
    private String review;          // 活动简介
    /**
     * Milliseconds: used directly in new Date and divided by 1000 before it is sent to
     * createActivity.
     */
    private long startTime;         // 开始时间
    private int duration;           // 活动时长，单位-小时
    private int supportNum;         // 免费支持次数
    private String roomId;          // 主题房间id
    private String roomNum;         // 主题房间号
    private String columnId;        // 专区
    private String activityType;    // 活动类型
    private String posterPath;      // 活动海报

    /**
     * Switch state as accepted by the listener in onEvent; this, not the switch itself, is what
     * createActivity receives.
     */
    private boolean supportChecked; // 本周是否支持
    /**
     * 0 means no support left and turning the switch on is refused with limit tip 1; 1 means it is
     * refused with tip 2 showing supportEndTime; 2 means turning it on is allowed. Only
     * updateSupportUi assigns it.
     */
    private int supportState;       // 本周是否还可以申请支持
    private int supportTotal;       // 支持总次数
    private long supportEndTime;    // 不能申请支持的截止时间，秒

    /**
     * Preset posters shown by PosterListActivity, which reports the chosen index back as
     * "position". A poster taken from here is already hosted, so submitActivity sends it without
     * uploading.
     */
    private String[] posterUrls = {
            "https://img.app-assets.example/activity/poster/13.png",
            "https://img.app-assets.example/activity/poster/14.png",
            "https://img.app-assets.example/activity/poster/19.jpg",
            "https://img.app-assets.example/activity/poster/20.jpg",
            "https://img.app-assets.example/activity/poster/17.png",
            "https://img.app-assets.example/activity/poster/18.png",
    };

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (null == intent) {
            finish();
        }

        // Missing or empty string extras become "", so the later setText and createActivity calls
        // never receive null.
        theme = TextUtils.isEmpty(intent.getStringExtra("theme")) ? "" : intent.getStringExtra("theme");
        review = TextUtils.isEmpty(intent.getStringExtra("review")) ? "" : intent.getStringExtra("review");
        startTime = intent.getLongExtra("time", 0);
        duration = intent.getIntExtra("duration", 0);
        supportNum = intent.getIntExtra("support_num", 0);

        supportTotal = intent.getIntExtra("support_total", 0);
        supportEndTime = intent.getLongExtra("support_end_time", 0);

        roomId = TextUtils.isEmpty(intent.getStringExtra("roomId")) ? "" : intent.getStringExtra("roomId");
        roomNum = TextUtils.isEmpty(intent.getStringExtra("roomNum")) ? "" : intent.getStringExtra("roomNum");
        columnId = TextUtils.isEmpty(intent.getStringExtra("columnId")) ? "" : intent.getStringExtra("columnId");
        activityType = TextUtils.isEmpty(intent.getStringExtra("activity_type")) ? "" : intent.getStringExtra("activity_type");

        viewBinding.posterDetail.textTheme.setText(theme);
        viewBinding.posterDetail.textDescription.setText(review);
        // With no "time" extra startTime is 0, and the epoch is shown.
        viewBinding.posterDetail.textTime.setText(DateUtils.formatDate(new Date(startTime), "yyyy-MM-dd HH:mm"));
        viewBinding.posterDetail.textRoom.setText(roomNum);
        viewBinding.btnActivityRelease.setText(StringFormats.formatResource(R.string.activity_release, "100"));
        viewBinding.posterDetail.llActivityPoster.setVisibility(View.VISIBLE);
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder()
                .setTitle(R.string.activity_poster)
                .build(this);

    }

    /**
     * Release stays disabled until a poster path exists; this is re-run after every poster
     * selection.
     */
    private void updateReleaseButton() {
        viewBinding.btnActivityRelease.setEnabled(!TextUtils.isEmpty(posterPath));
    }

    /**
     * Sets the support tag and the initial switch state by comparing the week of server time now
     * with the week of the activity's end, both in GMT+8 with Monday as the first day of the week.
     * The parameters shadow the fields, so reassigning supportTotal here never changes the field.
     */
    private void updateSupportUi(long startTime, int duration, int supportNum, int supportTotal, long supportEndTime) {
        // 本周时间
        long now = RoomBadgeUtils.getServerTime();    // 秒
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8:00"));
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        // Server time is in seconds; multiplying by 1000 gives milliseconds for Date.
        calendar.setTime(new Date(now * 1000));
        int nowWeek = calendar.get(Calendar.WEEK_OF_YEAR);

        // 活动结束时间
        long endTime = startTime + duration * 60L * 60 * 1000;
        calendar.setTime(new Date(endTime));
        int endWeek = calendar.get(Calendar.WEEK_OF_YEAR);

        // Example: now is a Wednesday and the activity ends the following Tuesday, so the weeks
        // differ, nextWeek is true and the full supportTotal is shown.
        boolean nextWeek = nowWeek != endWeek;
        // 如果不是第二周，支持总数显示本周的
        if (!nextWeek) {
            // Within the current week only this week's free supports count.
            supportTotal = supportNum;
        }

        StringBuffer stringBuffer = new StringBuffer(getString(R.string.activity_support_tag)).
                append("(").append(StringFormats.formatResourceWithLocale(R.string.remaining_times, Locale.ENGLISH, supportTotal)).append(")");
        viewBinding.tagSupport.setText(stringBuffer);

        // Same week: if the end time in seconds minus supportEndTime is under 172,800 (two days),
        // the state becomes 1 and the switch goes off; otherwise the state is 2 and the switch
        // goes on. Next week with supports left gives state 2.
        if (supportTotal > 0) {
            if (!nextWeek) {
                // 显示距离supportEndTime是否多于两天
                // endTime 毫秒
                long seconds = endTime / 1000;
                long miniSeconds = 24 * 60 * 60 * 2;
                boolean moreThanTwo = (seconds - supportEndTime) < miniSeconds;
                supportState = moreThanTwo ? 1 : 2;
                // supportState is assigned before setChecked, so the listener this call triggers
                // already sees the new state.
                viewBinding.switchSupport.setChecked(!moreThanTwo);
            } else {
                supportState = 2;
                viewBinding.switchSupport.setChecked(true);
            }
        } else {
            supportState = 0;
            viewBinding.switchSupport.setChecked(false);
        }
    }

    @Override
    protected void onEvent() {
        viewBinding.btnActivityRelease.setOnClickListener(this);
        updateReleaseButton();

        viewBinding.posterDetail.imagePoster.setOnClickListener(this);

        // Turning the switch off is always accepted. Turning it on in state 0 or 1 is reverted,
        // and that revert re-enters this listener with false, which records supportChecked as
        // false.
        viewBinding.switchSupport.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (0 == supportState) {
                    buttonView.setChecked(false);
                    ToastUtils.showToast(buttonView.getContext(), R.string.activity_support_apply_limit_tips_1);
                    return;
                }

                if (1 == supportState) {
                    buttonView.setChecked(false);
                    String format = StringFormats.formatResource(R.string.activity_support_apply_limit_tips_2, DateUtils.formatTimestamp(supportEndTime, "yyyy-MM-dd HH:mm"));
                    ToastUtils.showToast(buttonView.getContext(), format);
                    return;
                }
            }

            supportChecked = isChecked;
        });

        // Runs after the listener is registered, so the initial setChecked also sets
        // supportChecked.
        updateSupportUi(startTime, duration, supportNum, supportTotal, supportEndTime);

    }

    @Override
    public void getMyRoom(ChatRoom room) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_poster:
                // 弹出海报选择
                Intent intent = new Intent(this, PosterListActivity.class);
                // The result returns to onActivityResult with request code 0.
                intent.putExtra("images", posterUrls);
                startActivityForResult(intent, 0);
                break;
            case R.id.btn_activity_release:
                // 发布
                StringBuilder builder = new StringBuilder("");
                builder.append(getString(R.string.activity_release_hint));
                // When support is off, a second line warns the user before they confirm.
                if (!viewBinding.switchSupport.isChecked()) {
                    builder.append("\n").append(getString(R.string.activity_create_no_support));
                }

                DialogUtils.showSimpleConfirm(this, builder.toString(), this::onConfirmRelease);
                break;
        }
    }

    /**
     * The dialog's string argument is ignored.
     */
    private void onConfirmRelease(String hint) {
        submitActivity();
    }

    private void submitActivity() {
        // Without a poster or a presenter nothing happens and no HUD is shown.
        if (!TextUtils.isEmpty(posterPath) && null != mPresenter) {
            showHUD(getString(R.string.loading));

            // A hosted preset is passed straight to createActivity; the end time in seconds is
            // start seconds plus duration times 3600, e.g. 1,700,000,000 and 2 hours give
            // 1,700,007,200.
            if (posterPath.contains("https://img.app-assets.example/")) {
                mPresenter.createActivity(theme, "", review, String.valueOf(startTime / 1000), String.valueOf(startTime / 1000 + duration * 60 * 60), String.valueOf(posterPath),
                        roomId, 0, columnId, activityType, supportChecked);
            } else {
                // Local images are uploaded first, and creation continues in uploadPhotoSuccess
                // with the returned URL.
                mPresenter.uploadPhoto(posterPath);
            }
        }
    }

    @Override
    public void getActivitySupportInfo(ActivitySupportBean bean) {

    }

    @Override
    public void uploadPhotoSuccess(String url) {
        if (null != mPresenter) {
            // Same arguments as the direct path in submitActivity, except that the poster is the
            // uploaded URL.
            mPresenter.createActivity(theme, "", review, String.valueOf(startTime / 1000), String.valueOf(startTime / 1000 + duration * 60L * 60), url,
                    roomId, 0, columnId, activityType, supportChecked);
        }
    }

    @Override
    public void createSuccess(String msg) {
        // Closes the HUD opened in submitActivity.
        dismiss();
        ToastUtils.showToast(this, R.string.activity_create_success);
        // A non-empty message is treated as the new activity's id and opens its detail page.
        if (!TextUtils.isEmpty(msg)) {
            // 直接跳转到活动详情
            ActivityDetailActivity.start(this, msg);
        }
        // RESULT_OK tells the caller that an activity was created.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showErrorWithStatus(String s) {
        // Closes the loading HUD so the user can retry after the error message.
        dismiss();
        ToastUtils.showToast(this, s);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && null != data) {
            // A missing "position" defaults to 0, which selects the first preset. An index outside
            // the array means a custom image, whose path comes from "path".
            int pos = data.getIntExtra("position", 0);
            if (pos >= posterUrls.length || pos < 0) {
                posterPath = data.getStringExtra("path");
            } else {
                posterPath = posterUrls[pos];
            }

            GlideHelper.withFragmentActivity(this)
                    .load(posterPath)
                    .fitCenter()
                    .into(viewBinding.posterDetail.imagePoster)
            ;
            updateReleaseButton();
        }
    }

    @Override
    public void onPictureSelectorImageResult(String path) {
        // The selector result replaces any preset choice and is uploaded on release, because it is
        // not a hosted URL.
        posterPath = path;
        GlideHelper.withFragmentActivity(this)
                .load(posterPath)
                .fitCenter()
                .into(viewBinding.posterDetail.imagePoster)
        ;
        updateReleaseButton();
    }
}
