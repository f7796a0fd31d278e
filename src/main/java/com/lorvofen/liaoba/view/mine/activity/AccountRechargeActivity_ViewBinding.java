/*
 * Binds AccountRechargeActivity's balance text, recharge grid, h5Recharge view and chosen-friend
 * views to views under a source view, and wires contact_customer_service to onViewClicked. unbind
 * clears the seven fields, removes that click listener, and throws if called twice.
 */
package com.lorvofen.liaoba.view.mine.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AccountRechargeActivity_ViewBinding implements Unbinder {
  private AccountRechargeActivity target;

  /**
   * Kept so that unbind can remove the listener from the same view it was set on, since no
   * activity field holds it.
   */
  private View contactCustomerServiceView;

  @UiThread
  public AccountRechargeActivity_ViewBinding(final AccountRechargeActivity target, View source) {
    this.target = target;

    View view;
    target.accountRechargeBalance = Utils.findRequiredViewAsType(source, R.id.accountRecharge_balance, "field 'accountRechargeBalance'", TextView.class);
    target.accountRechargeList = Utils.findRequiredViewAsType(source, R.id.account_recharge_list, "field 'accountRechargeList'", RecyclerView.class);
    target.h5Recharge = Utils.findRequiredViewAsType(source, R.id.h5_recharge, "field 'h5Recharge'", TextView.class);
    target.friendAvatar = Utils.findRequiredViewAsType(source, R.id.friend_avatar, "field 'friendAvatar'", CircleImageView.class);
    target.friendName = Utils.findRequiredViewAsType(source, R.id.friend_name, "field 'friendName'", TextView.class);
    target.friendId = Utils.findRequiredViewAsType(source, R.id.friend_id, "field 'friendId'", TextView.class);
    target.llChoseUser = Utils.findRequiredViewAsType(source, R.id.ll_chose_user, "field 'llChoseUser'", LinearLayout.class);
    // The view is looked up without a type check because only its click is used, not a field.
    view = Utils.findRequiredView(source, R.id.contact_customer_service, "method 'onViewClicked'");
    contactCustomerServiceView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one's frame has
    // passed, so one tap cannot call onViewClicked twice.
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
    AccountRechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountRechargeBalance = null;
    target.accountRechargeList = null;
    target.h5Recharge = null;
    target.friendAvatar = null;
    target.friendName = null;
    target.friendId = null;
    target.llChoseUser = null;

    // Removing the listener drops the anonymous class's reference to the target activity.
    contactCustomerServiceView.setOnClickListener(null);
    contactCustomerServiceView = null;
  }
}
