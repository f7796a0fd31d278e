/*
 * Wires BindActivity's annotated fields to the views in the inflated layout and routes clicks on
 * the submit and get-code buttons to target.onClick. Each lookup requires the view to exist with
 * the expected type. The two clickable views are kept in their own fields so unbind can detach
 * their listeners. unbind clears the activity's view fields, and the null guards in the countdown
 * callbacks rely on that.
 */
package com.lorvofen.liaoba.view.mine.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;

public class BindActivity_ViewBinding implements Unbinder {
  private BindActivity target;

  private View bindSubmitView;

  private View bindGetCodeView;

  @UiThread
  public BindActivity_ViewBinding(final BindActivity target, View source) {
    this.target = target;

    View view;
    target.bindAlipay1 = Utils.findRequiredViewAsType(source, R.id.bind_alipay1, "field 'bindAlipay1'", EditText.class);
    target.bindAlipay2 = Utils.findRequiredViewAsType(source, R.id.bind_alipay2, "field 'bindAlipay2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bind_submit, "field 'bindSubmit' and method 'onClick'");
    target.bindSubmit = Utils.castView(view, R.id.bind_submit, "field 'bindSubmit'", Button.class);
    bindSubmitView = view;
    // DebouncingOnClickListener drops near-simultaneous repeat clicks, so a quick double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The local view variable is reused here; the previous view was already saved in
    // bindSubmitView.
    view = Utils.findRequiredView(source, R.id.bind_getCode, "field 'bindGetCode' and method 'onClick'");
    target.bindGetCode = Utils.castView(view, R.id.bind_getCode, "field 'bindGetCode'", Button.class);
    bindGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.bindCode = Utils.findRequiredViewAsType(source, R.id.bind_code, "field 'bindCode'", EditText.class);
    target.realNameEdit = Utils.findRequiredViewAsType(source, R.id.real_name_edit, "field 'realNameEdit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bindAlipay1 = null;
    target.bindAlipay2 = null;
    target.bindSubmit = null;
    target.bindGetCode = null;
    target.bindCode = null;
    target.realNameEdit = null;

    // Removing the listeners stops the views from holding the anonymous classes that capture the
    // activity.
    bindSubmitView.setOnClickListener(null);
    bindSubmitView = null;
    bindGetCodeView.setOnClickListener(null);
    bindGetCodeView = null;
  }
}
