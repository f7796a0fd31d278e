/*
 * Binds the explanation text field and the count label of the appeal edit activity from its
 * inflated layout, and nulls both on unbind. Both lookups are required, so a layout lacking either
 * id fails in the constructor.
 */
package com.lorvofen.liaoba.view.mine.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;

public class OrderHallAppealEditActivity_ViewBinding implements Unbinder {
  private OrderHallAppealEditActivity target;

  @UiThread
  public OrderHallAppealEditActivity_ViewBinding(OrderHallAppealEditActivity target, View source) {
    this.target = target;

    target.etExplain = Utils.findRequiredViewAsType(source, R.id.et_explain, "field 'etExplain'", AppCompatEditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderHallAppealEditActivity target = this.target;
    // The first unbind clears target, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etExplain = null;
    target.tvCount = null;
  }
}
