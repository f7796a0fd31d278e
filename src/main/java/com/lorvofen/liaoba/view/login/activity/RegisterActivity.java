/*
 * Runs a screen that collects an account, a verification code and a password, and submits them
 * through LoginViewModel.toResetPwd, finishing when the view model's reset LiveData reports true.
 * Requesting a code goes SmsSelectDialog, then showSliderVerify, then SmsVerifyDialog, then
 * sendCode, then viewModel.getCode; a true value on the loading LiveData starts a 60-second resend
 * countdown. The login-result and error observers mirror the email login screen: a login result
 * stores the user, sends a package-scoped broadcast and opens MainActivity, while error codes 408
 * and 607 open the ban and frozen-account dialogs. The country comes from Catalogs.detectCountry
 * in onInit or from CountrySelectActivity (request 4353), and the "type" extra set by
 * startForResult (request 4354) decides which analytics path a successful login takes.
 */
package com.lorvofen.liaoba.view.login.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import analytics.AnalyticsTracker;

import app.catalog.AppNavigator;
import app.catalog.Catalogs;

import app.dialog.SmsSelectDialog;
import app.dialog.SmsVerifyDialog;

import app.dialog2.ConfirmDialog;

import app.notification.KeyboardUtils;

import app.util.AppHelper;
import app.util.DateUtils;
import app.util.ResourceUtils;
import app.util.StringFormats;

import app.couple.LoginViewModel;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.CountryBean;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.databinding.ActivityRegisterBinding;
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity;
import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import com.lorvofen.liaoba.view.common.wedget.PickerView.MvpPickerDialog;
import com.lorvofen.liaoba.view.main.activity.MainActivity;
import com.lorvofen.liaoba.view.mine.activity.CountrySelectActivity;
import com.lorvofen.starvoice.R;

import glide.ext.GlideHelper;

import kotlin.Pair;
import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

import toast.ToastUtils;

