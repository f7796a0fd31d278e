/*
 * Exposes the avatar, prop image, nickname, date, prop count and value views of the
 * item_couple_house_value_info layout as typed final fields, and offers static inflate and bind
 * entry points. The constructor only stores the views it is handed; the subclass decides which
 * mapped slot fills each field. All inflate overloads end in ViewDataBinding.inflateInternal with
 * this layout id, and both bind overloads end in the base bind lookup. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemCoupleHouseValueInfoBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView imageProp;

  @NonNull
  public final TextViewUserName nickname;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textPropNum;

  @NonNull
  public final TextView textValue;

  /**
   * The parameters are in alphabetical order rather than layout order, so the subclass has to pass
   * each view from its own slot; for example, textDate comes from slot 6 and textPropNum from slot
   * 3.
   */
  protected ItemCoupleHouseValueInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatar, ImageView imageProp, TextViewUserName nickname,
      TextView textDate, TextView textPropNum, TextView textValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.imageProp = imageProp;
    this.nickname = nickname;
    this.textDate = textDate;
    this.textPropNum = textPropNum;
    this.textValue = textValue;
  }

  @NonNull
  public static ItemCoupleHouseValueInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoupleHouseValueInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root leaves the inflated view without parent layout params, and attachToRoot true
    // needs a non-null root.
    return ViewDataBinding.<ItemCoupleHouseValueInfoBinding>inflateInternal(inflater, R.layout.item_couple_house_value_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoupleHouseValueInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoupleHouseValueInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always returns a detached view tree, which the caller must attach.
    return ViewDataBinding.<ItemCoupleHouseValueInfoBinding>inflateInternal(inflater, R.layout.item_couple_house_value_info, null, false, component);
  }

  public static ItemCoupleHouseValueInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoupleHouseValueInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_couple_house_value_info, or the registered binding returned
    // will not be of this type and the cast fails.
    return (ItemCoupleHouseValueInfoBinding)bind(component, view, R.layout.item_couple_house_value_info);
  }
}
