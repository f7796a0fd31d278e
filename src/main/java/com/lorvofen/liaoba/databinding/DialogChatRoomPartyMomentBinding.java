/*
 * Declares the views of a chat-room party-moment dialog: a close image, a title image, a tab strip
 * inside a frame, an auto-scrolling list and an SVGA animation view. The static overloads inflate
 * or bind the layout through the DataBinding library, filling in the default component when none
 * is given. The concrete subclass produced by the library passes the located views to the
 * protected constructor.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.liaoba.view.common.wedget.AutoScrollRecyclerView;
import com.lorvofen.starvoice.R;

public abstract class DialogChatRoomPartyMomentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout flTab;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final AutoScrollRecyclerView recycler;

  @NonNull
  public final SVGAImageView svgaImage;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Only a subclass constructs this, passing views already found in the layout in the parameter
   * order shown, together with the count of observable fields.
   */
  protected DialogChatRoomPartyMomentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, FrameLayout flTab, ImageView imgTitle,
      AutoScrollRecyclerView recycler, SVGAImageView svgaImage, TabLayout tabLayout) {
    // The base class must be initialized with the root and component before the view fields are
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.flTab = flTab;
    this.imgTitle = imgTitle;
    this.recycler = recycler;
    this.svgaImage = svgaImage;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static DialogChatRoomPartyMomentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with no parent, so the returned layout is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChatRoomPartyMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes parent and attachToRoot through unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatRoomPartyMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding that the library
    // created for it.
    return ViewDataBinding.<DialogChatRoomPartyMomentBinding>inflateInternal(inflater, R.layout.dialog_chat_room_party_moment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogChatRoomPartyMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChatRoomPartyMomentBinding>inflateInternal(inflater, R.layout.dialog_chat_room_party_moment, null, false, component);
  }

  /**
   * Binds an existing view with the default component instead of inflating a new one.
   */
  public static DialogChatRoomPartyMomentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChatRoomPartyMomentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind takes the component first and the layout id last; the cast to this class
    // requires the view to come from this dialog's layout.
    return (DialogChatRoomPartyMomentBinding)bind(component, view, R.layout.dialog_chat_room_party_moment);
  }
}
