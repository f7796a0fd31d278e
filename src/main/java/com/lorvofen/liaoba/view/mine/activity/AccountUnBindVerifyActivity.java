/*
 * Verifies the user with a code before unbinding a third-party account. On open it focuses the
 * code input and shows SmsSelectDialog. Picking a channel opens SmsVerifyDialog, and passing that
 * starts a 60-second resend countdown and asks the presenter for a code on that channel. The code
 * view's input-finish callback switches the unbind button on or off. Tapping unbind shows a HUD
 * and calls unBindAccount with the type and code. unBindSuccess returns the type with RESULT_OK,
 * and showErrorWithStatus hides the HUD and shows the message.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.NonNull;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.databinding.ActivityAccountUnBindVerifyBinding;
import com.lorvofen.liaoba.model.mine.AccountUnBindLogic;
import com.lorvofen.liaoba.presenter.mine.impl.AccountUnBindPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.AccountUnBindContract;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.starvoice.R;

import app.notification.KeyboardUtils;

import app.util.StringFormats;
import app.util.ResourceUtils;

import app.dialog.SmsSelectDialog;
import app.dialog.SmsVerifyDialog;

import kotlin.Unit;

import toast.ToastUtils;

public class AccountUnBindVerifyActivity extends ModelVBActivity<ActivityAccountUnBindVerifyBinding, AccountUnBindLogic, AccountUnBindPresenterImp> implements View.OnClickListener, AccountUnBindContract.View {

    /**
     * The "type" extra, used only in the unBindAccount call.
     */
    private int unbindType;
    CountDownTimer countDownTimer;

    /**
     * Returns null to meet the Kotlin Unit return type; the dialog's code string is not used, and
     * only the channel goes on.
     */
    private Unit onFirstDialogVerified(@NonNull Integer channel, @NonNull String code) {
        startResendCountdown(channel);
        return null;
    }


    /**
     * Reached from the send-code button in onClick.
     */
    private Unit showFirstVerifyDialog(Integer channel) {
        new SmsVerifyDialog(this).showWithListener((it -> onFirstDialogVerified(channel, it)));
        return null;
    }

    /**
     * The code string is ignored; the button state is set only when it changes.
     */
    private void updateUnbindButton(boolean enabled, @NonNull String code) {
        if (viewBinding.unbind.isEnabled() != enabled) {
            viewBinding.unbind.setEnabled(enabled);
        }
    }

    /**
     * Runs 200 ms after onEvent, so it exits if the binding has been cleared by then.
     */
    private void focusCodeInput() {
        if (viewBinding == null) return;
        //聚焦验证码输入框并弹出键盘
        viewBinding.codeView.getEtCode().requestFocus();
        KeyboardUtils.showKeyboardForView(this, viewBinding.codeView.getEtCode());
    }

    private Unit onSecondDialogVerified(@NonNull Integer channel, @NonNull String code) {
        startResendCountdown(channel);
        return null;
    }

    /**
     * Reached from the dialog shown automatically in onEvent; it works the same as the send-code
     * path.
     */
    private Unit showSecondVerifyDialog(Integer channel) {
        new SmsVerifyDialog(this).showWithListener((it -> onSecondDialogVerified(channel, it)));
        return null;
    }


    /**
     * 解绑三方验证帐号
     *
     * @param activity
     * @param type     三方类型
     */
    public static void start4(Activity activity, int type) {
        Intent intent = new Intent(activity, AccountUnBindVerifyActivity.class);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, 4099);
    }

    /**
     * Disables the resend button and shows the seconds left through resend2, for example 42000 ms
     * shows "42". onFinish re-enables it with the plain resend text.
     */
    private void startResendCountdown(int channel) {
        viewBinding.sendCode.setEnabled(false);
        viewBinding.sendCode.setTextColor(ResourceUtils.getColorForContext(this, R.color.text_hint));
        countDownTimer = new CountDownTimer(60000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (viewBinding == null) return;
                viewBinding.sendCode.setText(StringFormats.formatResource(R.string.resend2, String.valueOf(millisUntilFinished / 1000L)));
            }

            @Override
            public void onFinish() {
                if (viewBinding == null) return;
                viewBinding.sendCode.setEnabled(true);
                viewBinding.sendCode.setText(getResources().getString(R.string.resend));
                viewBinding.sendCode.setTextColor(ResourceUtils.getColorForContext(AccountUnBindVerifyActivity.this, R.color.verify_code_color));
            }
        }.start();
        // The code request goes out after the countdown starts and is skipped if there is no
        // presenter.
        if (mPresenter != null) {
            mPresenter.getVerifyCode(channel);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.send_code) {
            SmsSelectDialog dialog = new SmsSelectDialog(this, this::showFirstVerifyDialog);
            dialog.show();
        } else if (id == R.id.unbind) {
            showHUD(getString(R.string.loading));
            // This is reached only when updateUnbindButton has enabled the button; the HUD is
            // cleared by unBindSuccess or showErrorWithStatus.
            mPresenter.unBindAccount(unbindType, viewBinding.codeView.getCode());
        }
    }


    @Override
    protected void onDestroy() {
        // Clears the input callback and cancels the timer before super.onDestroy so neither calls
        // into the view afterwards.
        viewBinding.codeView.setInputFinishListenter(null);
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onEvent() {
        viewBinding.codeView.setInputFinishListenter(this::updateUnbindButton);
        viewBinding.codeView.postDelayed(this::focusCodeInput, 200L);
        // Opened right away so the user picks a code channel without first tapping send.
        SmsSelectDialog dialog = new SmsSelectDialog(this, this::showSecondVerifyDialog);
        dialog.show();
        viewBinding.sendCode.setOnClickListener(this);
        viewBinding.unbind.setOnClickListener(this);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        unbindType = getIntent().getIntExtra("type", 0);
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder().setTitle(R.string.verify_mobile_number).build(this);
    }

    @Override
    public void showErrorWithStatus(String msg) {
        dismiss();
        ToastUtils.showMessage(this, msg);
    }

    @Override
    public void unBindSuccess(int type) {
        dismiss();
        //解绑成功通知外层刷新数据
        ToastUtils.showToast(this, R.string.action_success_tips);
        Intent data = new Intent();
        // The type is echoed back, and AccountUnBindActivity adds its "is_un_bind" flag when
        // relaying it.
        data.putExtra("type", type);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    protected BaseView getView() {
        return this;
    }

}
