/*
 * Shows a confirm dialog whose body is a view the caller supplies, placed in a frame, with a
 * confirm button and an optional cancel button. initView inflates dialog_confirm_normal into the
 * base dialog's container and binds the four views. The public setters then change the text,
 * background, visibility and click handling of those bound views. The nested Builder collects the
 * same settings and applies them in a fixed order in build, so a later setting overwrites an
 * earlier one on the same button.
 */
package com.lorvofen.liaoba.view.common.wedget.dialog;

import android.content.Context;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.view.common.wedget.dialog.BaseDialog;
import com.lorvofen.base.base.BaseView;

public class DialogConfirmNormal extends BaseDialog {

    @BindView(R.id.content_view)
    FrameLayout contentView;
    @BindView(R.id.confirm)
    AppCompatButton confirm;
    @BindView(R.id.cancel)
    AppCompatButton cancel;
    @BindView(R.id.base_view)
    LinearLayout baseView;

    public DialogConfirmNormal(Context context) {
        super(context);
    }

    /**
     * Passes the cancel button, not the clicked view, to the listener and then always dismisses,
     * so a null listener just closes the dialog.
     */
    private void onCancelClicked(View.OnClickListener listener, View view) {
        if (listener != null) listener.onClick(cancel);

        dismiss();
    }

    /**
     * Behaves the same as onCancelClicked and serves the String-labelled cancel setter.
     */
    private void onCancelTextClicked(View.OnClickListener listener, View view) {
        if (listener != null) listener.onClick(cancel);

        dismiss();
    }

    /**
     * initListeners installs this as the default cancel action: it closes the dialog with no
     * callback, and either setCancelButton replaces it.
     */
    private void onCancelButtonClicked(View view) {
        dismiss();
    }

    /**
     * Unlike the other confirm handlers, this one does not dismiss, so the listener must close the
     * dialog itself if that is wanted.
     */
    private void onConfirmClicked(View.OnClickListener listener, View view) {
        if (listener != null) listener.onClick(confirm);
    }

    /**
     * Reports the confirm button to the listener and then dismisses, even when the listener is
     * null.
     */
    private void onConfirmAndDismiss(View.OnClickListener listener, View view) {
        if (listener != null) listener.onClick(confirm);

        dismiss();
    }

    private void onConfirmTextClicked(View.OnClickListener listener, View view) {
        if (listener != null) listener.onClick(confirm);

        dismiss();
    }

    @Override
    protected void setupDefaults() {
        // Dismissing on a decor click is this dialog's default; params comes from BaseDialog.
        params.dismissOnDecorClick = true;
    }

    /**
     * The background goes on the outer base_view layout, so it replaces the whole dialog's
     * background, not only the content frame's.
     */
    public void setBackgroundRes(@DrawableRes int resBg) {
        baseView.setBackgroundResource(resBg);
    }

    @Deprecated
    public void setConfirmAndDismiss(@StringRes int stringRes, View.OnClickListener listener) {
        confirm.setText(stringRes);
        confirm.setOnClickListener(view -> onConfirmAndDismiss(listener, view));
    }

    /**
     * Appends to the content frame, so calling this twice layers both views inside the
     * FrameLayout.
     */
    public void addContentView(View view) {
        contentView.addView(view);
    }

    @Deprecated
    public void setConfirmAndDismiss(String text, View.OnClickListener listener) {
        confirm.setText(text);
        confirm.setOnClickListener(view -> onConfirmTextClicked(listener, view));
    }

    @Override
    protected void initView() {
        // Binds the fields from the inflated layout; every setter dereferences these fields and
        // throws a NullPointerException if it runs before this binding.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.dialog_confirm_normal, container));
    }

    @Override
    protected BaseView getPresenter() {
        return null;
    }

    @Override
    protected void initListeners() {
        // Gives cancel a dismiss-only action, so the button works even when no cancel listener is
        // set.
        cancel.setOnClickListener(view -> onCancelButtonClicked(view));
    }

    /**
     * Replaces the confirm click action; the dialog stays open after the click (see
     * onConfirmClicked).
     */
    public void setConfirmButton(@StringRes int stringRes, View.OnClickListener listener) {
        confirm.setText(stringRes);
        confirm.setOnClickListener(view -> onConfirmClicked(listener, view));
    }

