/*
 * Gives typed access to the views of item_couple_house_bless_message. imageTop, textBless,
 * textNick and textTime come in through the constructor from the subclass's id mapping.
 * imageAvatar is looked up under the root by findViewById, because its id is not in that mapping.
 * Java runs that initializer right after the ViewDataBinding constructor returns, so getRoot() is
 * already set. The inflate and bind overloads pass the layout id to ViewDataBinding; overloads
 * without a component use DataBindingUtil's default.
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
 * Typed access to the views of item_couple_house_bless_message (imageTop, textBless, textNick, textTime).
 * ItemCoupleHouseBlessMessageBindingImpl maps the views and holds the binding logic.
 */
public abstract class ItemCoupleHouseBlessMessageBinding extends ViewDataBinding {
  /**
   * From slot 1 (id image_top).
   */
  @NonNull
  public final ImageView imageTop;

  /**
   * From slot 2 (id text_bless).
   */
  @NonNull
  public final TextView textBless;

  /**
   * From slot 3 (id text_nick).
   */
  @NonNull
  public final TextView textNick;

  /**
   * From slot 4 (id text_time).
   */
  @NonNull
  public final TextView textTime;

  /** Views looked up from the root after construction. */
  @NonNull
  public final android.widget.ImageView imageAvatar = getRoot().findViewById(R.id.image_avatar);

  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected ItemCoupleHouseBlessMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageTop, TextView textBless, TextView textNick, TextView textTime) {
    // The field initializer for imageAvatar runs after this call and before the four assignments
    // below; it reads only the root, so the order does not matter.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageTop = imageTop;
    this.textBless = textBless;
    this.textNick = textNick;
    this.textTime = textTime;
  }

  @NonNull
  public static ItemCoupleHouseBlessMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and defers to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoupleHouseBlessMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id, attaches to root only when asked, and returns the
    // binding cast to this type.
    return ViewDataBinding.<ItemCoupleHouseBlessMessageBinding>inflateInternal(inflater, R.layout.item_couple_house_bless_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoupleHouseBlessMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflation with no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoupleHouseBlessMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and a false attach leave the root detached, with no parent layout params.
    return ViewDataBinding.<ItemCoupleHouseBlessMessageBinding>inflateInternal(inflater, R.layout.item_couple_house_bless_message, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_couple_house_bless_message layout.
   */
  public static ItemCoupleHouseBlessMessageBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoupleHouseBlessMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (ItemCoupleHouseBlessMessageBinding)bind(component, view, R.layout.item_couple_house_bless_message);
  }
}
