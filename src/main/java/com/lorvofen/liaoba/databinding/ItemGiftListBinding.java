/*
 * Declares typed view fields for the item_gift_list data-binding layout: gift body, content, name,
 * photo and price views, two status images, and three prop texts. The class is abstract; the
 * concrete binding is obtained through inflateInternal or bind from ViewDataBinding, which choose
 * the implementation for R.layout.item_gift_list. The non-deprecated overloads fill in the default
 * component from DataBindingUtil and forward to the deprecated ones that take a component
 * explicitly.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RTextView;

public abstract class ItemGiftListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout giftBody;

  @NonNull
  public final ConstraintLayout giftContent;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final ImageView giftPhoto;

  @NonNull
  public final TextView giftPrice;

  @NonNull
  public final ImageView imgPrice;

  @NonNull
  public final ImageView isEffect;

  @NonNull
  public final ImageView isSpecial;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RTextView propEffective;

  @NonNull
  public final TextView propExpire;

  @NonNull
  public final TextView propNumber;

  /**
   * The first three arguments go to ViewDataBinding, and the view fields are stored only after
   * super returns, in the order the subclass passes them.
   */
  protected ItemGiftListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout giftBody, ConstraintLayout giftContent, TextView giftName,
      ImageView giftPhoto, TextView giftPrice, ImageView imgPrice, ImageView isEffect,
      ImageView isSpecial, LinearLayout llPrice, RTextView propEffective, TextView propExpire,
      TextView propNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftBody = giftBody;
    this.giftContent = giftContent;
    this.giftName = giftName;
    this.giftPhoto = giftPhoto;
    this.giftPrice = giftPrice;
    this.imgPrice = imgPrice;
    this.isEffect = isEffect;
    this.isSpecial = isSpecial;
    this.llPrice = llPrice;
    this.propEffective = propEffective;
    this.propExpire = propExpire;
    this.propNumber = propNumber;
  }

  @NonNull
  public static ItemGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent, so the result is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike a plain view binding, attaching is left to inflateInternal, which receives root and
    // attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type; inflateInternal inflates R.layout.item_gift_list
    // and builds its binding.
    return ViewDataBinding.<ItemGiftListBinding>inflateInternal(inflater, R.layout.item_gift_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGiftListBinding>inflateInternal(inflater, R.layout.item_gift_list, null, false, component);
  }

  /**
   * Uses the default component so callers need not pass one.
   */
  public static ItemGiftListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (ItemGiftListBinding)bind(component, view, R.layout.item_gift_list);
  }
}
