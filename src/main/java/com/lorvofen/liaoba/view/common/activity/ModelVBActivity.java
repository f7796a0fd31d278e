/*
 * Base activity for view-binding screens with a presenter. In onCreate it builds a shared UI event
 * controller and applies three display flags to it. Setters called later push changed flags
 * straight into that controller. It also offers permission checks, access to the application's
 * engine and worker objects, a toolbar setup, pause tracking and a soft-keyboard watcher.
 */
package com.lorvofen.liaoba.view.common.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.view.common.controller.CommonUiEventController;
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBActivity;
import com.lorvofen.starvoice.R;

import bf.EngineConfig;
import rtc.RtcHolder;

import io.agora.rtc.RtcEngine;

import permission.ChatContract;

import toast.ToastUtils;

import common.CommonControllerProvider;

/**
 * <pre>
 *     desc   : 需要加载Presenter的Activity基类
 * </pre>
 */
public abstract class ModelVBActivity<VB extends ViewBinding, M extends BaseModel, P extends BasePresenter> extends BaseVBActivity<VB, M, P> implements CommonControllerProvider {

    /**
     * Null until onCreate, so every use outside onCreate checks for null first.
     */
    protected CommonUiEventController uiEventController;

    /**
     * This flag and the two below hold their values until onCreate copies them into the
     * controller, so setting them early still takes effect.
     */
    private boolean isShowFloatView = true;

    private boolean isShowBroadcast = true;

    private boolean isBindWithChatRoom = false;

    /**
     * 是否暂停
     */
    protected boolean isPaused = true;

    /**
     * 是否是透明状态栏的activity
     */
    protected boolean isStatusBarTransparent = false;

    /**
     * Returns false and asks for the permission when it is missing; the user's answer arrives
     * later through the permission-result callback with requestCode. When the permission is
     * already granted and it is audio recording, the application is notified before returning
     * true.
     */
    public boolean checkSelfPermission(String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
            return false;
        }

        if (Manifest.permission.RECORD_AUDIO.equals(permission)) {
            ((BaseApplication) getApplication()).onRecordAudioPermissionGranted();
        }

        ToastUtils.log("permission_result", "1111111");
        return true;

    }

    /**
     * Short-circuit: storage is only checked or requested once audio is already granted, so a
     * fresh install needs two passes (codes 2, then 4).
     */
    protected boolean checkSelfPermissions() {
        return checkSelfPermission(Manifest.permission.RECORD_AUDIO, 2)
                && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 4);
    }

    @Override
    public void finish() {
        super.finish();
        // Released after super.finish so the controller outlives the finishing call itself.
        if (uiEventController != null) uiEventController.release();
    }

    @Override
    public CommonUiEventController getCommonController() {
        return uiEventController;
    }

    protected final EngineConfig getEngineConfig() {
        // This and the two getters below cast the application, so the app must run with
        // BaseApplication as its Application class.
        return ((BaseApplication) getApplication()).getAppManager().getEngineConfig();
    }


    /**
     * 获取权限代理
     */
    public ChatContract getPermissionDelegate(ChatContract.MusicListView musicListView) {
        return new ChatContract(this, musicListView);
    }

    protected RtcEngine getRtcEngine() {
        return ((BaseApplication) getApplication()).getAppManager().getRtcEngine();
    }


    protected final RtcHolder getWorkerThread() {
        return ((BaseApplication) getApplication()).getAppManager();
    }


    protected void initCustomToolbar(Toolbar toolbar) {
        // Skipped when the base class already supplies its own toolbar.
        if (commonToolbar == null) {
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle("");
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowHomeEnabled(true);
                toolbar.setNavigationIcon(R.drawable.icon_arrow_left);
                // The inset that applies with a navigation icon is used for both start and end, so
                // the title area is centred between equal margins.
                int paddingStart = toolbar.getContentInsetStartWithNavigation();
                toolbar.setContentInsetsRelative(paddingStart, paddingStart);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back navigation clears the controller's state once the default back handling has run.
        if (uiEventController != null) uiEventController.resetStatus();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The controller is anchored to the base class's root view, which must already exist after
        // super.onCreate.
        uiEventController = new CommonUiEventController(this);
        uiEventController.setAnchorView(rootView);
        uiEventController.setFloatEnabled(isShowFloatView);
        uiEventController.setFinishReceiverEnabled(isBindWithChatRoom);
        uiEventController.setDialogsAllowed(isShowBroadcast);

        uiEventController.registerFinishReceiver();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow goes through onBackPressed, so subclasses that override back
        // behaviour also control the arrow.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        // Starts true and is only false between onResume and onPause.
        isPaused = true;
        super.onPause();
    }


    @Override
    protected void onResume() {
        isPaused = false;
        super.onResume();
    }

    public void setBindWithChatRoom(boolean isBindWithChatRoom) {
        this.isBindWithChatRoom = isBindWithChatRoom;

        // Records the flag even before onCreate; the controller only gets the new value once it
        // exists.
        if (uiEventController != null) uiEventController.setFinishReceiverEnabled(isBindWithChatRoom);
    }

    public void setIsShowBroadcast(boolean _isShowBroadcast) {
        this.isShowBroadcast = _isShowBroadcast;

        if (uiEventController != null) uiEventController.setDialogsAllowed(this.isShowBroadcast);
    }

    public void setShowFloatView(boolean _isShowFloatView) {
        this.isShowFloatView = _isShowFloatView;

        if (uiEventController != null) uiEventController.setFloatEnabled(this.isShowFloatView);
    }

    /** Told whether the soft keyboard is shown, each time that changes. */
    public interface SoftKeyBoardVisibleListener {
        void onSoftKeyBoardVisible(boolean visible);
    }

    /**
     * Watches the window's visible area: the keyboard counts as shown while it covers more than a
     * quarter of the content's height. The listener first hears of the state after a change.
     */
    public void setSoftKeyBoardVisibleListener(SoftKeyBoardVisibleListener listener) {
        // Each call adds a separate global layout listener that has its own remembered state.
        final android.view.View content = getWindow().getDecorView();
        // A one-element array lets the lambda keep mutable state between layout passes.
        final boolean[] shown = {false};
        content.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            android.graphics.Rect visible = new android.graphics.Rect();
            content.getWindowVisibleDisplayFrame(visible);
            int height = content.getHeight();
            // Example: content height 2000 and visible bottom 1400 leave 600 hidden, which is more
            // than 500 (a quarter), so the keyboard counts as shown. A zero height never counts as
            // shown.
            boolean nowShown = height > 0 && height - visible.bottom > height / 4;
            if (nowShown != shown[0]) {
                shown[0] = nowShown;
                if (listener != null) listener.onSoftKeyBoardVisible(nowShown);
            }
        });
    }

}
