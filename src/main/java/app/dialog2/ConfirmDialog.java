/*
 * Centered confirmation dialog built on MvpPickerDialog with cancel, confirm and confirm-center
 * buttons and an optional custom content view. The binding is inflated in initContentView, and
 * every setter that touches a button or the root view reads it, so those setters need that step to
 * have run first. Each button setter replaces the button's click handler with a lambda that
 * forwards to a private handler, which calls the caller's listener with the button view and then,
 * for all but the NoDismiss variants, dismisses the dialog. The nested Builder collects options
 * and applies them in a fixed order when build creates the dialog.
 */
package app.dialog2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.databinding.DialogConfirmNormalBinding;
import com.lorvofen.liaoba.view.common.wedget.PickerView.MvpPickerDialog;
import com.lorvofen.liaoba.view.common.wedget.PickerView.PickerOptions;

public class ConfirmDialog extends MvpPickerDialog {

    /**
     * Holds the inflated layout views; null until initContentView runs.
     */
    private DialogConfirmNormalBinding binding;

    public ConfirmDialog(Context mContext) {
        super(mContext);
    }
    /**
     * Default cancel handler installed by initDataBinding: closes the dialog without calling any
     * caller listener.
     */
    private void onCancelClicked(View v) {
        dismiss();
    }
    /**
     * Shared shape of every handler below: a null listener is skipped, and the listener receives
     * the button view from the binding rather than the argument v. Variants differ only in which
     * button they pass and whether dismiss follows.
     */
    private void handleCancelAndDismiss(View.OnClickListener l, View v) {
        if (l != null) {
            l.onClick(binding.cancel);
        }
        dismiss();
    }
    private void handleCancelIntAndDismiss(View.OnClickListener l, View v) {
        if (l != null) {
            l.onClick(binding.cancel);
        }
        dismiss();
    }
    private void handleCancelStringAndDismiss(View.OnClickListener l, View v) {
        if (l != null) {
            l.onClick(binding.cancel);
        }
        dismiss();
    }
    /**
     * Leaves the dialog open after the listener runs, so closing it is the caller's job.
     */
    private void handleCancelNoDismiss(View.OnClickListener l, View v) {
        if (l != null) {
            l.onClick(binding.cancel);
        }
    }
    private void handleConfirmCenterStringAndDismiss(View.OnClickListener l, View v) {
        if (l != null) {
            l.onClick(binding.confirmCenter);
        }
        dismiss();
    }
    private void handleConfirmCenterIntAndDismiss(View.OnClickListener l, View v) {
        if (l != null) {
            l.onClick(binding.confirmCenter);
        }
        dismiss();
    }
    private void handleConfirmCenterNoDismiss(View.OnClickListener l, View v) {
        if (l != null) {
            l.onClick(binding.confirmCenter);
        }
    }
    private void handleConfirmStringAndDismiss(View.OnClickListener l, View v) {
        if (l != null) {
            l.onClick(binding.confirm);
        }
        dismiss();
    }
    private void handleConfirmIntAndDismiss(View.OnClickListener l, View v) {
        if (l != null) {
            l.onClick(binding.confirm);
        }
        dismiss();
    }
    private void handleConfirmStringNoDismiss(View.OnClickListener l, View v) {
        if (l != null) {
            l.onClick(binding.confirm);
        }
    }
    private void handleConfirmIntNoDismiss(View.OnClickListener l, View v) {
        if (l != null) {
            l.onClick(binding.confirm);
        }
    }

    /**
     * Writes the width into the root view's existing layout params and sets them back so the
     * change is applied; build passes only positive values, so the negative MATCH_PARENT and
     * WRAP_CONTENT constants never arrive from it.
     */
    private void setDialogWidth(int width) {
        ViewGroup.LayoutParams params = binding.baseView.getLayoutParams();
        params.width = width;
        binding.baseView.setLayoutParams(params);
    }

    @Override
    protected BaseView getBaseView() {
        // Returns null, so this dialog supplies no BaseView to the parent class.
        return null;
    }

    @Override
    protected void initContentView() {
        // Inflates the layout into contentContainer with attachToParent true, so the views join
        // the dialog's hierarchy at once.
        binding = DialogConfirmNormalBinding.inflate(LayoutInflater.from(context), contentContainer, true);
    }

    @Override
    protected void initDataBinding() {
        // Each setCancel method later replaces this default, since a view keeps only one click
        // listener.
        binding.cancel.setOnClickListener(v -> onCancelClicked(v));
    }

    public void setBackgroundResource(@DrawableRes int res) {
        binding.baseView.setBackgroundResource(res);
    }

