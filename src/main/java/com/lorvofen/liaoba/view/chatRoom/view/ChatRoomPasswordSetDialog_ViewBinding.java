/*
 * Binds a ChatRoomPasswordSetDialog to its inflated layout by looking up the password input field
 * and hooking the cancel and submit buttons to the dialog's click handler. The constructor does
 * all lookups and listener wiring in one pass, and unbind reverses it. The binding keeps the
 * button views so that unbind can later detach their listeners.
 */
package com.lorvofen.liaoba.view.chatRoom.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;

public class ChatRoomPasswordSetDialog_ViewBinding implements Unbinder {
  private ChatRoomPasswordSetDialog target;

  private View cancelView;

  private View submitView;

  @UiThread
  public ChatRoomPasswordSetDialog_ViewBinding(ChatRoomPasswordSetDialog target, View source) {
    this.target = target;
    View view;
    // Each required lookup throws if the id is missing from the source layout, using the quoted
    // description to name the field or method that needed it.
    target.inputEdit = Utils.findRequiredViewAsType(source, R.id.input_edit, "field 'inputEdit'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
    cancelView = view;
    // Cancel and submit both call the same onViewClicked(v), so the dialog must tell them apart by
    // the clicked view's id; the debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatRoomPasswordSetDialog target = this.target;
    // A second unbind call fails here instead of silently clearing nulls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputEdit = null;

    // The listeners capture the constructor's target parameter, so clearing them is what releases
    // the dialog from these views, not only the nulling of this.target above.
    cancelView.setOnClickListener(null);
    cancelView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
