/*
 * Declares the typed view fields for the view_chat_room_seat_pk layout and the static entry points
 * that inflate or bind it through the data-binding runtime. The class is abstract: a subclass
 * constructor fills all sixteen fields from the view array the runtime builds. These static
 * methods choose the layout resource and the binding component. Each overload without a component
 * supplies DataBindingUtil.getDefaultComponent() and forwards to its deprecated counterpart. Every
 * path therefore reaches inflateInternal or the base bind with R.layout.view_chat_room_seat_pk.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.liaoba.view.chatRoom.view.indicator.PortraitAnimationView;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ViewChatRoomSeatPkBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final SVGAImageView emojiSvga;

  /**
   * The subclass fills this field from slot 0 of its bindings array, which is the layout's root
   * rather than a child.
   */
  @NonNull
  public final ConstraintLayout flContent;

  @NonNull
  public final SVGAImageView headwearSvga;

  @NonNull
  public final ImageView imageMvp;

  @NonNull
  public final ImageView imagePkMvpTag;

  /**
   * Filled from the view whose id is layout_room_pk_value, not an id matching this field's name.
   */
  @NonNull
  public final ConstraintLayout layoutGaldeToValue;

  @NonNull
  public final SVGAImageView pkMvp;

  @NonNull
  public final ImageView seatLockMic;

  @NonNull
  public final CircleImageView seatMemberAvatar;

  @NonNull
  public final ImageView seatMemberBan;

  @NonNull
  public final TextViewUserName seatMemberName;

  @NonNull
  public final PortraitAnimationView spreadView;

  @NonNull
  public final TextView textPkValue;

  @NonNull
  public final TextView textPkValueNew;

  @NonNull
  public final ImageView vipMedal;

  protected ViewChatRoomSeatPkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, SVGAImageView emojiSvga, ConstraintLayout flContent,
      SVGAImageView headwearSvga, ImageView imageMvp, ImageView imagePkMvpTag,
      ConstraintLayout layoutGaldeToValue, SVGAImageView pkMvp, ImageView seatLockMic,
      CircleImageView seatMemberAvatar, ImageView seatMemberBan, TextViewUserName seatMemberName,
      PortraitAnimationView spreadView, TextView textPkValue, TextView textPkValueNew,
      ImageView vipMedal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.emojiSvga = emojiSvga;
    this.flContent = flContent;
    this.headwearSvga = headwearSvga;
    this.imageMvp = imageMvp;
    this.imagePkMvpTag = imagePkMvpTag;
    this.layoutGaldeToValue = layoutGaldeToValue;
    this.pkMvp = pkMvp;
    this.seatLockMic = seatLockMic;
    this.seatMemberAvatar = seatMemberAvatar;
    this.seatMemberBan = seatMemberBan;
    this.seatMemberName = seatMemberName;
    this.spreadView = spreadView;
    this.textPkValue = textPkValue;
    this.textPkValueNew = textPkValueNew;
    this.vipMedal = vipMedal;
  }

  @NonNull
  public static ViewChatRoomSeatPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default component at call time, so one installed with
    // DataBindingUtil.setDefaultComponent before inflation is the one used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewChatRoomSeatPkBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewChatRoomSeatPkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewChatRoomSeatPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding the runtime creates for it.
    // The type argument only fixes the declared return type.
    return ViewDataBinding.<ViewChatRoomSeatPkBinding>inflateInternal(inflater, R.layout.view_chat_room_seat_pk, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewChatRoomSeatPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the root is inflated detached and without layout params from a
    // container.
    return ViewDataBinding.<ViewChatRoomSeatPkBinding>inflateInternal(inflater, R.layout.view_chat_room_seat_pk, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewChatRoomSeatPkBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind takes the component first and the view second, the reverse of this method's
    // parameters. It returns ViewDataBinding, so the cast restores the specific type.
    return (ViewChatRoomSeatPkBinding)bind(component, view, R.layout.view_chat_room_seat_pk);
  }
}
