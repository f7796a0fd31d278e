package com.lorvofen.lib.common.uiframe;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.base.widget.svprogresshud.SVProgressHUD;

import app.base.LoadingDelegate;

/**
 * Root of every screen. onCreate lets the subclass build its content in initContentView; the
 * window is made full screen or gets a light/dark status bar first. Also owns the blocking
 * loading indicator (LoadingDelegate).
 */
public abstract class BaseActivity extends AppCompatActivity implements LoadingDelegate {

    /**
     * The toolbar returned by setToolbar, kept by subclasses that place it above their content.
     */
    protected CommonToolbar commonToolbar;

    private SVProgressHUD progressHUD;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyWindowStyle();
        initContentView();
    }

    /**
     * Builds and sets the content view. Runs inside onCreate, after super.onCreate.
     */
    public abstract void initContentView();

    /**
     * The toolbar shown above the content, or null for none.
     */
    protected abstract CommonToolbar setToolbar();

    /**
     * True hides the status bar (splash, games).
     */
    public boolean isFullScreen() {
        return false;
    }

    /**
     * True for a light page: the status bar icons are drawn dark.
     */
    public boolean isLightTheme() {
        return false;
    }

    public CommonToolbar getCommonToolbar() {
        return commonToolbar;
    }

    private void applyWindowStyle() {
        Window window = getWindow();
        if (window == null) return;
        if (isFullScreen()) {
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            return;
        }
        if (Build.VERSION.SDK_INT >= 21) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        View decor = window.getDecorView();
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, decor);
        controller.setAppearanceLightStatusBars(isLightTheme());
    }

    // ---- loading indicator ----

    /**
     * Text shown when a loading request gives none.
     */
    public String getDefaultLoadingTip() {
        return "";
    }

    @Override
    public void onLoading(String message) {
        if (isFinishing() || isDestroyed()) return;
        if (progressHUD == null) {
            progressHUD = new SVProgressHUD(this);
        }
        progressHUD.showWithStatus(message);
    }

    @Override
    public void onLoading(@StringRes int messageId) {
        onLoading(getString(messageId));
    }

    @Override
    public void updateLoading(String message) {
        if (progressHUD != null && progressHUD.isShowing()) {
            progressHUD.setStatus(message);
        } else {
            onLoading(message);
        }
    }

    @Override
    public void onLoadingDismiss() {
        if (progressHUD != null) {
            progressHUD.dismissImmediately();
        }
    }

    /** Shows the loading indicator with {@code message} (same as onLoading). */
    public void showLoading(String message) {
        onLoading(message);
    }

    /** Hides the loading indicator (same as onLoadingDismiss). */
    public void dismissLoading() {
        onLoadingDismiss();
    }

    public boolean isLoadingShowing() {
        return progressHUD != null && progressHUD.isShowing();
    }

    @Override
    protected void onDestroy() {
        onLoadingDismiss();
        progressHUD = null;
        super.onDestroy();
    }

    /**
     * Screens with their own Toolbar in the layout: it becomes the action bar, and its navigation
     * button closes the screen.
     */
    protected void setupToolbar(Toolbar toolbar) {
        if (toolbar == null) return;
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
    }
}
