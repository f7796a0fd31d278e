/*
 * Screen for applying for a chat room banner. It collects a title, an explanation, an optional
 * room id, a start time, a duration, an optional screenshot and a required banner image, then
 * sends them to the presenter. onInitView sets defaults of a one-hour duration and a start four
 * hours from now, and it wires the click handlers. The pickers update startTime and durationHours,
 * and the picture result goes to the screenshot or the banner according to isScreenshot.
 * Submitting shows a confirm dialog, then submitApply chains the image uploads with
 * upLoadImageSuccess before applyBanner; the presenter callbacks dismiss the HUD and report the
 * outcome.
 */
package com.lorvofen.liaoba.view.chatRoom.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import picker.PickerDialogs;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.api.H5constant;
import com.lorvofen.liaoba.databinding.ActivityBannerApplyBinding;
import com.lorvofen.liaoba.model.chatRoom.BannerApplyLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.BannerApplyPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.BannerApplyContract;
import com.lorvofen.liaoba.view.common.activity.ModelVBPictureSelectorActivity;
import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import com.lorvofen.starvoice.R;

import picture.PictureSelector2;

import app.notification.KeyboardUtils;

import app.util.AppHelper;
import app.util.DateUtils;
import app.util.DialogUtils;
import app.util.SpannableUtils;
import app.util.StringFormats;

import glide.ext.GlideHelper;

import java.util.Date;

import toast.ToastUtils;

