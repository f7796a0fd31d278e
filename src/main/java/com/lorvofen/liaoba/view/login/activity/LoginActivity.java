/*
 * Runs the phone-number login screen. A login tap reads the account and password, applies a
 * short-window attempt limit, then passes the account, a signature of the password and the
 * selected area code to LoginViewModel. The view model's two LiveData streams drive the outcome:
 * success saves login state, broadcasts, and opens MainActivity; error codes 607 and 408 open a
 * frozen-account or ban dialog; other errors go back to the view model. The selected country comes
 * from detection or from CountrySelectActivity and feeds both the area-code label and the request.
 */
package com.lorvofen.liaoba.view.login.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.CountryBean;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.databinding.ActivityLoginBinding;
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity;
import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import com.lorvofen.liaoba.view.main.activity.MainActivity;
import com.lorvofen.liaoba.view.mine.activity.CountrySelectActivity;
import com.lorvofen.starvoice.R;

import analytics.AnalyticsTracker;

import app.catalog.AppNavigator;
import app.catalog.Catalogs;

import app.couple.LoginViewModel;

import app.dialog2.ConfirmDialog;

import app.notification.KeyboardUtils;

import app.util.AppHelper;
import app.util.DateUtils;
import app.util.ResourceUtils;
import app.util.StarChatStore;
import app.util.StringFormats;

import glide.ext.GlideHelper;

import kotlin.Pair;

import org.json.JSONException;
import org.json.JSONObject;

import toast.ToastUtils;

