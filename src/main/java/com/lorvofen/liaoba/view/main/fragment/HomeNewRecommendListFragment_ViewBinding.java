/*
 * Looks up the recommend fragment's progress layout, refresh layout and room list in the inflated
 * view and assigns them to its fields. unbind clears those fields again, and the bindings can be
 * cleared only once.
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

public class HomeNewRecommendListFragment_ViewBinding implements Unbinder {
  private HomeNewRecommendListFragment target;

  @UiThread
  public HomeNewRecommendListFragment_ViewBinding(HomeNewRecommendListFragment target, View source) {
    this.target = target;

    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progress_activity, "field 'progressLayout'", ProgressLinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Each lookup throws at bind time if its id is missing or belongs to a view of another type,
    // so onInitView can use these fields without null checks.
    target.homeRecommendChatRoomList = Utils.findRequiredViewAsType(source, R.id.home_recommend_chat_room_list, "field 'homeRecommendChatRoomList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeNewRecommendListFragment target = this.target;
    // target is set to null just after this check, so calling unbind twice throws instead of
    // clearing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressLayout = null;
    target.refreshLayout = null;
    target.homeRecommendChatRoomList = null;
  }
}