public class BannerApplyActivity extends ModelVBPictureSelectorActivity<ActivityBannerApplyBinding, BannerApplyLogic, BannerApplyPresenterImp>
        implements BannerApplyContract.View {

    private PickerDialogs picker;
    private long startTime;    //该时间为时间戳，单位为秒
    /**
     * Set only by updateDuration, to 1 at start and afterwards to the picked value; it also picks
     * which cost appears on the submit label.
     */
    private int durationHours; //投放时长(小时)
    /**
     * Index of the picked option, passed back to showHourPicker so the picker reopens on the
     * current choice.
     */
    private int durationSelection; //投放时长选值
    /**
     * Never changed in this class and sent as the isRandom argument of applyBanner.
     */
    private int sortOrder = 0;
    private String screenshotPath = "";
    private String bannerImagePath = ""; //广告视图
    /**
     * Filled from the launching intent; when it is empty the room input is shown and its text is
     * required instead.
     */
    private String roomId = "";
    /**
     * Uploaded URLs; each is reset to "" when a new image is picked, so the next submit uploads
     * the new file again.
     */
    private String screenshotUrl = "";
    private String bannerUrl = "";
    /**
     * Set by whichever image view was tapped, and decides which slot onPictureSelectorImageResult
     * fills.
     */
    private boolean isScreenshot = false;


    private TextWatcher explainWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Shows the live length against the 500 limit, for example "(12/500)".
            viewBinding.tvCount.setText(StringFormats.formatString("(%d/%d)", s.length(), 500));

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    protected void onDestroy() {
        // The listener is detached before super.onDestroy, and the field is nulled so the activity
        // no longer keeps the watcher.
        viewBinding.etExplain.removeTextChangedListener(explainWatcher);
        explainWatcher = null;
        super.onDestroy();
    }

    @Override
    protected void onEvent() {
        viewBinding.etExplain.addTextChangedListener(explainWatcher);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        picker = new PickerDialogs(this);
        SpannableUtils.underlineText(viewBinding.tvBannerRule);
        // Index 0 and one hour are applied at once so the duration label and the priced submit
        // text appear before any picker is opened.
        durationSelection = 0;
        updateDuration(1);

        // 14400 is 4 * 3600, the same value as the first offset given to the time picker and the
        // lower bound used in onStartTimeSelected.
        startTime = DateUtils.currentSeconds() + 14400;
        String initTime = DateUtils.formatTimestampLocal(startTime, "yyyy-MM-dd HH:mm");
        viewBinding.timeStart.setContent(initTime);
        viewBinding.timeStart.setOnClickListener(v -> {
            // initTime is captured once here, so the picker always opens on the initial default
            // and not on a time picked later.
            showTimePicker(initTime, v);
        });
        viewBinding.timeDuration.setOnClickListener(this::showDurationPicker);
        viewBinding.imgScreenshot.setOnClickListener(this::onScreenshotClick);
        viewBinding.imgApply.setOnClickListener(this::onBannerImageClick);
        viewBinding.submit.setOnClickListener(this::onSubmitClick);
        viewBinding.tvBannerRule.setOnClickListener(this::onRuleClick);
        viewBinding.tvSocialAccountRule.setOnClickListener(this::onSocialRuleClick);
        viewBinding.bannerPreview.setOnClickListener(this::onPreviewClick);
        Intent intent = getIntent();
        if (intent != null) {
            roomId = intent.getStringExtra("room_id");
        }
        // A missing extra leaves roomId null, which TextUtils.isEmpty treats as empty, so the
        // manual room input is shown.
        viewBinding.titleRoom.setVisibility(TextUtils.isEmpty(roomId) ? View.VISIBLE : View.GONE);
        viewBinding.editRoom.setVisibility(TextUtils.isEmpty(roomId) ? View.VISIBLE : View.GONE);
    }

    /**
     * 显示时间选择器
     */
    private void showTimePicker(String initTime, View view) {
        KeyboardUtils.hideKeyboard(BannerApplyActivity.this);
        // The two offsets are 4 * 3600 and 6 * 24 * 3600; a picked date is still checked again in
        // onStartTimeSelected.
        picker.showDateTimePickerWithOffset(initTime,
                date -> onStartTimeSelected(date),
                4 * 3600, 6 * 24 * 3600);
    }

    /**
     * 显示投放时长选择器
     */
    private void showDurationPicker(View v) {
        // Offers the values 1, 2 and 4; onDurationPicked receives the chosen item's index and
        // value.
        picker.showHourPicker(durationSelection,
                this::onDurationPicked,
                1, 2, 4);
    }

    private void onScreenshotClick(View v) {
        // The screenshot is picked without cropping, while the banner is cropped to 710 x 230.
        applyConfig(new PictureSelector2.PictureConfigBuilder.PictureConfigOptions().setCropEnabled(false).build());
        isScreenshot = true;
    }

    private void onBannerImageClick(View v) {
        applyConfig(new PictureSelector2.PictureConfigBuilder.PictureConfigOptions().setCropSize(710, 230).build());
        isScreenshot = false;
    }

    /**
     * 检测提交的申请
     */
    private void onSubmitClick(View v) {
        // The action label reuses the submit button's current text, which may include the cost;
        // the callback ignores the dialog input.
        DialogUtils.showTipsWithTitleAndAction(this, R.string.banner_apply_submit_tips_title, R.string.banner_apply_submit_tips_content, ((TextView) v).getText().toString(), input -> onSubmitConfirmed(input));
    }

    private void onSubmitConfirmed(String input) {
        submitApply();
    }

    private void onRuleClick(View v) {
        WebViewActivity.startWithTitle(this, H5constant.INSTANCE.getURL_RULE_BANNER_APPLY(), getString(R.string.banner_apply_rules));
    }

    private void onSocialRuleClick(View v) {
        DialogUtils.showCustomConfirm(this, getString(R.string.sure), getString(R.string.banner_apply_social_account_tips), false, null);
    }

    //预览横幅
    private void onPreviewClick(View v) {
        // The preview needs a locally picked banner and passes its local path, not an uploaded
        // URL.
        if (TextUtils.isEmpty(bannerImagePath)) {
            ToastUtils.showToast(getApplicationContext(), R.string.banner_apply_preview_tips);
            return;
        }

        Intent intent = new Intent(this, BannerPreViewActivity.class);
        intent.putExtra("preview_resource", bannerImagePath);
        startActivity(intent);
    }

    @Override
    public void onPictureSelectorImageResult(String mSelectedImage) {
        // Guards against a picker result that arrives after the activity is destroyed, before
        // binding views or starting Glide.
        if (isDestroyed())
            return;

        String uri;
        if (isScreenshot) {
            // Clearing the stored URL makes submitApply upload the newly picked file instead of
            // reusing an old upload.
            screenshotUrl = "";
            screenshotPath = mSelectedImage;
            uri = screenshotPath;
            GlideHelper.withFragmentActivity(this)
                    .load(uri)
                    .into(viewBinding.imgScreenshot);
        } else {
            bannerUrl = "";
            bannerImagePath = mSelectedImage;
            uri = bannerImagePath;
            GlideHelper.withFragmentActivity(this)
                    .load(uri)
                    .into(viewBinding.imgApply);
        }
    }

    @Override
    protected CommonToolbar setToolbar() {
        // Besides building the toolbar, these calls set the screen's broadcast, floating-view and
        // chat-room flags.
        setIsShowBroadcast(false);
        setShowFloatView(false);
        setBindWithChatRoom(true);
        return new CommonToolbar.Builder()
                .setTitle(R.string.banner_application)
                .build(this);
    }

    private void onStartTimeSelected(Date date) {
        // Seconds between the picked time and now. Only times more than 4 h minus 60 s ahead are
        // accepted: 3 h 59 m 30 s gives 14370 > 14340 and is kept, while 3 h 58 m gives 14280 and
        // is ignored silently, leaving startTime and the label unchanged.
        long diff = (date.getTime() - DateUtils.currentMillis()) / 1000;
        if (diff > 4 * 3600 - 60) {
            startTime = date.getTime() / 1000;
            viewBinding.timeStart.setContent(DateUtils.formatDate(date, "yyyy-MM-dd HH:mm"));
        }

    }

    private void updateDuration(int hours) {
        durationHours = hours;

        viewBinding.timeDuration.setContent(
                StringFormats.formatResource(R.string.time_h, hours));
        String submitLabel;
        submitLabel = getString(R.string.submit);
        // Super admins always get the plain label; other users see a cost for 1, 2 or 4 hours, and
        // any other duration keeps the plain label.
        if (!AppHelper.isSuperAdmin()) {
            switch (durationHours) {
                case 1:
                    int cost = AppHelper.getInt("common_config_banner_cost_1", 15000);
                    submitLabel = formatSubmitPrice(cost);
                    break;
                case 2:
                    submitLabel = formatSubmitPrice(
                            AppHelper.getInt("common_config_banner_cost_2", 20000));
                    break;
                case 4:
                    submitLabel = formatSubmitPrice(
                            AppHelper.getInt("common_config_banner_cost_4", 40000));
                    break;
            }
        }
        viewBinding.submit.setText(submitLabel);
    }

    /**
     * The index is kept for reopening the picker, and the value is the hour count used for both
     * the label and the submission.
     */
    private void onDurationPicked(PickerDialogs.PickerItem item) {
        durationSelection = item.getIndex();
        updateDuration(item.getValue());

    }

    /**
     * Builds the submit text followed by the cost, formatted through the goldFormat resource and
     * placed in parentheses.
     */
    private String formatSubmitPrice(int countDiamonds) {
        return String.format("%s(%s)", getString(R.string.submit),
                StringFormats.formatResource(R.string.goldFormat, "" + countDiamonds));
    }

    /**
     * Runs in two passes. The first pass validates and uploads the picked screenshot (type 1, which
     * goes on to the banner) or else the banner (type 2) with a loading HUD. upLoadImageSuccess
     * stores the URLs and calls back here, and the second pass sends the application. Validation
     * runs again on each pass.
     */
    private void submitApply() {
        String title = viewBinding.etTitle.getEditableText().toString();
        String explain = viewBinding.etExplain.getEditableText().toString();
        String room = viewBinding.editRoom.getEditableText().toString();
        int isRandom = sortOrder;
        // Either the intent's room id or a typed room is enough; the title is never validated.
        if (TextUtils.isEmpty(roomId) && TextUtils.isEmpty(room)) {
            ToastUtils.showToast(this, R.string.enter_room_id);
            return;
        }

        // Only the banner is required; the screenshot is optional and is uploaded only when one
        // was picked.
        if (TextUtils.isEmpty(bannerImagePath)) {
            ToastUtils.showToast(this, R.string.banner_apply_size);
            return;
        }

        // An explanation of 9 characters or fewer is rejected.
        if (explain.length() < 10) {
            ToastUtils.showToastText(this, StringFormats.formatResource(R.string.activity_explain_enter_limit, "10"));
            return;
        }

        if (startTime == 0 || durationHours == 0) {
            ToastUtils.showToast(this, R.string.activity_time_enter_hint);
            return;
        }


        // Uploads first the screenshot, if it was picked and not yet uploaded, then the banner if
        // it has no URL. Only when neither upload is pending does this apply, passing "" as the
        // eighth argument.
        if (!TextUtils.isEmpty(screenshotPath) && TextUtils.isEmpty(screenshotUrl)) {
            if (mPresenter != null)
                mPresenter.upLoadImage(1, screenshotPath);
            // The loading HUD stays up through the chained uploads and the apply call;
            // applySuccess, upLoadFailure or showErrorWithStatus dismisses it.
            showHUD(getString(R.string.loading));
        } else if (TextUtils.isEmpty(bannerUrl)) {
            if (mPresenter != null)
                mPresenter.upLoadImage(2, bannerImagePath);
            showHUD(getString(R.string.loading));
        } else {
            if (mPresenter != null)
                mPresenter.applyBanner(roomId, room, title, explain, String.valueOf(startTime), String.valueOf(durationHours),
                        String.valueOf(isRandom), "", screenshotUrl, bannerUrl);
        }

    }

    @Override
    public void applySuccess() {
        dismiss();
        ToastUtils.showToast(this, R.string.banner_apply_success);
        finish();
    }

    @Override
    public void upLoadImageSuccess(int type, String path) {
        // After a screenshot upload, the banner is uploaded directly with no re-validation. After
        // the banner upload, submitApply runs again and, with both URLs now set, takes the apply
        // branch.
        if (type == 1) {
            screenshotUrl = path;
            if (mPresenter != null)
                mPresenter.upLoadImage(2, bannerImagePath);
        } else {
            bannerUrl = path;
            submitApply();
        }
    }


    @Override
    public void upLoadFailure() {
        // URLs stored by earlier successful uploads are kept, so a retry skips those uploads.
        dismiss();
        ToastUtils.showToast(this, R.string.banner_apply_failure);
    }

    @Override
    public void showErrorWithStatus(String errorMsg) {
        dismiss();
        ToastUtils.showToastText(this, errorMsg);

    }

    @Override
    protected BaseView getView() {
        return this;
    }
}
