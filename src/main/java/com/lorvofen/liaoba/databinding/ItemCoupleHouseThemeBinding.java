/*
 * Exposes the theme image of the item_couple_house_theme layout as a typed field and offers static
 * ways to inflate that layout or bind to an existing view. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads reach the base bind
 * lookup, which hands back the binding class registered for the layout. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.lorvofen.starvoice.R;

public abstract class ItemCoupleHouseThemeBinding extends ViewDataBinding {
  @NonNull
  public final RatioImageView imageTheme;

  /**
   * Only assigns the image view that the subclass took from slot 0 of its mapped array.
   */
  protected ItemCoupleHouseThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatioImageView imageTheme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageTheme = imageTheme;
  }

  @NonNull
  public static ItemCoupleHouseThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoupleHouseThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root, so root must then be non-null.
    return ViewDataBinding.<ItemCoupleHouseThemeBinding>inflateInternal(inflater, R.layout.item_couple_house_theme, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoupleHouseThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoupleHouseThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached; the caller is responsible for adding the result to a parent.
    return ViewDataBinding.<ItemCoupleHouseThemeBinding>inflateInternal(inflater, R.layout.item_couple_house_theme, null, false, component);
  }

  public static ItemCoupleHouseThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoupleHouseThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from item_couple_house_theme, since the returned binding
    // is chosen by the layout.
    return (ItemCoupleHouseThemeBinding)bind(component, view, R.layout.item_couple_house_theme);
  }
}
