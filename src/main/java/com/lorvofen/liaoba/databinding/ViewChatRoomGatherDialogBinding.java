/*
 * Holds typed references to the three text views of a gather dialog and creates bindings for it.
 * The Impl subclass finds the views and passes them to the protected constructor. That constructor
 * stores them in final fields after the ViewDataBinding base has taken the root. The static
 * inflate and bind overloads differ only in whether a parent, an attach flag or a component is
 * given, and each ends in ViewDataBinding with this layout id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorvofen.starvoice.R;

/**
 * Typed access to the views of view_chat_room_gather_dialog (gatherFans, gatherGuild, gatherMember).
 * ViewChatRoomGatherDialogBindingImpl maps the views and holds the binding logic.
 */
public abstract class ViewChatRoomGatherDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView gatherFans;

  @NonNull
  public final TextView gatherGuild;

  @NonNull
  public final TextView gatherMember;

  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected ViewChatRoomGatherDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView gatherFans, TextView gatherGuild, TextView gatherMember) {
    // The base constructor must run first; each view field is final and is assigned exactly once
    // below.
    super(_bindingComponent, _root, _localFieldCount);
    this.gatherFans = gatherFans;
    this.gatherGuild = gatherGuild;
    this.gatherMember = gatherMember;
  }

  @NonNull
  public static ViewChatRoomGatherDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatRoomGatherDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root as a
    // child.
    return ViewDataBinding.<ViewChatRoomGatherDialogBinding>inflateInternal(inflater, R.layout.view_chat_room_gather_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ViewChatRoomGatherDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatRoomGatherDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach: the returned root has no parent yet, so its XML layout params
    // wait for the caller's container.
    return ViewDataBinding.<ViewChatRoomGatherDialogBinding>inflateInternal(inflater, R.layout.view_chat_room_gather_dialog, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_chat_room_gather_dialog layout.
   */
  public static ViewChatRoomGatherDialogBinding bind(@NonNull View view) {
    // Use this for a view that is already inflated from this layout, rather than inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChatRoomGatherDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewChatRoomGatherDialogBinding)bind(component, view, R.layout.view_chat_room_gather_dialog);
  }
}
