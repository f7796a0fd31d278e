/*
 * Lets a user set a new password. The two entry boxes are checked locally, then the first entry is
 * encrypted and sent to the presenter together with the "code" launch extra. On success the
 * presenter's changePwd callback shows a toast, opens the login choice screen, logs the user out
 * and closes this screen. The launch extra is set only by the static start method, so callers
 * should open the screen through it.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import toast.ToastUtils;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.common.utils.UserUtils;
import com.lorvofen.liaoba.model.mine.ChangePwdLogic;
import com.lorvofen.liaoba.presenter.mine.impl.ChangePwdPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.ChangePwdContract;
import com.lorvofen.liaoba.view.common.activity.ModelActivity;
import com.lorvofen.liaoba.view.login.activity.ChoseLoginActivity;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;

/**
 * @Description: 设置新密码
 */
public class ChangePwdSecondActivity extends ModelActivity<ChangePwdLogic, ChangePwdPresenterImp> implements ChangePwdContract.View {
    /**
     * Both fields are filled by ChangePwdSecondActivity_ViewBinding before any submit click can
     * reach them.
     */
    @BindView(R.id.edit_pwd1)
    AppCompatEditText editPwd1;
    @BindView(R.id.edit_pwd2)
    AppCompatEditText editPwd2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_pwd_second;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {

    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected CommonToolbar setToolbar() {
        CommonToolbar commonToolbar = new CommonToolbar.Builder()
                .setTitle(R.string.set_modifyPwd)
                .build(this);
        return commonToolbar;
    }

    /**
     * Returns this activity as the BaseView the base class asks for, so presenter results come
     * back to the contract methods below.
     */
    @Override
    protected BaseView getView() {
        return this;
    }

    /**
     * Error text from the presenter is shown in a toast exactly as received.
     */
    @Override
    public void showErrorWithStatus(String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    public void getCode() {

    }

    /**
     * Success callback. The user is sent to the login choice screen and logged out, and finish
     * removes this screen so Back does not return to it.
     */
    @Override
    public void changePwd() {
        ToastUtils.show(this, R.string.change_passwd_success_and_login);
        startActivity(new Intent(this, ChoseLoginActivity.class));
        UserUtils.logout();
        finish();
    }

    @OnClick(R.id.submit)
    public void onViewClicked() {
        checkAudioAndStoragePermissions();
    }

    /**
     * Checks both entries in order and shows the first rule that fails as a toast. The request is
     * sent only when every check passes.
     */
    private void checkAudioAndStoragePermissions() {
        String phone = getIntent().getStringExtra("code");
        String pwd1 = editPwd1.getText().toString().trim();
        String pwd2 = editPwd2.getText().toString().trim();
        // Both values are trimmed first, so an entry made only of spaces counts as empty.
        if (pwd1.isEmpty() || pwd2.isEmpty()) {
            ToastUtils.show(this, R.string.hint_empty);
        } else if (!pwd1.matches("[a-zA-Z0-9]{6,20}")) {//由6-20位数字、字母组成
            ToastUtils.show(this, R.string.pwd_error_hint1);
        } else if (!pwd1.equals(pwd2)) {
            ToastUtils.show(this, R.string.pwd_error_hint2);
        } else {
            // The trimmed first entry, the same text as pwd1, is encrypted, and only that
            // encrypted value is passed to the presenter.
            String password = UserUtils.encryptPassword(editPwd1.getText().toString().trim());//密码加密
            mPresenter.changePwd(phone, password);//修改密码
        }
    }

    /**
     * Stores code under the "code" key, which the submit check reads back and passes as the first
     * argument of changePwd.
     */
    public static void start(Context context, String code) {
        Intent intent = new Intent(context, ChangePwdSecondActivity.class);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }

}
