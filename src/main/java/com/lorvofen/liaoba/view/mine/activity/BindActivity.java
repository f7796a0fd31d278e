/*
 * Lets the user enter or correct a payout account and real name, confirm the account twice,
 * request a verification code and submit the binding. start2 launches it for a result with the
 * current values as extras, and onInitView prefills the fields from them. The two buttons route
 * through onClick, either to the code countdown plus presenter.getCode or to local validation
 * followed by presenter.bind. On success bind() sets RESULT_OK and finishes, which lets the
 * calling screen refresh. The countdown timer is the state shared between the click path and
 * onDestroy, which cancels it.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import toast.ToastUtils;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.common.utils.ColorUtils;
import com.lorvofen.liaoba.model.mine.AliPayBindLogic;
import com.lorvofen.liaoba.presenter.mine.impl.AliPayBindPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.AliPayBindContract;
import com.lorvofen.liaoba.view.common.activity.ModelActivity;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;

public class BindActivity extends ModelActivity<AliPayBindLogic, AliPayBindPresenterImp> implements AliPayBindContract.View {
    @BindView(R.id.bind_alipay1)
    EditText bindAlipay1;
    @BindView(R.id.bind_alipay2)
    EditText bindAlipay2;
    @BindView(R.id.bind_getCode)
    Button bindGetCode;
    @BindView(R.id.real_name_edit)
    EditText realNameEdit;
    @BindView(R.id.bind_submit)
    Button bindSubmit;
    @BindView(R.id.bind_code)
    EditText bindCode;
    CountDownTimer countDownTimer;
    private String alipayAccount;
    private String realName;

    /**
     * Passes the account and name as extras "alipay" and "real_name", keys that must match the
     * ones read in onInitView. The caller receives the outcome in onActivityResult with request
     * code 0x1234.
     */
    public static void start2(Activity activity, String alipayAccount, String realName) {
        Intent intent = new Intent(activity, BindActivity.class);
        intent.putExtra("alipay", alipayAccount);
        intent.putExtra("real_name", realName);
        activity.startActivityForResult(intent, 0x1234);
    }

    /**
     * Checks run in a fixed order, and the first failure shows its toast and returns, so bind is
     * sent only when all of them pass. Example: "abc12" typed in both account fields passes the
     * equality check but fails the length check (5 < 6). An empty account also fails there, since
     * both fields are equal.
     */
    private void initGiftToastParams() {
        String realName = realNameEdit.getText().toString().trim();
        String alipayAccount = bindAlipay1.getText().toString().trim();
        String rpeatAlipayAccount = bindAlipay2.getText().toString().trim();
        String bindCode = this.bindCode.getText().toString().trim();

        if (realName.isEmpty()) {
            ToastUtils.showToast(BindActivity.this, getString(R.string.bind_real_name_hint));
            return;
        }

        if (!alipayAccount.equals(rpeatAlipayAccount)) {
            ToastUtils.showToast(this, R.string.bind_error1);
            return;
        }
        // Accepted lengths are 6 through 20 inclusive, measured after trim.
        if (alipayAccount.length() < 6 || alipayAccount.length() > 20) {
            ToastUtils.showToast(this, R.string.bind_error2);
            return;
        }

        if (bindCode.isEmpty()) {
            ToastUtils.showToast(BindActivity.this, R.string.zm_codeHint);
            return;
        }

        mPresenter.bind(realName, alipayAccount, bindCode);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind;
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder()
                .setTitle(R.string.bind_title)
                .build(this);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Both account fields get the same stored value, so the match check passes unless the user
        // edits one of them.
        alipayAccount = getIntent().getStringExtra("alipay");
        realName = getIntent().getStringExtra("real_name");
        bindAlipay1.setText(alipayAccount);
        bindAlipay2.setText(alipayAccount);
        realNameEdit.setText(realName);
    }

    @Override
    protected void onEvent() {

    }

    /**
     * Disables the button and starts a 60-second countdown (1 * 60 * 1000 ms, ticking every 1000
     * ms) before asking the presenter for a code. No second request can be made until onFinish
     * re-enables the button.
     */
    public void checkAudioAndStoragePermissions() {
        //禁用获取验证码按钮
        bindGetCode.setEnabled(false);
        bindGetCode.setTextColor(ColorUtils.getColor(this, R.color.text_hint));
        //倒计时
        countDownTimer = new CountDownTimer(1 * 60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Returns when the button field has been cleared, as the binding's unbind sets it
                // to null.
                if (bindGetCode == null) return;
                // Shows whole seconds left; 42500 ms remaining displays as "42".
                bindGetCode.setText(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                if (bindGetCode == null) return;
                bindGetCode.setEnabled(true);
                bindGetCode.setText(getResources().getString(R.string.register_getCode));
                bindGetCode.setTextColor(ColorUtils.getColor(BindActivity.this, R.color.text_menu));
            }
        }.start();

        //发送验证码
        mPresenter.getCode();
    }


    @Override
    public void getCode() {
        ToastUtils.showToast(BindActivity.this, R.string.code_had_send);
    }

    @OnClick({R.id.bind_submit, R.id.bind_getCode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bind_getCode:
                checkAudioAndStoragePermissions();
                break;
            case R.id.bind_submit:
                initGiftToastParams();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks and the finish callback once the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

    }

    @Override
    public void showErrorWithStatus(String msg) {
        ToastUtils.showToast(BindActivity.this, msg);
    }

    @Override
    public void bind() {
        ToastUtils.showToast(this, R.string.bind_success);
        // The caller checks only for RESULT_OK before reloading the account info.
        setResult(Activity.RESULT_OK);
        finish();
    }
}
