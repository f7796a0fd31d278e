/*
 * Lets the user bind an email address to the account. The user enters an email, asks for a code,
 * then submits email, code and, unless the screen was opened in the "is_bind_with_pwd" mode, a
 * password. Asking for a code locks the button for a 60-second countdown while the presenter sends
 * it. Submitting shows a progress HUD. The presenter then calls back either requestSuccess, which
 * returns the email to the caller and closes, or showErrorWithStatus, which hides the HUD and
 * shows the message. onInitView reads the mode and wires submit; onEvent wires the code button.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.base.widget.svprogresshud.SVProgressHUD;
import com.lorvofen.liaoba.databinding.ActivityMailBindBinding;
import com.lorvofen.liaoba.model.mine.EmailBindLogic;
import com.lorvofen.liaoba.presenter.mine.impl.EmailBindPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.EmailBindContract;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.starvoice.R;

import app.util.ResourceUtils;
import app.util.AppHelper;

import toast.ToastUtils;

/**
 * 绑定邮箱
 */
public class AccountBindMailActivity extends ModelVBActivity<ActivityMailBindBinding, EmailBindLogic, EmailBindPresenterImp> implements EmailBindContract.View {

    /**
     * Read from the "is_bind_with_pwd" extra; when true the password field is hidden and
     * onBindClicked skips the password rule, but the trimmed field text is still passed to
     * buildSignature.
     */
    private boolean bindWithPassword = false;

    /**
     * Kept so onDestroy can cancel it; each code request replaces it with a new timer.
     */
    CountDownTimer countDownTimer;

    SVProgressHUD progressHud;

    private boolean submitLocked = false;


    /**
     * An invalid email only shows a toast and returns early, so the button stays enabled and no
     * timer starts.
     */
    private void requestEmailCode() {
        String email = viewBinding.email.getEditableText().toString().trim();
        if (!AppHelper.isValidEmail(email)) {
            ToastUtils.showToast(this, R.string.account_mail_error_hint);
            return;
        }
        viewBinding.getCode.setEnabled(false);
        viewBinding.getCode.setTextColor(ResourceUtils.getColorForContext(this, R.color.text_hint));
        // Runs 60000 ms with 1000 ms ticks, and the label shows whole seconds left, for example
        // 59500 ms becomes "59". onFinish re-enables the button and restores its label and colour.
        countDownTimer = new CountDownTimer(60000L, 1000L) {
            @Override
            public void onFinish() {
                // Timer callbacks can arrive after the view is gone, so a cleared binding ends
                // them early.
                if (viewBinding == null) {
                    return;
                }
                viewBinding.getCode.setEnabled(true);
                viewBinding.getCode.setText(R.string.register_getCode);
                viewBinding.getCode.setTextColor(ResourceUtils.getColorForContext(AccountBindMailActivity.this, R.color.text_menu));
            }

            @Override
            public void onTick(long millisUntilFinished) {
                if (viewBinding == null) {
                    return;
                }
                viewBinding.getCode.setText(String.valueOf(millisUntilFinished / 1000L));
            }
        }.start();
        mPresenter.sendEmailCode(email);
    }

    private void onGetCodeClicked(View v) {
        requestEmailCode();
    }

    private void onBindClicked(View v) {
        String email = viewBinding.email.getEditableText().toString().trim();
        String pwd = viewBinding.password.getEditableText().toString().trim();
        String code = viewBinding.codeEdit.getEditableText().toString().trim();
        // An empty email returns with no toast, unlike a malformed one.
        if (email.isEmpty()) return;
        if (!AppHelper.isValidEmail(email)) {
            ToastUtils.showToast(this, R.string.account_mail_error_hint);
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast(this, R.string.code_verification_enter_hint);
            return;
        }
        // Applies only when bindWithPassword is false: 6 to 20 ASCII letters or digits, so
        // "abc123" passes while "abc12" (too short) and "abc_123" (underscore) fail.
        if (!bindWithPassword && (pwd.isEmpty() || !pwd.matches("[a-zA-Z0-9]{6,20}"))) {
            ToastUtils.showToast(this, R.string.register_password);
            return;
        }
        // The HUD stays up until requestSuccess or showErrorWithStatus dismisses it.
        progressHud.showWithStatus(getString(R.string.loading));
        mPresenter.bindEmail(email, code, AppHelper.buildSignature(pwd));
    }

    /**
     * Opens the screen for a result under request code 4098; on success the caller gets RESULT_OK
     * with the "account_mail" extra.
     */
    public static void start3(Activity activity, boolean bindWithPwd) {
        Intent intent = new Intent(activity, AccountBindMailActivity.class);
        intent.putExtra("is_bind_with_pwd", bindWithPwd);
        activity.startActivityForResult(intent, 4098);
    }

    /** Same as {@link #start3(Activity, boolean)}. */
    public static void start(Activity activity, boolean bindWithPwd) {
        start3(activity, bindWithPwd);
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so no further ticks touch the view.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onEvent() {
        viewBinding.getCode.setOnClickListener(this::onGetCodeClicked);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        progressHud = new SVProgressHUD(this);
        bindWithPassword = getIntent().getBooleanExtra("is_bind_with_pwd", false);
        if (bindWithPassword) {
            viewBinding.password.setVisibility(View.GONE);
        }
        viewBinding.bindSubmit.setOnClickListener(this::onBindClicked);
        viewBinding.bindTips.setVisibility(View.VISIBLE);
    }

    @Override
    public void requestSuccess() {
        if (progressHud != null) {
            progressHud.dismissImmediately();
        }
        ToastUtils.showToast(this, R.string.bind_success);
        Intent intent = new Intent();
        // Reads the field at success time, so the caller gets the trimmed text currently in the
        // email box.
        intent.putExtra("account_mail", viewBinding.email.getEditableText().toString().trim());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected CommonToolbar setToolbar() {
        setIsShowBroadcast(false);
        return new CommonToolbar.Builder().setTitle(R.string.account_bind_mail).build(this);
    }

    @Override
    public void showErrorWithStatus(String msg) {
        // Dismisses only a HUD that is showing, so an error before any submit just shows the
        // message.
        if (progressHud != null && progressHud.isShowing()) {
            progressHud.dismissImmediately();
        }
        ToastUtils.showMessage(this, msg);
    }

    @Override
    protected BaseView getView() {
        return this;
    }
}
