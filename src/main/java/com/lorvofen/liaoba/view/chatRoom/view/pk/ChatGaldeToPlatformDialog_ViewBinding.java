/*
 * Wires each ChatGaldeToPlatformDialog view field to its view in the inflated layout, and hooks
 * the mini button's click to onViewClicked(). unbind() nulls those fields and detaches the
 * listener. Every lookup is required, so a missing id or a view of the wrong type throws during
 * binding.
 */
package com.lorvofen.liaoba.view.chatRoom.view.pk;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatGaldeToPlatformDialog_ViewBinding implements Unbinder {
  private ChatGaldeToPlatformDialog target;

  /**
   * Kept so that unbind() can remove the click listener after the target's mini field has been
   * nulled.
   */
  private View miniView;

  @UiThread
  public ChatGaldeToPlatformDialog_ViewBinding(ChatGaldeToPlatformDialog target, View source) {
    this.target = target;

    View view;
    target.userAvatar1 = Utils.findRequiredViewAsType(source, R.id.user_avatar1, "field 'userAvatar1'", CircleImageView.class);
    target.userName1 = Utils.findRequiredViewAsType(source, R.id.user_name1, "field 'userName1'", TextView.class);
    target.userRoom1 = Utils.findRequiredViewAsType(source, R.id.user_room1, "field 'userRoom1'", TextView.class);
    target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
    target.userAvatar2 = Utils.findRequiredViewAsType(source, R.id.user_avatar2, "field 'userAvatar2'", CircleImageView.class);
    target.userName2 = Utils.findRequiredViewAsType(source, R.id.user_name2, "field 'userName2'", TextView.class);
    target.userRoom2 = Utils.findRequiredViewAsType(source, R.id.user_room2, "field 'userRoom2'", TextView.class);
    target.giftThumb1 = Utils.findRequiredViewAsType(source, R.id.gift_thumb1, "field 'giftThumb1'", ImageView.class);
    target.pkProgress = Utils.findRequiredViewAsType(source, R.id.pk_progress, "field 'pkProgress'", PkProgressBar.class);
    target.giftThumb2 = Utils.findRequiredViewAsType(source, R.id.gift_thumb2, "field 'giftThumb2'", ImageView.class);
    // Looked up as a plain View first, so one reference serves the cast field, the stored miniView
    // and the listener.
    view = Utils.findRequiredView(source, R.id.mini, "field 'mini' and method 'onViewClicked'");
    target.mini = Utils.castView(view, R.id.mini, "field 'mini'", ImageView.class);
    miniView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap calls onViewClicked()
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.effectLayout = Utils.findRequiredViewAsType(source, R.id.effect_layout, "field 'effectLayout'", FrameLayout.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatGaldeToPlatformDialog target = this.target;
    // Clearing target first makes a second unbind() throw rather than touch fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userAvatar1 = null;
    target.userName1 = null;
    target.userRoom1 = null;
    target.tvCountdown = null;
    target.userAvatar2 = null;
    target.userName2 = null;
    target.userRoom2 = null;
    target.giftThumb1 = null;
    target.pkProgress = null;
    target.giftThumb2 = null;
    target.mini = null;
    target.effectLayout = null;
    target.ll1 = null;
    target.ll2 = null;

    // Detaching the listener removes the view's reference back to the dialog through target.
    miniView.setOnClickListener(null);
    miniView = null;
  }
}