    public void setCancelButton(String text, View.OnClickListener listener) {
        cancel.setText(text);
        cancel.setOnClickListener(view -> onCancelTextClicked(listener, view));
    }

    public void setCancelButton(@StringRes int stringRes, View.OnClickListener listener) {
        cancel.setText(stringRes);
        cancel.setOnClickListener(view -> onCancelClicked(listener, view));
    }

    /**
     * dialog is held by BaseDialog; while it is null, the call does nothing and the setting is
     * lost.
     */
    public void setCancelable2(boolean cancelable) {
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
    }

    /**
     * GONE rather than INVISIBLE, so the hidden button takes no space in the layout.
     */
    public void setCancelButtonVisible(boolean visible) {
        cancel.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Collects settings and applies them in build. A resource id of 0 counts as unset, because
     * build checks for values above 0.
     */
    public static class Builder {

        @StringRes
        private int confirmTextRes;
        private String confirmText;
        @StringRes
        private int cancelTextRes;
        private String cancelText;
        @DrawableRes
        private int backgroundRes;
        private View contentView;
        private View.OnClickListener confirmListener;
        private View.OnClickListener cancelListener;
        /**
         * Cancel stays hidden unless setCancelButtonVisible(true) or setCancelButton is called.
         */
        private boolean cancelButtonVisible = false;
        private boolean cancelable = true;

        public Builder setBackgroundRes(@DrawableRes int backgroundRes) {
            this.backgroundRes = backgroundRes;
            return this;
        }

        @Deprecated
        public Builder setConfirmAndDismiss(@StringRes int confirmRes, View.OnClickListener confirmListener) {
            this.confirmTextRes = confirmRes;
            this.confirmListener = confirmListener;
            return this;
        }

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        @Deprecated
        public Builder setConfirmAndDismiss(String s, View.OnClickListener listener) {
            this.confirmText = s;
            this.confirmListener = listener;
            return this;
        }

        /**
         * Each call makes a new dialog, so one Builder can produce several dialogs with the same
         * settings.
         */
        public DialogConfirmNormal build(Context context) {
            DialogConfirmNormal dialogConfirmNormal = new DialogConfirmNormal(context);

            if (contentView != null) {
                dialogConfirmNormal.addContentView(contentView);
            }

            // When both a String and a resource are given, this runs first and the resource branch
            // below overwrites the text and the click handler; both paths dismiss after confirm.
            if (this.confirmText != null) {
                dialogConfirmNormal.setConfirmAndDismiss(confirmText, confirmListener);
            }

            if (this.confirmTextRes > 0) {
                dialogConfirmNormal.setConfirmAndDismiss(confirmTextRes, confirmListener);
            }

            if (backgroundRes > 0) {
                dialogConfirmNormal.setBackgroundRes(backgroundRes);
            }

            dialogConfirmNormal.setCancelable2(this.cancelable);

            // Visibility is set before the cancel text. Because setCancelButton(int, ...) already
            // set the flag to true, giving a resource label shows the button.
            dialogConfirmNormal.setCancelButtonVisible(cancelButtonVisible);

            if (cancelText != null) {
                dialogConfirmNormal.setCancelButton(cancelText, cancelListener);
            }

            // As with the confirm pair, the resource label wins over cancelText when both are set.
            // With cancelTextRes 0, the button keeps its layout text and its dismiss-only action.
            if (cancelTextRes > 0) {
                dialogConfirmNormal.setCancelButton(cancelTextRes, cancelListener);
            }

            return dialogConfirmNormal;
        }

        public Builder setCancelButtonVisible(boolean visible) {
            this.cancelButtonVisible = visible;
            return this;
        }

        /**
         * Also forces the cancel button visible, so hiding it takes a later
         * setCancelButtonVisible(false).
         */
        public Builder setCancelButton(@StringRes int i, View.OnClickListener listener) {
            this.cancelTextRes = i;
            this.cancelListener = listener;
            this.cancelButtonVisible = true;
            return this;
        }
    }
}
