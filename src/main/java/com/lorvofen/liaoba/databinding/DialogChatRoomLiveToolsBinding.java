/*
 * Declares the tool-bar views of a live chat-room dialog: six text controls split between two
 * LinearLayout groups, one for video and one for live tools. The static inflate and bind overloads
 * route through the DataBinding library, adding the default component when the caller gives none.
 * The library then builds the concrete subclass, which supplies these views to the protected
 * constructor.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public abstract class DialogChatRoomLiveToolsBinding extends ViewDataBinding {
  @NonNull
  public final TextView changeClarity;

  @NonNull
  public final TextView changeOrientation;

  @NonNull
  public final TextView closeLive;

  @NonNull
  public final LinearLayout livingTools;

  @NonNull
  public final TextView micState;

  @NonNull
  public final TextView switchCamera;

  @NonNull
  public final TextView videoSwitch;

  @NonNull
  public final LinearLayout videoTools;

  /**
   * Receives views that the subclass has already located, in a fixed parameter order; swapping two
   * arguments of the same type would point a field at the wrong view without any error.
   */
  protected DialogChatRoomLiveToolsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView changeClarity, TextView changeOrientation, TextView closeLive,
      LinearLayout livingTools, TextView micState, TextView switchCamera, TextView videoSwitch,
      LinearLayout videoTools) {
    // The base class is set up with the root and the field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.changeClarity = changeClarity;
    this.changeOrientation = changeOrientation;
    this.closeLive = closeLive;
    this.livingTools = livingTools;
    this.micState = micState;
    this.switchCamera = switchCamera;
    this.videoSwitch = videoSwitch;
    this.videoTools = videoTools;
  }

  @NonNull
  public static DialogChatRoomLiveToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached layout: no parent and no attaching, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChatRoomLiveToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller pick a parent and whether to attach, while supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatRoomLiveToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns its binding, typed explicitly to this
    // class.
    return ViewDataBinding.<DialogChatRoomLiveToolsBinding>inflateInternal(inflater, R.layout.dialog_chat_room_live_tools, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogChatRoomLiveToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent, so the inflated layout is never attached.
    return ViewDataBinding.<DialogChatRoomLiveToolsBinding>inflateInternal(inflater, R.layout.dialog_chat_room_live_tools, null, false, component);
  }

  public static DialogChatRoomLiveToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChatRoomLiveToolsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the view was inflated from this dialog's layout.
    return (DialogChatRoomLiveToolsBinding)bind(component, view, R.layout.dialog_chat_room_live_tools);
  }
}
