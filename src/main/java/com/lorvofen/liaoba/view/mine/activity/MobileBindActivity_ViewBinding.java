/*
 * Binds MobileBindActivity to its layout. It stores the mobile, code and password boxes, the area
 * code text and three clickable views. Clicks on the get-code button, the submit button and the
 * area chooser all go to one handler, which receives the clicked view and so has to tell the three
 * apart. unbind clears the fields and the three listeners, once only.
 */
package com.lorvofen.liaoba.view.mine.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.common.widget.TextLay;

public class MobileBindActivity_ViewBinding implements Unbinder {
  private MobileBindActivity target;

  /**
   * The three view fields are kept only so that unbind can remove their listeners.
   */
  private View getCodeView;

  private View bindSubmitView;

  private View choseAreaView;

  @UiThread
  public MobileBindActivity_ViewBinding(final MobileBindActivity target, View source) {
    this.target = target;

    View view;
    target.mobileEdit = Utils.findRequiredViewAsType(source, R.id.mobile_edit, "field 'mobileEdit'", AppCompatEditText.class);
    target.codeEdit = Utils.findRequiredViewAsType(source, R.id.code_edit, "field 'codeEdit'", AppCompatEditText.class);
    // One lookup serves both the getCode field and the click listener; castView then checks that
    // the found view is an AppCompatButton.
    view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onViewClicked'");
    target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", AppCompatButton.class);
    getCodeView = view;
    // Repeat clicks arriving before the main thread's next pass are dropped, so a double tap runs
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_submit, "field 'bindSubmit' and method 'onViewClicked'");
    target.bindSubmit = Utils.castView(view, R.id.bind_submit, "field 'bindSubmit'", AppCompatButton.class);
    bindSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chose_area, "field 'choseArea' and method 'onViewClicked'");
    // choseArea is a TextLay rather than a button, yet it takes the same kind of listener and the
    // same handler as the two buttons.
    target.choseArea = Utils.castView(view, R.id.chose_area, "field 'choseArea'", TextLay.class);
    choseAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // areaCode and password are bound only as fields, with no click handling.
    target.areaCode = Utils.findRequiredViewAsType(source, R.id.area_code, "field 'areaCode'", TextView.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", AppCompatEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MobileBindActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mobileEdit = null;
    target.codeEdit = null;
    target.getCode = null;
    target.bindSubmit = null;
    target.choseArea = null;
    target.areaCode = null;
    target.password = null;

    // Listeners are removed so the views no longer reach the activity through the anonymous
    // listener classes.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    bindSubmitView.setOnClickListener(null);
    bindSubmitView = null;
    choseAreaView.setOnClickListener(null);
    choseAreaView = null;
  }
}