public class RegisterActivity extends ModelMVVMActivity<ActivityRegisterBinding, LoginViewModel> {

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder()
                .build(this);
    }


    /**
     * Set in onInit and replaced by a CountrySelectActivity result; its area code goes to getCode
     * as cid and is shown next to the account field.
     */
    CountryBean country;
    /**
     * Read from the "type" extra, defaulting to 0; the value 3 sends onLoginSuccess down the plain
     * login branch instead of the registration check.
     */
    int type;

    /**
     * Kept in a field so onDestroy can cancel a countdown that is still running.
     */
    CountDownTimer countDownTimer;

    private void startCountDown() {
        // 倒计时
        ToastUtils.showToastRes(RegisterActivity.this, R.string.code_had_send);
        // The button stays disabled until onFinish, so a second code cannot be requested during
        // the 60 seconds.
        binding.registerGetCode.setEnabled(false);
        binding.registerGetCode.setTextColor(ResourceUtils.getColorForContext(this, R.color.text_hint));
        // Runs 60,000 ms with 1,000 ms ticks; each tick shows whole seconds left by integer
        // division, so 59,990 ms remaining is shown as "59".
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // binding is checked in both callbacks because the timer can still fire while the
                // activity is being torn down.
                if (binding != null)
                    binding.registerGetCode.setText((millisUntilFinished / 1000) + "");
            }

            @Override
            public void onFinish() {
                if (binding == null) {
                    return;
                }
                binding.registerGetCode.setEnabled(true);
                // When the countdown ends the button is enabled again, gets its original label
                // back and is recoloured.
                binding.registerGetCode.setText(getResources().getString(R.string.register_getCode));
                binding.registerGetCode.setTextColor(ResourceUtils.getColorForContext(RegisterActivity.this, R.color.text_menu));
            }
        };
        countDownTimer.start();
    }

    /**
     * Called by SmsVerifyDialog's listener; it sends the code using the login type chosen in
     * SmsSelectDialog.
     */
    private Unit onImageCodeVerified(Integer loginType, String b) {
        sendCode(loginType);
        return null;
    }

    /**
     * SmsSelectDialog calls this with the chosen login type, and the type is carried into the
     * verify dialog's callback.
     */
    private Unit showSliderVerify(Integer loginType) {
        SmsVerifyDialog dialog = new SmsVerifyDialog(this);
        dialog.showWithListener(b -> onImageCodeVerified(loginType, b));
        return null;
    }

    private void onGetCodeClick(View v) {
        KeyboardUtils.hideKeyboard(this);
        // With an empty account no dialog opens, and the user gets no feedback.
        if (TextUtils.isEmpty(binding.account.getText().toString()))
            return;
        new SmsSelectDialog(this, this::showSliderVerify).show();
    }

    private void onNextClick(View v) {
        doRegister();
    }

    String account;
    String code;
    String password;
    private TextWatcher textWatcher;

    private void togglePasswordVisible(View v) {
        // Selected means the password is masked, which is the starting state set in onInit; each
        // click flips the state, the icon and the transformation method.
        boolean selected = binding.imageShowPassword.isSelected();
        if (selected) {
            binding.imageShowPassword.setSelected(false);
            binding.imageShowPassword.setImageResource(R.drawable.icon_display_password);
            binding.registerPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            binding.imageShowPassword.setSelected(true);
            binding.imageShowPassword.setImageResource(R.drawable.icon_hide_password);
            binding.registerPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // The cursor is put back at the end of the text after the display mode changes.
        binding.registerPassword.setSelection(binding.registerPassword.getText().length());
    }

    private void chooseCountry(View v) {
        Intent intent = new Intent(this, CountrySelectActivity.class);
        // Uses the same request code 4353 that onActivityResult reads a "country" parcelable back
        // from.
        intent.putExtra("area", true);
        startActivityForResult(intent, 4353);
    }

    private void handleLoginSuccess(Pair<String, User> pair) {
        User user = pair.getSecond();
        String method = pair.getFirst();
        onLoginSuccess(user, method);
    }

    /**
     * Same routing as the email login screen: 408 opens the ban dialog, 607 the frozen-account
     * dialog, and any other code goes to viewModel.onError.
     */
    private void handleRegisterError(Pair<Integer, ResponseThrowable> pair) {
        int type = pair.getFirst();
        ResponseThrowable e = pair.getSecond();
        switch (e.code) {
            case 408:
                String message = e.message;
                String data = e.data;
                showBannedDialog(message, data);
                break;
            case 607:
                showFrozenAccountDialog(e.data, type);
                break;
            default:
                viewModel.onError(e);
                break;
        }
    }

    /**
     * Only true starts the countdown, so a false value from the loading LiveData leaves the button
     * as it is.
     */
    private void onCountDownEnabled(Boolean enabled) {
        if (!enabled) return;
        startCountDown();
    }

    /**
     * A true value finishes the screen; no result code is set on this path.
     */
    private void onRegisterFinished(Boolean success) {
        if (!success) return;
        finish();
    }

    @Override
    protected void createObserver() {
        // The click listeners are attached here together with the LiveData observers, not in
        // onInit.
        binding.registerGetCode.setOnClickListener(this::onGetCodeClick);
        binding.registerNext.setOnClickListener(this::onNextClick);
        binding.imageShowPassword.setOnClickListener(this::togglePasswordVisible);
        binding.llChoseCountry.setOnClickListener(this::chooseCountry);

        viewModel.getLoginResult().observe(this, this::handleLoginSuccess);
        viewModel.getErrorResult().observe(this, this::handleRegisterError);
        viewModel.getLoadingLiveData().observe(this, this::onCountDownEnabled);
        viewModel.getResetPwdLiveData().observe(this, this::onRegisterFinished);
    }

    /**
     * Works the same as the email screen's frozen-account dialog: if the JSON does not parse,
     * nothing is shown; otherwise the user can keep the account or go back.
     */
    private void showFrozenAccountDialog(String data, int type) {
        View inflate;
        String frozenTime, userNo, userId;
        try {
            JSONObject jsonObject = new JSONObject(data);
            frozenTime = jsonObject.optString("frozen_time", "");
            userNo = jsonObject.optString("user_no", "");
            userId = jsonObject.optString("user_id", "");
        } catch (JSONException e) {
            return;
        }

        inflate = View.inflate(this, R.layout.dialog_confirm_tips_with_title, null);
        MvpPickerDialog confirmDialog = new ConfirmDialog.Builder()
                .setCustomView(inflate)
                .setCancelVisible(true)
                .setConfirm(R.string.keep_account, v -> {
                    keepAccount(userId, type, v);
                })
                .setCancelButton(R.string.switch_account, this::switchAccount)
                .build(this);
        TextView tips = inflate.findViewById(R.id.tips);
        tips.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
        tips.setTextColor(ResourceUtils.getColor(R.color.text_normal3));
        tips.setText(R.string.delete_account_apply_give_up_tips_content);

        TextView tips_title = inflate.findViewById(R.id.tips_title);
        tips_title.setText(StringFormats.formatResource(R.string.delete_account_apply_give_up_tips_title, userNo, DateUtils.formatTimestampString(frozenTime, "yyyy-MM-dd HH:mm:ss")));

        confirmDialog.show();
    }

    private void keepAccount(String userId, int type, View v) {
        viewModel.cancelDeleteAccount(userId, type);
    }

    private void switchAccount(View v) {
        //切换账号
        ChoseLoginActivity.resumeFlag = true;
        onBackPressed();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled: 4353 brings back a chosen country, and 4354, the code
        // startForResult uses, passes success up and closes this screen.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 4353:
                    if (data != null)
                        try {
                            CountryBean bean = data.getParcelableExtra("country");
                            if (bean != null) {
                                this.country = bean;
                                updateCountryView();
                            }
                        } catch (Exception e) {
                        }
                    break;
                case 4354:
                    setResult(RESULT_OK);
                    finish();
                    break;
            }

        }
    }

    @SuppressLint("SetTextI18n")
    private void updateCountryView() {
        if (country != null) {
            // The area code gets a plus sign in front, so an area code of 44 is shown as "+44",
            // and the flag image is loaded with Glide.
            binding.areaCode.setText("+" + country.getArea_code());
            GlideHelper.withFragmentActivity(this)
                    .load(country.getCountryFlag())
                    .into(binding.imageCountry);
        }
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (textWatcher != null) {
            if (binding != null) {
                binding.registerCode.removeTextChangedListener(textWatcher);
            }
            textWatcher = null;
        }

        super.onDestroy();
    }

    @Override
    public void onInit() {
        // On API 26 and later, autofill is turned off for the whole window, including every child
        // view.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
        }

        binding.imageShowPassword.setSelected(true);

        // The toolbar title and the submit button text are set here, not in the layout.
        commonToolbar.setToolbarTitle(R.string.forget_edit_pwd2);
        binding.registerNext.setText(R.string.sure);
        // The detected country is drawn straight away by updateCountryView, before the user picks
        // one.
        country = Catalogs.detectCountry(getApplicationContext());
        type = getIntent().getIntExtra("type", 0);
        updateCountryView();
    }

    /**
     * The caller's type is stored as the "type" extra, and the request code 4354 lets
     * onActivityResult here pass a RESULT_OK on.
     */
    public static void startForResult(Activity activity, int type) {
        Intent intent = new Intent(activity, RegisterActivity.class);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, 4354);
    }

    /**
     * Opened from the second button of the ban dialog; it shows the rules URL from AppHelper with
     * a localized title.
     */
    private void openRulesPage(View v) {
        String title = getString(R.string.violation_management_rules);
        WebViewActivity.startWithoutTitleReset(this, AppHelper.getRuleResponsibilityUrl(), title);
    }

    private void showBannedDialog(String hintText, String text) {
        String message = "";
        String bannedUrl = "";
        try {
            JSONObject jsonObject = new JSONObject(text);
            String frozen_time = jsonObject.optString("frozen_time", "");
            String user_no = jsonObject.optString("user_no", "");
            int type = jsonObject.optInt("type", 0);
            // A non-empty user number gets a label and a blank line, so "123" becomes
            // "ID:123\n\n"; an empty one adds nothing.
            if (!TextUtils.isEmpty(user_no)) {
                user_no = "ID:" + user_no + "\n\n";
            }
            String banned = "";
            // Type 1 picks the account-banned text, 3 picks the device-banned text, and any other
            // value, including a missing key (0), picks account_ban_time.
            switch (type) {
                case 1:
                    banned = StringFormats.formatResource(R.string.account_banned_with_time, DateUtils.formatTimestampString(frozen_time, "yyyy-MM-dd HH:mm")) + "\n\n";
                    break;
                default:
                    banned = StringFormats.formatResource(R.string.account_ban_time, DateUtils.formatTimestampString(frozen_time, "yyyy-MM-dd HH:mm")) + "\n\n";
                    break;
                case 3:
                    banned = StringFormats.formatResource(R.string.device_banned_with_time, DateUtils.formatTimestampString(frozen_time, "yyyy-MM-dd HH:mm")) + "\n\n";
                    break;
            }
            // Without frozen_time the dialog falls back to the server's hintText.
            if (!frozen_time.isEmpty()) {
                message = user_no + banned + getString(R.string.account_ban_hint);
            }
            bannedUrl = jsonObject.optString("frozen_url", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        View inflate = View.inflate(this, R.layout.dialog_banned_tips, null);
        MvpPickerDialog confirmDialog = new ConfirmDialog.Builder()
                .setCustomView(inflate)
                .setCancelVisible(false)
                .setConfirm(R.string.sure, null)
                .setCancelButton(R.string.violation_management_rules, this::openRulesPage)
                .build(this);

        TextView tips = inflate.findViewById(R.id.tips);
        if (TextUtils.isEmpty(message)) {
            tips.setText(hintText);
        } else {
            tips.setText(message);
        }
        if (!TextUtils.isEmpty(bannedUrl)) {
            TextView bannedImg = inflate.findViewById(R.id.banned_img);
            bannedImg.setVisibility(View.VISIBLE);
            String finalBannedUrl = bannedUrl;
            bannedImg.setOnClickListener(v -> {
                openBannedImage(finalBannedUrl, v);
            });
        }
        confirmDialog.show();
    }

    private void openBannedImage(String bannedUrl, View v) {
        AppNavigator.openMedia(this, null, bannedUrl, !AppHelper.isImageFile(bannedUrl));
    }

    /**
     * Only the code is trimmed; account and password are taken as typed. The checks run in order:
     * a missing account or password, then a missing code, then the password pattern.
     */
    private void doRegister() {
        code = binding.registerCode.getText().toString().trim();
        password = binding.registerPassword.getText().toString();
        account = binding.account.getText().toString();
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            ToastUtils.showToastRes(RegisterActivity.this, R.string.register_allInfo);
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToastRes(RegisterActivity.this, R.string.register_allInfo);
            return;
        }
        // The password must be 6 to 20 ASCII letters or digits, so "abc12" fails on length and
        // "abc_123" fails on the underscore.
        if (!password.matches("[a-zA-Z0-9]{6,20}")) {
            ToastUtils.showToastRes(RegisterActivity.this, R.string.register_password);
            return;
        }
        // The signature of the password, not the raw text, is sent together with the account and
        // the code.
        String pwd = AppHelper.buildSignature(password);
        viewModel.toResetPwd(account, pwd, code);

    }

    private void sendCode(int loginType) {
        account = binding.account.getText().toString();
        if (country == null && !TextUtils.isEmpty(account)) return;
        String mail = account;
        // The selected country's area code is sent as cid, together with the account as the mail
        // argument and the login type from the dialog.
        String cid = country.getArea_code();
        viewModel.getCode(loginType, mail, cid);
    }

    /**
     * 登录/注册成功后跳转
     */
    public void onLoginSuccess(User user, String method) {
        Intent intent = new Intent(this, MainActivity.class);
        AppHelper.putBoolean("isLogin", true);
        AppHelper.saveUser(user);
        // Only the "mobile" method stores the mobile-login flag and sets
        // ChoseLoginActivity.resumeFlag.
        if (method.equals("mobile")) {
            AppHelper.putBoolean("is_mobile_login", true);
            ChoseLoginActivity.resumeFlag = true;
        }

        Intent myIntent = new Intent("phone_login");
        myIntent.setPackage(getApplicationContext().getPackageName());
        sendBroadcast(myIntent);
        // With type 3 every success is a plain login with a toast and one analytics event.
        // Otherwise a registered user or the mobile method goes through trackRegisterSuccess with
        // no toast, and anything else only gets the toast.
        if (type == 3) {
            ToastUtils.showToast(this, getString(R.string.login_success));
            Bundle params = new Bundle();
            params.putString("method", method);
            AnalyticsTracker.getInstance().getFirebaseAnalytics().logEvent("SC_Login_Login_Method", params);
        } else {
            if (user.isRegister() || method.equals("mobile")) {
                trackRegisterSuccess(method);
            } else {
                ToastUtils.showToast(this, getString(R.string.login_success));
            }

        }
        startActivity(intent);
        // RESULT_OK is set before finishing, so a caller that used startForResult receives
        // success.
        setResult(RESULT_OK);
        finish();

    }

    /**
     * Logs one SDK registration event with the method and three Firebase events with the same
     * params, then sets six first-run preference flags to true and sets the static
     * ChoseLoginActivity.isNewUser.
     */
    public void trackRegisterSuccess(String method) {
        // reg success
        Bundle bundle = new Bundle();
        bundle.putString("fb_registration_method", method);
        AnalyticsTracker.getInstance().logSdkEvent("fb_mobile_complete_registration", bundle);


        Bundle params = new Bundle();
        params.putString("method", method);
        AnalyticsTracker.getInstance().getFirebaseAnalytics().logEvent("SC_Login_Login_Method", params);
        AnalyticsTracker.getInstance().getFirebaseAnalytics().logEvent("SC_Login_Registered_Success", params);
        AnalyticsTracker.getInstance().getFirebaseAnalytics().logEvent("sign_up", params);

        // 存新用户标志
        AppHelper.putBoolean("show_home_guide", true);
        AppHelper.putBoolean("show_create_room_guide", true);
        AppHelper.putBoolean("show_rome_operation_guide", true);
        AppHelper.putBoolean("show_new_user_reward", true);
        AppHelper.putBoolean("show_new_user_recommend", true);
        AppHelper.putBoolean("is_new_user", true);
        ChoseLoginActivity.isNewUser = true;
    }


}
