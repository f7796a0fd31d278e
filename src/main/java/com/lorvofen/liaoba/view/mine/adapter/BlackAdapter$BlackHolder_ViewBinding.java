/*
 * Connects a BlackAdapter.BlackHolder to its row views. The constructor is reached through
 * ButterKnife.bind in the holder; it finds the avatar, nickname, time and remove views by id under
 * the source view and assigns them to the holder's fields. unbind reverses this by nulling the
 * same four fields and may run only once per binder.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BlackAdapter$BlackHolder_ViewBinding implements Unbinder {
  private BlackAdapter.BlackHolder target;

  @UiThread
  public BlackAdapter$BlackHolder_ViewBinding(BlackAdapter.BlackHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the row must hold a
    // CircleImageView avatar, TextViews nickname and time, and an ImageView remove.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.remove = Utils.findRequiredViewAsType(source, R.id.remove, "field 'remove'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlackAdapter.BlackHolder target = this.target;
    // Nulling the target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.nickname = null;
    target.time = null;
    target.remove = null;
  }
}
