/*
 * Binds a RechargeListAdapter.RechargeListHolder's gold and money TextViews by id from the row
 * view when ButterKnife.bind runs in the holder. unbind nulls them and the target, and throws if
 * the bindings were already cleared.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;

public class RechargeListAdapter$RechargeListHolder_ViewBinding implements Unbinder {
  private RechargeListAdapter.RechargeListHolder target;

  @UiThread
  public RechargeListAdapter$RechargeListHolder_ViewBinding(
      RechargeListAdapter.RechargeListHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is not a TextView.
    target.gold = Utils.findRequiredViewAsType(source, R.id.gold, "field 'gold'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeListAdapter.RechargeListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gold = null;
    target.money = null;
  }
}
