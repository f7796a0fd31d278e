/*
 * Binds BalanceChangeActivity's exchange amount input, its gold, diamond and exchange-count texts
 * and its exchange button, and routes button clicks to onViewClicked. unbind nulls the fields,
 * detaches the listener, and rejects a second call.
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

public class BalanceChangeActivity_ViewBinding implements Unbinder {
  private BalanceChangeActivity target;

  private View exchangeView;

  @UiThread
  public BalanceChangeActivity_ViewBinding(final BalanceChangeActivity target, View source) {
    this.target = target;

    View view;
    target.exchangeNum = Utils.findRequiredViewAsType(source, R.id.exchange_num, "field 'exchangeNum'", AppCompatEditText.class);
    target.tvBalanceGold = Utils.findRequiredViewAsType(source, R.id.tv_balance_gold, "field 'tvBalanceGold'", TextView.class);
    target.tvExchangeNum = Utils.findRequiredViewAsType(source, R.id.tv_exchange_num, "field 'tvExchangeNum'", TextView.class);
    target.tvBalanceDiamonds = Utils.findRequiredViewAsType(source, R.id.tv_balance_diamonds, "field 'tvBalanceDiamonds'", TextView.class);
    // One lookup serves both the field and the click handler. castView then checks that the view
    // is an AppCompatButton before storing it.
    view = Utils.findRequiredView(source, R.id.exchange, "field 'exchange' and method 'onViewClicked'");
    target.exchange = Utils.castView(view, R.id.exchange, "field 'exchange'", AppCompatButton.class);
    exchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is not passed on, because this onViewClicked takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceChangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exchangeNum = null;
    target.tvBalanceGold = null;
    target.tvExchangeNum = null;
    target.tvBalanceDiamonds = null;
    target.exchange = null;

    // Uses the stored view, because target.exchange has already been set to null above.
    exchangeView.setOnClickListener(null);
    exchangeView = null;
  }
}
