/*
 * Binds BillDetailsActivity's record list, progress container, total row and total text to views
 * under a source view, and clears them on unbind.
 */
package com.lorvofen.liaoba.view.mine.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;
import com.dorvarex.base.widget.progressactivity.ProgressLinearLayout;

public class BillDetailsActivity_ViewBinding implements Unbinder {
  private BillDetailsActivity target;

  @UiThread
  public BillDetailsActivity_ViewBinding(BillDetailsActivity target, View source) {
    this.target = target;

    target.recordList = Utils.findRequiredViewAsType(source, R.id.record_list, "field 'recordList'", RecyclerView.class);
    // The view at progress_activity must be a ProgressLinearLayout; any other class makes the bind
    // throw.
    target.progressActivity = Utils.findRequiredViewAsType(source, R.id.progress_activity, "field 'progressActivity'", ProgressLinearLayout.class);
    // tlTotal comes from id rl_total and tvTotal from id total, so field and id names differ when
    // the layout is edited.
    target.tlTotal = Utils.findRequiredViewAsType(source, R.id.rl_total, "field 'tlTotal'", RelativeLayout.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.total, "field 'tvTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recordList = null;
    target.progressActivity = null;
    target.tlTotal = null;
    target.tvTotal = null;
  }
}
