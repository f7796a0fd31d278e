/*
 * Binds the balance exchange layout by looking up its five child views by id and keeping them
 * alongside the root LinearLayout. It observes nothing and has no variables. It is built only
 * through bind, which inflate calls after inflating. If any required view is absent, bind fails at
 * once with a NullPointerException naming the missing id, so no partly filled binding is ever
 * returned.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ActivityBalanceChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton exchange;

  @NonNull
  public final AppCompatEditText exchangeNum;

  @NonNull
  public final TextView tvBalanceDiamonds;

  @NonNull
  public final TextView tvBalanceGold;

  @NonNull
  public final TextView tvExchangeNum;

  private ActivityBalanceChangeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton exchange, @NonNull AppCompatEditText exchangeNum,
      @NonNull TextView tvBalanceDiamonds, @NonNull TextView tvBalanceGold,
      @NonNull TextView tvExchangeNum) {
    this.rootView = rootView;
    this.exchange = exchange;
    this.exchangeNum = exchangeNum;
    this.tvBalanceDiamonds = tvBalanceDiamonds;
    this.tvBalanceGold = tvBalanceGold;
    this.tvExchangeNum = tvExchangeNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root has no layout parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the root by hand afterwards, so bind
    // receives the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_balance_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceChangeBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, and a failed lookup breaks out of this labeled block
    // with id still naming the view not found. For example, if exchange_num is missing, id equals
    // R.id.exchange_num when the block exits.
    missingId: {
      id = R.id.exchange;
      AppCompatButton exchange = ViewBindings.findChildViewById(rootView, R.id.exchange);
      if (exchange == null) {
        break missingId;
      }

      id = R.id.exchange_num;
      AppCompatEditText exchangeNum = ViewBindings.findChildViewById(rootView, R.id.exchange_num);
      if (exchangeNum == null) {
        break missingId;
      }

      id = R.id.tv_balance_diamonds;
      TextView tvBalanceDiamonds = ViewBindings.findChildViewById(rootView, R.id.tv_balance_diamonds);
      if (tvBalanceDiamonds == null) {
        break missingId;
      }

      id = R.id.tv_balance_gold;
      TextView tvBalanceGold = ViewBindings.findChildViewById(rootView, R.id.tv_balance_gold);
      if (tvBalanceGold == null) {
        break missingId;
      }

      id = R.id.tv_exchange_num;
      TextView tvExchangeNum = ViewBindings.findChildViewById(rootView, R.id.tv_exchange_num);
      if (tvExchangeNum == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the root view to be a
      // LinearLayout.
      return new ActivityBalanceChangeBinding((LinearLayout) rootView, exchange, exchangeNum,
          tvBalanceDiamonds, tvBalanceGold, tvExchangeNum);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
