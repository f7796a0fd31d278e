/*
 * Binds the CP ranking fragment's annotated fields to views from its layout and clears them again.
 * The constructor resolves each id in the source view and assigns the view to the matching field
 * on the target. unbind drops the target and nulls every field, so the fragment keeps no view
 * references after its view is gone. It must follow construction and may run only once.
 */
package com.lorvofen.liaoba.view.main.fragment;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class RankingListOfCPFragment_ViewBinding implements Unbinder {
  private RankingListOfCPFragment target;

  @UiThread
  public RankingListOfCPFragment_ViewBinding(RankingListOfCPFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the layout or the
    // view has a different type.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.progressActivity = Utils.findRequiredViewAsType(source, R.id.progress_activity, "field 'progressActivity'", ProgressLinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.userAvatar1 = Utils.findRequiredViewAsType(source, R.id.user_avatar1, "field 'userAvatar1'", CircleImageView.class);
    target.userAvatar2 = Utils.findRequiredViewAsType(source, R.id.user_avatar2, "field 'userAvatar2'", CircleImageView.class);
    target.userName1 = Utils.findRequiredViewAsType(source, R.id.user_name1, "field 'userName1'", TextView.class);
    target.userName2 = Utils.findRequiredViewAsType(source, R.id.user_name2, "field 'userName2'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.rlRank = Utils.findRequiredViewAsType(source, R.id.rl_rank, "field 'rlRank'", RelativeLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingListOfCPFragment target = this.target;
    // A second unbind throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field assigned in the constructor, so released views are not held by the
    // fragment.
    target.recycler = null;
    target.progressActivity = null;
    target.refreshLayout = null;
    target.userAvatar1 = null;
    target.userAvatar2 = null;
    target.userName1 = null;
    target.userName2 = null;
    target.tvValue = null;
    target.rlRank = null;
    target.tvEmpty = null;
  }
}
