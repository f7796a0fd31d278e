/*
 * Shows one bound third-party account, chosen by the "type" code, and starts unbinding it. If a
 * mobile number is bound, a confirm dialog leads to AccountUnBindVerifyActivity. Otherwise the
 * user is sent to MobileBindActivity to bind a number first. Results are passed back: a successful
 * verify result for request 4099 is marked "is_un_bind" and relayed. A RESULT_OK for request 4097
 * finishes with a bare RESULT_OK. onInitView sets titleRes, which also fills the confirm text.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.databinding.ActivityAccountUnBindBinding;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.starvoice.R;

import app.util.StringFormats;
import app.util.AppHelper;
import app.util.DialogUtils;

public class AccountUnBindActivity extends ModelVBActivity<ActivityAccountUnBindBinding, BaseModel, BasePresenter> {

    private int bindType;
    private boolean isMobileBind = false;
    private boolean hasEmail = false;

    /**
     * The dialog's string argument is not used; only bindType is forwarded to the verify screen.
     */
    private void goToVerify(@NonNull String doing) {
        AccountUnBindVerifyActivity.start4(this, bindType);
    }

    private void goToMobileBind(@NonNull String doing) {
        // hasEmail, taken from the "email" extra in onInitView, is passed on to the mobile bind
        // screen.
        MobileBindActivity.start(this, hasEmail);
    }

    private void onUnbindClicked(@NonNull View view) {
        if (isMobileBind) {
            // titleRes is 0 for any type not listed in onInitView, and then an empty name is put
            // into the hint.
            String title = titleRes == 0 ? "" : getString(titleRes);
            DialogUtils.showSimpleConfirm(this, StringFormats.formatResource(R.string.account_unbind_hint, title), this::goToVerify);
        } else {
            DialogUtils.showSimpleConfirm(this, getString(R.string.account_unbind_hint2), this::goToMobileBind);
        }
    }


    /**
     * 解绑三方验证帐号
     *
     * @param activity
     * @param type      三方类型
     * @param hasMobile 是否绑定了手机号码
     * @param profile   如果三方是邮箱，需要用户资料里面的邮箱字段脱敏来显示
     */
    public static void start(Activity activity, int type, boolean hasMobile, String profile) {
        Intent intent = new Intent(activity, AccountUnBindActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("is_mobile_bind", hasMobile);
        intent.putExtra("email", profile);
        // Uses request code 4099; the caller gets this screen's result after onActivityResult
        // relays the verify outcome.
        activity.startActivityForResult(intent, 4099);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The verify screen's data carries "type"; the added "is_un_bind" flag tells the caller an
        // unbind happened, and the same data is returned.
        if (resultCode == Activity.RESULT_OK && requestCode == 4099 && data != null) {
            //解绑成功通知外层刷新数据
            data.putExtra("is_un_bind", true);
            setResult(Activity.RESULT_OK, data);
            finish();
        } else if (resultCode == Activity.RESULT_OK && requestCode == 4097) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onEvent() {
        viewBinding.unBind.setOnClickListener(this::onUnbindClicked);

    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        bindType = getIntent().getIntExtra("type", 0);
        isMobileBind = getIntent().getBooleanExtra("is_mobile_bind", false);
        String email = getIntent().getStringExtra("email");
        hasEmail = !TextUtils.isEmpty(email);
        int icon = 0;
        // Type codes 6, 9, 2, 4 and 7 pick a title and icon; any other code leaves both at 0.
        switch (bindType) {
            case 6:
                titleRes = R.string.mail;
                viewBinding.accountInfo.setVisibility(View.VISIBLE);
                // Only the mail type shows account info: the "email" extra run through
                // maskAccount.
                viewBinding.accountInfo.setContent(AppHelper.maskAccount(email));
                icon = R.drawable.account_bind_mail2;
                break;
            case 9:
                titleRes = R.string.SnapChat;
                icon = R.drawable.account_bind_snap2;
                break;
            case 2:
                titleRes = R.string.we_chat;
                icon = R.drawable.account_bind_wechat2;
                break;
            case 4:
                titleRes = R.string.facebook;
                icon = R.drawable.account_bind_facebook2;
                break;
            case 7:
                titleRes = R.string.google;
                icon = R.drawable.account_bind_google2;
                break;
        }
        // With no known type, the toolbar keeps the title it was built with, since setToolbar sets
        // none.
        if (titleRes != 0) {
            commonToolbar.setToolbarTitle(titleRes);
        }
        if (icon != 0) {
            viewBinding.img.setImageResource(icon);
        }
    }

    /**
     * String resource id for the account name, set in onInitView; 0 means the type was not
     * recognised.
     */
    int titleRes = 0;

    @Override
    protected CommonToolbar setToolbar() {
        setIsShowBroadcast(false);
        return new CommonToolbar.Builder().build(this);
    }

    @Override
    protected BaseView getView() {
        return null;
    }
}