    public void setBackgroundDrawable(Drawable drawable) {
        binding.baseView.setBackground(drawable);
    }

    public void setCancelOnTouchOutside(boolean cancelable) {
        // Only stores the option in mPickerOptions; unlike setCancelable it does not touch an
        // existing dialog.
        mPickerOptions.outsideCancelable = cancelable;
    }

    @Override
    protected void initOptions() {
        // Defaults: outside touches do not cancel and the animation runs from the center; build
        // overrides outsideCancelable with its touchOutside flag, which defaults to true.
        mPickerOptions.outsideCancelable = false;
        mPickerOptions.animGravity = Gravity.CENTER;
        this.animGravity = Gravity.CENTER;
    }

    public void setCancelClickListener(View.OnClickListener clickListener) {
        binding.cancel.setOnClickListener(v -> handleCancelAndDismiss(clickListener, v));
    }

    public void setCancelButtonRes(@StringRes int textRes, View.OnClickListener clickListener) {
        binding.cancel.setText(textRes);
        binding.cancel.setOnClickListener(v -> handleCancelIntAndDismiss(clickListener, v));
    }

    public void setCancelButtonText(String text, View.OnClickListener clickListener) {
        binding.cancel.setText(text);
        binding.cancel.setOnClickListener(v -> handleCancelStringAndDismiss(clickListener, v));
    }

    public void setCancelNoDismissRes(@StringRes int textRes, View.OnClickListener clickListener) {
        binding.cancel.setText(textRes);
        binding.cancel.setOnClickListener(v -> handleCancelNoDismiss(clickListener, v));
    }

    public void setCancelable(boolean cancelable) {
        // The live dialog is updated when one exists, and the option is stored in every case, so
        // the value holds whether or not the dialog has been created yet.
        if (getDialog() != null) {
            getDialog().setCancelable(cancelable);
        }
        mPickerOptions.cancelable = cancelable;
    }

    public void setConfirmCenterRes(@StringRes int textRes, View.OnClickListener clickListener) {
        // Every confirm-center setter forces the button visible, so configuring it is enough to
        // show it.
        binding.confirmCenter.setVisibility(View.VISIBLE);
        binding.confirmCenter.setText(textRes);
        binding.confirmCenter.setOnClickListener(v -> handleConfirmCenterIntAndDismiss(clickListener, v));
    }

    public void setConfirmCenterText(String text, View.OnClickListener clickListener) {
        binding.confirmCenter.setVisibility(View.VISIBLE);
        binding.confirmCenter.setText(text);
        binding.confirmCenter.setOnClickListener(v -> handleConfirmCenterStringAndDismiss(clickListener, v));
    }

    public void setConfirmCenterNoDismiss(@StringRes int textRes, View.OnClickListener clickListener) {
        binding.confirmCenter.setVisibility(View.VISIBLE);
        binding.confirmCenter.setText(textRes);
        binding.confirmCenter.setOnClickListener(v -> handleConfirmCenterNoDismiss(clickListener, v));
    }

    public void setConfirmButtonRes(@StringRes int textRes, View.OnClickListener clickListener) {
        binding.confirm.setText(textRes);
        binding.confirm.setOnClickListener(v -> handleConfirmIntAndDismiss(clickListener, v));
    }

    public void setConfirmButtonText(String text, View.OnClickListener clickListener) {
        binding.confirm.setText(text);
        binding.confirm.setOnClickListener(v -> handleConfirmStringAndDismiss(clickListener, v));
    }

    public void setConfirmNoDismissRes(@StringRes int textRes, View.OnClickListener clickListener) {
        binding.confirm.setText(textRes);
        binding.confirm.setOnClickListener(v -> handleConfirmIntNoDismiss(clickListener, v));
    }

    public void setConfirmNoDismissText(String text, View.OnClickListener clickListener) {
        binding.confirm.setText(text);
        binding.confirm.setOnClickListener(v -> handleConfirmStringNoDismiss(clickListener, v));
    }

    public void addCustomView(View view) {
        // Appends to contentView, so repeated calls stack views in call order.
        binding.contentView.addView(view);
    }

    public void setContainer(ViewGroup container) {
        mPickerOptions.container = container;
    }

    public void setCancelVisible(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden cancel button takes no layout space.
        binding.cancel.setVisibility(visible ? View.VISIBLE : View.GONE);
    }


