/*
 * Binds WalletFragment's five views and routes clicks on the exchange, put-forward and
 * exchange-items buttons to onViewClicked through debouncing listeners. The three clickable views
 * are kept in fields so unbind can detach their listeners; the transfer button is only looked up,
 * since the fragment sets its listener itself.
 */
package com.lorvofen.liaoba.view.mine.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;

public class WalletFragment_ViewBinding implements Unbinder {
  private WalletFragment target;

  private View exchangeView;

  private View putForwardView;

  private View exchangeItemsView;

  @UiThread
  public WalletFragment_ViewBinding(final WalletFragment target, View source) {
    this.target = target;

    View view;
    target.myDiamonds = Utils.findRequiredViewAsType(source, R.id.my_diamonds, "field 'myDiamonds'", TextView.class);
    // The lookup message names both the field and the method, so a failure reports both uses of
    // this id.
    view = Utils.findRequiredView(source, R.id.exchange, "field 'exchange' and method 'onViewClicked'");
    target.exchange = Utils.castView(view, R.id.exchange, "field 'exchange'", AppCompatButton.class);
    exchangeView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.put_forward, "field 'putForward' and method 'onViewClicked'");
    target.putForward = Utils.castView(view, R.id.put_forward, "field 'putForward'", AppCompatButton.class);
    putForwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.exchange_items, "field 'exchangeItems' and method 'onViewClicked'");
    target.exchangeItems = Utils.castView(view, R.id.exchange_items, "field 'exchangeItems'", AppCompatButton.class);
    exchangeItemsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // No listener is attached here; WalletFragment sets one in getUserDetail when the user is an
    // agent.
    target.transfer = Utils.findRequiredViewAsType(source, R.id.transfer, "field 'transfer'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletFragment target = this.target;
    // A second call throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myDiamonds = null;
    target.exchange = null;
    target.putForward = null;
    target.exchangeItems = null;
    target.transfer = null;

    // Each anonymous listener holds the fragment, so removing them stops the views from keeping it
    // reachable after unbinding.
    exchangeView.setOnClickListener(null);
    exchangeView = null;
    putForwardView.setOnClickListener(null);
    putForwardView = null;
    exchangeItemsView.setOnClickListener(null);
    exchangeItemsView = null;
  }
}
