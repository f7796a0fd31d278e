/*
 * Wires HomeDiscoverGiftWallFragment's progress layout, grid and refresh layout to views looked up
 * by id in the inflated layout, and nulls them on unbind.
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

public class HomeDiscoverGiftWallFragment_ViewBinding implements Unbinder {
  private HomeDiscoverGiftWallFragment target;

  @UiThread
  public HomeDiscoverGiftWallFragment_ViewBinding(HomeDiscoverGiftWallFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so a layout
    // mismatch fails when binding.
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progress_activity, "field 'progressLayout'", ProgressLinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeDiscoverGiftWallFragment target = this.target;
    // A second unbind throws, because the target reference is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's own null checks see the views as gone.
    target.progressLayout = null;
    target.recycler = null;
    target.refreshLayout = null;
  }
}
