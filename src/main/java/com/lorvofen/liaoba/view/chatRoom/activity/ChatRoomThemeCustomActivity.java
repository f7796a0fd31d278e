/*
 * Lets the user pick a custom background image for the current voice room, preview it, choose a
 * duration and submit it for paid review. Picked images first go to the preview activity, which
 * hands the chosen media back through onActivityResult with request code 4353; that result sets
 * localPath and the thumbnail. The presenter's custom-info reply sets the unit price and decides
 * whether the confirm button opens the payment dialog or only reports a pending review. Confirming
 * uploads localPath with the chosen days, and the progress HUD shown meanwhile is dismissed by
 * upLoadTheme or showErrorWithStatus.
 */
package com.lorvofen.liaoba.view.chatRoom.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import picker.PickerDialogs;

import chatroom2.ChatRoomManager;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.base.widget.svprogresshud.SVProgressHUD;
import com.lorvofen.liaoba.bean.chatRoom.RoomThemeCustomBean;
import com.lorvofen.liaoba.databinding.ActivityChatRoomThemeCustomBinding;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomThemeLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomThemePresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomThemeContract;
import com.lorvofen.liaoba.tencentIM.TencentImManager;
import com.lorvofen.liaoba.view.common.activity.ModelVBPictureSelectorActivity;
import com.lorvofen.starvoice.R;

import app.util.DialogUtils;
import app.util.MmkvStore;
import app.util.StringFormats;

import glide.ext.GlideHelper;

import media.MediaPathUtils;
import picture.PictureSelector2;

import java.util.List;

import toast.ToastUtils;

/**
 * @description: 语音房主题定制页面
 */
