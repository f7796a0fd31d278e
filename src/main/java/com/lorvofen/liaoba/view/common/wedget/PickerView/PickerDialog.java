package com.lorvofen.liaoba.view.common.wedget.PickerView;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

/**
 * Base of the app's picker-style dialogs. Subclasses fill {@link #mPickerOptions} and inflate
 * their content into {@link #contentContainer}; the container sits in a full-screen window (or,
 * when mPickerOptions.container is set before initViews(), in that view) at mPickerOptions.gravity, slides or scales in and out by animGravity, and closes on a tap outside
 * when outsideCancelable is set. When the host activity is destroyed the dialog closes.
 * <p>
 * Subclasses call, in this order: setDialogOutSideCancelable(), initViews(), initAnim(),
 * initEvents(), then inflate their content.
 */
public class PickerDialog implements ActivityObserver {

    protected Context mContext;
    protected PickerOptions mPickerOptions;
    /**
     * Full-screen root of the window; holds contentContainer.
     */
    protected FrameLayout rootView;
    /**
     * Where subclasses put their content.
     */
    protected ViewGroup contentContainer;
    /**
     * Shortcut for subclasses: set in initOptions() (e.g. Gravity.CENTER), it is copied into
     * mPickerOptions.animGravity when the animations are built; Gravity.NO_GRAVITY leaves the options' value.
     */
    protected int animGravity = Gravity.NO_GRAVITY;

    private Dialog dialog;
    private Animation inAnim;
    private Animation outAnim;
    private boolean dismissing;
    private DialogInterface.OnDismissListener onDismissListener;
    private View resetFocusView;

    public PickerDialog(Context context) {
        this.mContext = context;
        Activity activity = findActivity(context);
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle()
                    .addObserver(new PickerLifecycleObserver((LifecycleOwner) activity, this));
        }
    }

    private PickerOptions options() {
        if (mPickerOptions == null) mPickerOptions = new PickerOptions();
        return mPickerOptions;
    }

    /**
     * Shortcut to mPickerOptions.animGravity; subclasses set it in initOptions(), before initAnim().
     */
    public int getAnimGravity() {
        return options().animGravity;
    }

    public void setAnimGravity(int animGravity) {
        this.animGravity = animGravity;
        options().animGravity = animGravity;
    }

    /**
     * Builds the window and the content container from the options.
     */
    protected void initViews() {
        PickerOptions options = options();
        rootView = new FrameLayout(mContext);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.setBackgroundColor(options.dimEnabled ? 0x60000000 : Color.TRANSPARENT);
        rootView.setClipChildren(options.clipChildren);
        if (options.decorViewId != 0) rootView.setId(options.decorViewId);

        FrameLayout container = new FrameLayout(mContext);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, options.gravity);
        container.setLayoutParams(params);
        if (options.background != null) {
            container.setBackground(options.background);
        } else {
            container.setBackgroundColor(options.backgroundColor);
        }
        // Taps on the content must not reach the root, which closes the dialog.
        container.setClickable(true);
        contentContainer = container;
        rootView.addView(container);
        if (options.container != null) {
            // shown inside the given view (of a window already there), not in a window of its own
            applyCancelable();
            return;
        }

        // backgroundRes holds the window's style (the callers set a dialog theme there).
        dialog = options.backgroundRes > 0 ? new Dialog(mContext, options.backgroundRes) : new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rootView);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            if (!options.dimEnabled) window.setDimAmount(0f);
            if (!options.focusable) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        }
        dialog.setOnDismissListener(this::afterDismiss);
        applyCancelable();
    }

    protected void initAnim() {
        PickerOptions options = options();
        if (animGravity != Gravity.NO_GRAVITY) options.animGravity = animGravity;
        if (!options.animEnabled) return;
        int in = options.animationIn != 0 ? options.animationIn : PickerAnimUtil.getAnimation(options.animGravity, true);
        int out = options.animationOut != 0 ? options.animationOut : PickerAnimUtil.getAnimation(options.animGravity, false);
        inAnim = in > 0 ? safeLoad(in) : null;
        outAnim = out > 0 ? safeLoad(out) : null;
    }

    private Animation safeLoad(int res) {
        try {
            return AnimationUtils.loadAnimation(mContext, res);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Back goes to onBackPressed.
     */
    protected void initEvents() {
        if (dialog == null) return;
        dialog.setOnKeyListener((d, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                onBackPressed();
                return true;
            }
            return false;
        });
    }

    /**
     * Back key while the dialog shows: closes it when options.cancelable is set.
     */
    public void onBackPressed() {
        if (options().cancelable) dismiss();
    }

    /**
     * Applies options.outsideCancelable: a tap outside the content closes the dialog.
     */
    protected void setDialogOutSideCancelable() {
        applyCancelable();
    }

    private void applyCancelable() {
        if (rootView == null) return;
        boolean outside = options().outsideCancelable || options().touchOutside;
        rootView.setOnClickListener(outside ? v -> dismiss() : null);
        rootView.setClickable(outside);
        if (dialog != null) {
            dialog.setCancelable(options().cancelable);
            dialog.setCanceledOnTouchOutside(false);
        }
    }

    public View findViewById(int id) {
        return contentContainer == null ? null : contentContainer.findViewById(id);
    }

    public Context getContext() {
        return mContext;
    }

    public void show() {
        if (rootView == null) {
            initViews();
            initAnim();
            initEvents();
        }
        Activity activity = findActivity(mContext);
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) return;
        if (isShowing()) return;
        applyCancelable();
        dismissing = false;
        if (dialog != null) dialog.show();
        else options().container.addView(rootView);
        if (inAnim != null && contentContainer != null) {
            contentContainer.startAnimation(inAnim);
        }
    }

    public boolean isShowing() {
        return dialog != null ? dialog.isShowing() : rootView != null && rootView.getParent() != null;
    }

    /**
     * Plays the exit animation, then closes the window.
     */
    public void dismiss() {
        if (!isShowing() || dismissing) return;
        dismissing = true;
        if (outAnim != null && contentContainer != null) {
            outAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    contentContainer.post(PickerDialog.this::dismissImmediately);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            contentContainer.startAnimation(outAnim);
        } else {
            dismissImmediately();
        }
    }

    public void dismissImmediately() {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // window already gone with the activity
            }
        } else if (dialog == null && isShowing()) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
            afterDismiss(null);
        }
        dismissing = false;
    }

    private void afterDismiss(DialogInterface d) {
        dismissing = false;
        releaseResetFocusView();
        onDismissed();
        if (onDismissListener != null) onDismissListener.onDismiss(d);
    }

    /**
     * Called after the window closed.
     */
    protected void onDismissed() {
    }

    /**
     * An input view of the dialog: when the dialog closes it loses focus and the soft keyboard it
     * opened is hidden.
     */
    public void setResetFocusView(View view) {
        this.resetFocusView = view;
    }

    private void releaseResetFocusView() {
        View view = resetFocusView;
        if (view == null) return;
        view.clearFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.onDismissListener = listener;
    }

    public Dialog getDialog() {
        return dialog;
    }

    @Override
    public void onActivityDestroy(LifecycleOwner owner) {
        dismissImmediately();
    }

    @Override
    public void onActivityStop(LifecycleOwner owner) {
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