public class LoginActivity extends ModelMVVMActivity<ActivityLoginBinding, LoginViewModel>
        implements View.OnClickListener {


    private String account;  //登录账号

    /**
     * Only its signature from AppHelper.buildSignature is sent, never the raw text.
     */
    private String password;//登录密码
    /**
     * Starts at the catalog default, is replaced by the detected country in onInit, and later by
     * any country picked in CountrySelectActivity.
     */
    private CountryBean selectedCountry = Catalogs.getDefaultCountry();//选择国家



    /**
     * The account-field keyboard is posted 200 ms later on that field's queue instead of being
     * shown at once.
     */
    @Override
    public void onInit() {
        initClickListeners();
        selectedCountry = Catalogs.detectCountry(getApplicationContext());
        updateCountryView();
        binding.loginAccount.postDelayed(this::showAccountKeyboard, 200);
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder().setTitle(R.string.chose_login_mobile).build(this);
    }



    private void initClickListeners() {
        setShowBroadcast(false);
        binding.loginLogin.setOnClickListener(this);
        binding.loginForget.setOnClickListener(this);
        binding.llChoseCountry.setOnClickListener(this);
    }

    /**
     * Both observers follow this activity's lifecycle, so a value set while it is stopped is
     * delivered once it is started again.
     */
    @Override
    protected void createObserver() {
        viewModel.getLoginResult().observe(this, this::handleLoginResult);
        viewModel.getErrorResult().observe(this, this::handleLoginError);
    }

    /**
     * The pair carries the login method first and the user second; the method is used only as the
     * analytics parameter.
     */
    private void handleLoginResult(Pair<String, User> result) {
        onLoginSuccess(result.getSecond(), result.getFirst());
    }

    /**
     * The pair's first value is the login type, which is kept so that a frozen account can be
     * restored through the same type. For codes 607 and 408, error.data is a JSON string that the
     * dialog parses.
     */
    private void handleLoginError(Pair<Integer, ResponseThrowable> result) {
        int loginType = result.getFirst();
        ResponseThrowable error = result.getSecond();
        switch (error.code) {
            case 607:
                showFrozenAccountDialog(error.data, loginType);
                break;
            case 408:
                showBannedDialog(error.message, error.data);
                break;
            default:
                viewModel.onError(error);
                break;
        }
    }

    /**
     * The login flag and user are saved before MainActivity starts. The phone_login broadcast is
     * limited to this app's package by setPackage. RESULT_OK is set before finish so the caller
     * sees success.
     */
    private void onLoginSuccess(User user, String method) {
        Intent intent = new Intent(this, MainActivity.class);
        AppHelper.putBoolean("isLogin", true);
        AppHelper.saveUser(user);
        AppHelper.putBoolean("is_mobile_login", true);
        ChoseLoginActivity.resumeFlag = true;
        Intent intent2 = new Intent("phone_login");
        intent2.setPackage(getPackageName());
        sendBroadcast(intent2);

        Bundle bundle = new Bundle();
        bundle.putString("method", method);
        AnalyticsTracker.getInstance().getFirebaseAnalytics().logEvent("SC_Login_Login_Method", bundle);

        ToastUtils.showToast(this, getString(R.string.login_success));
        startActivity(intent);
        setResult(RESULT_OK);
        finish();
    }


    /**
     * Only RESULT_OK results are handled. For 4353, the country picker, a missing intent, a
     * missing extra or a failed parcel read keeps the previous country. 4354 closes this screen as
     * well.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 4353:
                    if (data == null) {
                        break;
                    }
                    try {
                        CountryBean country = data.getParcelableExtra("country");
                        if (country != null) {
                            selectedCountry = country;
                            updateCountryView();
                        }
                    } catch (Exception ignored) {
                    }
                    break;
                case 4354:
                    finish();
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.loginForget:
                RegisterActivity.startForResult(this, 2);
                break;
            case R.id.login_login:
                account = binding.loginAccount.getText().toString().trim();
                password = binding.loginPwd.getText().toString().trim();
                if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
                    ToastUtils.showToast(this, getString(R.string.login_empty_hint));
                    return;
                }
                // With the stored entry absent, a tap writes a timestamp and sets the count to 1.
                // Further taps while the entry lives raise it, so taps two to five still log in
                // and the sixth (count 6) is refused. Refused taps keep raising the count until
                // the entry expires and a tap writes a new one. The stored timestamp is only
                // checked for emptiness.
                String limitTimes = StarChatStore.getInstance().getString("limit_login_times", "");
                if (TextUtils.isEmpty(limitTimes)) {//没有保存的时间认为是第一次登录，此时开启倒计时
                    StarChatStore.getInstance().putString(
                            "limit_login_times",
                            String.valueOf(System.currentTimeMillis()),
                            60);//默认只保留一分钟的有效期,到时间自动清除此数据
                    ChoseLoginActivity.loginAttempt = 1;
                } else {//倒计时开始后，每次登录时进行次数统计
                    ChoseLoginActivity.loginAttempt++;
                    if (ChoseLoginActivity.loginAttempt > 5) {
                        ToastUtils.showToastRes(this, R.string.frequent_operation);
                        return;
                    }
                }
                // A null area code is sent as an empty string.
                String areaCode = "";
                if (selectedCountry.getArea_code() != null) {
                    areaCode = selectedCountry.getArea_code();
                }

                // The result arrives through the observers set in createObserver, not from this
                // call.
                viewModel.loginByMobile(account, AppHelper.buildSignature(password), areaCode);
                KeyboardUtils.hideKeyboardForViews(this, binding.loginAccount);
                break;
            case R.id.ll_chose_country:
                Intent choseCountryIntent = new Intent(this, CountrySelectActivity.class);
                // The pick comes back in onActivityResult under the same request code 4353.
                choseCountryIntent.putExtra("area", true);
                startActivityForResult(choseCountryIntent, 4353);
                break;
            default:
                break;
        }

    }

    /**
     * If the data is not valid JSON, no dialog appears at all; missing keys become empty strings.
     * The title joins user_no with frozen_time formatted as yyyy-MM-dd HH:mm:ss. Confirm restores
     * the account using user_id and the original login type.
     */
    private void showFrozenAccountDialog(String data, int loginType) {
        String time;
        String id;
        String user_no;
        try {
            JSONObject jsonObject = new JSONObject(data);
            time = jsonObject.optString("frozen_time","");
            user_no = jsonObject.optString("user_no","");
            id = jsonObject.optString("user_id","");
        } catch (JSONException e) {
            return;
        }
        @SuppressLint("InflateParams") View dialogView = View.inflate(this, R.layout.dialog_confirm_tips_with_title, null);
        ConfirmDialog dialog = new ConfirmDialog.Builder()
                .setCustomView(dialogView)
                .setCancelable(true)
                .setConfirm(R.string.keep_account, v -> keepAccount(id, loginType, v))
                .setCancelButton(R.string.switch_account, this::switchAccount)
                .build(this);
        ((TextView)dialogView.findViewById(R.id.tips)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        ((TextView)dialogView.findViewById(R.id.tips)).setTextColor(ResourceUtils.getColor2(R.color.text_normal3));
        ((TextView)dialogView.findViewById(R.id.tips)).setText(R.string.delete_account_apply_give_up_tips_content);
        ((TextView)dialogView.findViewById(R.id.tips_title)).setText(StringFormats.formatResource(R.string.delete_account_apply_give_up_tips_title, user_no, DateUtils.formatTimestampString(time,"yyyy-MM-dd HH:mm:ss")));
        dialog.show();
    }

    /**
     * The clicked view is unused.
     */
    private void keepAccount(String id, int loginType, View v) {
        viewModel.cancelDeleteAccount(id, loginType);
    }

    /**
     * Sets resumeFlag, as onLoginSuccess does, before going back.
     */
    private void switchAccount(View v) {
        ChoseLoginActivity.resumeFlag = true;
        onBackPressed();
    }

    /**
     * Shows the area code with a plus sign, so 86 becomes +86, and loads the flag. A null country
     * leaves both views unchanged.
     */
    @SuppressLint("SetTextI18n")
    private void updateCountryView() {
        if (selectedCountry != null) {
            binding.areaCode.setText("+" + selectedCountry.getArea_code());
            GlideHelper.withFragmentActivity(this).load(selectedCountry.getCountryFlag()).into(binding.imageCountry);
        }
    }

    /**
     * Cancel-button action of the ban dialog; it opens the rules page from AppHelper, titled with
     * the same string as the button.
     */
    private void openViolationRules(View v) {
        WebViewActivity.startWithoutTitleReset(this,
                AppHelper.getRuleResponsibilityUrl(), getString(R.string.violation_management_rules));
    }

    /**
     * The last argument is true when AppHelper.isImageFile does not treat the URL as an image.
     */
    private void openFrozenUrl(String frozenUrl, View v) {
        AppNavigator.openMedia(this,null,frozenUrl, !AppHelper.isImageFile(frozenUrl));
    }

    private void showAccountKeyboard() {
        KeyboardUtils.showKeyboard(binding.loginAccount);
    }

    /**
     * Example: user_no 123, type 1 and a non-empty frozen_time give "ID:123", a blank line, the
     * account_banned_with_time text with the time as yyyy-MM-dd HH:mm, a blank line, then
     * account_ban_hint. An empty frozen_time, or JSON that fails to parse, leaves the hint empty,
     * so the server message is shown instead.
     */
    private void showBannedDialog(String message, String data) {
        String time = "";
        String user_no = "";
        int type = 0;
        String url = "";
        String hint = "";
        try {
            JSONObject jsonObject = new JSONObject(data);
            time = jsonObject.optString("frozen_time", "");
            user_no = jsonObject.optString("user_no", "");
            type = jsonObject.optInt("type", 0);
            if (!TextUtils.isEmpty(user_no)) {
                user_no = "ID:" + user_no + "\n\n";
            }
            // Type 1 uses the account-ban text, 3 the device-ban text, and 0 or any other value
            // the generic ban-time text.
            switch (type) {
                case 1:
                    hint = StringFormats.formatResource(R.string.account_banned_with_time, DateUtils.formatTimestampString(time,"yyyy-MM-dd HH:mm")) + "\n\n";
                    break;
                case 3:
                    hint = StringFormats.formatResource(R.string.device_banned_with_time, DateUtils.formatTimestampString(time,"yyyy-MM-dd HH:mm")) + "\n\n";
                    break;
                default:
                    hint = StringFormats.formatResource(R.string.account_ban_time, DateUtils.formatTimestampString(time,"yyyy-MM-dd HH:mm")) + "\n\n";
                    break;
            }
            if (!time.isEmpty()) {
                hint = user_no + hint + getString(R.string.account_ban_hint);
            } else {
                hint = "";
            }
            url = jsonObject.optString("frozen_url", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        @SuppressLint("InflateParams") View dialogView = View.inflate(this, R.layout.dialog_banned_tips, null);
        ConfirmDialog dialog = new ConfirmDialog.Builder()
                .setCustomView(dialogView)
                .setCancelable(true)
                .setConfirm(R.string.sure, null)
                .setCancelButton(R.string.violation_management_rules, this::openViolationRules)
                .build(this);
        TextView tipsView = dialogView.findViewById(R.id.tips);
        if (TextUtils.isEmpty(hint)) {
            tipsView.setText(message);
        } else {
            tipsView.setText(hint);
        }
        // The link view stays hidden unless frozen_url is non-empty. The lambda needs an
        // effectively final value, so url, which was reassigned above, is first copied to a final
        // local.
        if (!TextUtils.isEmpty(url)) {
            TextView frozenUrlView = dialogView.findViewById(R.id.banned_img);
            frozenUrlView.setVisibility(View.VISIBLE);
            String finalUrl = url;
            frozenUrlView.setOnClickListener(v -> openFrozenUrl(finalUrl, v));
        }
        dialog.show();
    }

}
