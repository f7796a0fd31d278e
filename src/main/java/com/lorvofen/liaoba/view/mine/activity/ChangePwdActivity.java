/*
 * First step of changing the password: shows the stored mobile number, requests a verification
 * code with a 60-second resend lock, and passes the typed code on to ChangePwdSecondActivity.
 * onInitView calls checkAudioAndStoragePermissions once to fill in the number. That call also
 * attaches a watcher that enables the next-step button only while the code field is non-empty. The
 * two buttons route through onViewClicked. The countdown timer is the state shared with onDestroy,
 * which cancels it before the superclass teardown.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import toast.ToastUtils;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.common.utils.ColorUtils;
import com.lorvofen.liaoba.common.utils.SpUtils;
import com.lorvofen.liaoba.model.mine.ChangePwdLogic;
import com.lorvofen.liaoba.presenter.mine.impl.ChangePwdPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.ChangePwdContract;
import com.lorvofen.liaoba.view.common.activity.ModelActivity;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;

public class ChangePwdActivity extends ModelActivity<ChangePwdLogic, ChangePwdPresenterImp> implements ChangePwdContract.View {

    @BindView(R.id.mobile)
    AppCompatTextView tvMobile;
    @BindView(R.id.code_edit)
    AppCompatEditText codeEdit;
    @BindView(R.id.get_code)
    AppCompatButton getCode;

    @BindView(R.id.next_step)
    AppCompatButton nextStep;

    CountDownTimer countDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_pwd;
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder()
                .setTitle(R.string.set_modifyPwd).build(this);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {

        checkAudioAndStoragePermissions();
    }

    /**
     * Each call adds another TextWatcher to the code field, so this runs only once, from
     * onInitView.
     */
    private void checkAudioAndStoragePermissions() {
        String mobile = SpUtils.getString("mobile", "");
        if (mobile != null) {
            tvMobile.setText(mobile);
        }
        codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Enables the button for any length above zero, including whitespace-only input,
                // which showGiftToast then trims.
                nextStep.setEnabled(s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onEvent() {

    }

    private void showGiftToast() {
        // The code is trimmed before being handed over, and this screen finishes so Back does not
        // return to it.
        ChangePwdSecondActivity.start(this, codeEdit.getText().toString().trim());
        finish();
    }

    @OnClick({R.id.get_code, R.id.next_step})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_code:
                initGiftToastParams();
                break;
            case R.id.next_step:
                showGiftToast();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy stops the timer from ticking into a torn-down screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    /**
     * Locks the button and starts the 60000 ms countdown before asking the presenter for a code.
     * onTick shows the seconds left (e.g. 30999 ms shows "30"), and onFinish restores the label
     * and color.
     */
    private void initGiftToastParams() {
        //禁用获取验证码按钮
        getCode.setEnabled(false);
        getCode.setTextColor(ColorUtils.getColor(this, R.color.text_hint));
        //倒计时
        countDownTimer = new CountDownTimer(1 * 60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Returns once unbind has cleared the button field.
                if (getCode == null) return;
                getCode.setText(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                if (getCode == null) return;
                getCode.setEnabled(true);
                getCode.setText(R.string.register_getCode);
                getCode.setTextColor(ColorUtils.getColor(ChangePwdActivity.this, R.color.text_menu));
            }
        }.start();

        //发送验证码
        mPresenter.getCode();
    }

    @Override
    public void getCode() {
        ToastUtils.showToast(ChangePwdActivity.this, R.string.code_had_send);

    }

    @Override
    public void changePwd() {

    }

    @Override
    public void showErrorWithStatus(String msg) {
        ToastUtils.showToast(ChangePwdActivity.this, msg);
    }
}
