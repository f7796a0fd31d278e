/*
 * Wires HomeFragment's tab layout, view pager and search button from an inflated view, and undoes
 * that wiring on unbind. The constructor fills the fragment's fields and keeps the search view so
 * that unbind can remove its click listener.
 */
package com.lorvofen.liaoba.view.main.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.lorvofen.liaoba.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View viewSearch;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // mismatch fails at bind time rather than later.
    target.fragmentHomeTab = Utils.findRequiredViewAsType(source, R.id.fragment_home_tab, "field 'fragmentHomeTab'", SmartTabLayout.class);
    target.fragmentHomeList = Utils.findRequiredViewAsType(source, R.id.fragment_home_list, "field 'fragmentHomeList'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.home_chat_room_search, "method 'onViewClicked'");
    viewSearch = view;
    // The debouncing listener drops a tap that arrives while an earlier tap is still being
    // handled, then forwards to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // target is cleared right after this check, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentHomeTab = null;
    target.fragmentHomeList = null;

    // Removing the listener stops the search view from keeping a reference to the fragment.
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
