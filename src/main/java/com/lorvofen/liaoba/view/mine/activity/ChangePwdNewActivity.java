/*
 * Changes the user's password from three fields: the current one and the new one typed twice.
 * onSubmitClick checks them in a fixed order and shows a toast for the first failure. The two
 * passwords are then passed through AppHelper.buildSignature before reaching the presenter, while
 * a loading HUD is shown. changeSuccess and showErrorWithStatus both dismiss that HUD. Success
 * also closes the screen.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.os.Bundle;
import android.view.View;

import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.databinding.ActivityChangePwdNewBinding;
import com.lorvofen.liaoba.model.mine.ChangePwdLogic;
import com.lorvofen.liaoba.presenter.mine.impl.ChangePwdPresenterImp2;
import com.lorvofen.liaoba.presenter.mine.interfaces.ChangePwdContract;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.starvoice.R;

import app.util.AppHelper;

import toast.ToastUtils;

public class ChangePwdNewActivity extends ModelVBActivity<ActivityChangePwdNewBinding, ChangePwdLogic, ChangePwdPresenterImp2> implements ChangePwdContract.View2 {

    @Override
    protected void onInitView(Bundle savedInstanceState) {

    }

    @Override
    protected void onEvent() {
        viewBinding.submit.setOnClickListener(this::onSubmitClick);
    }

    /**
     * Checks run in order: current empty, new empty, confirmation empty (same hint as new),
     * mismatch, then format; only the first failure is reported.
     */
    private void onSubmitClick(View view) {
        String oldPwd = viewBinding.password.getText().toString().trim();
        String newPwd = viewBinding.passwordNew1.getText().toString().trim();
        String newPwd2 = viewBinding.passwordNew2.getText().toString().trim();
        if (oldPwd.isEmpty()) {
            ToastUtils.show(this, R.string.pwd_hint1);
            return;
        }
        if (newPwd.isEmpty()) {
            ToastUtils.show(this, R.string.pwd_hint2);
            return;
        }
        if (newPwd2.isEmpty()) {
            ToastUtils.show(this, R.string.pwd_hint2);
            return;
        }
        if (!newPwd.equals(newPwd2)) {
            ToastUtils.show(this, R.string.pwd_error_hint2);
            return;
        }
        // The whole new password must be 6 to 20 ASCII letters or digits, e.g. "abc12" fails for
        // length and "abc_123" for the underscore.
        if (!newPwd.matches("[a-zA-Z0-9]{6,20}")) {
            ToastUtils.show(this, R.string.register_password);
            return;
        }
        showHUD(R.string.loading);
        // Only the processed values of the old and new passwords are sent, never the raw field
        // text.
        mPresenter.changePwd(AppHelper.buildSignature(oldPwd), AppHelper.buildSignature(newPwd));
    }

    @Override
    protected CommonToolbar setToolbar() {
        setIsShowBroadcast(false);
        return new CommonToolbar.Builder().setTitle(R.string.set_modifyPwd).build(this);
    }

    @Override
    public void changeSuccess() {
        dismiss();
        ToastUtils.show(this, R.string.edit_success);
        finish();
    }

    @Override
    public void showErrorWithStatus(String msg) {
        // The screen stays open on error so the fields can be corrected and submitted again.
        dismiss();
        ToastUtils.show(this, msg);
    }

    @Override
    protected ChangePwdContract.View2 getView() {
        return this;
    }
}
