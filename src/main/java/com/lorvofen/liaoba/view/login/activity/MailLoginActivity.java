/*
 * Runs the email login screen: it reads the account and password, passes the account and the
 * AppHelper.buildSignature output of the password to LoginViewModel.loginByMail, and reacts to the
 * view model's login-result and error LiveData. On success it stores the login flags and the user,
 * sends a package-scoped "phone_login" broadcast, opens MainActivity, logs the method to Firebase
 * Analytics and closes itself. Error code 408 opens a ban dialog built from the error's JSON data,
 * and 607 opens a dialog that offers to keep the account through cancelDeleteAccount or to go back
 * and switch accounts. The forgot-password screen is started with request code 4353, and an email
 * it returns is written into the account field.
 */
package com.lorvofen.liaoba.view.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import analytics.AnalyticsTracker;

import app.catalog.AppNavigator;

import app.dialog2.ConfirmDialog;

import app.notification.KeyboardUtils;

import app.util.AppHelper;
import app.util.DateUtils;
import app.util.ResourceUtils;
import app.util.StringFormats;

import app.couple.LoginViewModel;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.databinding.ActivityMailLoginBinding;
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity;
import com.lorvofen.liaoba.view.common.wedget.PickerView.MvpPickerDialog;
import com.lorvofen.liaoba.view.main.activity.MainActivity;
import com.lorvofen.liaoba.view.mine.activity.MailLoginForgetActivity;
import com.lorvofen.starvoice.R;

import kotlin.Pair;

import org.json.JSONException;
import org.json.JSONObject;

import toast.ToastUtils;

