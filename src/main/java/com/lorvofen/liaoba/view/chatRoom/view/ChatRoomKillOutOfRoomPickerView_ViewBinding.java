/*
 * Connects a ChatRoomKillOutOfRoomPickerView to its inflated layout. The constructor stores the
 * radio group on the target and sends clicks on cancel and submit to the target's onViewClicked
 * through debouncing listeners. unbind undoes all of this once; a second call throws
 * IllegalStateException because the target is already null.
 */
package com.lorvofen.liaoba.view.chatRoom.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;

public class ChatRoomKillOutOfRoomPickerView_ViewBinding implements Unbinder {
  private ChatRoomKillOutOfRoomPickerView target;

  /**
   * Kept so unbind can remove the listener from the same view it was set on.
   */
  private View viewCancel;

  private View viewSubmit;

  @UiThread
  public ChatRoomKillOutOfRoomPickerView_ViewBinding(final ChatRoomKillOutOfRoomPickerView target,
      View source) {
    this.target = target;

    View view;
    // A missing radio_group id, or a view that is not a RadioGroup, makes the lookup throw with
    // the quoted field name in its message.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
    viewCancel = view;
    // Both buttons share one handler, and the target tells them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatRoomKillOutOfRoomPickerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields is what makes a repeated unbind throw.
    this.target = null;

    target.radioGroup = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
