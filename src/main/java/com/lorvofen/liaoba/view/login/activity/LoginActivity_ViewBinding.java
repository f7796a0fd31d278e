/*
 * Fills LoginActivity's login button, account and password inputs, and register and forget text
 * views by id, then nulls them on unbind. No click listeners are attached here, so this binding
 * only looks views up. A missing id or a wrong view type makes the constructor throw.
 */
package com.lorvofen.liaoba.view.login.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        target.login = Utils.findRequiredViewAsType(source, R.id.login_login, "field 'login'", Button.class);
        target.account = Utils.findRequiredViewAsType(source, R.id.loginAccount, "field 'account'", EditText.class);
        target.pwd = Utils.findRequiredViewAsType(source, R.id.loginPwd, "field 'pwd'", EditText.class);
        target.register = Utils.findRequiredViewAsType(source, R.id.login_register, "field 'register'", TextView.class);
        target.forget = Utils.findRequiredViewAsType(source, R.id.loginForget, "field 'forget'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // target is null only after an earlier unbind, so a repeated call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.login = null;
        target.account = null;
        target.pwd = null;
        target.register = null;
        target.forget = null;
    }
}