public class MailLoginActivity extends ModelMVVMActivity<ActivityMailLoginBinding, LoginViewModel> {

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder()
                .setTitle(R.string.chose_login_mail)
                .build(this);
    }

    @Override
    public void onInit() {
        setShowBroadcast(false);

        binding.loginForget.setOnClickListener(this::goForgetPassword);
        binding.loginLogin.setOnClickListener(this::onLoginClick);

    }

    @Override
    protected void createObserver() {
        // Both observers are bound to this activity's lifecycle, so their callbacks stop once it
        // is destroyed.
        viewModel.getLoginResult().observe(this, this::handleLoginSuccess);
        viewModel.getErrorResult().observe(this, this::handleLoginError);
    }

    private void goForgetPassword(View v) {
        // Request code 4353 is the one onActivityResult checks for to pick up the recovered email.
        startActivityForResult(new Intent(this, MailLoginForgetActivity.class), 4353);
    }

    private void onLoginClick(View v) {
        doLogin();
    }

    private void doLogin() {
        // Both inputs are trimmed, so an entry made only of spaces counts as empty and gets the
        // hint toast.
        String account = binding.loginAccount.getText().toString().trim();
        String password = binding.loginPwd.getText().toString().trim();

        if (AppHelper.anyEmpty(account, password)) {
            ToastUtils.showToast(this, getString(R.string.login_empty_hint));
            return;
        }
        // The raw password is not sent; the view model gets the result of AppHelper.buildSignature
        // instead.
        String pwd = AppHelper.buildSignature(password);
        viewModel.loginByMail(account, pwd);
        KeyboardUtils.hideKeyboard(this);
    }

    /**
     * The pair carries the login method first and the User second; the method only feeds the
     * analytics event.
     */
    private void handleLoginSuccess(Pair<String, User> pair) {
        User user = pair.getSecond();
        String method = pair.getFirst();
        onLoginSuccess(user, method);
    }

    private void onLoginSuccess(User user, String method) {
        // The flags and the user are stored before MainActivity is started.
        AppHelper.putBoolean("isLogin", true);
        AppHelper.saveUser(user);
        AppHelper.putBoolean("is_mail_login", true);

        Intent intent = new Intent(this, MainActivity.class);

        ToastUtils.showToast(this, getString(R.string.login_success));
        Intent myIntent = new Intent("phone_login");
        // setPackage limits the implicit broadcast to receivers in this app's own package.
        myIntent.setPackage(getApplication().getPackageName());
        sendBroadcast(myIntent);
        startActivity(intent);
        Bundle params = new Bundle();
        params.putString("method", method);
        AnalyticsTracker.getInstance().getFirebaseAnalytics().logEvent("SC_Login_Login_Method", params);

        // Finishing removes this screen from the back stack, so Back from MainActivity does not
        // return to it.
        finish();
    }

    /**
     * The int in the pair is not used for 408 or the default case; for 607 it is handed on to
     * cancelDeleteAccount.
     */
    private void handleLoginError(Pair<Integer, ResponseThrowable> pair) {
        int type = pair.getFirst();
        ResponseThrowable e = pair.getSecond();
        switch (e.code) {
            case 408:
                String message = e.message;
                String data = e.data;
                showBannedDialog(message, data);
                break;
            case 607:
                showAccountFrozenDialog(e.data, type);
                break;
            default:
                viewModel.onError(e);
                break;
        }
    }


    /**
     * hintText is the server message, used as a fallback; text is the JSON in the error's data
     * field.
     */
    private void showBannedDialog(String hintText, String text) {
        String message = "";
        String bannedUrl = "";
        try {
            JSONObject jsonObject = new JSONObject(text);
            String frozen_time = jsonObject.optString("frozen_time", "");
            String user_no = jsonObject.optString("user_no", "");
            int type = jsonObject.optInt("type", 0);
            String banned = "";
            // Type 1 picks the account-banned text, 3 picks the device-banned text, and any other
            // value, including the default 0 when the key is missing, picks account_ban_time; the
            // position of the default label does not change how cases match.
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
            // The detailed text is built only when frozen_time is present; otherwise the dialog
            // falls back to hintText.
            if (!frozen_time.isEmpty()) {
                // user_no is joined directly in front of the ban text with no label or separator.
                message = user_no + banned + getString(R.string.account_ban_hint);
            }
            bannedUrl = jsonObject.optString("frozen_url", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        View inflate = View.inflate(this, R.layout.dialog_banned_tips, null);
        // A single confirm button with no listener, with the cancel button hidden, so the dialog
        // only informs.
        MvpPickerDialog confirmDialog = new ConfirmDialog.Builder()
                .setCustomView(inflate)
                .setCancelVisible(false)
                .setConfirm(R.string.sure, null)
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
            // The value is copied into an effectively final local so the click lambda can capture
            // it.
            String finalBannedUrl = bannedUrl;
            bannedImg.setOnClickListener(v -> {
                openBannedImage(finalBannedUrl, v);
            });
        }
        confirmDialog.show();
    }

    private void openBannedImage(String bannedUrl, View v) {
        // The last argument is true when AppHelper.isImageFile does not recognise the URL as an
        // image.
        AppNavigator.openMedia(this, null, bannedUrl, !AppHelper.isImageFile(bannedUrl));
    }

    /**
     * The data is read as JSON with frozen_time, user_no and user_id; if it does not parse, no
     * dialog is shown at all.
     */
    private void showAccountFrozenDialog(String data, int type) {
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
                    // The lambda captures userId and the error's type and passes both to the view
                    // model's cancelDeleteAccount.
                    keepAccount(userId, type, v);
                })
                .setCancelButton(R.string.switch_account, this::switchAccount)
                .build(this);
        TextView tips = inflate.findViewById(R.id.tips);
        tips.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
        tips.setTextColor(ResourceUtils.getColor(R.color.text_normal3));
        tips.setText(R.string.delete_account_apply_give_up_tips_content);

        TextView tips_title = inflate.findViewById(R.id.tips_title);
        // The title is filled with the user number and the frozen time formatted down to seconds.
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
        // Only a successful result from the forgot-password screen is handled; a cancel leaves
        // both fields as they were.
        if (requestCode == 4353 && resultCode == RESULT_OK) {
            if (data != null) {
                String mail = data.getStringExtra("account_mail");
                // A missing or empty email changes nothing; otherwise the email is filled in and
                // the old password is cleared.
                if (!TextUtils.isEmpty(mail)) {
                    binding.loginAccount.setText(mail);
                    binding.loginPwd.setText("");
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // KeyboardUtils.fixInputMethodLeak is called with the application context, after the
        // superclass teardown.
        KeyboardUtils.fixInputMethodLeak(getApplicationContext());
    }


}
