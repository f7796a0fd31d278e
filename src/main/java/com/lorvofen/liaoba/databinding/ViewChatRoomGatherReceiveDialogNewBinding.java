/*
 * Declares the data-binding base type for the newer receive dialog layout. It has seventeen view
 * fields, filled once by the protected constructor, plus static entry points that delegate to the
 * data-binding runtime. The inflate overloads end in inflateInternal and the bind overloads in
 * bind, each with this layout's id, so the runtime can build the concrete subclass that supplies
 * the views. Overloads without a component argument fill in DataBindingUtil's default component
 * before delegating.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.liaoba.view.main.wedget.HexagonImageView;
import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RImageView;

public abstract class ViewChatRoomGatherReceiveDialogNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView countdown;

  @NonNull
  public final TextView enterRoom;

  @NonNull
  public final HexagonImageView familyAvatar;

  @NonNull
  public final FrameLayout frFamilyAvatar;

  /**
   * A ConstraintLayout Group draws nothing itself. It applies its visibility and elevation to the
   * views it references, so changing it affects several views at once.
   */
  @NonNull
  public final Group groupRoomInfo;

  @NonNull
  public final ImageView ignore;

  @NonNull
  public final RImageView liveBanner;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final ShapeableImageView roomAvatar;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final TextView roomNo;

  @NonNull
  public final TextView roomNum;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final ShapeableImageView userAvatar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userSex;

  @NonNull
  public final ConstraintLayout viewBg;

  /**
   * Subclasses pass the views in exactly this parameter order. Several parameters share a type
   * (TextView, ImageView, ShapeableImageView), so a swapped argument still compiles but fills the
   * wrong field. _localFieldCount is the number of observable fields the base class tracks for
   * this binding.
   */
  protected ViewChatRoomGatherReceiveDialogNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView countdown, TextView enterRoom, HexagonImageView familyAvatar,
      FrameLayout frFamilyAvatar, Group groupRoomInfo, ImageView ignore, RImageView liveBanner,
      LinearLayout llInfo, ShapeableImageView roomAvatar, TextView roomName, TextView roomNo,
      TextView roomNum, TextView tvReject, ShapeableImageView userAvatar, TextView userName,
      ImageView userSex, ConstraintLayout viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countdown = countdown;
    this.enterRoom = enterRoom;
    this.familyAvatar = familyAvatar;
    this.frFamilyAvatar = frFamilyAvatar;
    this.groupRoomInfo = groupRoomInfo;
    this.ignore = ignore;
    this.liveBanner = liveBanner;
    this.llInfo = llInfo;
    this.roomAvatar = roomAvatar;
    this.roomName = roomName;
    this.roomNo = roomNo;
    this.roomNum = roomNum;
    this.tvReject = tvReject;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.userSex = userSex;
    this.viewBg = viewBg;
  }

  @NonNull
  public static ViewChatRoomGatherReceiveDialogNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component set on DataBindingUtil, which may be null if none was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatRoomGatherReceiveDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ViewChatRoomGatherReceiveDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The no-component public path; it reaches the same inflateInternal call as the deprecated
    // overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatRoomGatherReceiveDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // Unlike the view-binding classes, inflateInternal passes attachToRoot through to the inflater
    // itself. The cast relies on the runtime creating the binding class registered for this layout
    // id.
    return ((ViewChatRoomGatherReceiveDialogNewBinding)inflateInternal(inflater, R.layout.view_chat_room_gather_receive_dialog_new, root, attachToRoot, component));
  }

  @NonNull
  public static ViewChatRoomGatherReceiveDialogNewBinding bind(@NonNull View view) {
    // Binds an existing view using the default component; the view is expected to be the root
    // inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChatRoomGatherReceiveDialogNewBinding bind(@NonNull View view,
      Object component) {
    // Passing the layout id lets the runtime pick the binding class registered for that layout
    // before the cast.
    return ((ViewChatRoomGatherReceiveDialogNewBinding)bind(component, view, R.layout.view_chat_room_gather_receive_dialog_new));
  }
}