public class ChatRoomThemeCustomActivity
        extends ModelVBPictureSelectorActivity<ActivityChatRoomThemeCustomBinding, ChatRoomThemeLogic, ChatRoomThemePresenterImp>
        implements ChatRoomThemeContract.View {


    /**
     * Media returned by the preview page; openPreview shows it again.
     */
    private LocalMedia selectedMedia;
    /**
     * Path of the file to upload; null until a media result arrives, and onConfirmClick ignores
     * clicks while it is null or empty.
     */
    private String localPath = null;
    SVProgressHUD progressHud;
    private PickerDialogs dayPicker;
    /**
     * Duration in days, default 30; multiplied by the parsed price to give the total on the
     * confirm button.
     */
    private int days = 30;
    /**
     * Unit price as text; toGetCustomInfo replaces it with the server value, and every total
     * parses it with parseIntSafe.
     */
    private String price = "1000";

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    protected void onEvent() {
        viewBinding.customTheme.setOnClickListener((this::onThemeImageClick));
        viewBinding.camera.setOnClickListener((this::onCameraClick));
        // The confirm button shows a loading label and has no click listener until toGetCustomInfo
        // sets both.
        viewBinding.confirm.setText(R.string.loading);
        viewBinding.contactCustomerService.setOnClickListener((v) -> {
            // The customer service account id comes from local key-value storage, with an empty
            // string as fallback.
            String admin = MmkvStore.getInstance().getString("contact_admin_id", "");
            TencentImManager.getInstance().startC2CChat(v.getContext(), admin, "");
        });
        viewBinding.preview.setOnClickListener(this::openPreview);
        viewBinding.choseDay.setContent(StringFormats.formatResource(R.string.user_data_backpack_effect_active_time, days + ""));
        viewBinding.choseDay.setOnClickListener(this::showDayPicker);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        progressHud = new SVProgressHUD(this);
        // The reply comes back in toGetCustomInfo; showRules renders the default price in the
        // meantime.
        mPresenter.toGetCustomInfo(ChatRoomManager.getInstance().getRoomId());
        showRules();
    }

    @Override
    protected CommonToolbar setToolbar() {
        setShowFloatView(false);
        setIsShowBroadcast(false);
        setBindWithChatRoom(true);
        return new CommonToolbar
                .Builder()
                .setTitleTextColor(R.color.white)
                .setBackgroundColor(R.color.chat_room_dark_theme_color)
                .setBackButton(R.drawable.icon_arrow_left)
                .setTitle(R.string.chat_room_operation_theme_diy2)
                .isDarkTheme(true)
                .build(this);
    }

    @Override
    public PictureSelector2 createConfigures() {
        PictureSelector2 pictureSelector2 = super.createConfigures();
        // Adjusts the parent's configuration rather than building a new one, so its other settings
        // are kept.
        pictureSelector2.setSize(750, 1334);
        return pictureSelector2;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4353 is the request code used by ChatRoomThemeCustomPreviewActivity.start, so this
        // branch receives the media the preview page returns when the user ends the preview.
        if (requestCode == 4353 && resultCode == RESULT_OK && data != null) {
            selectedMedia = data.getParcelableExtra("media_data");
            if (selectedMedia != null) {
                // Compressed or cropped media is uploaded from the processed file path, anything
                // else from its real path; the thumbnail always loads getAvailablePath.
                if (selectedMedia.isCompressed() || selectedMedia.isCut()) {
                    localPath = MediaPathUtils.getPath(selectedMedia);
                } else {
                    localPath = selectedMedia.getRealPath();
                }
                GlideHelper.withFragmentActivity(this).load(selectedMedia.getAvailablePath())
                        .into(viewBinding.customTheme);
                // The preview button appears only after media exists, because openPreview passes
                // selectedMedia.
                viewBinding.preview.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 选择文件
     */
    private void onThemeImageClick(View view) {
        openPictureSelector();
    }

    private void onCameraClick(View view) {
        openPictureSelector();
    }

    /**
     * 打开预览界面
     */
    private void openPreview(View view) {
        ChatRoomThemeCustomPreviewActivity.start(this, selectedMedia);
    }

    /**
     * 天数选择
     */
    private void onDaysSelected(PickerDialogs.PickerItem item) {
        // Example: with price 1000, choosing 7 days shows a total of 7000 for 7 days.
        days = item.getValue();
        viewBinding.confirm.setText(
                StringFormats.formatResource(R.string.mall_cost, StringFormats.parseIntSafe(price) * days + "", days + ""));
        viewBinding.choseDay.setContent(StringFormats.formatResource(R.string.user_data_backpack_effect_active_time, item.getValue() + ""));
    }

    private void showDayPicker(View view) {
        // Created on first use and reused on later openings.
        if (dayPicker == null) {
            dayPicker = new PickerDialogs(this);
        }
        dayPicker.showNumberPicker(days - 1, 30, 0, true, this::onDaysSelected);
    }

    /**
     * 审核中状态点击
     */
    private void onUnderReviewClick(View view) {
        ToastUtils.show(this, R.string.under_review);
    }

    /**
     * 上传
     */
    private void submitTheme(String v) {
        // Sends the room id, the selected path and the day count; the HUD is dismissed in
        // upLoadTheme or showErrorWithStatus.
        mPresenter.toUpLoadTheme(ChatRoomManager.getInstance().getRoomId(), localPath, days);
        progressHud.showWithStatus(getString(R.string.loading));
    }

    /**
     * 确认按钮点击
     */
    private void onConfirmClick(View view) {
        // With nothing selected the click is ignored without feedback.
        if (localPath == null || localPath.isEmpty()) {
            return;
        }
        // The payment dialog appears only while in a room; with price 1000 and the default 30 days
        // it shows 30000 for 30 days.
        if (ChatRoomManager.getInstance().isInRoom()) {
            DialogUtils.showCustomConfirm(this, getString(R.string.sure),
                    StringFormats.formatResourceMessage(R.string.chat_room_operation_theme_pay_hint1,
                            StringFormats.parseIntSafe(price) * days, days), true, this::submitTheme);
        }
    }

    private void showRules() {
        StringBuilder builder = new StringBuilder();
        // The first rule line shows the unit price with an empty day count.
        builder.append("*").append(StringFormats.formatResource(R.string.mall_cost, price, ""))
                .append("\n")
                .append("*").append(getString(R.string.chat_room_operation_theme_diy_hint4));
        viewBinding.tvRules.setText(builder);
    }

    /**
     * 打开图片选择
     */
    private void openPictureSelector() {
        PictureSelector2.PictureConfigBuilder.PictureConfigOptions options =
                new PictureSelector2.PictureConfigBuilder.PictureConfigOptions()
                        .setGifEnabled(mPresenter.isEnableGif())
                        .setMinSize(750, 1334)
                        .setCropEnabled(!mPresenter.isEnableGif());
        applyConfig(options.build());
    }

    @Override
    public void toGetCustomInfo(RoomThemeCustomBean bean) {
        // A null reply leaves the default price and the loading button as they are.
        if (bean != null) {
            //获取设置的单价
            price = TextUtils.isEmpty(String.valueOf(bean.getPrice())) ? price : String.valueOf(bean.getPrice());//获取单价 不为空
            showRules();
            //审核状态
            if (bean.getStatus() != 1) {
                viewBinding.confirm.setText(
                        StringFormats.formatResource(R.string.mall_cost, StringFormats.parseIntSafe(price) * days + "", days + ""));
                viewBinding.confirm.setOnClickListener(this::onConfirmClick);
            } else {
                //审核中
                viewBinding.confirm.setText(R.string.under_review);
                viewBinding.confirm.setOnClickListener(this::onUnderReviewClick);
                //已提交资料
                if (!bean.getUrl().isEmpty() && !bean.getUrl().equals("0")) {
                    GlideHelper.withFragmentActivity(this)
                            .load(bean.getUrl()).into(viewBinding.customTheme);
                    viewBinding.camera.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void upLoadTheme(String msg) {
        if (progressHud != null) {
            progressHud.dismiss();
        }
        ToastUtils.show(this, R.string.action_success_tips);
        viewBinding.confirm.setText(R.string.under_review);
        // Disabling blocks further clicks for this page's lifetime; a reopened page relies on
        // toGetCustomInfo to show the review state.
        viewBinding.confirm.setEnabled(false);
    }

    @Override
    public void showErrorWithStatus(String msg) {
        if (progressHud != null) {
            progressHud.dismiss();
        }
        ToastUtils.show(this, msg);
    }

    @Override
    public void onPictureSelectorImagesResult(List<LocalMedia> images) {
        // Only the first selected item is used; an empty list does nothing.
        if (images.size() > 0) {
            LocalMedia localMedia = images.get(0);
            // GIFs larger than 5 * 1024 * 1024 = 5,242,880 bytes are rejected with a toast; other
            // picks open the preview page, whose result comes back through onActivityResult.
            if (PictureMimeType.isHasGif(localMedia.getMimeType()) && localMedia.getSize() > 5 * 1024 * 1024) {
                ToastUtils.show(this, StringFormats.formatResource(R.string.file_size_limit, "5M"));
                return;
            }
            ChatRoomThemeCustomPreviewActivity.start(this, localMedia);
        }
    }
}
