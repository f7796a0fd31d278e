/*
 * Gives typed access to the views of the dialog_room_pk_setting layout: a header image, a title,
 * the PK time row with its arrow and time text, three SwitchButton toggles and four
 * ConstraintLayout groups. The static inflate methods give ViewDataBinding the layout id and
 * receive an instance whose protected constructor has copied each mapped view into a public final
 * field. bind does the same for a view that is already inflated. Overloads without a component
 * argument pass DataBindingUtil's default component and forward to the deprecated ones.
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

import com.lorvofen.base.widget.SwitchButton;
import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RConstraintLayout;

public abstract class DialogGaldeToSettingBinding extends ViewDataBinding {
  @NonNull
  public final RConstraintLayout content;

  /**
   * These groups are ConstraintLayout containers rather than Group helpers, so visibility set on
   * one applies to the container itself and through it to whatever it holds.
   */
  @NonNull
  public final ConstraintLayout groupInvitationFriend;

  @NonNull
  public final ConstraintLayout groupInvitationSearch;

  @NonNull
  public final ConstraintLayout groupPkInvitation;

  @NonNull
  public final ConstraintLayout groupPkTime;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final ImageView mIvHeadBg;

  /**
   * The three switches are separate widgets, and the binding links none of them. Any dependency
   * between their checked states has to be kept by the caller.
   */
  @NonNull
  public final SwitchButton switchInvitation;

  @NonNull
  public final SwitchButton switchInvitationFriend;

  @NonNull
  public final SwitchButton switchInvitationSearch;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  /**
   * Parameters come in alphabetical order of field name, not layout order. The Impl supplies its
   * slots by position, so reordering parameters here breaks that mapping.
   */
  protected DialogGaldeToSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RConstraintLayout content, ConstraintLayout groupInvitationFriend,
      ConstraintLayout groupInvitationSearch, ConstraintLayout groupPkInvitation,
      ConstraintLayout groupPkTime, ImageView imageArrow, ImageView mIvHeadBg,
      SwitchButton switchInvitation, SwitchButton switchInvitationFriend,
      SwitchButton switchInvitationSearch, TextView textTime, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.groupInvitationFriend = groupInvitationFriend;
    this.groupInvitationSearch = groupInvitationSearch;
    this.groupPkInvitation = groupPkInvitation;
    this.groupPkTime = groupPkTime;
    this.imageArrow = imageArrow;
    this.mIvHeadBg = mIvHeadBg;
    this.switchInvitation = switchInvitation;
    this.switchInvitationFriend = switchInvitationFriend;
    this.switchInvitationSearch = switchInvitationSearch;
    this.textTime = textTime;
    this.textTitle = textTitle;
  }

  @NonNull
  public static DialogGaldeToSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGaldeToSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params for the inflated root.
    return ViewDataBinding.<DialogGaldeToSettingBinding>inflateInternal(inflater, R.layout.dialog_room_pk_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGaldeToSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGaldeToSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the root gets no layout params from a parent.
    return ViewDataBinding.<DialogGaldeToSettingBinding>inflateInternal(inflater, R.layout.dialog_room_pk_setting, null, false, component);
  }

  public static DialogGaldeToSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGaldeToSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from dialog_room_pk_setting. Otherwise the cast to this type
    // does not hold.
    return (DialogGaldeToSettingBinding)bind(component, view, R.layout.dialog_room_pk_setting);
  }
}
