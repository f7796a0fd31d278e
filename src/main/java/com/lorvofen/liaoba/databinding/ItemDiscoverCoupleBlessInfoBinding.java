/*
 * Declares the views of the item_discover_couple_bless_info layout that are reached through the
 * data binding library, along with the static ways to create such a binding. Each overload without
 * a component forwards to its deprecated twin, passing DataBindingUtil.getDefaultComponent(). The
 * twin calls ViewDataBinding.inflateInternal or bind with this layout's id. The library then
 * builds the concrete binding for that id, and its constructor fills these final fields from the
 * views it has mapped.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemDiscoverCoupleBlessInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageGift;

  @NonNull
  public final CircleImageView imageUserAvatar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView textBless;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the concrete
   * subclass passes 0.
   */
  protected ItemDiscoverCoupleBlessInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageGift, CircleImageView imageUserAvatar,
      LinearLayout llContent, TextView textBless) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageGift = imageGift;
    this.imageUserAvatar = imageUserAvatar;
    this.llContent = llContent;
    this.textBless = textBless;
  }

  @NonNull
  public static ItemDiscoverCoupleBlessInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent, which stays null unless it was set through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoverCoupleBlessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root is inflated on its own and is not placed into any
    // container.
    return ViewDataBinding.<ItemDiscoverCoupleBlessInfoBinding>inflateInternal(inflater, R.layout.item_discover_couple_bless_info, null, false, component);
  }

  @NonNull
  public static ItemDiscoverCoupleBlessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoverCoupleBlessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root, which must then be non-null.
    return ViewDataBinding.<ItemDiscoverCoupleBlessInfoBinding>inflateInternal(inflater, R.layout.item_discover_couple_bless_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscoverCoupleBlessInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscoverCoupleBlessInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the library's bind returns the base ViewDataBinding. The view
    // passed in must be the root of this layout, or the lookup by layout id does not match.
    return (ItemDiscoverCoupleBlessInfoBinding)bind(component, view, R.layout.item_discover_couple_bless_info);
  }
}
