/*
 * Binds a GameRecordHolder's avatar and text fields to views in its item layout and nulls them on
 * unbind. A second unbind throws because target is already cleared.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter.message;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class GameRecordAdapter$GameRecordHolder_ViewBinding implements Unbinder {
  private GameRecordAdapter.GameRecordHolder target;

  @UiThread
  public GameRecordAdapter$GameRecordHolder_ViewBinding(
      GameRecordAdapter.GameRecordHolder target, View source) {
    this.target = target;

    // Throws an error naming the field if the layout lacks this id or the view is not the
    // requested type.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    target.textDynamic = Utils.findRequiredViewAsType(source, R.id.text_dynamic, "field 'textDynamic'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameRecordAdapter.GameRecordHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.textDynamic = null;
  }
}