    /**
     * Collects dialog options; text fields count as unset while null and resource fields while 0,
     * and build applies only the set ones.
     */
    public static class Builder {
        private View customView;
        private String confirmText;
        private String cancelText;
        private String confirmCenterText;
        @StringRes
        private int confirmRes;
        @StringRes
        private int cancelRes;
        @StringRes
        private int confirmCenterRes;
        @DrawableRes
        private int backgroundRes;
        private View.OnClickListener confirmListener;
        private View.OnClickListener cancelListener;
        private View.OnClickListener confirmCenterListener;
        private ViewGroup container;
        /**
         * Zero leaves the layout's own width; only positive values are applied by build.
         */
        private int width = 0;
        private boolean cancelable = true;
        /**
         * Cancel starts hidden; setCancelButton and setCancelButtonText turn this on, and a later
         * setCancelVisible(false) turns it off again.
         */
        private boolean cancelVisible = false;
        private boolean autoDismiss = true;
        /**
         * Passed to setCancelOnTouchOutside in build, so by default outside touches cancel,
         * overriding the dialog's own false default.
         */
        private boolean touchOutside = true;

        public Builder() {

        }

        /**
         * Order matters: a resource label is applied after the matching text, so when both are set
         * the resource wins, e.g. confirmText "OK" plus a positive confirmRes shows the resource
         * string; both calls use the same listener.
         */
        public ConfirmDialog build(Context context) {
            ConfirmDialog dialog = new ConfirmDialog(context);
            if (customView != null) {
                dialog.addCustomView(customView);
            }
            if (container != null) {
                dialog.setContainer(container);
            }
            if (confirmText != null) {
                dialog.setConfirmButtonText(confirmText, confirmListener);
            }
            if (confirmRes > 0) {
                dialog.setConfirmButtonRes(confirmRes, confirmListener);
            }
            if (confirmCenterText != null) {
                dialog.setConfirmCenterText(confirmCenterText, confirmCenterListener);
            }
            if (confirmCenterRes > 0) {
                dialog.setConfirmCenterRes(confirmCenterRes, confirmCenterListener);
            }
            if (backgroundRes > 0) {
                dialog.setBackgroundResource(backgroundRes);
            }
            // These three setters run on every build, taking the Builder defaults when the caller
            // set nothing.
            dialog.setCancelable(cancelable);
            dialog.setCancelOnTouchOutside(touchOutside);
            dialog.setCancelVisible(cancelVisible);
            // Visibility is set before the cancel label, but the label setters leave visibility
            // alone, so cancelVisible alone decides whether cancel shows.
            if (cancelText != null) {
                dialog.setCancelButtonText(cancelText, cancelListener);
            }
            if (cancelRes > 0) {
                dialog.setCancelButtonRes(cancelRes, cancelListener);
            }
            if (width > 0) {
                dialog.setDialogWidth(width);
            }
            return dialog;
        }

        public Builder setBackgroundRes(int backgroundRes) {
            this.backgroundRes = backgroundRes;
            return this;
        }


        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setTouchOutside(boolean touchOutside) {
            this.touchOutside = touchOutside;
            return this;
        }

        /**
         * Besides storing the label and listener, this marks cancel visible, so build shows the
         * button unless setCancelVisible(false) follows.
         */
        public Builder setCancelButton(@StringRes int res, View.OnClickListener clickListener) {
            this.cancelRes = res;
            this.cancelListener = clickListener;
            cancelVisible = true;
            return this;
        }

        public Builder setCancelButtonText(String text, View.OnClickListener clickListener) {
            this.cancelText = text;
            this.cancelListener = clickListener;
            cancelVisible = true;
            return this;
        }

        /**
         * Only a resource label can be set here; build shows confirm-center whenever
         * confirmCenterRes is positive.
         */
        public Builder setConfirmCenter(@StringRes int res, View.OnClickListener clickListener) {
            this.confirmCenterRes = res;
            this.confirmCenterListener = clickListener;
            return this;
        }

        /**
         * Shares confirmListener with setConfirmText, so the last listener given to either one is
         * used for the confirm button.
         */
        public Builder setConfirm(@StringRes int res, View.OnClickListener clickListener) {
            this.confirmRes = res;
            this.confirmListener = clickListener;
            return this;
        }

        public Builder setConfirmText(String text, View.OnClickListener clickListener) {
            this.confirmText = text;
            this.confirmListener = clickListener;
            return this;
        }

        public Builder setCustomView(View customView) {
            this.customView = customView;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setCancelVisible(boolean cancelVisible) {
            this.cancelVisible = cancelVisible;
            return this;
        }

        public Builder setContainer(ViewGroup container) {
            this.container = container;
            return this;
        }
    }
}
