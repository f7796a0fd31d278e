/*
 * Fills and clears the three TextView fields of a BillDetailAdapter.BillDetailHolder.
 * ButterKnife.bind in the holder's constructor creates this binder, and its constructor looks up
 * each view by id under the row view. unbind nulls the same fields so the holder no longer points
 * at the views.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;

public class BillDetailAdapter$BillDetailHolder_ViewBinding implements Unbinder {
  private BillDetailAdapter.BillDetailHolder target;

  @UiThread
  public BillDetailAdapter$BillDetailHolder_ViewBinding(BillDetailAdapter.BillDetailHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or the view is not a
    // TextView, so the row layout must define type, time and money.
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillDetailAdapter.BillDetailHolder target = this.target;
    // A second unbind call fails here instead of doing nothing, and the target is dropped before
    // the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type = null;
    target.time = null;
    target.money = null;
  }
}
