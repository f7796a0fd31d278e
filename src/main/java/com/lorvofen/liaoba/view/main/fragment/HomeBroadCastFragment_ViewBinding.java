/*
 * Wires HomeBroadCastFragment's list, refresh layout and progress layout to views looked up by id
 * in the inflated layout, and clears them again on unbind.
 */
package com.lorvofen.liaoba.view.main.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;
import com.dorvarex.base.widget.progressactivity.ProgressLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeBroadCastFragment_ViewBinding implements Unbinder {
  private HomeBroadCastFragment target;

  @UiThread
  public HomeBroadCastFragment_ViewBinding(HomeBroadCastFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type, so
    // a layout change fails at bind time.
    target.rvBroadcast = Utils.findRequiredViewAsType(source, R.id.rv_broadcast, "field 'rvBroadcast'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.progressActivity = Utils.findRequiredViewAsType(source, R.id.progress_activity, "field 'progressActivity'", ProgressLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeBroadCastFragment target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment's null checks detect that the views are gone.
    target.rvBroadcast = null;
    target.refreshLayout = null;
    target.progressActivity = null;
  }
}
