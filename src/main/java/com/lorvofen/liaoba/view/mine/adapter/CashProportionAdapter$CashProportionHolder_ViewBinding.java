/*
 * Binds the views of a CashProportionAdapter.CashProportionHolder. Its constructor runs from
 * ButterKnife.bind in the holder, looks up tv_money and tv_proportion as TextViews and
 * ll_proportion as a LinearLayout under the row view, and stores them in the holder. unbind clears
 * those three fields and the stored target, and throws on a second call.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;

public class CashProportionAdapter$CashProportionHolder_ViewBinding implements Unbinder {
  private CashProportionAdapter.CashProportionHolder target;

  @UiThread
  public CashProportionAdapter$CashProportionHolder_ViewBinding(
      CashProportionAdapter.CashProportionHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type throws here, with the field name in the message.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvProportion = Utils.findRequiredViewAsType(source, R.id.tv_proportion, "field 'tvProportion'", TextView.class);
    target.llProportion = Utils.findRequiredViewAsType(source, R.id.ll_proportion, "field 'llProportion'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashProportionAdapter.CashProportionHolder target = this.target;
    // Clearing the target before the fields makes this check fire on any repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.tvProportion = null;
    target.llProportion = null;
  }
}
