/*
 * Confirms the number already bound before a new one can be bound. It shows the passed-in number
 * read-only, sends an SMS code for it, and submits the typed code with presenter.testMobile. When
 * the presenter calls testMobile back, MobileBindActivity opens in password-bind mode with request
 * 0x1001. When that screen returns RESULT_OK, this one passes RESULT_OK on and finishes too. The
 * submit button follows codeWatcher, so it is enabled only while the code field is non-empty.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import app.dialog.SmsSelectDialog;
import app.dialog.SmsVerifyDialog;
import toast.ToastUtils;
import app.util.ResourceUtils;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.databinding.ActivityMobileBindFirstBinding;
import com.lorvofen.liaoba.model.mine.MobileBindFirstLogic;
import com.lorvofen.liaoba.presenter.mine.impl.MobileBindFirstPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.MobileBindFirstContract;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.starvoice.R;

public class MobileBindFistActivity extends ModelVBActivity<ActivityMobileBindFirstBinding, MobileBindFirstLogic, MobileBindFirstPresenterImp> implements MobileBindFirstContract.View {

    CountDownTimer countDownTimer;
    /**
     * The current number, taken from the "mobile" extra. It is sent with the code, without the
     * region prefix that is shown on screen.
     */
    String mobile;

    private boolean codeFilled = false;


    private void submitCode() {
        String code = viewBinding.codeEdit.getEditableText().toString().trim();

        // Checks the raw extra, so a missing number blocks submission even though the field shows
        // text.
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showRes(this, R.string.mobile_enter_hint);
            return;

        } else if (code.isEmpty()) {
            ToastUtils.showRes(this, R.string.code_verification_enter_hint);
            return;
        }

        if (mPresenter != null) {
            mPresenter.testMobile(code, mobile);
        }
    }

    private void onSubmitClicked(View v) {
        submitCode();
    }

    TextWatcher codeWatcher = new TextWatcher() {

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            codeFilled = s.length() > 0;
            // Only the code matters here, because the number field is pre-filled and locked.
            viewBinding.bindSubmit.setEnabled(codeFilled);
        }

        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        mobile = getIntent().getStringExtra("mobile");
        String region = getIntent().getStringExtra("region");

        // A missing region becomes "" so the field shows the number alone rather than a "null"
        // prefix.
        if (region == null) region = "";

        // The field is disabled so the user cannot change the number being verified.
        viewBinding.mobileEdit.setEnabled(false);
        viewBinding.mobileEdit.setText(region + mobile);

        viewBinding.bindSubmit.setText(R.string.bing_mobile_first);

        init();
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    protected void onEvent() {
        viewBinding.getCode.setOnClickListener(this::onGetCodeClicked);
        viewBinding.bindSubmit.setOnClickListener(this::onSubmitClicked);
    }

    private void onGetCodeClicked(View v) {
        // Same two-step flow as in MobileBindActivity: the type comes from the select dialog, and
        // sendCode runs only after the verify dialog confirms.
        new SmsSelectDialog(this, (Integer code_mobile_type) -> {

            new SmsVerifyDialog(this).showWithListener((String type) -> {
                sendCode(code_mobile_type);
                return null;
            });

            return null;

        }).show();
    }

    @Override
    protected CommonToolbar setToolbar() {
        setIsShowBroadcast(false);
        return new CommonToolbar.Builder()
                .setTitle(R.string.bing_mobile_first)
                .build(this);
    }

    @Override
    public void getCode() {
        ToastUtils.showRes(this, R.string.code_had_send);
    }

    @Override
    public void showErrorWithStatus(String msg) {
        ToastUtils.showText(this, msg);
    }

    @Override
    public void testMobile() {
        // Opens the binding screen with bindWithPassword true, so it asks for no password. Its
        // result comes back in onActivityResult under 0x1001.
        MobileBindActivity.startForResult(this, true);
    }

    private void sendCode(int type) {
        // This check reads the displayed text, which includes the region prefix, unlike
        // submitCode's check of the raw number.
        if (viewBinding.mobileEdit.getEditableText().toString().trim().isEmpty()) {
            ToastUtils.showRes(this, R.string.mobile_enter_hint);
            return;
        }

        viewBinding.getCode.setEnabled(false);
        viewBinding.getCode.setTextColor(ResourceUtils.getColorForContext(this, R.color.text_hint));

        // Same 60 s countdown as MobileBindActivity: the button stays disabled and shows the
        // seconds left until onFinish restores it.
        countDownTimer = new CountDownTimer(60000, 1000) {

            @Override
            public void onFinish() {
                if (viewBinding == null) return;

                viewBinding.getCode.setEnabled(true);
                viewBinding.getCode.setText(R.string.register_getCode);
                viewBinding.getCode.setTextColor(ResourceUtils.getColorForContext(MobileBindFistActivity.this, R.color.text_menu));
            }

            @Override
            public void onTick(long millisUntilFinished) {
                if (viewBinding == null) return;

                viewBinding.getCode.setText(String.valueOf(millisUntilFinished / 1000));
            }
        };

        countDownTimer.start();

        if (mPresenter != null) {
            // Only the channel type is passed. No number is sent with this request.
            mPresenter.getCode(type);
        }
    }


    private void init() {
        viewBinding.codeEdit.addTextChangedListener(codeWatcher);
    }

    /**
     * Starts the screen without requesting a result. region may be null and is treated as "".
     */
    public static void start(Context c, String mobile, String region) {
        Intent starter = new Intent(c, MobileBindFistActivity.class);
        starter.putExtra("mobile", mobile);
        starter.putExtra("region", region);
        c.startActivity(starter);
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops tick callbacks from touching the views after destruction.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        if (viewBinding != null) {
            viewBinding.codeEdit.removeTextChangedListener(codeWatcher);
        }

        codeWatcher = null;

        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // A successful bind in MobileBindActivity also closes this screen with RESULT_OK, so both
        // steps return to the caller together.
        if (resultCode == RESULT_OK && requestCode == 0x1001) {
            setResult(RESULT_OK);
            finish();
        }
    }

}
