/*
 * Looks up thirteen views in the inflated layout passed as source, stores each in a field of the
 * appeal detail activity, and clears those fields again when unbind is called. The constructor
 * must run after the layout exists, and unbind may be called at most once; the held target
 * reference is what records whether the bindings are still live.
 */
package com.lorvofen.liaoba.view.mine.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;
import com.dorvarex.base.widget.progressactivity.ProgressLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class OrderHallAppealDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills. Unbind sets it to null, which is how a second unbind
   * is detected.
   */
  private OrderHallAppealDetailActivity target;

  /**
   * Every lookup is required. If an id is absent from source or its view is not of the named
   * class, ButterKnife throws with the quoted field description in the message. Fields bound
   * before the failing lookup stay set and the later ones stay unset.
   */
  @UiThread
  public OrderHallAppealDetailActivity_ViewBinding(OrderHallAppealDetailActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.adminOperation = Utils.findRequiredViewAsType(source, R.id.admin_operation, "field 'adminOperation'", ImageView.class);
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", CircleImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userNo = Utils.findRequiredViewAsType(source, R.id.user_no, "field 'userNo'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.superAdmin = Utils.findRequiredViewAsType(source, R.id.super_admin, "field 'superAdmin'", TextView.class);
    target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
    target.appeal = Utils.findRequiredViewAsType(source, R.id.appeal, "field 'appeal'", AppCompatButton.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'progressLayout'", ProgressLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderHallAppealDetailActivity target = this.target;
    // A repeated unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are nulled, so this binding no longer keeps the
    // activity reachable.
    this.target = null;

    // From here on, any activity code that reads these view fields gets null.
    target.toolbar = null;
    target.title = null;
    target.adminOperation = null;
    target.userAvatar = null;
    target.userName = null;
    target.userNo = null;
    target.time = null;
    target.superAdmin = null;
    target.reason = null;
    target.appeal = null;
    target.recycler = null;
    target.rootView = null;
    target.progressLayout = null;
  }
}
