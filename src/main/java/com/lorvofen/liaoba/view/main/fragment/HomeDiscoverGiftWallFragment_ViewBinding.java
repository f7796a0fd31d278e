package com.lorvofen.liaoba.view.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.a.b_2;

import com.lorvofen.liaoba.R;
import com.dorvarex.base.widget.progressactivity.ProgressLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Looks up the three views of HomeDiscoverGiftWallFragment by id in the given root; each id must
 * exist there with the stated type.
 */
public class HomeDiscoverGiftWallFragment_ViewBinding implements Unbinder {
  private HomeDiscoverGiftWallFragment target;

  @UiThread
  public HomeDiscoverGiftWallFragment_ViewBinding(HomeDiscoverGiftWallFragment target,
      View source) {
    this.target = target;

    target.progressLayout = b_2.a(source, R.id.progress_activity, "field 'progressLayout'", ProgressLinearLayout.class);
    target.recycler = b_2.a(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = b_2.a(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeDiscoverGiftWallFragment target = this.target;
    // A binding can be cleared only once; a second unbind throws instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressLayout = null;
    target.recycler = null;
    target.refreshLayout = null;
  }
}
