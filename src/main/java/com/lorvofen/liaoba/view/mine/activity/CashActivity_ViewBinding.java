/*
 * Connects CashActivity's four annotated view fields to the layout and sends clicks on the
 * withdraw button to target.onViewClicked through a debounced listener. The withdraw view is held
 * separately so unbind can remove its listener after clearing the activity's fields. Calling
 * unbind a second time throws.
 */
package com.lorvofen.liaoba.view.mine.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.common.widget.TextLay;

public class CashActivity_ViewBinding implements Unbinder {
  private CashActivity target;

  private View putForwardView;

  @UiThread
  public CashActivity_ViewBinding(final CashActivity target, View source) {
    this.target = target;

    View view;
    target.bindAlipay = Utils.findRequiredViewAsType(source, R.id.bind_alipay, "field 'bindAlipay'", TextLay.class);
    target.tvBalanceDiamonds = Utils.findRequiredViewAsType(source, R.id.tv_balance_diamonds, "field 'tvBalanceDiamonds'", TextView.class);
    target.recyclerProportion = Utils.findRequiredViewAsType(source, R.id.recycler_proportion, "field 'recyclerProportion'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.put_forward, "field 'putForward' and method 'onViewClicked'");
    target.putForward = Utils.castView(view, R.id.put_forward, "field 'putForward'", AppCompatButton.class);
    putForwardView = view;
    // Debouncing drops near-simultaneous repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a second unbind hits the check above.
    this.target = null;

    target.bindAlipay = null;
    target.tvBalanceDiamonds = null;
    target.recyclerProportion = null;
    target.putForward = null;

    // Detaching the listener releases the anonymous class that captures the activity.
    putForwardView.setOnClickListener(null);
    putForwardView = null;
  }
}
