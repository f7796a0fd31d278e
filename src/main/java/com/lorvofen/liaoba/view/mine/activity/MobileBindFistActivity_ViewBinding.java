/*
 * Binds MobileBindFistActivity: the mobile and code boxes plus two buttons, get-code and submit.
 * Both buttons forward clicks, with the clicked view, to onViewClicked, so that method decides
 * which action to run from the view it receives. Unlike the MobileBindActivity binding, there is
 * no area chooser or password box. unbind clears all of this once.
 */
package com.lorvofen.liaoba.view.mine.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;

public class MobileBindFistActivity_ViewBinding implements Unbinder {
  private MobileBindFistActivity target;

  /**
   * Kept so that unbind can detach the listeners.
   */
  private View getCodeView;

  private View bindSubmitView;

  @UiThread
  public MobileBindFistActivity_ViewBinding(final MobileBindFistActivity target, View source) {
    this.target = target;

    View view;
    target.mobileEdit = Utils.findRequiredViewAsType(source, R.id.mobile_edit, "field 'mobileEdit'", AppCompatEditText.class);
    target.codeEdit = Utils.findRequiredViewAsType(source, R.id.code_edit, "field 'codeEdit'", AppCompatEditText.class);
    // The same view is used for the field and the listener. findRequiredView throws if the view is
    // missing, and castView throws if it is not an AppCompatButton.
    view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onViewClicked'");
    target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", AppCompatButton.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_submit, "field 'bindSubmit' and method 'onViewClicked'");
    target.bindSubmit = Utils.castView(view, R.id.bind_submit, "field 'bindSubmit'", AppCompatButton.class);
    bindSubmitView = view;
    // Debounced like the get-code button, so a double tap on submit runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MobileBindFistActivity target = this.target;
    // Throws on a repeat unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mobileEdit = null;
    target.codeEdit = null;
    target.getCode = null;
    target.bindSubmit = null;

    // Detaching the listeners here ends their hold on the activity.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    bindSubmitView.setOnClickListener(null);
    bindSubmitView = null;
  }
}
