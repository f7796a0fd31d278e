/*
 * Gives list items typed access to four views of item_couple_house_bless_gift: two ImageViews,
 * avatar and imageProp, and two TextViews, nickname and textPropNum. The concrete subclass finds
 * them and passes them to the constructor in the same order as its id-to-slot map. Callers obtain
 * an instance by inflating the layout or by binding an already inflated root. Both paths hand the
 * layout id to ViewDataBinding, and overloads without a component use DataBindingUtil's default.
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
import com.lorvofen.starvoice.R;

/**
 * Typed access to the views of item_couple_house_bless_gift (avatar, imageProp, nickname, textPropNum).
 * ItemCoupleHouseBlessGiftBindingImpl maps the views and holds the binding logic.
 */
public abstract class ItemCoupleHouseBlessGiftBinding extends ViewDataBinding {
  /**
   * From slot 1 of the subclass's mapping (id avatar).
   */
  @NonNull
  public final ImageView avatar;

  /**
   * From slot 2 (id image_prop).
   */
  @NonNull
  public final ImageView imageProp;

  /**
   * From slot 3 (id nickname).
   */
  @NonNull
  public final TextView nickname;

  /**
   * From slot 4 (id text_prop_num).
   */
  @NonNull
  public final TextView textPropNum;

  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected ItemCoupleHouseBlessGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar, ImageView imageProp, TextView nickname, TextView textPropNum) {
    // The base class is set up first; the four assignments below then follow the parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.imageProp = imageProp;
    this.nickname = nickname;
    this.textPropNum = textPropNum;
  }

  @NonNull
  public static ItemCoupleHouseBlessGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and defers to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoupleHouseBlessGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id, attaches to root only if asked, and casts the binding
    // to this type.
    return ViewDataBinding.<ItemCoupleHouseBlessGiftBinding>inflateInternal(inflater, R.layout.item_couple_house_bless_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoupleHouseBlessGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoupleHouseBlessGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the returned root has no parent layout params yet.
    return ViewDataBinding.<ItemCoupleHouseBlessGiftBinding>inflateInternal(inflater, R.layout.item_couple_house_bless_gift, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_couple_house_bless_gift layout.
   */
  public static ItemCoupleHouseBlessGiftBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoupleHouseBlessGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from this layout.
    return (ItemCoupleHouseBlessGiftBinding)bind(component, view, R.layout.item_couple_house_bless_gift);
  }
}
