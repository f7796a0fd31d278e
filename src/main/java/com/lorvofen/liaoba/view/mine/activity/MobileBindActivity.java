/*
 * Binds a phone number to the account. The user picks a country, types a number, asks for an SMS
 * code through a type-select dialog and a verify dialog, then submits the code. Optionally a
 * password is also submitted. sendCode and submitBind send requests through the presenter. Its
 * callbacks (getCodeWithMobile, bindMobile, showErrorWithStatus) report back here. On success the
 * number is stored, RESULT_OK is set and the screen closes. The shared flags mobileFilled and
 * codeFilled, set by two text watchers, keep the submit button enabled only while both fields are
 * non-empty.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import app.catalog.Catalogs;
import app.dialog.SmsSelectDialog;
import app.dialog.SmsVerifyDialog;
import toast.ToastUtils;
import app.util.AppHelper;
import app.util.ResourceUtils;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.base.widget.svprogresshud.SVProgressHUD;
import com.lorvofen.liaoba.bean.CountryBean;
import com.lorvofen.liaoba.databinding.ActivityMobileBindBinding;
import com.lorvofen.liaoba.model.mine.MobileBindLogic;
import com.lorvofen.liaoba.presenter.mine.impl.MobileBindPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.MobileBindContract;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.starvoice.R;

import glide.ext.GlideHelper;

public class MobileBindActivity extends ModelVBActivity<ActivityMobileBindBinding, MobileBindLogic, MobileBindPresenterImp> implements MobileBindContract.View {

    @Override
    protected BaseView getView() {
        return this;
    }

    CountDownTimer countDownTimer;
    SVProgressHUD progressHud;

    private boolean mobileFilled = false;
    private boolean codeFilled = false;
    /**
     * True when started with "is_bind_with_pwd": the password row is hidden, no password is
     * checked, and an empty signature is sent.
     */
    private boolean bindWithPassword = false;

    /**
     * Initial value only. onInitView replaces it with resolveCountry's result, which may be null.
     */
    private CountryBean country = Catalogs.getDefaultCountry();

    private void onCountryClicked(View v) {
        Intent intent = new Intent(this, CountrySelectActivity.class);
        intent.putExtra("area", true);
        // Request code 0x1101 is matched in onActivityResult to take the chosen country.
        startActivityForResult(intent, 0x1101);
    }

    private void onSubmitClicked(View v) {
        submitBind();
    }

    TextWatcher mobileWatcher = new TextWatcher() {

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            mobileFilled = s.length() > 0;
            viewBinding.bindSubmit.setEnabled(mobileFilled && codeFilled);
        }

        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        progressHud = new SVProgressHUD(this);

        bindWithPassword = getIntent().getBooleanExtra("is_bind_with_pwd", false);

        init();

        this.country = Catalogs.resolveCountry(getApplicationContext(), AppHelper.getCountryId());
        showCountry();
    }

    private void onTogglePasswordClicked(View v) {
        boolean isShow = viewBinding.imageShowPassword.isSelected();

        if (isShow) {
            //展示
            viewBinding.imageShowPassword.setSelected(false);
            viewBinding.imageShowPassword.setImageResource(R.drawable.icon_display_password);
            viewBinding.password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            //隐藏
            viewBinding.imageShowPassword.setSelected(true);
            viewBinding.imageShowPassword.setImageResource(R.drawable.icon_hide_password);
            viewBinding.password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }

        // Changing the transformation method moves the cursor, so it is put back at the end of the
        // text.
        viewBinding.password.setSelection(viewBinding.password.getEditableText().length());

    }


    @SuppressLint("SetTextI18n")
    private void showCountry() {
        if (country != null) {
            // With a null country, nothing is shown and the previous flag and area code stay.
            GlideHelper.withFragmentActivity(this).load(country.getCountryFlag()).into(viewBinding.imageCountry);
            viewBinding.areaCode.setText("+" + country.getArea_code());
        }
    }

    @Override
    protected void onEvent() {

        viewBinding.bindSubmit.setOnClickListener(this::onSubmitClicked);

        //获取验证码
        viewBinding.getCode.setOnClickListener(v -> new SmsSelectDialog(this, (Integer code_mobile_type) -> {

            new SmsVerifyDialog(this).showWithListener((String type) -> {
                sendCode(code_mobile_type);
                return null;
            });

            return null;

        }).show());

        viewBinding.llChoseCountry.setOnClickListener(this::onCountryClicked);
        viewBinding.imageShowPassword.setOnClickListener(this::onTogglePasswordClicked);
    }

    @Override
    public void getCodeWithMobile() {
        ToastUtils.showRes(this, R.string.code_had_send);
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder()
                .setTitle(R.string.bind_mobile)
                .build(this);
    }

    @Override
    public void showErrorWithStatus(String msg) {
        ToastUtils.showText(this, msg);
        if (progressHud != null) {
            progressHud.dismiss();
        }
    }

    @Override
    public void bindMobile(String mobile) {
        if (progressHud != null) {
            progressHud.dismiss();
        }

        ToastUtils.showRes(this, R.string.bind_success);
        setResult(RESULT_OK);
        AppHelper.putString("mobile", mobile);
        finish();
    }

    /**
     * Starts the 60 s resend countdown before sending. When country is null the countdown still
     * runs but no request is made.
     */
    private void sendCode(int type) {
        String mobile = viewBinding.mobileEdit.getText().toString().trim();

        if (mobile.isEmpty()) {
            ToastUtils.showRes(this, R.string.mobile_enter_hint);
            return;

        }
        viewBinding.getCode.setEnabled(false);
        viewBinding.getCode.setTextColor(ResourceUtils.getColorForContext(this, R.color.text_hint));

        // Ticks every 1000 ms. Integer division shows whole seconds, e.g. 59400 ms left displays
        // "59".
        countDownTimer = new CountDownTimer(60000, 1000) {

            @Override
            public void onFinish() {
                // Guards against callbacks arriving after the view binding has been cleared.
                if (viewBinding == null) return;

                viewBinding.getCode.setEnabled(true);
                viewBinding.getCode.setText(R.string.register_getCode);
                viewBinding.getCode.setTextColor(ResourceUtils.getColorForContext(MobileBindActivity.this, R.color.text_menu));
            }

            @Override
            public void onTick(long millisUntilFinished) {
                if (viewBinding == null) return;

                viewBinding.getCode.setText(String.valueOf(millisUntilFinished / 1000));
            }
        };

        countDownTimer.start();

        if (country == null) {
            return;
        }
        mPresenter.getCodeWithMobile(type, mobile, country.getArea_code());
    }

    private void submitBind() {
        String mobile = viewBinding.mobileEdit.getText().toString().trim();
        String code = viewBinding.codeEdit.getText().toString().trim();
        String password = viewBinding.password.getText().toString();

        if (mobile.isEmpty()) {
            ToastUtils.showRes(this, R.string.mobile_enter_hint);
            return;

        } else if (code.isEmpty()) {
            ToastUtils.showRes(this, R.string.code_verification_enter_hint);
            return;
        }
        else if (!bindWithPassword && password.isEmpty()) {
            ToastUtils.showRes(this, R.string.login_pwd);
            return;
        } else if (!bindWithPassword && !password.matches("[a-zA-Z0-9]{6,20}")) {
            ToastUtils.showRes(this, R.string.register_password);
            return;
        }

        if (country == null) {
            // With no country, the picker is opened instead of submitting; the user must submit
            // again afterwards.
            onCountryClicked(null);
            return;
        }
        // The raw password is never sent. It goes through AppHelper.buildSignature, or is replaced
        // with "" when binding with a password.
        mPresenter.bindMobile(mobile, code, country.getArea_code(), bindWithPassword ? "" : AppHelper.buildSignature(password));
        // The HUD is dismissed by either bindMobile or showErrorWithStatus.
        progressHud.showWithStatus(getString(R.string.loading));
    }

    /**
     * Only mobileEdit's watcher is kept in a field, so only that one is removed in onDestroy.
     */
    private void init() {
        if (bindWithPassword) {
            viewBinding.llPassword.setVisibility(View.GONE);
        }
        // The password starts masked, as the selected eye stands for.
        viewBinding.imageShowPassword.setSelected(true);

        viewBinding.mobileEdit.addTextChangedListener(mobileWatcher);

        viewBinding.codeEdit.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                codeFilled = s.length() > 0;
                viewBinding.bindSubmit.setEnabled(mobileFilled && codeFilled);
            }

            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks and onFinish from touching the views after destruction.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        if (viewBinding != null) {
            viewBinding.mobileEdit.removeTextChangedListener(mobileWatcher);
        }

        mobileWatcher = null;

        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == 0x1101 && resultCode == Activity.RESULT_OK) {
            if (intent == null) return;

            try {
                // Only a non-null "country" extra replaces the current country. A failed read is
                // swallowed and the previous country stays.
                CountryBean countryBean = (CountryBean) intent.getParcelableExtra("country");

                if (countryBean != null) {
                    this.country = countryBean;
                    showCountry();
                }
            } catch (Exception e) {
            }
        }
    }

    /** Same as {@link #startForResult(Activity, boolean)}. */
    public static void start(Activity c, boolean isBindWithPwd) {
        startForResult(c, isBindWithPwd);
    }

    /**
     * Request code 0x1001 is what MobileBindFistActivity checks to close itself after a successful
     * bind.
     */
    public static void startForResult(Activity c, boolean isBindWithPwd) {
        Intent starter = new Intent(c, MobileBindActivity.class);
        starter.putExtra("is_bind_with_pwd", isBindWithPwd);
        c.startActivityForResult(starter, 0x1001);
    }

}
