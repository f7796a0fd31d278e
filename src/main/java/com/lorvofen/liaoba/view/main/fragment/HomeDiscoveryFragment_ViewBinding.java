/*
 * Wires HomeDiscoveryFragment's room grid and refresh layout to views looked up by id, and nulls
 * them again on unbind.
 */
package com.lorvofen.liaoba.view.main.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeDiscoveryFragment_ViewBinding implements Unbinder {
  private HomeDiscoveryFragment target;

  @UiThread
  public HomeDiscoveryFragment_ViewBinding(HomeDiscoveryFragment target, View source) {
    this.target = target;

    // The lookup throws if the id is absent or the view is not the expected type, so layout
    // mismatches surface immediately.
    target.homeDiscoveryRecycler = Utils.findRequiredViewAsType(source, R.id.home_discovery_recycler, "field 'homeDiscoveryRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeDiscoveryFragment target = this.target;
    // Unbinding twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once nulled, the fragment's null-checked callbacks skip these views.
    target.homeDiscoveryRecycler = null;
    target.refreshLayout = null;
  }
}
