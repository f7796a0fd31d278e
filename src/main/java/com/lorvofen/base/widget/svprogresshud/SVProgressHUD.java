package com.lorvofen.base.widget.svprogresshud;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Blocking progress indicator: a spinner with an optional status text in a dark rounded box,
 * shown in a non-cancelable dialog over the given activity. Calls made while the activity is
 * finishing are ignored.
 */
public class SVProgressHUD {

    public interface OnDismissListener {
        void onDismiss(SVProgressHUD hud);
    }

    private final Context context;
    private Dialog dialog;
    private TextView statusView;
    private OnDismissListener onDismissListener;

    public SVProgressHUD(Context context) {
        this.context = context;
    }

    public void show() {
        showWithStatus(null);
    }

    /**
     * Shows the indicator with the given text, or replaces the text when it is already showing.
     */
    public void showWithStatus(String status) {
        Activity activity = findActivity(context);
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
            return;
        }
        if (dialog == null) {
            dialog = createDialog();
        }
        setStatus(status);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void setStatus(String status) {
        if (statusView == null) return;
        statusView.setText(status);
        statusView.setVisibility(TextUtils.isEmpty(status) ? TextView.GONE : TextView.VISIBLE);
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * Hides the indicator; the dismiss listener runs afterwards, also when nothing was showing,
     * so callers can chain their next step on it.
     */
    public void dismiss() {
        dismissImmediately();
    }

    public void dismissImmediately() {
        boolean wasShowing = isShowing();
        if (wasShowing) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // the window was already detached together with its activity
            }
        }
        OnDismissListener listener = onDismissListener;
        if (listener != null) {
            onDismissListener = null;
            listener.onDismiss(this);
        }
    }

    /**
     * Called once, after the next dismiss.
     */
    public void setOnDismissListener(OnDismissListener listener) {
        this.onDismissListener = listener;
    }

    private Dialog createDialog() {
        Dialog d = new Dialog(context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setCancelable(false);
        d.setCanceledOnTouchOutside(false);

        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int padding = (int) (16 * density);
        box.setPadding(padding, padding, padding, padding);
        box.setMinimumWidth((int) (100 * density));
        box.setMinimumHeight((int) (100 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        box.setBackground(background);

        ProgressBar spinner = new ProgressBar(context);
        box.addView(spinner, new LinearLayout.LayoutParams((int) (40 * density), (int) (40 * density)));

        statusView = new TextView(context);
        statusView.setTextColor(Color.WHITE);
        statusView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        statusView.setGravity(Gravity.CENTER);
        statusView.setVisibility(TextView.GONE);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = (int) (8 * density);
        box.addView(statusView, textParams);

        d.setContentView(box);
        Window window = d.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0f);
        }
        return d;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
