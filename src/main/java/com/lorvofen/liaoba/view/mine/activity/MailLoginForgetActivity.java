/*
 * Works in two steps. Tapping getCode validates the address, starts a 60-second countdown that
 * disables the button, and asks the presenter to send a code. Submitting validates the email, code
 * and password, shows a progress HUD and passes the signed password to forgetEmailPwd. The
 * presenter answers through requestSuccess, which returns the email to the caller with RESULT_OK,
 * or through showErrorWithStatus, which closes the HUD and shows the message.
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
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBActivity;
import com.lorvofen.starvoice.R;

import app.util.AppHelper;
import app.util.ResourceUtils;

import toast.ToastUtils;

/**
 * <p>
 * Resets the login password via email
 */

public class MailLoginForgetActivity extends BaseVBActivity<ActivityMailBindBinding, EmailBindLogic, EmailBindPresenterImp> implements EmailBindContract.View {

    SVProgressHUD progressHud;
    /**
     * Kept so onDestroy can cancel it; each code request replaces it.
     */
    CountDownTimer countDownTimer;
    private void sendEmailCode2() {
        String email = viewBinding.email.getEditableText().toString().trim();
        //校验邮箱是否合法
        if (!AppHelper.isValidEmail(email)) {
            ToastUtils.show(this, R.string.account_mail_error_hint);
            return;
        }
        //倒计时
        viewBinding.getCode.setEnabled(false);
        viewBinding.getCode.setTextColor(ResourceUtils.getColorForContext(this, R.color.text_hint));
        // Ticks once a second for 60 s, and the label shows whole seconds left, so 59400 ms
        // displays 59. The button is re-enabled only in onFinish.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Callbacks can arrive after the binding is released, so they stop when it is
                // null.
                if (viewBinding == null) return;
                viewBinding.getCode.setText(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                if (viewBinding == null) return;
                viewBinding.getCode.setEnabled(true);
                viewBinding.getCode.setText(R.string.register_getCode);
                viewBinding.getCode.setTextColor(ResourceUtils.getColorForContext(MailLoginForgetActivity.this, R.color.text_menu));
            }
        }.start();

        // The countdown starts before this request, so it runs even if sending fails.
        mPresenter.sendEmailCode(email);
    }

    private void onSubmitClick(View view) {
        //判断信息是否合法
        String email = viewBinding.email.getEditableText().toString().trim();
        String password = viewBinding.password.getEditableText().toString().trim();
        String code = viewBinding.codeEdit.getEditableText().toString().trim();

        // An empty email returns silently, without the format hint.
        if (email.isEmpty()) {
            return;
        }

        //email格式不正确
        if (!AppHelper.isValidEmail(email)) {
            ToastUtils.show(this, R.string.account_mail_error_hint);
            return;
        }
        //验证码没输入
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show(this, R.string.code_verification_enter_hint);
            return;
        }
        //非空并且只能是字母和数字
        if (password.isEmpty() || !password.matches("[a-zA-Z0-9]{6,20}")) {
            ToastUtils.show(this, R.string.register_password);
            return;
        }

        //满足条件进行重置
        progressHud.showWithStatus(getString(R.string.wait_loading));

        // The password goes to the presenter through AppHelper.buildSignature, not as typed.
        mPresenter.forgetEmailPwd(email, code, AppHelper.buildSignature(password));
    }

    private void onGetCodeClick(View view) {
        sendEmailCode2();
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so no further tick or finish callbacks reach the view.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onEvent() {
        viewBinding.bindSubmit.setOnClickListener(this::onSubmitClick);
        viewBinding.getCode.setOnClickListener(this::onGetCodeClick);
    }


    @Override
    protected void onInitView(Bundle savedInstanceState) {
        progressHud = new SVProgressHUD(this);
        viewBinding.bindSubmit.setText(R.string.sure);
    }

    @Override
    public void requestSuccess() {
        if (progressHud != null)
            progressHud.dismissImmediately();

        Intent intent = new Intent();
        // The trimmed email is returned under account_mail so the caller can fill in the address.
        intent.putExtra("account_mail", viewBinding.email.getEditableText().toString().trim());
        setResult(Activity.RESULT_OK, intent);
        ToastUtils.show(this, R.string.edit_success);
        finish();
    }

    @Override
    public void showErrorWithStatus(String s) {
        if (progressHud != null && progressHud.isShowing()) {
            progressHud.dismissImmediately();
        }
        ToastUtils.showText(this, s);

    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder()
                .setTitle(R.string.forget_edit_pwd2)
                .build(this);
    }


}
