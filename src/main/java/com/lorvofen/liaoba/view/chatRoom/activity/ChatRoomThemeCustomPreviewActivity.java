/*
 * Shows a full-screen preview of a room background, either a picked media item or a GIF from a
 * URL. start opens it for a result with request code 4353 and the media, and ending the preview
 * returns the current media as media_data with RESULT_OK. startGifPreview opens it without
 * expecting a result, hides the reselect button and loads the given path instead. Reselecting runs
 * the picture selector again and replaces the previewed media, so the caller receives the latest
 * choice.
 */
package com.lorvofen.liaoba.view.chatRoom.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.databinding.ActivityChatRoomThemeCustomPreviewBinding;
import com.lorvofen.liaoba.view.common.activity.ModelVBPictureSelectorActivity;
import com.lorvofen.starvoice.R;

import app.util.BuildChecks;
import app.util.DisplayUtils;
import app.util.RoomBadgeUtils;
import app.util.StringFormats;

import glide.ext.GlideHelper;

import picture.PictureSelector2;

import java.util.List;

import toast.ToastUtils;

/**
 * @description: 语音房主题定制预览
 */
public class ChatRoomThemeCustomPreviewActivity extends ModelVBPictureSelectorActivity<ActivityChatRoomThemeCustomPreviewBinding, BaseModel, BasePresenter<?, ?>> {

    /**
     * Media currently shown; null in GIF-preview mode, in which case ending the preview returns no
     * data.
     */
    private LocalMedia media;

    @Override
    public PictureSelector2 createConfigures() {
        // Builds a fresh 750 by 1334 configuration instead of extending the parent's.
        return new PictureSelector2.PictureConfigBuilder.PictureConfigOptions().setWidth(750).setHeight(1334).build();
    }

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    protected void onEvent() {
        viewBinding.endPreview.setOnClickListener(this::onEndPreviewClick);
        viewBinding.reselect.setOnClickListener(this::onReselectClick);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        media = getIntent().getParcelableExtra("media_data");
        ViewGroup.LayoutParams layoutParams = viewBinding.bgImg.getLayoutParams();
        // The background spans the screen width; its height is chosen below from the display
        // metrics.
        layoutParams.width = DisplayUtils.getScreenWidth(this);
        if (getIntent().getBooleanExtra("is_gif_preview", false)) {
            viewBinding.reselect.setVisibility(View.GONE);
            gifPath = getIntent().getStringExtra("path");
        }
        // On Xiaomi devices a nonzero force_fsg_nav_bar global setting adds the navigation bar
        // height to the display height.
        if (BuildChecks.isXiaomiDevice()) {
            boolean isShowNavigationBar = Settings.Global.getInt(getContentResolver(), "force_fsg_nav_bar", 0) != 0;
            if (isShowNavigationBar) {
                layoutParams.height = DisplayUtils.getDisplayHeight(this) + DisplayUtils.getNavigationBarHeight(this);
            } else {
                layoutParams.height = DisplayUtils.getDisplayHeight(this);
            }
        } else {
            layoutParams.height = DisplayUtils.getDisplayHeight(this);
        }
        // Tall screens override any earlier height with the real screen height, so this check has
        // to stay last.
        if (DisplayUtils.isTallScreen(this)) {
            layoutParams.height = DisplayUtils.getRealScreenHeight(this);
        }
        viewBinding.bgImg.setLayoutParams(layoutParams);
        // GIF-preview mode has no media and loads gifPath instead, loading nothing when that path
        // is empty.
        if (media == null) {
            if (!TextUtils.isEmpty(gifPath)) {
                GlideHelper.withFragmentActivity(this)
                        .load(gifPath)
                        .into(viewBinding.bgImg);
            }
        } else {
            showMedia(media);
        }

    }

    /**
     * 结束预览
     */
    private void onEndPreviewClick(View view) {
        // Without media the activity finishes with no data, leaving Android's default
        // RESULT_CANCELED.
        if (media != null) {
            Intent intent = new Intent();
            intent.putExtra("media_data", media);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    /**
     * 重新选择
     */
    private void onReselectClick(View view) {
        // A noble level of 7 or higher allows GIFs and turns cropping off; lower levels get
        // cropped still images.
        boolean isFullGif = RoomBadgeUtils.getNobleLevelEffective() >= 7;
        PictureSelector2.PictureConfigBuilder.PictureConfigOptions options =
                new PictureSelector2.PictureConfigBuilder.PictureConfigOptions()
                        .setWidth(750).setHeight(1334)
                        .setGifEnabled(isFullGif)
                        .setCropEnabled(!isFullGif);
        applyConfig(options.build());
    }

    @Override
    protected CommonToolbar setToolbar() {
        setShowFloatView(false);
        setBindWithChatRoom(true);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return null;
    }

    @Override
    public void onPictureSelectorImagesResult(List<LocalMedia> images) {
        if (images.size() > 0) {
            LocalMedia localMedia = images.get(0);
            // Same 5,242,880-byte GIF limit as the custom theme page.
            if (PictureMimeType.isHasGif(localMedia.getMimeType()) && localMedia.getSize() > 5 * 1024 * 1024) {
                ToastUtils.show(this, StringFormats.formatResource(R.string.file_size_limit, "5M"));
                return;
            }
            // Stored so that onEndPreviewClick returns the new pick.
            this.media = localMedia;
            showMedia(localMedia);
        }
    }

    private void showMedia(LocalMedia localMedia) {
        GlideHelper.withFragmentActivity(this)
                .load(localMedia.getAvailablePath())
                .into(viewBinding.bgImg);
    }

    /**
     * Set in onInitView, only for GIF previews.
     */
    private String gifPath;

    public static void start(Activity context, LocalMedia localMedia) {
        Intent starter = new Intent(context, ChatRoomThemeCustomPreviewActivity.class);
        starter.putExtra("media_data", localMedia);
        // The calling activity matches this request code in its onActivityResult.
        context.startActivityForResult(starter, 4353);
    }

    public static void startGifPreview(Context context, String url) {
        Intent starter = new Intent(context, ChatRoomThemeCustomPreviewActivity.class);
        starter.putExtra("path", url);
        starter.putExtra("is_gif_preview", true);
        context.startActivity(starter);
    }
}
