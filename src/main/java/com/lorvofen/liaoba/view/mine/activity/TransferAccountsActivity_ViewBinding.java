/*
 * Binds eight views of the transfer screen into activity fields: three TextLay rows, the avatar,
 * the name label, two buttons and the amount list. No click handling is wired here, and unbind
 * nulls all eight.
 */
package com.lorvofen.liaoba.view.mine.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.common.widget.TextLay;

import de.hdodenhof.circleimageview.CircleImageView;

public class TransferAccountsActivity_ViewBinding implements Unbinder {
  private TransferAccountsActivity target;

  @UiThread
  public TransferAccountsActivity_ViewBinding(TransferAccountsActivity target, View source) {
    this.target = target;

    // The three TextLay lookups require the layout to declare those ids with the app's TextLay
    // widget, or the type check throws.
    target.tvAmount1 = Utils.findRequiredViewAsType(source, R.id.tv_amount1, "field 'tvAmount1'", TextLay.class);
    target.tvAmount2 = Utils.findRequiredViewAsType(source, R.id.tv_amount2, "field 'tvAmount2'", TextLay.class);
    target.tvTimes = Utils.findRequiredViewAsType(source, R.id.tv_times, "field 'tvTimes'", TextLay.class);
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", CircleImageView.class);
    target.choseUser = Utils.findRequiredViewAsType(source, R.id.chose_user, "field 'choseUser'", AppCompatButton.class);
    target.amountRecycler = Utils.findRequiredViewAsType(source, R.id.amount_recycler, "field 'amountRecycler'", RecyclerView.class);
    target.transfer = Utils.findRequiredViewAsType(source, R.id.transfer, "field 'transfer'", AppCompatButton.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferAccountsActivity target = this.target;
    // A repeated unbind throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAmount1 = null;
    target.tvAmount2 = null;
    target.tvTimes = null;
    target.userAvatar = null;
    target.choseUser = null;
    target.amountRecycler = null;
    target.transfer = null;
    target.tvName = null;
  }
}
