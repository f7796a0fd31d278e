/*
 * Fills the three Butter Knife fields of the home fragment from its inflated layout and clears
 * them on unbind. The header views of that fragment are not bound here; it finds them itself.
 * findRequiredViewAsType throws when a view is missing or has the wrong type, and a binding can be
 * unbound only once.
 */
package com.lorvofen.liaoba.view.main.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeAttentionListFragment_ViewBinding implements Unbinder {
  private HomeAttentionListFragment target;

  @UiThread
  public HomeAttentionListFragment_ViewBinding(HomeAttentionListFragment target,
      View source) {
    this.target = target;

    target.llMyRoom = Utils.findRequiredViewAsType(source, R.id.ll_my_room, "field 'llMyRoom'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.categoryList = Utils.findRequiredViewAsType(source, R.id.category_list, "field 'categoryList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAttentionListFragment target = this.target;
    // target is nulled by the first unbind, so a repeated unbind throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMyRoom = null;
    target.refreshLayout = null;
    target.categoryList = null;
  }
}
