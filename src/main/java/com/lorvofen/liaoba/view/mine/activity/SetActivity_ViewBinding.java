/*
 * Binds the settings screen. Five fields are filled from the layout, and eight views get a
 * debouncing click listener that forwards each click, with the clicked view, to the activity's
 * single onClick(View). The clickable views are kept in private fields so unbind can detach their
 * listeners. Two of them, cacheSize and setModify, are also exposed to the activity as fields.
 */
package com.lorvofen.liaoba.view.mine.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.baseuilib.SwitchButton;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.common.widget.TextLay;

public class SetActivity_ViewBinding implements Unbinder {
  private SetActivity target;

  /**
   * Each of these clicked views is held only so unbind can remove its listener; the activity
   * cannot see these references.
   */
  private View cacheView;

  private View setModifyView;

  private View myHelpView;

  private View blackListView;

  private View feedbackView;

  private View commonView;

  private View exitView;

  private View accountBindView;

  /**
   * target is final because the anonymous listeners capture it. They call target.onClick directly,
   * so they stay active until unbind detaches them.
   */
  @UiThread
  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener. castView then checks the type, and the
    // description names both uses so a failure message points at each.
    view = Utils.findRequiredView(source, R.id.set_cache, "field 'cacheSize' and method 'onClick'");
    target.cacheSize = Utils.castView(view, R.id.set_cache, "field 'cacheSize'", TextLay.class);
    cacheView = view;
    // DebouncingOnClickListener ignores a click arriving before the main thread has re-enabled
    // clicks after the previous one, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three are plain field bindings with no listener, so unbind only nulls them.
    target.setZfbBind = Utils.findRequiredViewAsType(source, R.id.set_zfb_bind, "field 'setZfbBind'", TextLay.class);
    target.setMsgNotice = Utils.findRequiredViewAsType(source, R.id.set_msg_notice, "field 'setMsgNotice'", SwitchButton.class);
    target.setGiftBroadcastNotice = Utils.findRequiredViewAsType(source, R.id.set_gift_broadcast_notice, "field 'setGiftBroadcastNotice'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.set_modify, "field 'setModify' and method 'onClick'");
    target.setModify = Utils.castView(view, R.id.set_modify, "field 'setModify'", TextLay.class);
    setModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // A view bound for its click only, with no activity field. The private field is this binding's
    // only reference to it.
    view = Utils.findRequiredView(source, R.id.my_help, "method 'onClick'");
    myHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_black_list, "method 'onClick'");
    blackListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_feedback, "method 'onClick'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_common, "method 'onClick'");
    commonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_exit, "method 'onClick'");
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_bind, "method 'onClick'");
    accountBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first, then every listener is detached. Otherwise a view that outlives the
    // activity would still hold a listener that calls onClick on it.
    target.cacheSize = null;
    target.setZfbBind = null;
    target.setMsgNotice = null;
    target.setGiftBroadcastNotice = null;
    target.setModify = null;

    cacheView.setOnClickListener(null);
    cacheView = null;
    setModifyView.setOnClickListener(null);
    setModifyView = null;
    myHelpView.setOnClickListener(null);
    myHelpView = null;
    blackListView.setOnClickListener(null);
    blackListView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    commonView.setOnClickListener(null);
    commonView = null;
    exitView.setOnClickListener(null);
    exitView = null;
    accountBindView.setOnClickListener(null);
    accountBindView = null;
  }
}
