/*
 * Binds AccountBindActivity's five TextLay fields to views found under a source view, and later
 * releases them through the Butter Knife Unbinder contract. The constructor runs on the UI thread
 * once the layout exists; unbind is the only other entry point and succeeds once.
 */
package com.lorvofen.liaoba.view.mine.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.common.widget.TextLay;

public class AccountBindActivity_ViewBinding implements Unbinder {
  private AccountBindActivity target;

  @UiThread
  public AccountBindActivity_ViewBinding(AccountBindActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing under source or the
    // view is not a TextLay. Every id here must stay in the layout, including mail, which feeds
    // the field mailBind.
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextLay.class);
    target.faceBook = Utils.findRequiredViewAsType(source, R.id.face_book, "field 'faceBook'", TextLay.class);
    target.google = Utils.findRequiredViewAsType(source, R.id.google, "field 'google'", TextLay.class);
    target.wechat = Utils.findRequiredViewAsType(source, R.id.wechat, "field 'wechat'", TextLay.class);
    target.mailBind = Utils.findRequiredViewAsType(source, R.id.mail, "field 'mailBind'", TextLay.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountBindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mobile = null;
    target.faceBook = null;
    target.google = null;
    target.wechat = null;
    target.mailBind = null;
  }
}
