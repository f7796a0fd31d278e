/*
 * Exposes three views of item_country_carousel_broadcast_list: avatar, content and imagePremium.
 * Each is looked up under the root with findViewById rather than handed in through the
 * constructor. Java runs these field initializers right after the ViewDataBinding constructor
 * returns, so getRoot() is already set when they run. The inflate and bind overloads pass the
 * layout id to ViewDataBinding, which constructs the concrete subclass. Overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorvofen.starvoice.R;

/**
 * Typed access to the views of item_country_carousel_broadcast_list (no views with an id).
 * ItemCountryCarouselBroadcastListBindingImpl maps the views and holds the binding logic.
 */
public abstract class ItemCountryCarouselBroadcastListBinding extends ViewDataBinding {
  /** Views looked up from the root after construction. */
  @NonNull
  public final android.widget.ImageView avatar = getRoot().findViewById(R.id.avatar);

  /**
   * Each lookup searches the tree under the root and keeps the first view it finds with that id.
   */
  @NonNull
  public final android.widget.TextView content = getRoot().findViewById(R.id.content);

  /**
   * Initializers run in declaration order (avatar, content, then imagePremium), but none depends
   * on another.
   */
  @NonNull
  public final android.widget.ImageView imagePremium = getRoot().findViewById(R.id.image_premium);

  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected ItemCountryCarouselBroadcastListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No views are passed in; the field initializers above fill them in as soon as this call
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCountryCarouselBroadcastListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and defers to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryCarouselBroadcastListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id, attaches to root only if attachToRoot is true, and
    // returns the binding cast to this type.
    return ViewDataBinding.<ItemCountryCarouselBroadcastListBinding>inflateInternal(inflater, R.layout.item_country_carousel_broadcast_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCountryCarouselBroadcastListBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryCarouselBroadcastListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach leave the new root unattached, with no parent layout params.
    return ViewDataBinding.<ItemCountryCarouselBroadcastListBinding>inflateInternal(inflater, R.layout.item_country_carousel_broadcast_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_country_carousel_broadcast_list layout.
   */
  public static ItemCountryCarouselBroadcastListBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCountryCarouselBroadcastListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout id.
    return (ItemCountryCarouselBroadcastListBinding)bind(component, view, R.layout.item_country_carousel_broadcast_list);
  }
}
